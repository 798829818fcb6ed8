/*
 * Drives RegisterActivity's get-code button while the countdown runs. Each tick relabels the
 * button with the whole seconds left. On finishing, the timer clears the activity's isTiming flag
 * and re-enables the button.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;

import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.R;

/**
 * 验证码倒计时
 */
public class RegisterCodeCountDownTimer extends CountDownTimer {

    public final RegisterActivity activity;

    public RegisterCodeCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // RegisterPhoneTextWatcher reads this flag, so clearing it lets later edits enable the
        // button again.
        activity.isTiming = false;
        activity.mGetcode.setEnabled(true);
        activity.mGetcode.setText(R.string.get_code_again);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 59500 ms left shows "59s".
        activity.mGetcode.setText((millisUntilFinished / 1000) + "s");
    }
}
