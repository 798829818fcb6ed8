/*
 * Forwards debounced taps on a cart goods row to the GoodsViewHolder passed in, keeping the row's
 * view binding beside it.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter$GoodsViewHolder_ViewBinding;

public class CartGoodsHolderClickListener extends DebouncingOnClickListener {
    public final CartGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final CartGoodsAdapter.GoodsViewHolder holder;

    public CartGoodsHolderClickListener(CartGoodsAdapter$GoodsViewHolder_ViewBinding binding,
                                 CartGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The debouncing base class calls this only while clicks are enabled, dropping repeat taps
     * until it re-enables them; the clicked view reaches the holder unchanged.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
