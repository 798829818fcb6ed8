/*
 * Forwards debounced taps on an order detail goods row to its OrderDetailGoodsHolder, holding the
 * row's view binding beside it.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.OrderDetailGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.OrderDetailGoodsAdapter$OrderDetailGoodsHolder_ViewBinding;

public class OrderDetailGoodsHolderClickListener extends DebouncingOnClickListener {
    public final OrderDetailGoodsAdapter$OrderDetailGoodsHolder_ViewBinding binding;
    public final OrderDetailGoodsAdapter.OrderDetailGoodsHolder holder;

    public OrderDetailGoodsHolderClickListener(OrderDetailGoodsAdapter$OrderDetailGoodsHolder_ViewBinding binding,
                                        OrderDetailGoodsAdapter.OrderDetailGoodsHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Runs only for taps the debouncing base class accepts. Quick repeats before clicks are
     * re-enabled never reach the holder, and the tapped view is passed unchanged.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
