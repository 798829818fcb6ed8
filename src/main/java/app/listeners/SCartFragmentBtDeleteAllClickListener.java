/*
 * Debounced click handler for an SCartFragment view: repeat clicks that come too quickly are
 * dropped, and the rest are forwarded to the fragment.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.SCartFragment;
import com.dorletro.groupbuyxsm.fragment.SCartFragment_ViewBinding;

public class SCartFragmentBtDeleteAllClickListener extends DebouncingOnClickListener {
    public final SCartFragment_ViewBinding binding;
    public final SCartFragment fragment;

    public SCartFragmentBtDeleteAllClickListener(SCartFragment_ViewBinding binding, SCartFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * SCartFragment.onViewClicked also receives clicks from the other four SCartFragment
     * listeners, so it tells them apart by the view.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
