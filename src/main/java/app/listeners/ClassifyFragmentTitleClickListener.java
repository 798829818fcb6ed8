/*
 * Sends each click the debouncing base class accepts on to ClassifyFragment.onViewClicked with the
 * view that was clicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.ClassifyFragment;
import com.dorletro.groupbuyxsm.fragment.ClassifyFragment_ViewBinding;

public class ClassifyFragmentTitleClickListener extends DebouncingOnClickListener {
    public final ClassifyFragment_ViewBinding binding;
    public final ClassifyFragment fragment;

    public ClassifyFragmentTitleClickListener(ClassifyFragment_ViewBinding binding, ClassifyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The brand and supplier layout listeners call this same fragment method, each with its own
     * view.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
