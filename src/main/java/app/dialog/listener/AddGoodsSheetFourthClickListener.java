/*
 * Sends clicks on another AddGoodsSheetFragment view into the same onViewClicked handler, which
 * tells views apart by the passed view.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment_ViewBinding;

public class AddGoodsSheetFourthClickListener extends DebouncingOnClickListener {
    public final AddGoodsSheetFragment_ViewBinding binding;
    public final AddGoodsSheetFragment fragment;

    public AddGoodsSheetFourthClickListener(AddGoodsSheetFragment_ViewBinding v, AddGoodsSheetFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * The static debounce flag skips this call while any earlier debounced click awaits its posted
     * re-enable.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
