/*
 * Forwards a debounced click to the product holder's onViewClicked, passing the clicked view. The
 * image decrease and text delete listeners share that target method.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter;
import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter$ProductHolder_ViewBinding;

public class ShoppingCartProductImgIncreaseClickListener extends DebouncingOnClickListener {
    public final ShoppingCartAdapter$ProductHolder_ViewBinding binding;
    public final ShoppingCartAdapter.ProductHolder holder;

    public ShoppingCartProductImgIncreaseClickListener(
        ShoppingCartAdapter$ProductHolder_ViewBinding binding,
        ShoppingCartAdapter.ProductHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Nothing here changes state itself; all handling for the click happens inside the holder's
     * onViewClicked.
     */
    @Override public void doClick(View view) {
        this.holder.onViewClicked(view);
    }
}
