/*
 * Handles the response to a password change for ChangePswActivity: when a bean arrives it shows a
 * success toast and then closes the screen. The bean's contents are not read.
 */
package app.ui.callbacks;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ChangePswBean;
import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity;

public class ChangePswCallback extends BaseObserver<BaseBean<ChangePswBean>> {
    public final ChangePswActivity activity;

    public ChangePswCallback(ChangePswActivity activity, ExceptionCallback callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void handleBean(BaseBean<ChangePswBean> bean) {
        activity.toastMessage("修改密码成功");
        activity.finish();
    }
}
