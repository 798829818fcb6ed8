/*
 * Debounced click forwarder for an SCartGoodsAdapter goods row, carrying the row's binding and its
 * GoodsViewHolder.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter$GoodsViewHolder_ViewBinding;

public class GoodsHolderSecondClickListener extends DebouncingOnClickListener {
    public final SCartGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final SCartGoodsAdapter.GoodsViewHolder holder;

    public GoodsHolderSecondClickListener(SCartGoodsAdapter$GoodsViewHolder_ViewBinding binding,
                             SCartGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Every accepted tap lands in the same holder method used by this row's other goods listeners,
     * with the tapped view as the argument.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
