/*
 * Relays clicks from a CommRemindDialogFragment view to the fragment's onViewClicked, passing the
 * view so the fragment can choose the response.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment_ViewBinding;

public class CommRemindFirstClickListener extends DebouncingOnClickListener {
    public final CommRemindDialogFragment_ViewBinding binding;
    public final CommRemindDialogFragment fragment;

    public CommRemindFirstClickListener(CommRemindDialogFragment_ViewBinding v, CommRemindDialogFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * Called from ButterKnife's onClick only when the shared debounce flag allows it.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
