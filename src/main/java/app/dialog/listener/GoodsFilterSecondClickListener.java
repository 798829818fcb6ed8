/*
 * Forwards another GoodsFilterDialog view's clicks to the same onViewClicked handler, built from
 * the generated binding and the dialog.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.GoodsFilterDialog;
import com.dorletro.groupbuyxsm.dialog.GoodsFilterDialog_ViewBinding;

public class GoodsFilterSecondClickListener extends DebouncingOnClickListener {
    public final GoodsFilterDialog_ViewBinding binding;
    public final GoodsFilterDialog dialog;

    public GoodsFilterSecondClickListener(GoodsFilterDialog_ViewBinding v, GoodsFilterDialog f) {
        binding = v;
        dialog = f;
    }

    /**
     * Taps arriving before the shared debounce flag resets never reach this method.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
