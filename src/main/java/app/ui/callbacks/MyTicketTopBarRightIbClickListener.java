/*
 * Sends debounced clicks to MyTicketActivity.onViewClicked. The listener is built with the
 * activity and its MyTicketActivity_ViewBinding, and both stay fixed once set.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.MyTicketActivity;
import com.dorletro.groupbuyxsm.ui.activity.MyTicketActivity_ViewBinding;

public class MyTicketTopBarRightIbClickListener extends DebouncingOnClickListener {
    public final MyTicketActivity_ViewBinding binding;
    public final MyTicketActivity activity;

    public MyTicketTopBarRightIbClickListener(MyTicketActivity_ViewBinding binding, MyTicketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The Butter Knife base onClick calls this only when its debounce lets the tap through, and
     * the clicked view is passed on unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
