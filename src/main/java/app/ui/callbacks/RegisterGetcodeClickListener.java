/*
 * Hands debounced clicks to RegisterActivity.onViewClicked. The RegisterActivity and its
 * RegisterActivity_ViewBinding are stored at construction and never reassigned.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity_ViewBinding;

public class RegisterGetcodeClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterGetcodeClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called only for taps that pass the base class's debounce, so repeat taps before it
     * re-enables clicks never reach the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
