/*
 * Hands a debounced click on to the product holder's onViewClicked with the clicked view. The
 * image increase and decrease listeners use the same entry point.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter;
import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter$ProductHolder_ViewBinding;

public class ShoppingCartProductTvDeleteClickListener extends DebouncingOnClickListener {
    public final ShoppingCartAdapter$ProductHolder_ViewBinding binding;
    public final ShoppingCartAdapter.ProductHolder holder;

    public ShoppingCartProductTvDeleteClickListener(
        ShoppingCartAdapter$ProductHolder_ViewBinding binding,
        ShoppingCartAdapter.ProductHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Repeated taps that the base class suppresses never reach this call.
     */
    @Override public void doClick(View view) {
        this.holder.onViewClicked(view);
    }
}
