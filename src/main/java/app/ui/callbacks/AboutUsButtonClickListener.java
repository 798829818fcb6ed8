/*
 * Forwards a button's click on the about-us screen to the activity, with quick double taps
 * filtered out by the ButterKnife base class.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.AboutUsActivity;
import com.dorletro.groupbuyxsm.ui.activity.AboutUsActivity_ViewBinding;

public class AboutUsButtonClickListener extends DebouncingOnClickListener {
    public final AboutUsActivity_ViewBinding binding;
    public final AboutUsActivity activity;

    public AboutUsButtonClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view it is given, so this class needs no knowledge of which
        // button it serves.
        activity.onViewClicked(view);
    }
}
