/*
 * Countdown for the get-code button. Each tick shows the remaining whole seconds on it, and when
 * the count ends the button is enabled again and gets its label back.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;

public class SmsCodeCountDownTimer extends CountDownTimer {
    public final MineInfoActivity activity;
    public SmsCodeCountDownTimer(MineInfoActivity activity, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The button is enabled only here, so it stays usable again once the wait is over.
        activity.mGetcodeTv.setEnabled(true);
        activity.mGetcodeTv.setText(R.string.get_verification_code);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows "59s".
        activity.mGetcodeTv.setText(millisUntilFinished / 1000 + "s");
    }
}
