/*
 * Sends clicks from another StreetBottomSheetDialogFragment view into the same onViewClicked
 * handler the other StreetSheet listeners call.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;
import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment_ViewBinding;

public class StreetSheetFourthClickListener extends DebouncingOnClickListener {
    public final StreetBottomSheetDialogFragment_ViewBinding binding;
    public final StreetBottomSheetDialogFragment fragment;

    public StreetSheetFourthClickListener(StreetBottomSheetDialogFragment_ViewBinding v, StreetBottomSheetDialogFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * Because the debounce flag is static, a tap here is skipped while any bound click awaits its
     * reset.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
