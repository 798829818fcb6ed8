/*
 * Debounced click handler for a ChangePswActivity view: clicks that follow the last one too
 * quickly are dropped, and each remaining click reaches the activity with its view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity;
import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity_ViewBinding;

public class ChangePswBtnConfirmClickListener extends DebouncingOnClickListener {
    public final ChangePswActivity_ViewBinding binding;
    public final ChangePswActivity activity;

    public ChangePswBtnConfirmClickListener(ChangePswActivity_ViewBinding binding, ChangePswActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The other four ChangePswActivity listeners call the same onViewClicked, so that method must
     * branch on the view it receives.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
