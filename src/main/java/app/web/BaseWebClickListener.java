/*
 * Click listener that forwards a click on the bound view to BaseWebActivity.onViewClicked. It
 * keeps the view binding alongside the activity.
 */
package app.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.web.BaseWebActivity;
import com.dorletro.groupbuyxsm.web.BaseWebActivity_ViewBinding;

public class BaseWebClickListener extends DebouncingOnClickListener {
    public final BaseWebActivity_ViewBinding binding;
    public final BaseWebActivity activity;

    public BaseWebClickListener(BaseWebActivity_ViewBinding binding, BaseWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick and drops clicks that arrive too close together, so
     * onViewClicked is not run twice for a double tap.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
