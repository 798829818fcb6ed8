/*
 * Forwards the whole getWxPayInfo reply, with its WXBean, to the payment view's setWxResponse,
 * only while PayPresenter has a view attached when the reply arrives.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.WXBean;

public class WxPayCallback extends BaseObserver<BaseBean<WXBean>> {

    public final PayPresenter payPresenter;

    public WxPayCallback(PayPresenter payPresenter, ExceptionCallback callback) {
        super(callback);
        this.payPresenter = payPresenter;
    }

    @Override
    public void handleBean(BaseBean<WXBean> t) {

        if (payPresenter.getView() != null) {

            payPresenter.getView().setWxResponse(t);
        }
    }
}
