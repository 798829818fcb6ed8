/*
 * Receives a server response that holds a list of strings. It treats the first entry as an image
 * URL and uses Glide to load it into the about-us QR code image view.
 */
package app.ui.callbacks;

import com.bumptech.glide.Glide;
import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.ui.activity.AboutUsActivity;

import java.util.List;

public class AboutUsQrCodeCallback extends BaseObserver<BaseBean<List<String>>> {
    public final AboutUsActivity activity;

    public AboutUsQrCodeCallback(AboutUsActivity activity, ExceptionCallback exceptionCallback) {
        super(exceptionCallback);
        this.activity = activity;
    }

    @Override
    public void handleBean(BaseBean<List<String>> bean) {
        // Returns without loading if the activity is destroyed, the bean or its list is null, or
        // the list is empty. Glide refuses to start a load for a destroyed activity.
        if (activity.isDestroyed() || bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            return;
        }
        // Only index 0 is used; any later entries in the list are ignored.
        String url = bean.getData().get(0);
        Glide.with(activity)
                .load(url)
                .into(activity.mQrIv);
    }
}
