/*
 * Saves each edit of an order item's text field through the row's OrderItemHolder.
 */
package app.adapter;

import android.text.Editable;

import app.net.callbacks.SimpleTextWatcher;

import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter;

public class OrderItemTextWatcher extends SimpleTextWatcher {
    public final OrderItemAdapter.OrderItemHolder holder;
    public final OrderItemAdapter adapter;

    public OrderItemTextWatcher(OrderItemAdapter.OrderItemHolder holder, OrderItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * There is no load-data guard here, so every change, including one made by code rather than
     * the user, reaches saveMemo as the full current string.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        holder.saveMemo(editable.toString());
    }
}
