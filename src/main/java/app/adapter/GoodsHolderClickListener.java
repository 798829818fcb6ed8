/*
 * Routes debounced taps on an SCartGoodsAdapter goods row to the holder passed in, keeping that
 * row's view binding with it.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter$GoodsViewHolder_ViewBinding;

public class GoodsHolderClickListener extends DebouncingOnClickListener {
    public final SCartGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final SCartGoodsAdapter.GoodsViewHolder holder;

    public GoodsHolderClickListener(SCartGoodsAdapter$GoodsViewHolder_ViewBinding binding,
                             SCartGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The debouncing base class invokes this only while clicks are enabled, so rapid repeats are
     * dropped before they reach the holder.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
