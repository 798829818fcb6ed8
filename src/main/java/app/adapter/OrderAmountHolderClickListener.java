/*
 * Routes debounced taps on an OrderItemAdapter amount row to its OrderAmountHolder, keeping the
 * row's view binding.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter;
import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter$OrderAmountHolder_ViewBinding;

public class OrderAmountHolderClickListener extends DebouncingOnClickListener {
    public final OrderItemAdapter$OrderAmountHolder_ViewBinding binding;
    public final OrderItemAdapter.OrderAmountHolder holder;

    public OrderAmountHolderClickListener(OrderItemAdapter$OrderAmountHolder_ViewBinding binding,
                                   OrderItemAdapter.OrderAmountHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Taps that arrive before the debouncing base class re-enables clicks are dropped; accepted
     * ones pass the tapped view on.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
