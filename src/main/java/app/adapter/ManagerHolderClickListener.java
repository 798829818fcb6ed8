/*
 * Forwards a click on a manager row to ManagerAdapter.ManagerHolder.onViewClicked. That method
 * takes no arguments, so the holder cannot tell which view was tapped.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ManagerAdapter;
import com.dorletro.groupbuyxsm.adapter.ManagerAdapter$ManagerHolder_ViewBinding;

public class ManagerHolderClickListener extends DebouncingOnClickListener {
    public final ManagerAdapter$ManagerHolder_ViewBinding binding;
    public final ManagerAdapter.ManagerHolder holder;

    public ManagerHolderClickListener(
            ManagerAdapter$ManagerHolder_ViewBinding binding, ManagerAdapter.ManagerHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The view argument is not used. This runs only for clicks the debouncing base class lets
     * through.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked();
    }
}
