/*
 * Observer for the logout request. The exception callback goes to the base observer, and a handled
 * response bean makes the settings activity run LoginOut.
 */
package app.ui.callbacks;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.ui.activity.SettingActivity;

public class LogoutSubscriber extends BaseObserver<BaseBean> {
    public final SettingActivity activity;

    public LogoutSubscriber(SettingActivity activity, ExceptionCallback exceptionCallback) {
        super(exceptionCallback);
        this.activity = activity;
    }

    @Override
    public void handleBean(BaseBean value) {
        // The bean's content is not checked, so any response delivered here logs the user out.
        activity.LoginOut();
    }
}
