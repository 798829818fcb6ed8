/*
 * Same behavior as GoodsViewHolderClickListener: a second listener type that also passes the
 * clicked view to GoodsAdapter.GoodsViewHolder.onViewClicked.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.GoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.GoodsAdapter$GoodsViewHolder_ViewBinding;

public class GoodsViewHolderSecondaryClickListener extends DebouncingOnClickListener {
    public final GoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final GoodsAdapter.GoodsViewHolder holder;

    public GoodsViewHolderSecondaryClickListener(
            GoodsAdapter$GoodsViewHolder_ViewBinding binding, GoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Invoked from the debouncing base class's onClick; the holder tells the views apart by the
     * view argument, not by which listener fired.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
