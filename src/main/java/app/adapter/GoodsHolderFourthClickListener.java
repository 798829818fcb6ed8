/*
 * Another debounced tap forwarder for SCartGoodsAdapter goods rows, built from the row's view
 * binding and its GoodsViewHolder.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter$GoodsViewHolder_ViewBinding;

public class GoodsHolderFourthClickListener extends DebouncingOnClickListener {
    public final SCartGoodsAdapter$GoodsViewHolder_ViewBinding binding;
    public final SCartGoodsAdapter.GoodsViewHolder holder;

    public GoodsHolderFourthClickListener(SCartGoodsAdapter$GoodsViewHolder_ViewBinding binding,
                             SCartGoodsAdapter.GoodsViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Taps reach here only while the base class has clicks enabled; the view is passed through
     * unchanged for the holder to act on.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
