/*
 * Relays clicks from a second CommRemindDialogFragment view into the same onViewClicked handler as
 * the first listener.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment_ViewBinding;

public class CommRemindSecondClickListener extends DebouncingOnClickListener {
    public final CommRemindDialogFragment_ViewBinding binding;
    public final CommRemindDialogFragment fragment;

    public CommRemindSecondClickListener(CommRemindDialogFragment_ViewBinding v, CommRemindDialogFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * ButterKnife's onClick clears its static flag before calling this, so a fast second tap is
     * dropped.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
