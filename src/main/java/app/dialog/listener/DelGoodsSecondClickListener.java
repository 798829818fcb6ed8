/*
 * Sends taps on another DelGoodsSheetFragment view to the same onViewClicked handler, holding
 * binding and fragment in final fields.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.DelGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.DelGoodsSheetFragment_ViewBinding;

public class DelGoodsSecondClickListener extends DebouncingOnClickListener {
    public final DelGoodsSheetFragment_ViewBinding binding;
    public final DelGoodsSheetFragment fragment;

    public DelGoodsSecondClickListener(DelGoodsSheetFragment_ViewBinding v, DelGoodsSheetFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * The view passes through unchanged; branching happens in the fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
