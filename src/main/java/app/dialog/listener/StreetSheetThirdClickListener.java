/*
 * Bridges a further StreetBottomSheetDialogFragment view to the fragment's onViewClicked, created
 * from the view binding and the fragment.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;
import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment_ViewBinding;

public class StreetSheetThirdClickListener extends DebouncingOnClickListener {
    public final StreetBottomSheetDialogFragment_ViewBinding binding;
    public final StreetBottomSheetDialogFragment fragment;

    public StreetSheetThirdClickListener(StreetBottomSheetDialogFragment_ViewBinding v, StreetBottomSheetDialogFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * Quick repeat taps are filtered by ButterKnife's debounced onClick before reaching this
     * forwarding call to the fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
