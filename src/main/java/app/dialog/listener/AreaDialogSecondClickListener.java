/*
 * Hands another AreaBottomDialog view's clicks to the same onViewClicked handler, storing the
 * generated binding and dialog in final fields.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog_ViewBinding;

public class AreaDialogSecondClickListener extends DebouncingOnClickListener {
    public final AreaBottomDialog_ViewBinding binding;
    public final AreaBottomDialog dialog;

    public AreaDialogSecondClickListener(AreaBottomDialog_ViewBinding v, AreaBottomDialog f) {
        binding = v;
        dialog = f;
    }

    /**
     * The clicked view goes through unchanged; the dialog, not this listener, branches on it.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
