/*
 * Debounced click listener that hands each click its base class lets through to
 * HomeFragment.onViewClicked, passing along the clicked view itself.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.HomeFragment;
import com.dorletro.groupbuyxsm.fragment.HomeFragment_ViewBinding;

public class HomeViewClickListener extends DebouncingOnClickListener {
    private final HomeFragment_ViewBinding binding;
    private final HomeFragment fragment;

    public HomeViewClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment1) {
        this.binding = viewBinding;
        this.fragment = fragment1;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
