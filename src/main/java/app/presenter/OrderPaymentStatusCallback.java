/*
 * Passes the order id stored at request time to setOrderPaymentStatus together with the unchanged
 * removeCartItem reply, so the view receives both at once; delivery is skipped when no view is
 * attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class OrderPaymentStatusCallback extends BaseObserver<BaseBean> {

    public final OrderPresenter orderPresenter;
    public final String orderId;

    public OrderPaymentStatusCallback(OrderPresenter orderPresenter, ExceptionCallback callback,
            String orderId) {

        super(callback);
        this.orderPresenter = orderPresenter;
        this.orderId = orderId;
    }

    @Override
    public void handleBean(BaseBean t) {

        if (orderPresenter.getView() != null) {

            orderPresenter.getView().setOrderPaymentStatus(t, orderId);
        }
    }
}
