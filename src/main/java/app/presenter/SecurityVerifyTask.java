/*
 * Runs a synchronous security verification for AccountPresenter and hands the resulting token to
 * the view's securityCallBack. call performs the blocking verification; if it throws JAQException,
 * call logs the exception and returns null.
 */
package app.presenter;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityVerification;

import app.net.DefaultSingleCallback;
import app.util.Logger;

public class SecurityVerifyTask extends DefaultSingleCallback<String> {
    public final AccountPresenter presenter;
    public final SecurityVerification verification;
    public SecurityVerifyTask(AccountPresenter presenter, SecurityVerification verification){
        this.presenter =presenter;
        this.verification=verification;
    }
    @Override
    public void onSuccess(String value) {
        if(presenter.getView() !=null){
            presenter.getView().securityCallBack(value);
        }
    }

    @Override
    public String call() {
        // Stays null if the verification throws, and that null is what call returns.
        String securityToken = null;
        try {
            securityToken = verification.doJAQVerfificationSync(null, 12);
        } catch (JAQException e) {
            Logger.log(LoginPresenter.class,e);
        }
        return securityToken;
    }
}
