/*
 * Sends debounced clicks from the cart activity's bound views to its onViewClicked, which picks
 * the action by view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SCartActivity;
import com.dorletro.groupbuyxsm.ui.activity.SCartActivity_ViewBinding;

public class SCartClickListener extends DebouncingOnClickListener {
    public final SCartActivity_ViewBinding viewBinding;

    public final SCartActivity activity;

    public SCartClickListener(SCartActivity_ViewBinding viewBinding, SCartActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Clicks that come too soon after the previous one are dropped before this is reached.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
