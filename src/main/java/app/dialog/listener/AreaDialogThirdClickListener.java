/*
 * Third bridge from an AreaBottomDialog view to the dialog's onViewClicked, built from the view
 * binding and the dialog.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog_ViewBinding;

public class AreaDialogThirdClickListener extends DebouncingOnClickListener {
    public final AreaBottomDialog_ViewBinding binding;
    public final AreaBottomDialog dialog;

    public AreaDialogThirdClickListener(AreaBottomDialog_ViewBinding v, AreaBottomDialog f) {
        binding = v;
        dialog = f;
    }

    /**
     * Quick repeated taps are dropped by ButterKnife's shared debounce flag before this runs.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
