/*
 * Login presenter: password login, SMS login and code requests each go to ApiManager with a
 * callback holding this presenter and the current LoginView. verifySecurity instead runs a
 * SecurityVerificationTask through SingleTaskRunner. Every callback reports back through getView,
 * so detachView stops view updates.
 */
package app.presenter;

import app.net.ApiManager;
import app.net.SingleTaskRunner;
import com.alibaba.wireless.security.jaq.SecurityVerification;

public class LoginPresenter implements UpdateContract {

    public LoginView mView;

    @Override
    public void detachView() {
        mView = null;
    }

    public void verifySecurity(SecurityVerification verification) {
        SingleTaskRunner.execute(new SecurityVerificationTask(this, verification));
    }

    public void loginByPassword(String mobile, String code, boolean enable) {
        ApiManager.getInstance().searchProducts(mobile, code, enable, new LoginCallback(this, mView));
    }

    public void loginBySms(String phone, String code) {
        // Both login paths end in the view's setLoginSuccess.
        ApiManager.getInstance().checkCode(phone, code, new LoginSuccessCallback(this, mView));
    }

    public void getCode(String phone) {
        ApiManager.getInstance().fetchCode(phone, new LoginCodeCallback(this, mView));
    }

    public LoginView getView() {
        return mView;
    }

    @Override
    public void attachView(LoginView view) {
        this.mView = view;
    }
}
