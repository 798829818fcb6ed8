/*
 * Passes the response of LoginPresenter.loginByPassword to the login view's setLoginSuccess, if a
 * view is still attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class LoginCallback extends BaseObserver<BaseBean> {

    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean baseBean) {
        // Uses the same view method as LoginSuccessCallback.
        if (null != presenter.getView()) {
            presenter.getView().setLoginSuccess(baseBean);
        }
    }

}
