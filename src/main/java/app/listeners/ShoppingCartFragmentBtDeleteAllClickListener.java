/*
 * Debounced click handler for a ShoppingCartFragment view: clicks that follow the last one too
 * quickly are dropped, and each remaining click reaches the fragment with its view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.ShoppingCartFragment;
import com.dorletro.groupbuyxsm.fragment.ShoppingCartFragment_ViewBinding;

public class ShoppingCartFragmentBtDeleteAllClickListener extends DebouncingOnClickListener {
    public final ShoppingCartFragment_ViewBinding binding;
    public final ShoppingCartFragment fragment;

    public ShoppingCartFragmentBtDeleteAllClickListener(ShoppingCartFragment_ViewBinding binding, ShoppingCartFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The other four ShoppingCartFragment listeners call the same onViewClicked, so that method
     * must branch on the view it receives.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
