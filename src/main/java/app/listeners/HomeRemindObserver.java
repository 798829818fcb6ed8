/*
 * On a successful reminder response for HomeFragment, shows the shared reminder dialog with the
 * first data string as its text and dials that string when the user confirms. Failures go to the
 * base observer with the supplied callback.
 */
package app.listeners;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.fragment.HomeFragment;

import java.util.List;

public class HomeRemindObserver extends BaseObserver<BaseBean<List<String>>> {
    private final HomeFragment fragment;

    public HomeRemindObserver(HomeFragment fragment, ExceptionCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    public void handleBean(BaseBean<List<String>> remind) {
        CommRemindDialogFragment instance = CommRemindDialogFragment.getInstance();
        instance.setRemindText(remind.getData().get(0));
        // The activity is looked up again when confirm is pressed, so the fragment must still be
        // attached then, or requireActivity throws.
        instance.setConfirmListener(v -> AppUtils.callPhone(fragment.requireActivity(), remind.getData().get(0)))
                .show(fragment.requireActivity().getSupportFragmentManager(), "show");
    }
}
