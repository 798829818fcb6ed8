/*
 * Runs a synchronous security verification as a DefaultSingleCallback task and hands its string
 * result to the LoginPresenter view. call produces the value, and onSuccess delivers it after
 * checking that a view is still attached.
 */
package app.presenter;

import app.net.DefaultSingleCallback;
import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityVerification;
import app.util.Logger;

public class SecurityVerificationTask extends DefaultSingleCallback<String> {

    public final LoginPresenter presenter;
    public final SecurityVerification verification;

    public SecurityVerificationTask(LoginPresenter presenter, SecurityVerification verification) {
        super();
        this.presenter = presenter;
        this.verification = verification;
    }

    @Override
    public String call() {
        String result = null;
        try {
            result = verification.doJAQVerfificationSync(null, 0xC);
        } catch (JAQException e) {
            Logger.error(LoginPresenter.class, e);
        }
        return result;
    }

    @Override
    public void onSuccess(String result) {
        if (null != presenter.getView()) {
            presenter.getView().securityCallBack(result);
        }
    }
}
