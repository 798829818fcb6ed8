/*
 * Forwards each debounced click to the classify goods view holder it was built with, calling
 * onViewClicked with the clicked view.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ClassifyGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.ClassifyGoodsAdapter$GoodsViewHolder_ViewBinding;

public class ClassifyGoodsRootViewClickListener extends DebouncingOnClickListener {
    public final ClassifyGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final ClassifyGoodsAdapter.GoodsViewHolder holder;

    public ClassifyGoodsRootViewClickListener(
        ClassifyGoodsAdapter$GoodsViewHolder_ViewBinding binding,
        ClassifyGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Clicks the base class treats as repeats never reach this method, so onViewClicked runs at
     * most once per accepted tap.
     */
    @Override public void doClick(View view) {
        this.holder.onViewClicked(view);
    }
}
