/*
 * Routes each click the base class accepts to the me fragment's onViewClicked, passing the clicked
 * view along.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.MeFragment;
import com.dorletro.groupbuyxsm.fragment.MeFragment_ViewBinding;

public class MeFragmentMyorderClickListener extends DebouncingOnClickListener {
    public final MeFragment_ViewBinding binding;
    public final MeFragment fragment;

    public MeFragmentMyorderClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The fragment is fixed at construction, so all clicks from this listener go to that one
     * instance.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
