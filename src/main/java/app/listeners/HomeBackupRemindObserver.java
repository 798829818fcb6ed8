/*
 * Handles a successful reminder response for HomeFragment_backup by showing the shared reminder
 * dialog with the first returned string as its text. Confirming the dialog dials that same string
 * as a phone number, and errors go to the base observer through the given callback.
 */
package app.listeners;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.fragment.HomeFragment_backup;

import java.util.List;

public class HomeBackupRemindObserver extends BaseObserver<BaseBean<List<String>>> {

    private final HomeFragment_backup fragment;

    public HomeBackupRemindObserver(HomeFragment_backup fragment, ExceptionCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    public void handleBean(BaseBean<List<String>> remind) {
        CommRemindDialogFragment instance = CommRemindDialogFragment.getInstance();
        // Expects a non-empty data list; with an empty list, get(0) throws.
        instance.setRemindText(remind.getData().get(0));
        instance.setConfirmListener(v -> AppUtils.callPhone(fragment.requireActivity(), remind.getData().get(0)))
                .show(fragment.requireActivity().getSupportFragmentManager(), "show");
    }
}
