/*
 * A second debounced forwarder for SCartGoodsAdapter shop rows, ending in the same ShopViewHolder
 * method as the first.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter$ShopViewHolder_ViewBinding;

public class ShopHolderSecondClickListener extends DebouncingOnClickListener {
    public final SCartGoodsAdapter$ShopViewHolder_ViewBinding binding;
    public final SCartGoodsAdapter.ShopViewHolder holder;

    public ShopHolderSecondClickListener(SCartGoodsAdapter$ShopViewHolder_ViewBinding binding,
                            SCartGoodsAdapter.ShopViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The holder receives the tapped view, which is the only detail that differs from what the
     * first shop listener sends.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
