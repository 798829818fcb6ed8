/*
 * Passes clicks on a ManagerBottomDialog view to the dialog's onViewClicked with the view itself,
 * so the dialog branches on which view fired.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.ManagerBottomDialog;
import com.dorletro.groupbuyxsm.dialog.ManagerBottomDialog_ViewBinding;

public class ManagerDialogClickListener extends DebouncingOnClickListener {
    public final ManagerBottomDialog_ViewBinding binding;
    public final ManagerBottomDialog dialog;

    public ManagerDialogClickListener(ManagerBottomDialog_ViewBinding v, ManagerBottomDialog f) {
        binding = v;
        dialog = f;
    }

    /**
     * Reached via ButterKnife's debounced onClick, which drops rapid repeat taps.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
