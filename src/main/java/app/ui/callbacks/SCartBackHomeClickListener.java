/*
 * Sends debounced clicks to SCartActivity.onViewClicked. The activity and its
 * SCartActivity_ViewBinding are kept in final fields set at construction.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SCartActivity;
import com.dorletro.groupbuyxsm.ui.activity.SCartActivity_ViewBinding;

public class SCartBackHomeClickListener extends DebouncingOnClickListener {
    public final SCartActivity_ViewBinding viewBinding;

    public final SCartActivity activity;

    public SCartBackHomeClickListener(SCartActivity_ViewBinding viewBinding, SCartActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The base onClick calls this only for accepted taps, and the view goes to the activity
     * unchanged.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
