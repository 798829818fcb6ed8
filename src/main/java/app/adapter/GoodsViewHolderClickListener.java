/*
 * Forwards a click inside a goods row to GoodsAdapter.GoodsViewHolder.onViewClicked, passing the
 * clicked view so the holder can branch on it.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.GoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.GoodsAdapter$GoodsViewHolder_ViewBinding;

public class GoodsViewHolderClickListener extends DebouncingOnClickListener {
    public final GoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final GoodsAdapter.GoodsViewHolder holder;

    public GoodsViewHolderClickListener(
            GoodsAdapter$GoodsViewHolder_ViewBinding binding, GoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Runs only when the ButterKnife debouncing base class accepts the click; taps before its
     * posted re-enable are skipped.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
