/*
 * Forwards debounced taps on a ProductTypeAdapter row to its Holder, holding the row's view
 * binding as well.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ProductTypeAdapter;
import com.dorletro.groupbuyxsm.adapter.ProductTypeAdapter$Holder_ViewBinding;

public class ProductTypeHolderClickListener extends DebouncingOnClickListener {
    public final ProductTypeAdapter$Holder_ViewBinding binding;
    public final ProductTypeAdapter.Holder holder;

    public ProductTypeHolderClickListener(ProductTypeAdapter$Holder_ViewBinding binding,
                                   ProductTypeAdapter.Holder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Only taps accepted by the debouncing base class get here; the tapped view is passed on
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
