/*
 * Forwards clicks on an UpdateDialogFragment view to the fragment's onViewClicked with the clicked
 * view, which the fragment uses to pick the action.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.UpdateDialogFragment;
import com.dorletro.groupbuyxsm.dialog.UpdateDialogFragment_ViewBinding;

public class UpdateDialogFirstClickListener extends DebouncingOnClickListener {
    public final UpdateDialogFragment_ViewBinding binding;
    public final UpdateDialogFragment fragment;

    public UpdateDialogFirstClickListener(UpdateDialogFragment_ViewBinding v, UpdateDialogFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * Called through ButterKnife's debounced onClick, which drops rapid repeat taps.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
