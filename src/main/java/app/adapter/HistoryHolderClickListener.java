/*
 * Forwards debounced taps on a search history row to its HistoryViewHolder, keeping the row's view
 * binding with the holder.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.SearchHistoryAdapter;
import com.dorletro.groupbuyxsm.adapter.SearchHistoryAdapter$HistoryViewHolder_ViewBinding;

public class HistoryHolderClickListener extends DebouncingOnClickListener {
    public final SearchHistoryAdapter$HistoryViewHolder_ViewBinding binding;
    public final SearchHistoryAdapter.HistoryViewHolder holder;

    public HistoryHolderClickListener(SearchHistoryAdapter$HistoryViewHolder_ViewBinding binding,
                               SearchHistoryAdapter.HistoryViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The debouncing base class calls this only for accepted taps; quick repeats that arrive
     * before it re-enables clicks are ignored.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
