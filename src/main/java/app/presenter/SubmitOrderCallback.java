/*
 * Forwards the whole submitOrder reply to the address view's setSubmitOrder, reading the
 * presenter's current view, so a view detached while the order was pending receives nothing.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class SubmitOrderCallback extends BaseObserver<BaseBean> {

    public final AddressPresenter addressPresenter;

    public SubmitOrderCallback(AddressPresenter addressPresenter, ExceptionCallback callback) {

        super(callback);
        this.addressPresenter = addressPresenter;
    }

    @Override
    public void handleBean(BaseBean t) {

        if (addressPresenter.getView() != null) {

            addressPresenter.getView().setSubmitOrder(t);
        }
    }
}
