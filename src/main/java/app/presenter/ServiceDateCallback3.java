/*
 * Passes the service date from CartPresenter3.loadServiceDate's settings request to the cart view
 * as a String.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;

public class ServiceDateCallback3 extends BaseObserver<BaseBean> {
    public final CartPresenter3 presenter;

    public ServiceDateCallback3(CartPresenter3 presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean response) {
        // The raw BaseBean's data is cast to String. A non-string payload throws
        // ClassCastException here, while null passes through to the view.
        if (presenter.getView() != null) presenter.getView().setServiceDate((String) response
                .getData());
    }
}
