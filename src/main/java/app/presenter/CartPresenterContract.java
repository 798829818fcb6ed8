/*
 * Presenter contract whose attached view type is CartView.
 */
package app.presenter;

public interface CartPresenterContract extends PresenterView<CartView> {
}
