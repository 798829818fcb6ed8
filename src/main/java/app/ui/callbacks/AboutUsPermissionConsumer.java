/*
 * Handles the result of a permission request on the about-us screen. If permission is granted, it
 * sets up app info and starts a version check; if it is refused, it shows a toast.
 */
package app.ui.callbacks;

import app.net.callbacks.BooleanCallback;
import app.util.AppInfo;
import app.presenter.VersionPresenter;

import com.dorletro.groupbuyxsm.ui.activity.AboutUsActivity;

public class AboutUsPermissionConsumer extends BooleanCallback {
    public final AboutUsActivity activity;

    public AboutUsPermissionConsumer(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean bool) throws Exception {
        // The Boolean is unboxed here, so a null result would throw instead of taking either
        // branch.
        if (bool) {
            AppInfo.init();
            // A new presenter is built and attached to the activity before getForceVersion is
            // called.
            activity.mPresenter = new VersionPresenter();
            activity.mPresenter.attachView(activity);
            activity.getForceVersion();
        } else {
            // The toast says that permission was denied and asks the user to turn it on in
            // settings.
            activity.toastMessage("权限被拒绝，请在设置里开启。");
        }
    }
}
