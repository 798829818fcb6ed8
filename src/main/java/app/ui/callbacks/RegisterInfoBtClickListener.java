/*
 * Forwards debounced clicks to RegisterInfoActivity.onViewClicked. The activity and its
 * RegisterInfoActivity_ViewBinding are both supplied to the constructor and kept in final fields.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.RegisterInfoActivity;
import com.dorletro.groupbuyxsm.ui.activity.RegisterInfoActivity_ViewBinding;

public class RegisterInfoBtClickListener extends DebouncingOnClickListener {
    public final RegisterInfoActivity_ViewBinding binding;
    public final RegisterInfoActivity activity;

    public RegisterInfoBtClickListener(RegisterInfoActivity_ViewBinding binding,
                                      RegisterInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The Butter Knife base onClick invokes this only for taps its debounce accepts, and the
     * clicked view is handed over as is.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
