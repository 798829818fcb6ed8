/*
 * Passes the whole getMyOrders reply, a paged MyOrderBean result inside its BaseBean, to
 * setOrderList without unwrapping, so the view receives the envelope as well as the page; delivery
 * is skipped once the view is detached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.MyOrderBean;
import com.dorletro.groupbuyxsm.bean.PageResult;

public class OrderListCallback extends BaseObserver<BaseBean<PageResult<MyOrderBean>>> {

    public final OrderPresenter orderPresenter;

    public OrderListCallback(OrderPresenter orderPresenter, ExceptionCallback callback) {

        super(callback);
        this.orderPresenter = orderPresenter;
    }

    @Override
    public void handleBean(BaseBean<PageResult<MyOrderBean>> t) {

        if (orderPresenter.getView() != null) {

            orderPresenter.getView().setOrderList(t);
        }
    }
}
