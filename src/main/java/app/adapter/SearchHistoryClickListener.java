/*
 * Hands taps on a search history entry to its HistoryViewHolder after ButterKnife's debounce,
 * which drops clicks that arrive while an earlier one is still being handled.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.SearchHistoryAdapter;
import com.dorletro.groupbuyxsm.adapter.SearchHistoryAdapter$HistoryViewHolder_ViewBinding;

public class SearchHistoryClickListener extends DebouncingOnClickListener {
    public final SearchHistoryAdapter$HistoryViewHolder_ViewBinding binding;
    public final SearchHistoryAdapter.HistoryViewHolder holder;

    public SearchHistoryClickListener(
        SearchHistoryAdapter$HistoryViewHolder_ViewBinding binding,
        SearchHistoryAdapter.HistoryViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override public void doClick(View view) {
        // The view argument is the clicked view this listener was attached to.
        this.holder.onViewClicked(view);
    }
}
