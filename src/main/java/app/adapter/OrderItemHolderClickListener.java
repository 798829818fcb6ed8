/*
 * Sends debounced taps on an OrderItemAdapter item row to its OrderItemHolder, keeping the row's
 * view binding.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter;
import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter$OrderItemHolder_ViewBinding;

public class OrderItemHolderClickListener extends DebouncingOnClickListener {
    public final OrderItemAdapter$OrderItemHolder_ViewBinding binding;
    public final OrderItemAdapter.OrderItemHolder holder;

    public OrderItemHolderClickListener(OrderItemAdapter$OrderItemHolder_ViewBinding binding,
                                 OrderItemAdapter.OrderItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Unlike the other forwarders, this one drops the tapped view and calls onViewClicked with no
     * argument, so the holder cannot see which view fired.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked();
    }
}
