package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;
import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity_ViewBinding;

/**
 * Shares onViewClicked with the other MineInfoActivity listeners; behaviour per view lives in that
 * one method.
 */
public class MineInfoProvincesClickListener extends DebouncingOnClickListener {
    public final MineInfoActivity_ViewBinding viewBinding;

    public final MineInfoActivity activity;

    public MineInfoProvincesClickListener(MineInfoActivity_ViewBinding viewBinding, MineInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The base class drops repeat taps until it re-enables itself on the main thread.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
