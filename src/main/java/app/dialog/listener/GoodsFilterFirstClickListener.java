/*
 * Forwards clicks on a GoodsFilterDialog view to the dialog's onViewClicked with the clicked view,
 * letting the dialog choose the action.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.GoodsFilterDialog;
import com.dorletro.groupbuyxsm.dialog.GoodsFilterDialog_ViewBinding;

public class GoodsFilterFirstClickListener extends DebouncingOnClickListener {
    public final GoodsFilterDialog_ViewBinding binding;
    public final GoodsFilterDialog dialog;

    public GoodsFilterFirstClickListener(GoodsFilterDialog_ViewBinding v, GoodsFilterDialog f) {
        binding = v;
        dialog = f;
    }

    /**
     * ButterKnife's debounced onClick calls this, ignoring taps until its re-enable runs.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
