/*
 * Hands debounced clicks to SearchActivity.onViewClicked. The activity and its
 * SearchActivity_ViewBinding are stored once, when the listener is constructed.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SearchActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchActivity_ViewBinding;

public class SearchCancelHistoryClickListener extends DebouncingOnClickListener {
    public final SearchActivity_ViewBinding viewBinding;

    public final SearchActivity activity;

    public SearchCancelHistoryClickListener(SearchActivity_ViewBinding viewBinding, SearchActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The Butter Knife base onClick calls this for each tap it does not drop, and the clicked view
     * reaches the activity unchanged.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
