/*
 * Delivers the fetchSettings reply's data to setServiceDate as a String; the data must be a String
 * or null, as any other type fails the cast with ClassCastException.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class ServiceDateCallback extends BaseObserver<BaseBean> {

    public final PayPresenter payPresenter;

    public ServiceDateCallback(PayPresenter payPresenter, ExceptionCallback callback) {

        super(callback);
        this.payPresenter = payPresenter;
    }

    @Override
    public void handleBean(BaseBean t) {

        if (payPresenter.getView() != null) {

            payPresenter.getView().setServiceDate((String) t.getData());
        }
    }
}
