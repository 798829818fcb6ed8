/*
 * Passes the whole getPayTypes reply, with its PayTypeDataBean, to the payment view's setResponse
 * without unwrapping, and only while PayPresenter still has a view attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.PayTypeDataBean;

public class PayTypeCallback extends BaseObserver<BaseBean<PayTypeDataBean>> {

    public final PayPresenter payPresenter;

    public PayTypeCallback(PayPresenter payPresenter, ExceptionCallback callback) {
        super(callback);
        this.payPresenter = payPresenter;
    }

    @Override
    public void handleBean(BaseBean<PayTypeDataBean> t) {

        if (payPresenter.getView() != null) {

            payPresenter.getView().setResponse(t);
        }
    }
}
