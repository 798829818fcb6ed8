/*
 * Delegates clicks from one AddGoodsSheetFragment control to the fragment's onViewClicked, the
 * single handler the sheet's listeners here all call.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment_ViewBinding;

public class AddGoodsSheetSecondClickListener extends DebouncingOnClickListener {
    public final AddGoodsSheetFragment_ViewBinding binding;
    public final AddGoodsSheetFragment fragment;

    public AddGoodsSheetSecondClickListener(AddGoodsSheetFragment_ViewBinding v, AddGoodsSheetFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * The view is passed unchanged, so the fragment decides the action from its identity.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
