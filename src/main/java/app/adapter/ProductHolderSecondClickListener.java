/*
 * A second debounced forwarder for ProductsAdapter rows, targeting the same ProductHolder method
 * as the first.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ProductsAdapter;
import com.dorletro.groupbuyxsm.adapter.ProductsAdapter$ProductHolder_ViewBinding;

public class ProductHolderSecondClickListener extends DebouncingOnClickListener {
    public final ProductsAdapter$ProductHolder_ViewBinding binding;
    public final ProductsAdapter.ProductHolder holder;

    public ProductHolderSecondClickListener(ProductsAdapter$ProductHolder_ViewBinding binding,
                               ProductsAdapter.ProductHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Both product listeners call onViewClicked, so the holder can tell them apart only by the
     * view it receives.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
