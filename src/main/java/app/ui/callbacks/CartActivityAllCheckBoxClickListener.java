/*
 * Debounced click handler for a CartActivity view: clicks that follow the last one too quickly are
 * dropped, and each remaining click reaches the activity with its view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.CartActivity;
import com.dorletro.groupbuyxsm.ui.activity.CartActivity_ViewBinding;

public class CartActivityAllCheckBoxClickListener extends DebouncingOnClickListener {
    public final CartActivity_ViewBinding binding;
    public final CartActivity activity;

    public CartActivityAllCheckBoxClickListener(CartActivity_ViewBinding binding, CartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The other three CartActivity listeners call the same onViewClicked, so that method must
     * branch on the view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
