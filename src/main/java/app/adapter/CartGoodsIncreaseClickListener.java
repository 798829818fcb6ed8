/*
 * Passes a debounced click to the goods view holder's onViewClicked together with the tapped view.
 * The decrease listener targets that same method, so the view is what separates the two calls.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter$GoodsViewHolder_ViewBinding;

public class CartGoodsIncreaseClickListener extends DebouncingOnClickListener {
    public final CartGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final CartGoodsAdapter.GoodsViewHolder holder;

    public CartGoodsIncreaseClickListener(CartGoodsAdapter$GoodsViewHolder_ViewBinding binding,
        CartGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The holder is fixed at construction, so each listener serves only the holder it was built
     * for.
     */
    @Override public void doClick(View view) {
        this.holder.onViewClicked(view);
    }
}
