/*
 * Connects another StreetBottomSheetDialogFragment view to the fragment's onViewClicked, holding
 * the generated binding and the fragment in final fields.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;
import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment_ViewBinding;

public class StreetSheetSecondClickListener extends DebouncingOnClickListener {
    public final StreetBottomSheetDialogFragment_ViewBinding binding;
    public final StreetBottomSheetDialogFragment fragment;

    public StreetSheetSecondClickListener(StreetBottomSheetDialogFragment_ViewBinding v, StreetBottomSheetDialogFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * The view is forwarded untouched, so the fragment branches on its identity to choose the
     * action taken.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
