/*
 * Sends a debounced click to ShoppingCartAdapter.ProductHolder.onViewClicked with the clicked
 * view. The image increase and text delete listeners call that same method, so the view is what
 * distinguishes them.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter;
import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter$ProductHolder_ViewBinding;

public class ShoppingCartProductImgDecreaseClickListener extends DebouncingOnClickListener {
    public final ShoppingCartAdapter$ProductHolder_ViewBinding binding;
    public final ShoppingCartAdapter.ProductHolder holder;

    public ShoppingCartProductImgDecreaseClickListener(
        ShoppingCartAdapter$ProductHolder_ViewBinding binding,
        ShoppingCartAdapter.ProductHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Invoked by the base class only for a click it accepts, and always on the holder passed to
     * the constructor.
     */
    @Override public void doClick(View view) {
        this.holder.onViewClicked(view);
    }
}
