/*
 * Links one CartActivity view to the activity's shared onViewClicked handler, passing the tapped
 * view so that handler can tell this control from the others it serves.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.CartActivity;
import com.dorletro.groupbuyxsm.ui.activity.CartActivity_ViewBinding;

/**
 * Android delivers click events on the main thread, so onViewClicked may touch views directly.
 */
public class CartActivityBackHomeBtClickListener extends DebouncingOnClickListener {
    public final CartActivity_ViewBinding binding;
    public final CartActivity activity;

    public CartActivityBackHomeBtClickListener(CartActivity_ViewBinding binding, CartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks the debouncing base class lets through, so quick repeat taps are
        // dropped first.
        activity.onViewClicked(view);
    }
}
