/*
 * Debounced click handler for a ChangePswActivity view: repeat clicks that come too quickly are
 * dropped, and each remaining click is forwarded to the activity.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity;
import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity_ViewBinding;

public class ChangePswIvShowPasswordNewClickListener extends DebouncingOnClickListener {
    public final ChangePswActivity_ViewBinding binding;
    public final ChangePswActivity activity;

    public ChangePswIvShowPasswordNewClickListener(ChangePswActivity_ViewBinding binding, ChangePswActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * onViewClicked is shared with the other four ChangePswActivity listeners and must tell the
     * views apart by this argument.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
