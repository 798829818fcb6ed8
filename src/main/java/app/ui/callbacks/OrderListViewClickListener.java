/*
 * Forwards a debounced click on an order-list view to the activity's onViewClicked method.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.OrderListActivity;
import com.dorletro.groupbuyxsm.ui.activity.OrderListActivity_ViewBinding;

public class OrderListViewClickListener extends DebouncingOnClickListener {
    public final OrderListActivity_ViewBinding binding;
    public final OrderListActivity activity;

    public OrderListViewClickListener(OrderListActivity_ViewBinding binding, OrderListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick double taps are dropped by the ButterKnife base class, so the activity is called
        // once per accepted click, with the tapped view.
        activity.onViewClicked(view);
    }
}
