/*
 * Forwards a click on a distributor row to DistributorAdapter.Holder.onViewClicked with the
 * clicked view. The binding and holder are kept in final fields, fixed when the listener is built.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.DistributorAdapter;
import com.dorletro.groupbuyxsm.adapter.DistributorAdapter$Holder_ViewBinding;

public class DistributorHolderClickListener extends DebouncingOnClickListener {
    public final DistributorAdapter$Holder_ViewBinding binding;
    public final DistributorAdapter.Holder holder;

    public DistributorHolderClickListener(
            DistributorAdapter$Holder_ViewBinding binding, DistributorAdapter.Holder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Runs only for clicks the debouncing base class lets through; repeat taps before its posted
     * re-enable are dropped.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
