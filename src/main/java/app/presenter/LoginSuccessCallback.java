/*
 * Passes the response of LoginPresenter.loginBySms to the view's setLoginSuccess when a view is
 * attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class LoginSuccessCallback extends BaseObserver<BaseBean> {

    public final LoginPresenter presenter;

    public LoginSuccessCallback(LoginPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean baseBean) {
        // Handled the same way as in LoginCallback, so the view cannot tell which login path
        // answered.
        if (null != presenter.getView()) {
            presenter.getView().setLoginSuccess(baseBean);
        }
    }

}
