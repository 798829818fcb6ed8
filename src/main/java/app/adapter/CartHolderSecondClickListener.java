/*
 * A second listener of the same shape for cart rows: debounced taps go to the CartViewHolder given
 * at construction.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.CartAdapter;
import com.dorletro.groupbuyxsm.adapter.CartAdapter$CartViewHolder_ViewBinding;

public class CartHolderSecondClickListener extends DebouncingOnClickListener {
    public final CartAdapter$CartViewHolder_ViewBinding binding;
    public final CartAdapter.CartViewHolder holder;

    public CartHolderSecondClickListener(CartAdapter$CartViewHolder_ViewBinding binding,
                            CartAdapter.CartViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The holder gets the tapped view itself, which is the only thing that sets this listener's
     * calls apart from the first cart listener's.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
