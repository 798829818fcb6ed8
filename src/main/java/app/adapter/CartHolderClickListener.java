/*
 * Sends debounced taps on a cart row to its CartAdapter.CartViewHolder, holding the row's view
 * binding and holder together.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.CartAdapter;
import com.dorletro.groupbuyxsm.adapter.CartAdapter$CartViewHolder_ViewBinding;

public class CartHolderClickListener extends DebouncingOnClickListener {
    public final CartAdapter$CartViewHolder_ViewBinding binding;
    public final CartAdapter.CartViewHolder holder;

    public CartHolderClickListener(CartAdapter$CartViewHolder_ViewBinding binding,
                            CartAdapter.CartViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Repeat taps that arrive before the debouncing base class re-enables clicks never get here;
     * accepted ones pass the tapped view to the holder as is.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
