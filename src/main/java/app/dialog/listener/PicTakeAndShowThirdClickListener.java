/*
 * Third route from a PicTakeAndShowDialongFragment view into the fragment's onViewClicked,
 * constructed from the view binding and the fragment.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.PicTakeAndShowDialongFragment;
import com.dorletro.groupbuyxsm.dialog.PicTakeAndShowDialongFragment_ViewBinding;

public class PicTakeAndShowThirdClickListener extends DebouncingOnClickListener {
    public final PicTakeAndShowDialongFragment_ViewBinding binding;
    public final PicTakeAndShowDialongFragment fragment;

    public PicTakeAndShowThirdClickListener(PicTakeAndShowDialongFragment_ViewBinding v, PicTakeAndShowDialongFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * Taps landing before ButterKnife's shared debounce flag resets are dropped and never reach
     * this call.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
