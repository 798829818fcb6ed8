/*
 * Forwards clicks on a ProtocalDialog view to the dialog's onViewClicked, passing the view so the
 * dialog picks the response.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.ProtocalDialog;
import com.dorletro.groupbuyxsm.dialog.ProtocalDialog_ViewBinding;

public class ProtocalDialogFirstClickListener extends DebouncingOnClickListener {
    public final ProtocalDialog_ViewBinding binding;
    public final ProtocalDialog dialog;

    public ProtocalDialogFirstClickListener(ProtocalDialog_ViewBinding v, ProtocalDialog f) {
        binding = v;
        dialog = f;
    }

    /**
     * Called from ButterKnife's debounced onClick, which briefly ignores repeat taps.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
