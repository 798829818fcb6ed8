/*
 * Passes debounced clicks from the order-detail screen to the activity's shared click handler.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.OrderDetailActivity;
import com.dorletro.groupbuyxsm.ui.activity.OrderDetailActivity_ViewBinding;

public class OrderDetailClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public OrderDetailClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so the activity's single handler can branch on which
        // control was tapped once debouncing has let the click through.
        activity.onViewClicked(view);
    }
}
