package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity;
import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity_ViewBinding;

/**
 * Debounced click handler. Quick repeat clicks are dropped, and each click goes to the activity's
 * onViewClicked with the view. It routes a second bound GoodsListActivity view into the same
 * onViewClicked, so that handler must branch on the view.
 */
public class GoodsListOrderClickListener extends DebouncingOnClickListener {
    public final GoodsListActivity_ViewBinding binding;
    public final GoodsListActivity activity;

    public GoodsListOrderClickListener(GoodsListActivity_ViewBinding binding, GoodsListActivity
            activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class drops repeat taps until it re-enables itself on the main thread.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
