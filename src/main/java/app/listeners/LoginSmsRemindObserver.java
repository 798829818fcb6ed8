/*
 * Shows the reminder dialog for LoginBySmsFragment once the reminder request succeeds, using the
 * first data string both as the message and as the number dialed on confirm. Request errors are
 * left to the base observer and its callback.
 */
package app.listeners;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;

import java.util.List;

public class LoginSmsRemindObserver extends BaseObserver<BaseBean<List<String>>> {

    private final LoginBySmsFragment fragment;

    public LoginSmsRemindObserver(LoginBySmsFragment fragment, ExceptionCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    public void handleBean(BaseBean<List<String>> remind) {
        // getInstance is called for each response, and the dialog is shown under the tag "show" in
        // the activity's fragment manager.
        CommRemindDialogFragment instance = CommRemindDialogFragment.getInstance();
        instance.setRemindText(remind.getData().get(0));
        instance.setConfirmListener(v -> AppUtils.callPhone(fragment.requireActivity(), remind.getData().get(0)))
                .show(fragment.requireActivity().getSupportFragmentManager(), "show");

    }
}
