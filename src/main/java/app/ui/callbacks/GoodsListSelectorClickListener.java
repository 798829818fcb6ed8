/*
 * Debounced click handler for a GoodsListActivity view: quick repeat clicks are dropped, and the
 * rest are handed to the activity along with the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity;
import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity_ViewBinding;

public class GoodsListSelectorClickListener extends DebouncingOnClickListener {
    public final GoodsListActivity_ViewBinding viewBinding;

    public final GoodsListActivity activity;

    public GoodsListSelectorClickListener(GoodsListActivity_ViewBinding viewBinding, GoodsListActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * GoodsListActivity.onViewClicked also serves the other four GoodsListActivity listeners, so
     * it tells them apart by the view passed here.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
