/*
 * Forwards a click on a member row to ManagerAdapter.MemberHolder.onViewClicked. The call has no
 * arguments, so the tapped view is not passed on.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.ManagerAdapter;
import com.dorletro.groupbuyxsm.adapter.ManagerAdapter$MemberHolder_ViewBinding;

public class MemberHolderClickListener extends DebouncingOnClickListener {
    public final ManagerAdapter$MemberHolder_ViewBinding binding;
    public final ManagerAdapter.MemberHolder holder;

    public MemberHolderClickListener(
            ManagerAdapter$MemberHolder_ViewBinding binding, ManagerAdapter.MemberHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Any view using this listener produces the same call; repeat taps are filtered by the
     * debouncing base class first.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked();
    }
}
