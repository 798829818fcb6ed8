package app.presenter;

/**
 * Fixes OrderView as the view type of the PresenterView contract for a single order.
 */
public interface OrderPresenter2 extends PresenterView<OrderView>{
}
