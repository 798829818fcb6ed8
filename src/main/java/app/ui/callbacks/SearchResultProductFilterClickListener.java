/*
 * Sends debounced clicks to SearchResultActivity.onViewClicked. It holds the activity and its
 * SearchResultActivity_ViewBinding, both fixed once the listener is created.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SearchResultActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchResultActivity_ViewBinding;

public class SearchResultProductFilterClickListener extends DebouncingOnClickListener {
    public final SearchResultActivity_ViewBinding viewBinding;

    public final SearchResultActivity activity;

    public SearchResultProductFilterClickListener(SearchResultActivity_ViewBinding viewBinding, SearchResultActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The base onClick invokes this once per tap it lets through, and the clicked view is passed
     * straight to the activity.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
