/*
 * Forwards a click on a most-searched content item to
 * TheMostSearchContentAdapter.ViewHolder.onViewClicked with the clicked view. The binding and
 * holder are kept as final fields.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.TheMostSearchContentAdapter;
import com.dorletro.groupbuyxsm.adapter.TheMostSearchContentAdapter$ViewHolder_ViewBinding;

public class TheMostSearchHolderClickListener extends DebouncingOnClickListener {
    public final TheMostSearchContentAdapter$ViewHolder_ViewBinding binding;
    public final TheMostSearchContentAdapter.ViewHolder holder;

    public TheMostSearchHolderClickListener(
            TheMostSearchContentAdapter$ViewHolder_ViewBinding binding, TheMostSearchContentAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Runs only for clicks accepted by the ButterKnife debouncing base class, which ignores taps
     * until its posted re-enable has run.
     */
    @Override public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
