/*
 * Sends debounced clicks from the cart screen's bound view to the cart activity's click handler.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.CartActivity;
import com.dorletro.groupbuyxsm.ui.activity.CartActivity_ViewBinding;

public class CartClickListener extends DebouncingOnClickListener {
    public final CartActivity_ViewBinding binding;
    public final CartActivity activity;

    public CartClickListener(CartActivity_ViewBinding binding, CartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so the activity can tell which control fired. Repeat
        // taps have already been filtered by the base class.
        activity.onViewClicked(view);
    }
}
