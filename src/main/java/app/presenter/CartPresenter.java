/*
 * Issues order requests for an OrderView through the ApiManager singleton, with one callback per
 * request carrying this presenter and the view attached at call time. Each method only starts a
 * request; results reach the view through those callbacks.
 */
package app.presenter;

import app.net.ApiManager;

// CartPresenter负责链接服务器处理订单数据
public class CartPresenter implements OrderPresenter2 {

    public OrderView mView;

    public CartPresenter() {}

    public void detachView() {

        this.mView = null;
    }

    public void attachView(OrderView orderView) {

        mView = orderView;
    }

    public void addToCart(String status, Integer group) {

        ApiManager.getInstance().getOrdersByStatus(status, group,
                new ShippingOrderCallback(this, mView));
    }

    public OrderView getView() {

        return mView;
    }

    public void loadGoodsDetail(String orderNumber) {

        ApiManager.getInstance().getOrderDetail(orderNumber, new OrderDetailCallback(this, mView));
    }

    public void loadAddressList(String orderNumber) {

        // The order number is also handed to PaymentStatusCallback along with the request.
        ApiManager.getInstance().removeCartItem(orderNumber,
                new PaymentStatusCallback(this, mView, orderNumber));
    }

    public void cancelOrder(String orderNumber) {

        ApiManager.getInstance().confirmPayment(orderNumber, new CancelOrderCallback(this, mView));
    }
}
