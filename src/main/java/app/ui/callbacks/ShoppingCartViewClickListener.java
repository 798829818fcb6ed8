/*
 * Routes clicks from a shopping-cart view to the activity, after rapid repeat taps are filtered by
 * the ButterKnife base class.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.ShoppingCartActivity;
import com.dorletro.groupbuyxsm.ui.activity.ShoppingCartActivity_ViewBinding;

public class ShoppingCartViewClickListener extends DebouncingOnClickListener {
    public final ShoppingCartActivity_ViewBinding binding;
    public final ShoppingCartActivity activity;

    public ShoppingCartViewClickListener(ShoppingCartActivity_ViewBinding binding, ShoppingCartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on so the activity's shared handler can branch on it; this
        // class holds no behaviour of its own.
        activity.onViewClicked(view);
    }
}
