/*
 * Routes debounced taps on an SCartGoodsAdapter shop row to its ShopViewHolder, storing the row's
 * view binding.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter$ShopViewHolder_ViewBinding;

public class ShopHolderClickListener extends DebouncingOnClickListener {
    public final SCartGoodsAdapter$ShopViewHolder_ViewBinding binding;
    public final SCartGoodsAdapter.ShopViewHolder holder;

    public ShopHolderClickListener(SCartGoodsAdapter$ShopViewHolder_ViewBinding binding,
                            SCartGoodsAdapter.ShopViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Repeat taps made before the base class re-enables clicking are discarded, so the holder gets
     * one call per accepted tap.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
