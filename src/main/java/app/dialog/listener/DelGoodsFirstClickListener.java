/*
 * Sends taps on a DelGoodsSheetFragment view to the fragment's onViewClicked, which receives the
 * view and decides what to do.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.DelGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.DelGoodsSheetFragment_ViewBinding;

public class DelGoodsFirstClickListener extends DebouncingOnClickListener {
    public final DelGoodsSheetFragment_ViewBinding binding;
    public final DelGoodsSheetFragment fragment;

    public DelGoodsFirstClickListener(DelGoodsSheetFragment_ViewBinding v, DelGoodsSheetFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * Invoked through ButterKnife's debounced onClick, so close double taps are dropped before
     * reaching here.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
