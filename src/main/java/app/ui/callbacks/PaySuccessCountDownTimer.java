/*
 * Drives the check-order button on the pay-success screen through a countdown. Each tick shows the
 * remaining seconds in the label, and when time runs out the button is enabled and given its
 * normal text.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.ui.activity.PaySuccessActivity;

public class PaySuccessCountDownTimer extends CountDownTimer {
    public final PaySuccessActivity activity;

    public PaySuccessCountDownTimer(PaySuccessActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds the remaining time down. For example, 4999 ms shows as 4s.
        activity.mCheckOrderBt.setText("订单生成中（" + millisUntilFinished / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        // The button is enabled before its label is reset, so it only becomes usable once the
        // countdown has finished.
        activity.mCheckOrderBt.setEnabled(true);
        activity.mCheckOrderBt.setText(R.string.check_order);
    }
}
