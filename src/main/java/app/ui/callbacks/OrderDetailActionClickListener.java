/*
 * Routes a debounced click on the order-detail screen to that activity's onViewClicked method.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.OrderDetailActivity;
import com.dorletro.groupbuyxsm.ui.activity.OrderDetailActivity_ViewBinding;

public class OrderDetailActionClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public OrderDetailActionClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that the ButterKnife base class accepts arrive here, so rapid double taps
        // reach the activity once; the view tells it which control was used.
        activity.onViewClicked(view);
    }
}
