/*
 * Signals the cart view through shippingOrderResponse once a shipping-order request succeeds. The
 * response content is ignored, and failures go to the ExceptionCallback given to the base
 * observer.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;

public class ShippingOrderCallback extends BaseObserver<BaseBean> {
    public final CartPresenter presenter;

    public ShippingOrderCallback(CartPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean response) {
        if (presenter.getView() != null) presenter.getView().shippingOrderResponse();
    }
}
