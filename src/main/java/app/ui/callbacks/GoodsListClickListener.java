/*
 * Sends debounced clicks on the goods list activity's bound views to that activity's
 * onViewClicked, which decides what to do by the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity;
import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity_ViewBinding;

public class GoodsListClickListener extends DebouncingOnClickListener {
    public final GoodsListActivity_ViewBinding viewBinding;

    public final GoodsListActivity activity;

    public GoodsListClickListener(GoodsListActivity_ViewBinding viewBinding, GoodsListActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops a click that comes before it re-enables after the previous
     * one.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
