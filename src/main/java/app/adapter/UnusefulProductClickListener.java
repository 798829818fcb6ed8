/*
 * Forwards debounced clicks on an UnUsefulProductWithSHopNameHolder row of the shopping cart to
 * that holder's onViewClicked, in the same way as the cart product listener.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter;
import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter$UnUsefulProductWithSHopNameHolder_ViewBinding;

public class UnusefulProductClickListener extends DebouncingOnClickListener {
    public final ShoppingCartAdapter$UnUsefulProductWithSHopNameHolder_ViewBinding binding;
    public final ShoppingCartAdapter.UnUsefulProductWithSHopNameHolder holder;

    public UnusefulProductClickListener(
        ShoppingCartAdapter$UnUsefulProductWithSHopNameHolder_ViewBinding binding,
        ShoppingCartAdapter.UnUsefulProductWithSHopNameHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override public void doClick(View view) {
        // DebouncingOnClickListener calls this only when the click is not filtered, and the
        // clicked view is passed straight on.
        this.holder.onViewClicked(view);
    }
}
