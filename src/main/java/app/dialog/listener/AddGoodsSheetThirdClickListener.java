/*
 * Connects a further AddGoodsSheetFragment view to the fragment's onViewClicked, keeping both the
 * generated binding and the fragment in final fields.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment_ViewBinding;

public class AddGoodsSheetThirdClickListener extends DebouncingOnClickListener {
    public final AddGoodsSheetFragment_ViewBinding binding;
    public final AddGoodsSheetFragment fragment;

    public AddGoodsSheetThirdClickListener(AddGoodsSheetFragment_ViewBinding v, AddGoodsSheetFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * ButterKnife invokes this from its debounced onClick, so a burst of quick taps is not all
     * delivered.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
