/*
 * Forwards the order data of a cart response to the CartPresenter3 view if one is still attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.OrderBean;

public class CartOrderInfoCallback extends BaseObserver<BaseBean<OrderBean>> {

    public final CartPresenter3 presenter;

    public CartOrderInfoCallback(CartPresenter3 presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<OrderBean> baseBean) {
        if (null != presenter.getView()) {
            // Unlike the cart-info callback, only the payload from getData reaches the view, not
            // the BaseBean wrapper.
            presenter.getView().setOrderInfo(baseBean.getData());
        }
    }

}
