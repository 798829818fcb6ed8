/*
 * Forwards a click on a goods filter row to GoodsFilterAdapter.GoodsFilterHolder.onViewClicked,
 * passing along the clicked view. It keeps the binding and holder it was created with.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.GoodsFilterAdapter;
import com.dorletro.groupbuyxsm.adapter.GoodsFilterAdapter$GoodsFilterHolder_ViewBinding;

public class GoodsFilterHolderClickListener extends DebouncingOnClickListener {
    public final GoodsFilterAdapter$GoodsFilterHolder_ViewBinding binding;
    public final GoodsFilterAdapter.GoodsFilterHolder holder;

    public GoodsFilterHolderClickListener(
            GoodsFilterAdapter$GoodsFilterHolder_ViewBinding binding, GoodsFilterAdapter.GoodsFilterHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Reached through DebouncingOnClickListener.onClick, which drops further clicks until its
     * posted re-enable runs, so rapid double taps reach the holder once.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
