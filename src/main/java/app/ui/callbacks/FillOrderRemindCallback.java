/*
 * On success, shows a reminder dialog whose text is the first string in the response. The dialog's
 * confirm button dials that same string through AppUtils.callPhone on the fill-order activity.
 */
package app.ui.callbacks;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;

import java.util.List;

public class FillOrderRemindCallback extends BaseObserver<BaseBean<List<String>>> {
    public final FillOrderActivity activity;

    public FillOrderRemindCallback(FillOrderActivity activity, ExceptionCallback
            exceptionCallback) {
        super(exceptionCallback);
        this.activity = activity;
    }

    @Override
    public void handleBean(BaseBean<List<String>> response) {
        CommRemindDialogFragment fragment = CommRemindDialogFragment.getInstance();
        // A null or empty data list throws here, before any dialog is shown.
        fragment.setRemindText(response.getData().get(0));
        // The lambda calls get(0) again at click time instead of copying the value. The dialog is
        // shown on the activity's support fragment manager under the tag "show".
        fragment.setConfirmListener(view ->
                AppUtils.callPhone(activity, response
                        .getData().get(0)))
                .show(activity.getSupportFragmentManager(), "show");
    }
}
