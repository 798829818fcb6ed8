/*
 * Routes a click on a PicTakeAndShowDialongFragment view to the fragment's onViewClicked, passing
 * the clicked view so the fragment can identify the control.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.PicTakeAndShowDialongFragment;
import com.dorletro.groupbuyxsm.dialog.PicTakeAndShowDialongFragment_ViewBinding;

public class PicTakeAndShowFirstClickListener extends DebouncingOnClickListener {
    public final PicTakeAndShowDialongFragment_ViewBinding binding;
    public final PicTakeAndShowDialongFragment fragment;

    public PicTakeAndShowFirstClickListener(PicTakeAndShowDialongFragment_ViewBinding v, PicTakeAndShowDialongFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * ButterKnife's onClick clears its static debounce flag and posts its reset before calling
     * this.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
