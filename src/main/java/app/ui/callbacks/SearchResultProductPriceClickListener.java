/*
 * Delivers debounced clicks to SearchResultActivity.onViewClicked. The listener stores the
 * activity and its SearchResultActivity_ViewBinding in final fields set by the constructor.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SearchResultActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchResultActivity_ViewBinding;

public class SearchResultProductPriceClickListener extends DebouncingOnClickListener {
    public final SearchResultActivity_ViewBinding viewBinding;

    public final SearchResultActivity activity;

    public SearchResultProductPriceClickListener(SearchResultActivity_ViewBinding viewBinding, SearchResultActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Reached only through the inherited onClick for taps its debounce accepts, and the view is
     * handed over unchanged.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
