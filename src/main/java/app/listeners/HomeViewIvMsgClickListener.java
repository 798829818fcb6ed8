/*
 * Passes each accepted click to HomeFragment.onViewClicked together with the view that was tapped.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.HomeFragment;
import com.dorletro.groupbuyxsm.fragment.HomeFragment_ViewBinding;

public class HomeViewIvMsgClickListener extends DebouncingOnClickListener {
    private final HomeFragment_ViewBinding binding;
    private final HomeFragment fragment;

    public HomeViewIvMsgClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment1) {
        this.binding = viewBinding;
        this.fragment = fragment1;
    }

    /**
     * Reached only after the base class has let the click through its repeat gate.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
