/*
 * Routes debounced taps on a ProductsAdapter row to its ProductHolder, keeping the row's view
 * binding with the holder.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ProductsAdapter;
import com.dorletro.groupbuyxsm.adapter.ProductsAdapter$ProductHolder_ViewBinding;

public class ProductHolderClickListener extends DebouncingOnClickListener {
    public final ProductsAdapter$ProductHolder_ViewBinding binding;
    public final ProductsAdapter.ProductHolder holder;

    public ProductHolderClickListener(ProductsAdapter$ProductHolder_ViewBinding binding,
                               ProductsAdapter.ProductHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The debouncing base class drops taps that arrive before it re-enables clicks; accepted taps
     * pass the view through.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
