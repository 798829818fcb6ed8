/*
 * Debounced click handler for a CartActivity view: clicks that come too soon after the last one
 * are dropped, and the rest reach the activity with their view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.CartActivity;
import com.dorletro.groupbuyxsm.ui.activity.CartActivity_ViewBinding;

public class CartActivitySettleTvClickListener extends DebouncingOnClickListener {
    public final CartActivity_ViewBinding binding;
    public final CartActivity activity;

    public CartActivitySettleTvClickListener(CartActivity_ViewBinding binding, CartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * All four CartActivity listeners end in this onViewClicked, so it must branch on the view
     * passed here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
