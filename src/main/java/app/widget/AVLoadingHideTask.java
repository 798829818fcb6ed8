/*
 * Runnable that hides an AVLoadingIndicatorView: it clears the pending-hide flag, resets the start
 * time, and sets the view to GONE.
 */
package app.widget;

import android.view.View;

import com.dorletro.groupbuyxsm.widget.AVLoadingIndicatorView;

public class AVLoadingHideTask implements Runnable {
    public final AVLoadingIndicatorView indicatorView;

    public AVLoadingHideTask(AVLoadingIndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public void run() {
        AVLoadingIndicatorView.setPostedHide(indicatorView, false);
        // A start time of -1 marks that no visible period is running. AVLoadingShowTask sets a
        // real timestamp when it shows the view.
        AVLoadingIndicatorView.setStartTime(indicatorView, -1L);
        indicatorView.setVisibility(View.GONE);
    }
}
