/*
 * Forwards a click from an AddGoodsSheetFragment view to the fragment's onViewClicked, handing
 * over the clicked view for dispatch.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment_ViewBinding;

public class AddGoodsSheetFirstClickListener extends DebouncingOnClickListener {
    public final AddGoodsSheetFragment_ViewBinding binding;
    public final AddGoodsSheetFragment fragment;

    public AddGoodsSheetFirstClickListener(AddGoodsSheetFragment_ViewBinding v, AddGoodsSheetFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * ButterKnife's onClick calls this, then ignores other debounced clicks until its posted
     * re-enable runs.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
