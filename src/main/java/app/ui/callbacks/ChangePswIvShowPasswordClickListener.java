/*
 * Debounced click handler for a ChangePswActivity view: clicks that come too soon after the last
 * one are dropped, and each remaining click goes to the activity.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity;
import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity_ViewBinding;

public class ChangePswIvShowPasswordClickListener extends DebouncingOnClickListener {
    public final ChangePswActivity_ViewBinding binding;
    public final ChangePswActivity activity;

    public ChangePswIvShowPasswordClickListener(ChangePswActivity_ViewBinding binding, ChangePswActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed on unchanged, because the same onViewClicked also handles the other four
     * ChangePswActivity listeners.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
