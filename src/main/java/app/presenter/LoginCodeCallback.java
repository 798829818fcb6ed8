/*
 * Delivers the response to LoginPresenter.getCode to the view's setCodeSuccess.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class LoginCodeCallback extends BaseObserver<BaseBean> {

    public final LoginPresenter presenter;

    public LoginCodeCallback(LoginPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean baseBean) {
        // The presenter's view is checked at delivery time, so after detachView the response is
        // dropped.
        if (null != presenter.getView()) {
            presenter.getView().setCodeSuccess(baseBean);
        }
    }

}
