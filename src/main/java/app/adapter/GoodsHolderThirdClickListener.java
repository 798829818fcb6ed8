/*
 * Passes debounced taps from an SCartGoodsAdapter goods row on to its GoodsViewHolder; the row's
 * view binding is stored as well.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter$GoodsViewHolder_ViewBinding;

public class GoodsHolderThirdClickListener extends DebouncingOnClickListener {
    public final SCartGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final SCartGoodsAdapter.GoodsViewHolder holder;

    public GoodsHolderThirdClickListener(SCartGoodsAdapter$GoodsViewHolder_ViewBinding binding,
                             SCartGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The debouncing base class filters out rapid repeat taps before this runs, so the holder sees
     * one call per accepted tap.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
