package app.presenter;

/**
 * Fixes OrderListView as the view type of the PresenterView contract for order lists.
 */
public interface OrderListPresenter extends PresenterView<OrderListView>{
}
