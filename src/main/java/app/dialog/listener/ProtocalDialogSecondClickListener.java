/*
 * Forwards another ProtocalDialog view's clicks to the same onViewClicked, stored with the
 * generated binding in final fields.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.ProtocalDialog;
import com.dorletro.groupbuyxsm.dialog.ProtocalDialog_ViewBinding;

public class ProtocalDialogSecondClickListener extends DebouncingOnClickListener {
    public final ProtocalDialog_ViewBinding binding;
    public final ProtocalDialog dialog;

    public ProtocalDialogSecondClickListener(ProtocalDialog_ViewBinding v, ProtocalDialog f) {
        binding = v;
        dialog = f;
    }

    /**
     * Branching on the passed view happens in the dialog, not here.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
