/*
 * Forwards a debounced click to CartFragment.onViewClicked along with the view. Several cart
 * listeners here, such as the edit and settle ones, feed that single fragment method.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.CartFragment;
import com.dorletro.groupbuyxsm.fragment.CartFragment_ViewBinding;

public class CartFragmentAllCheckBoxClickListener extends DebouncingOnClickListener {
    public final CartFragment_ViewBinding binding;
    public final CartFragment fragment;

    public CartFragmentAllCheckBoxClickListener(CartFragment_ViewBinding binding, CartFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the base class after its repeat-click gate lets the click through.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
