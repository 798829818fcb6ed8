/*
 * Sends debounced clicks on a shopping cart product row to ProductHolder.onViewClicked.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter;
import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter$ProductHolder_ViewBinding;

/**
 * The holder field is final, so one listener is tied to a single holder for its whole life.
 */
public class ShoppingCartProductClickListener extends DebouncingOnClickListener {
    public final ShoppingCartAdapter$ProductHolder_ViewBinding binding;
    public final ShoppingCartAdapter.ProductHolder holder;

    public ShoppingCartProductClickListener(
        ShoppingCartAdapter$ProductHolder_ViewBinding binding,
        ShoppingCartAdapter.ProductHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override public void doClick(View view) {
        // The clicked view is forwarded so that the holder can act on it.
        this.holder.onViewClicked(view);
    }
}
