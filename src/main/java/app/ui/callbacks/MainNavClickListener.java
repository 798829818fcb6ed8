package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.MainActivity;
import com.dorletro.groupbuyxsm.MainActivity_ViewBinding;

/**
 * Shared by the four bottom navigation views; MainActivity's onViewClicked tells the tabs apart
 * by the view.
 */
public class MainNavClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
