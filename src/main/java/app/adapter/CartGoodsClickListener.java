/*
 * Forwards taps on a cart goods row to its view holder's onViewClicked, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter$GoodsViewHolder_ViewBinding;

public class CartGoodsClickListener extends DebouncingOnClickListener {
    public final CartGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final CartGoodsAdapter.GoodsViewHolder holder;

    public CartGoodsClickListener(CartGoodsAdapter$GoodsViewHolder_ViewBinding binding,
        CartGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override public void doClick(View view) {
        // The clicked view is passed on as is, and the holder decides what to do with it.
        this.holder.onViewClicked(view);
    }
}
