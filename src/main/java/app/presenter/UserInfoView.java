/*
 * View callbacks for user info and order amounts, usable as an ExceptionCallback.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.OrderAmountBean;
import com.dorletro.groupbuyxsm.bean.UserInfoBean;

public interface UserInfoView extends ExceptionCallback {
    void setUserInfo(UserInfoBean userInfoBean);

    void setOrderAmount(OrderAmountBean orderAmountBean);
}
