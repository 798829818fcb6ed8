/*
 * Forwards a click on an item in HomeActiveAdapter to its ViewHolder.onViewClicked with the
 * clicked view. The binding and holder are stored as final fields at construction.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.HomeActiveAdapter;
import com.dorletro.groupbuyxsm.adapter.HomeActiveAdapter$ViewHolder_ViewBinding;

public class HomeActiveHolderClickListener extends DebouncingOnClickListener {
    public final HomeActiveAdapter$ViewHolder_ViewBinding binding;
    public final HomeActiveAdapter.ViewHolder holder;

    public HomeActiveHolderClickListener(
            HomeActiveAdapter$ViewHolder_ViewBinding binding, HomeActiveAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Called by the debouncing base class only for an accepted click, so rapid repeat taps trigger
     * the holder once.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
