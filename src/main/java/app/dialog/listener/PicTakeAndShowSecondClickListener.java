/*
 * Routes clicks from another PicTakeAndShowDialongFragment view into the same onViewClicked
 * handler, keeping the generated binding and fragment in final fields.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.PicTakeAndShowDialongFragment;
import com.dorletro.groupbuyxsm.dialog.PicTakeAndShowDialongFragment_ViewBinding;

public class PicTakeAndShowSecondClickListener extends DebouncingOnClickListener {
    public final PicTakeAndShowDialongFragment_ViewBinding binding;
    public final PicTakeAndShowDialongFragment fragment;

    public PicTakeAndShowSecondClickListener(PicTakeAndShowDialongFragment_ViewBinding v, PicTakeAndShowDialongFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * The view goes through as received, so the fragment's own branching decides the result.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
