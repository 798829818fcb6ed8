/*
 * Delays the welcome screen's permission check until the countdown ends. Ticks do nothing, so the
 * timer serves only as a one-shot delay.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;

import com.dorletro.groupbuyxsm.ui.activity.WelcomeActivity;

public class WelcomeCountDownTimer extends CountDownTimer {
    public final WelcomeActivity activity;

    public WelcomeCountDownTimer(WelcomeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // checkPermission runs when the full millisInFuture has passed, not on any tick.
        activity.checkPermission();
    }
}
