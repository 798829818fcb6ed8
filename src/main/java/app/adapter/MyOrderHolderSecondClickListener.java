/*
 * A second debounced forwarder for order list rows, sending taps to the same MyOrderHolder entry
 * point as the first.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.MyOrderAdapter;
import com.dorletro.groupbuyxsm.adapter.MyOrderAdapter$MyOrderHolder_ViewBinding;

public class MyOrderHolderSecondClickListener extends DebouncingOnClickListener {
    public final MyOrderAdapter$MyOrderHolder_ViewBinding binding;
    public final MyOrderAdapter.MyOrderHolder holder;

    public MyOrderHolderSecondClickListener(MyOrderAdapter$MyOrderHolder_ViewBinding binding,
                               MyOrderAdapter.MyOrderHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The tapped view passed along is all that sets this listener's calls apart from the first
     * order listener's.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
