/*
 * Makes a LoadingDialog cancelable once millisInFuture has elapsed; before that this timer does
 * not touch the dialog.
 */
package app.dialog.listener;

import android.os.CountDownTimer;

import com.dorletro.groupbuyxsm.dialog.LoadingDialog;

public class LoadingDialogCountDownTimer extends CountDownTimer {
    public final LoadingDialog dialog;

    public LoadingDialogCountDownTimer(LoadingDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        //能否点击屏幕取消
        dialog.setCancelable(true);
    }
}
