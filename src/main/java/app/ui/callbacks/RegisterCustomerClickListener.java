/*
 * Routes debounced clicks to RegisterActivity.onViewClicked. The listener keeps the activity and
 * its RegisterActivity_ViewBinding as final fields set at construction.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity_ViewBinding;

public class RegisterCustomerClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterCustomerClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The inherited onClick calls this once per accepted tap, and the view goes to the activity as
     * it came in.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
