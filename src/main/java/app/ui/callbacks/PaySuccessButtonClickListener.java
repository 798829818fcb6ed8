/*
 * Forwards a button click on the pay-success screen to the activity, with quick repeat taps
 * filtered by the ButterKnife base class.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.PaySuccessActivity;
import com.dorletro.groupbuyxsm.ui.activity.PaySuccessActivity_ViewBinding;

public class PaySuccessButtonClickListener extends DebouncingOnClickListener {
    public final PaySuccessActivity_ViewBinding binding;
    public final PaySuccessActivity activity;

    public PaySuccessButtonClickListener(PaySuccessActivity_ViewBinding binding, PaySuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the view it receives, so this listener carries no
        // action of its own.
        activity.onViewClicked(view);
    }
}
