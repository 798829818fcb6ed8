/*
 * Passes debounced clicks to RegisterActivity.onViewClicked. The activity and its
 * RegisterActivity_ViewBinding are given to the constructor and kept in final fields.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity_ViewBinding;

public class RegisterCloseIvClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterCloseIvClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This runs from the base onClick only for taps that are not dropped while the base class
     * waits to re-enable clicks.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
