/*
 * Runs a countdown on a StreetBottomSheetDialogFragment's mGetcodeTv: each tick shows the
 * remaining whole seconds, and finishing re-enables the view and sets the get-code-again label.
 */
package app.dialog.listener;

import android.os.CountDownTimer;

import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;
import com.dorletro.groupbuyxsm.R;

public class StreetCodeCountDownTimer extends CountDownTimer {
    public final StreetBottomSheetDialogFragment fragment;

    public StreetCodeCountDownTimer(StreetBottomSheetDialogFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, so 59500 ms remaining shows as 59s.
        fragment.mGetcodeTv.setText(l / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // Enabling here lets the view be tapped again once the countdown ends.
        fragment.mGetcodeTv.setEnabled(true);
        fragment.mGetcodeTv.setText(R.string.get_code_again);
    }
}
