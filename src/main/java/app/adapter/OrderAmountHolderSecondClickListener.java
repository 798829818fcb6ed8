/*
 * A second debounced forwarder for OrderItemAdapter amount rows, built from the same kind of
 * binding and holder as the first.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter;
import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter$OrderAmountHolder_ViewBinding;

public class OrderAmountHolderSecondClickListener extends DebouncingOnClickListener {
    public final OrderItemAdapter$OrderAmountHolder_ViewBinding binding;
    public final OrderItemAdapter.OrderAmountHolder holder;

    public OrderAmountHolderSecondClickListener(OrderItemAdapter$OrderAmountHolder_ViewBinding binding,
                                   OrderItemAdapter.OrderAmountHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * It shares the holder's onViewClicked with the first amount listener, so the view argument is
     * the only difference between their calls.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
