/*
 * Handles the welcome screen's permission result. If permission is granted, it sets up app info
 * and requests the forced-version check; if it is refused, it shows a toast asking the user to
 * enable the permission in settings.
 */
package app.ui.callbacks;

import app.net.callbacks.BooleanCallback;
import app.util.AppInfo;

import com.dorletro.groupbuyxsm.ui.activity.WelcomeActivity;

public class WelcomePermissionConsumer extends BooleanCallback {
    public final WelcomeActivity activity;

    public WelcomePermissionConsumer(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean bool) throws Exception {
        if (bool) {
            // AppInfo.init runs before getForceVersion, the same order the about-us consumer uses.
            AppInfo.init();
            activity.getForceVersion();
        } else {
            activity.toastMessage("权限被拒绝，请在设置里开启。");
        }
    }
}
