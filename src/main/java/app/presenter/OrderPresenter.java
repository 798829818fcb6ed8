/*
 * Issues order list requests for an OrderListView through the ApiManager singleton. Each callback
 * holds this presenter, the view attached at call time and any value to echo back, such as
 * signType or the order number.
 */
package app.presenter;

import app.net.ApiManager;

public class OrderPresenter implements OrderListPresenter {

    public OrderListView mView;

    public OrderPresenter() {}

    public void detachView() {

        mView = null;
    }

    public void attachView(OrderListView homeView) {

        mView = homeView;
    }

    public void loadOrders(String status, int type, int pageSize) {

        ApiManager.getInstance()
                .getMyOrders(status, type, pageSize, new OrderListCallback(this, mView));
    }

    public OrderListView getView() {

        return mView;
    }

    public void confirmSign(String orderNumber, int signType) {

        // getProductsByCategory receives only the order number; signType is not sent but kept in
        // SignCallback.
        ApiManager.getInstance()
                .getProductsByCategory(orderNumber, new SignCallback(this, mView, signType));
    }

    public void queryPaymentStatus(String orderNumber) {

        ApiManager.getInstance()
                .removeCartItem(orderNumber, new OrderPaymentStatusCallback(this, mView, orderNumber));
    }
}
