/*
 * Triggers a ProductOrderListFragment's no-argument onViewClicked on a debounced click of its
 * bound view.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.ProductOrderListFragment;
import com.dorletro.groupbuyxsm.dialog.ProductOrderListFragment_ViewBinding;

public class ProductOrderListClickListener extends DebouncingOnClickListener {
    public final ProductOrderListFragment_ViewBinding binding;
    public final ProductOrderListFragment fragment;

    public ProductOrderListClickListener(ProductOrderListFragment_ViewBinding v, ProductOrderListFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * The clicked view is discarded, so the fragment cannot tell sources apart; every view wired
     * to this listener runs the same action.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
