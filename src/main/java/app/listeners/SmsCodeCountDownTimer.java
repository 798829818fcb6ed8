/*
 * Drives the resend countdown on the SMS login get-code button. Each tick shows the remaining
 * whole seconds, and when time runs out the button is re-enabled with its get-code label.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;

public class SmsCodeCountDownTimer extends CountDownTimer {

    private final LoginBySmsFragment fragment;

    public SmsCodeCountDownTimer(LoginBySmsFragment fragment1, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment1;
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, so 59,500 ms left shows "59s".
        fragment.getcode.setText((l / 1000) + "s");
    }

    @Override
    public void onFinish() {
        fragment.getcode.setEnabled(true);
        fragment.getcode.setText(R.string.get_code);
    }
}
