/*
 * Presenter contract whose attached view type is ProductView2.
 */
package app.presenter;

public interface ProductPresenterContract extends PresenterView<ProductView2> {
}
