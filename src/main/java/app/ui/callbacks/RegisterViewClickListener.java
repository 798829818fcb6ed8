/*
 * Sends a debounced click from a bound registration view to RegisterActivity.onViewClicked. Clicks
 * that arrive before the ButterKnife base class re-enables itself are dropped, so rapid taps
 * cannot repeat the same action.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity_ViewBinding;

public class RegisterViewClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterViewClickListener(RegisterActivity_ViewBinding binding, RegisterActivity
            activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked View is passed through unchanged so the activity can identify the control.
        activity.onViewClicked(view);
    }
}
