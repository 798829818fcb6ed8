/*
 * Debounced click handler for a GoodsListActivity view: clicks that come too soon after the last
 * one are dropped, and each remaining click goes to the activity.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity;
import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity_ViewBinding;

public class GoodsListShoppingCartClickListener extends DebouncingOnClickListener {
    public final GoodsListActivity_ViewBinding viewBinding;

    public final GoodsListActivity activity;

    public GoodsListShoppingCartClickListener(GoodsListActivity_ViewBinding viewBinding, GoodsListActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The view is passed on unchanged, because the same onViewClicked also handles the other four
     * GoodsListActivity listeners.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
