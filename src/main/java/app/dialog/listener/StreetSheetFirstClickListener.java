/*
 * Passes a click on a StreetBottomSheetDialogFragment view to the fragment's onViewClicked,
 * including the clicked view so the fragment can decide the action.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;
import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment_ViewBinding;

public class StreetSheetFirstClickListener extends DebouncingOnClickListener {
    public final StreetBottomSheetDialogFragment_ViewBinding binding;
    public final StreetBottomSheetDialogFragment fragment;

    public StreetSheetFirstClickListener(StreetBottomSheetDialogFragment_ViewBinding v, StreetBottomSheetDialogFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * ButterKnife's onClick clears a static debounce flag and posts its reset before calling this.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
