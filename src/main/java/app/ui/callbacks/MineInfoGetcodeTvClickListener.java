/*
 * Debounced click handler for a MineInfoActivity view: clicks that come too soon after the last
 * one are dropped, and each remaining click goes to the activity.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;
import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity_ViewBinding;

public class MineInfoGetcodeTvClickListener extends DebouncingOnClickListener {
    public final MineInfoActivity_ViewBinding viewBinding;

    public final MineInfoActivity activity;

    public MineInfoGetcodeTvClickListener(MineInfoActivity_ViewBinding viewBinding, MineInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The view is passed on unchanged, because the same onViewClicked also handles the other three
     * MineInfoActivity listeners.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
