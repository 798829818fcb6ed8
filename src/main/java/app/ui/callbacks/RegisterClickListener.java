/*
 * Forwards debounced clicks on a bound registration view to RegisterActivity.onViewClicked.
 * DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a double
 * tap reaches the activity once.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity_ViewBinding;

public class RegisterClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the View it receives.
        activity.onViewClicked(view);
    }
}
