/*
 * Completes CartPresenter2.loadOrderInfo: the createOrder reply is unwrapped, and only its
 * OrderBean data reaches the view's setOrderInfo, so the view never sees the BaseBean envelope.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.OrderBean;

public class OrderInfoCallback extends BaseObserver<BaseBean<OrderBean>> {
    public final CartPresenter2 presenter;

    public OrderInfoCallback(CartPresenter2 presenter, ExceptionCallback view) {
        super(view);
        this.presenter=presenter;
    }

    @Override
    public void handleBean(BaseBean<OrderBean> model) {
        if(presenter.getView() != null){
            presenter.getView().setOrderInfo(model.getData());
        }
    }
}
