/*
 * Login screen callbacks for code and login replies and the security verification token, on top of
 * ExceptionCallback.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public interface LoginView extends ExceptionCallback{
    void setCodeSuccess(BaseBean model);
    void setLoginSuccess(BaseBean model);
    void securityCallBack(String value);
}
