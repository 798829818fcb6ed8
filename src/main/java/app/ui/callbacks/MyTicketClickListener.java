/*
 * Sends debounced clicks from the ticket activity's bound views to its onViewClicked, which
 * branches on the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.MyTicketActivity;
import com.dorletro.groupbuyxsm.ui.activity.MyTicketActivity_ViewBinding;

public class MyTicketClickListener extends DebouncingOnClickListener {
    public final MyTicketActivity_ViewBinding viewBinding;

    public final MyTicketActivity activity;

    public MyTicketClickListener(MyTicketActivity_ViewBinding viewBinding, MyTicketActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The base class calls this only for clicks it does not drop as too quick a repeat.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
