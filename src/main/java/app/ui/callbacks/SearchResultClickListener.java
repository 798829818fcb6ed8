/*
 * Sends debounced clicks from the search result activity's bound views to its onViewClicked, where
 * the clicked view chooses the action.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SearchResultActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchResultActivity_ViewBinding;

public class SearchResultClickListener extends DebouncingOnClickListener {
    public final SearchResultActivity_ViewBinding viewBinding;

    public final SearchResultActivity activity;

    public SearchResultClickListener(SearchResultActivity_ViewBinding viewBinding, SearchResultActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Taps that come before the base class re-enables clicks never reach this method.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
