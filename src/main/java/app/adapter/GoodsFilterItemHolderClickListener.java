/*
 * Forwards a click on a goods filter item to GoodsFilterItemAdapter.GoodsItemHolder.onViewClicked.
 * That method takes no argument, so the holder is not told which view was tapped.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.GoodsFilterItemAdapter;
import com.dorletro.groupbuyxsm.adapter.GoodsFilterItemAdapter$GoodsItemHolder_ViewBinding;

public class GoodsFilterItemHolderClickListener extends DebouncingOnClickListener {
    public final GoodsFilterItemAdapter$GoodsItemHolder_ViewBinding binding;
    public final GoodsFilterItemAdapter.GoodsItemHolder holder;

    public GoodsFilterItemHolderClickListener(
            GoodsFilterItemAdapter$GoodsItemHolder_ViewBinding binding, GoodsFilterItemAdapter.GoodsItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The clicked view is ignored; any bound view using this listener leads to the same call.
     * Repeat taps are filtered by the debouncing base class before this runs.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked();
    }
}
