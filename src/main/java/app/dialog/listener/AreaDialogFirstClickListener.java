/*
 * Passes clicks on an AreaBottomDialog view to the dialog's onViewClicked together with the view,
 * so the dialog picks the action.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog_ViewBinding;

public class AreaDialogFirstClickListener extends DebouncingOnClickListener {
    public final AreaBottomDialog_ViewBinding binding;
    public final AreaBottomDialog dialog;

    public AreaDialogFirstClickListener(AreaBottomDialog_ViewBinding v, AreaBottomDialog f) {
        binding = v;
        dialog = f;
    }

    /**
     * Runs from ButterKnife's debounced onClick, which ignores taps until its posted re-enable
     * fires.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
