/*
 * Reacts to a successful reminder response on the form login screen by showing the shared reminder
 * dialog with the first returned string. On confirm, it calls that string as a phone number from
 * the fragment's activity.
 */
package app.listeners;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;

import java.util.List;

public class LoginFormRemindObserver extends BaseObserver<BaseBean<List<String>>> {

    private final LoginByFormFragment fragment;

    public LoginFormRemindObserver(LoginByFormFragment fragment1, ExceptionCallback callback) {
        super(callback);
        this.fragment = fragment1;
    }

    @Override
    public void handleBean(BaseBean<List<String>> remind) {
        CommRemindDialogFragment instance = CommRemindDialogFragment.getInstance();
        // The text and the number both come from index 0, so the data list must be non-empty.
        instance.setRemindText(remind.getData().get(0));
        instance.setConfirmListener(v -> AppUtils.callPhone(fragment.requireActivity(), remind.getData().get(0)))
                .show(fragment.requireActivity().getSupportFragmentManager(), "show");

    }
}
