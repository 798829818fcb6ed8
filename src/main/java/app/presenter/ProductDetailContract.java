package app.presenter;

/**
 * Fixes ProductDetailView as the view type of the PresenterView contract; ProductDetailPresenter
 * implements it.
 */
public interface ProductDetailContract extends PresenterView<ProductDetailView>{
}
