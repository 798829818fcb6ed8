/*
 * Routes a click on a HomeGoodsAdapter row to ViewHolder.onClicked, forwarding the clicked view.
 * It behaves the same as the other HomeGoodsHolderClickListener classes.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.HomeGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.HomeGoodsAdapter$ViewHolder_ViewBinding;

public class HomeGoodsHolderClickListenerSixth extends DebouncingOnClickListener {
    public final HomeGoodsAdapter$ViewHolder_ViewBinding binding;
    public final HomeGoodsAdapter.ViewHolder holder;

    public HomeGoodsHolderClickListenerSixth(
            HomeGoodsAdapter$ViewHolder_ViewBinding binding, HomeGoodsAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Invoked from the debouncing base class's onClick; clicks arriving before its posted
     * re-enable never get here.
     */
    @Override public void doClick(View view) {
        holder.onClicked(view);
    }
}
