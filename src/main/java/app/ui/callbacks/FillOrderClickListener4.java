/*
 * Relays a debounced click on a fill-order view to FillOrderActivity.onViewClicked.
 * DebouncingOnClickListener blocks further doClick calls until its posted re-enable runs, so
 * repeated quick taps reach the activity once.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity_ViewBinding;

public class FillOrderClickListener4 extends DebouncingOnClickListener {
    public final FillOrderActivity_ViewBinding binding;
    public final FillOrderActivity activity;

    public FillOrderClickListener4(FillOrderActivity_ViewBinding binding, FillOrderActivity
            activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Which action runs depends on the View the activity receives.
        activity.onViewClicked(view);
    }
}
