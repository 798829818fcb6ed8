/*
 * Debounced click handler for a ChangePswActivity view: quick repeat clicks are dropped, and the
 * rest are handed to the activity along with the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity;
import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity_ViewBinding;

public class ChangePswIbBackClickListener extends DebouncingOnClickListener {
    public final ChangePswActivity_ViewBinding binding;
    public final ChangePswActivity activity;

    public ChangePswIbBackClickListener(ChangePswActivity_ViewBinding binding, ChangePswActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ChangePswActivity.onViewClicked also serves the other four ChangePswActivity listeners, so
     * it tells them apart by the view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
