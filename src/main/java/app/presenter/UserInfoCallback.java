/*
 * Sends the UserInfoBean unwrapped from a successful response to the user-info view's setUserInfo.
 * The result is dropped when the presenter's getView() returns null, and errors reach the
 * ExceptionCallback handed to the base observer.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.UserInfoBean;

public class UserInfoCallback extends BaseObserver<BaseBean<UserInfoBean>> {
    public final UserInfoPresenter presenter;

    public UserInfoCallback(UserInfoPresenter presenter, ExceptionCallback exceptionCallback) {
        super(exceptionCallback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<UserInfoBean> response) {
        if (presenter.getView() != null) presenter.getView().setUserInfo(response.getData());
    }
}
