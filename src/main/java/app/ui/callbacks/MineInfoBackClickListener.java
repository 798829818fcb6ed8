/*
 * Debounced click handler for a MineInfoActivity view: clicks that follow the last one too quickly
 * are dropped, and each remaining click reaches the activity with its view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;
import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity_ViewBinding;

public class MineInfoBackClickListener extends DebouncingOnClickListener {
    public final MineInfoActivity_ViewBinding viewBinding;

    public final MineInfoActivity activity;

    public MineInfoBackClickListener(MineInfoActivity_ViewBinding viewBinding, MineInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The other three MineInfoActivity listeners call the same onViewClicked, so that method must
     * branch on the view.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
