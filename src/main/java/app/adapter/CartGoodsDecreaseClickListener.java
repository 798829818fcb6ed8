/*
 * Hands a debounced click to the goods view holder's onViewClicked along with the tapped view. The
 * increase listener calls the same method, so the view is the only thing that tells the two apart.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter$GoodsViewHolder_ViewBinding;

public class CartGoodsDecreaseClickListener extends DebouncingOnClickListener {
    public final CartGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final CartGoodsAdapter.GoodsViewHolder holder;

    public CartGoodsDecreaseClickListener(CartGoodsAdapter$GoodsViewHolder_ViewBinding binding,
        CartGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Reached only when the base class has not dropped the click as a repeat.
     */
    @Override public void doClick(View view) {
        this.holder.onViewClicked(view);
    }
}
