/*
 * Binds this order contract to ProductView through attach, detach and getView.
 */
package app.presenter;

public interface OrderContract extends PresenterView<ProductView> {}
