/*
 * Delivers an order-detail response to the cart presenter's view. Unlike the list callbacks it
 * passes the whole BaseBean to setOrderInfo, so the view unwraps the OrderDetailBean itself.
 * Nothing happens when getView() is null.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.OrderDetailBean;

public class OrderDetailCallback extends BaseObserver<BaseBean<OrderDetailBean>> {
    public final CartPresenter presenter;

    public OrderDetailCallback(CartPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<OrderDetailBean> response) {
        if (presenter.getView() != null) presenter.getView().setOrderInfo(response);
    }
}
