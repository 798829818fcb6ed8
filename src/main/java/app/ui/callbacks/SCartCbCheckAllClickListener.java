/*
 * Forwards debounced clicks to SCartActivity.onViewClicked. The listener holds the activity and
 * its SCartActivity_ViewBinding, both given to the constructor.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SCartActivity;
import com.dorletro.groupbuyxsm.ui.activity.SCartActivity_ViewBinding;

public class SCartCbCheckAllClickListener extends DebouncingOnClickListener {
    public final SCartActivity_ViewBinding viewBinding;

    public final SCartActivity activity;

    public SCartCbCheckAllClickListener(SCartActivity_ViewBinding viewBinding, SCartActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Invoked from the inherited onClick only when its debounce lets the tap through, and the view
     * is passed as is.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
