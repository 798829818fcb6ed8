/*
 * Handles the version response on the welcome screen. It compares the server's Android version
 * name with the installed one, then opens the main activity with an "update" flag and closes the
 * welcome screen. Navigation happens whether or not the response carried version data.
 */
package app.ui.callbacks;

import android.content.Intent;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.MainActivity;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.LocalVersionBean;
import com.dorletro.groupbuyxsm.ui.activity.WelcomeActivity;

public class WelcomeVersionCallback extends BaseObserver<BaseBean<LocalVersionBean>> {
    public final WelcomeActivity activity;

    public WelcomeVersionCallback(WelcomeActivity activity, ExceptionCallback exceptionCallback) {
        super(exceptionCallback);
        this.activity = activity;
    }

    @Override
    public void handleBean(BaseBean<LocalVersionBean> bean) {
        // The bean itself must be non-null; only its data may be missing.
        LocalVersionBean data = bean.getData();
        // An update is flagged when the server's Android version differs from the installed one
        boolean needUpdate = false;
        if (data != null) {
            String localVersion = AppUtils.getVersionName(activity);
            String newVersion = data.getAndroidVersion();
            // Any difference counts, not only a newer version. For example, installed "1.2.0"
            // against server "1.1.9" still sets needUpdate, and so does a null server version,
            // because equals returns false.
            if (!localVersion.equals(newVersion)) {
                needUpdate = true;
            }
        }
        Intent intent = new Intent(activity, MainActivity.class);
        // The extra is false when the response carried no data.
        intent.putExtra("update", needUpdate);
        activity.startActivity(intent);
        // Finishing the welcome screen after starting the main one means pressing back from the
        // main screen does not return to it.
        activity.finish();
    }
}
