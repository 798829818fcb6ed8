/*
 * Lets the order item adapter call back into the fill-order screen. It either asks for the manager
 * of the dealer agent team held by the OrderBean captured at construction, or opens the
 * usable-ticket lookup.
 */
package app.ui.callbacks;

import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;

public class FillOrderItemListener implements OrderItemAdapter.CheckTicketListener {
    public final FillOrderActivity activity;
    /**
     * Captured once, so getManager always reads the team from this bean and not from any later
     * response.
     */
    public final OrderBean response;

    public FillOrderItemListener(FillOrderActivity activity, OrderBean response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void getManager() {
        activity.getManager(response.getDealerAgentTeamBean());
    }

    @Override
    public void onSelectTicket() {
        activity.getUseableTicket();
    }
}
