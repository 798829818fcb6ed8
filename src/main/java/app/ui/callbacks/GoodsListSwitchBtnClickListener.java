/*
 * Debounced click handler for a GoodsListActivity view: too-quick repeat clicks are dropped, and
 * the rest reach the activity's onViewClicked with their view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity;
import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity_ViewBinding;

public class GoodsListSwitchBtnClickListener extends DebouncingOnClickListener {
    public final GoodsListActivity_ViewBinding binding;
    public final GoodsListActivity activity;

    public GoodsListSwitchBtnClickListener(GoodsListActivity_ViewBinding binding, GoodsListActivity
            activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * All five GoodsListActivity listeners end in this one onViewClicked, so it must branch on the
     * view passed here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
