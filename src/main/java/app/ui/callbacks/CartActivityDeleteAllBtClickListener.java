/*
 * Debounced click handler for a CartActivity view: quick repeat clicks are dropped, and the rest
 * are handed to the activity along with the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.CartActivity;
import com.dorletro.groupbuyxsm.ui.activity.CartActivity_ViewBinding;

public class CartActivityDeleteAllBtClickListener extends DebouncingOnClickListener {
    public final CartActivity_ViewBinding binding;
    public final CartActivity activity;

    public CartActivityDeleteAllBtClickListener(CartActivity_ViewBinding binding, CartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * CartActivity.onViewClicked also serves the other three CartActivity listeners, so it tells
     * them apart by the view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
