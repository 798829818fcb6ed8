/*
 * Routes debounced clicks from the order-pay screen to that activity's shared click handler.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.OrderPayActiivty;
import com.dorletro.groupbuyxsm.ui.activity.OrderPayActiivty_ViewBinding;

public class OrderPayClickListener extends DebouncingOnClickListener {
    public final OrderPayActiivty_ViewBinding binding;
    public final OrderPayActiivty activity;

    public OrderPayClickListener(OrderPayActiivty_ViewBinding binding, OrderPayActiivty activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity chooses its action from the view it receives; repeat taps were already
        // filtered before this call.
        activity.onViewClicked(view);
    }
}
