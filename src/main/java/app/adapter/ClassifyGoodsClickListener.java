/*
 * Turns debounced taps on a goods row in the classify list into calls to that row holder's
 * onViewClicked, using the binding and holder fixed when the listener is built.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ClassifyGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.ClassifyGoodsAdapter$GoodsViewHolder_ViewBinding;

public class ClassifyGoodsClickListener extends DebouncingOnClickListener {
    public final ClassifyGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final ClassifyGoodsAdapter.GoodsViewHolder holder;

    public ClassifyGoodsClickListener(
        ClassifyGoodsAdapter$GoodsViewHolder_ViewBinding binding,
        ClassifyGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override public void doClick(View view) {
        // Runs only for taps that have passed the debounce check.
        this.holder.onViewClicked(view);
    }
}
