/*
 * Forwards another UpdateDialogFragment view's clicks to the same onViewClicked handler, keeping
 * binding and fragment in final fields.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.UpdateDialogFragment;
import com.dorletro.groupbuyxsm.dialog.UpdateDialogFragment_ViewBinding;

public class UpdateDialogSecondClickListener extends DebouncingOnClickListener {
    public final UpdateDialogFragment_ViewBinding binding;
    public final UpdateDialogFragment fragment;

    public UpdateDialogSecondClickListener(UpdateDialogFragment_ViewBinding v, UpdateDialogFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * The view passes through unchanged; the fragment does the branching.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
