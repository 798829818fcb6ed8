/*
 * Sends debounced clicks from the search activity's bound views to its onViewClicked, which
 * branches on the view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SearchActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchActivity_ViewBinding;

public class SearchClickListener extends DebouncingOnClickListener {
    public final SearchActivity_ViewBinding viewBinding;

    public final SearchActivity activity;

    public SearchClickListener(SearchActivity_ViewBinding viewBinding, SearchActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this once per accepted click, not once per raw tap.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
