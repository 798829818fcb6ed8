/*
 * Runnable that shows an AVLoadingIndicatorView unless it was dismissed after being posted. It
 * records the moment of showing as the start time.
 */
package app.widget;

import android.view.View;

import com.dorletro.groupbuyxsm.widget.AVLoadingIndicatorView;

/**
 * 动画展示Task
 */
public class AVLoadingShowTask implements Runnable {
    public final AVLoadingIndicatorView avLoadingIndicatorView;

    public AVLoadingShowTask(AVLoadingIndicatorView avLoadingIndicatorView) {
        this.avLoadingIndicatorView = avLoadingIndicatorView;
    }

    @Override
    public void run() {
        // The pending-show flag is cleared first, so it is reset even when the view stays hidden.
        AVLoadingIndicatorView.setPostedShow(avLoadingIndicatorView, false);
        // If the indicator was dismissed in the meantime, neither the start time nor the
        // visibility changes.
        if (!AVLoadingIndicatorView.isDismissed(avLoadingIndicatorView)) {
            AVLoadingIndicatorView.setStartTime(avLoadingIndicatorView, System.currentTimeMillis());
            avLoadingIndicatorView.setVisibility(View.VISIBLE);
        }
    }
}
