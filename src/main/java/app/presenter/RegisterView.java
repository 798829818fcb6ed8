/*
 * Registration screen callbacks: security token, code text, setting list, code check, licence and
 * phone availability results, toasts, street data and an image path.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

import app.refresh.ExceptionCallback;

public interface RegisterView extends ExceptionCallback{
    void securityCallBack(String value);
    void setCodeSuccess(String value);
    void setSettingValue(BaseBean<List<String>> model);
    void setCheckResponse(String msg);
    void licenceVaild();
    void mobileEnable(boolean value);
    void toastMsg(String msg);
    void setStreetResponse(AreaBean bean);
    void setPath(String path);
}
