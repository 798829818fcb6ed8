/*
 * Debounced click handler for a ChangePswActivity view: too-quick repeat clicks are dropped, and
 * the rest reach the activity's onViewClicked with their view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity;
import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity_ViewBinding;

public class ChangePswIvShowPasswordConfirmClickListener extends DebouncingOnClickListener {
    public final ChangePswActivity_ViewBinding binding;
    public final ChangePswActivity activity;

    public ChangePswIvShowPasswordConfirmClickListener(ChangePswActivity_ViewBinding binding, ChangePswActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * All five ChangePswActivity listeners end in this one onViewClicked, so it must branch on the
     * view passed here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
