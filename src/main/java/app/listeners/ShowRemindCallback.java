/*
 * Shows a reminder dialog on the profile screen from a response holding a list of strings. The
 * first string serves both as the dialog text and as the number dialed when the user confirms.
 */
package app.listeners;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.fragment.MeFragment;

import java.util.List;

public class ShowRemindCallback extends BaseObserver<BaseBean<List<String>>> {
    public final MeFragment fragment;

    public ShowRemindCallback(MeFragment fragment, ExceptionCallback exceptionCallback) {
        super(exceptionCallback);
        this.fragment = fragment;
    }

    @Override
    public void handleBean(BaseBean<List<String>> stringBaseBean) {
        CommRemindDialogFragment instance = CommRemindDialogFragment.getInstance();
        // Only element 0 is read, so a null or empty data list throws before any dialog is shown.
        instance.setRemindText(stringBaseBean.getData().get(0));
        // The lambda reads the data again at click time and needs the fragment still attached,
        // since requireActivity throws otherwise.
        instance.setConfirmListener(v -> AppUtils.callPhone(fragment.requireActivity(), stringBaseBean.getData().get(0)))
                .show(fragment.requireActivity().getSupportFragmentManager(), "show");
    }
}
