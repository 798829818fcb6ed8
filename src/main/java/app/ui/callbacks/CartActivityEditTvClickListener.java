/*
 * Debounced click handler for a CartActivity view: too-quick repeat clicks are dropped, and each
 * remaining click goes to the activity's onViewClicked.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.CartActivity;
import com.dorletro.groupbuyxsm.ui.activity.CartActivity_ViewBinding;

public class CartActivityEditTvClickListener extends DebouncingOnClickListener {
    public final CartActivity_ViewBinding binding;
    public final CartActivity activity;

    public CartActivityEditTvClickListener(CartActivity_ViewBinding binding, CartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed on unchanged, because the same onViewClicked also handles the other three
     * CartActivity listeners.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
