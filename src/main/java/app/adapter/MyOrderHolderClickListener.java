/*
 * Relays debounced taps on an order list row to its MyOrderHolder, storing the row's view binding
 * with it.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.MyOrderAdapter;
import com.dorletro.groupbuyxsm.adapter.MyOrderAdapter$MyOrderHolder_ViewBinding;

public class MyOrderHolderClickListener extends DebouncingOnClickListener {
    public final MyOrderAdapter$MyOrderHolder_ViewBinding binding;
    public final MyOrderAdapter.MyOrderHolder holder;

    public MyOrderHolderClickListener(MyOrderAdapter$MyOrderHolder_ViewBinding binding,
                               MyOrderAdapter.MyOrderHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Called once per accepted tap; the base class drops taps that arrive before it re-enables
     * clicking.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
