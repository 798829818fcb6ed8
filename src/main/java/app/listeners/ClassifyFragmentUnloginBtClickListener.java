/*
 * Forwards a debounced click to the classify fragment's no-argument onViewClicked, unlike the
 * brand, supplier and title listeners, which call the View overload.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.ClassifyFragment;
import com.dorletro.groupbuyxsm.fragment.ClassifyFragment_ViewBinding;

public class ClassifyFragmentUnloginBtClickListener extends DebouncingOnClickListener {
    public final ClassifyFragment_ViewBinding binding;
    public final ClassifyFragment fragment;

    public ClassifyFragmentUnloginBtClickListener(ClassifyFragment_ViewBinding binding, ClassifyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is not handed on, so the fragment's handler gets no indication of which
     * view fired.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
