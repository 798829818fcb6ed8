/*
 * Passes the getProductsByCategory reply unchanged to setSignRespone together with the signType
 * stored at request time, and skips delivery when no view is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class SignCallback extends BaseObserver<BaseBean> {

    public final OrderPresenter orderPresenter;
    public final int signType;

    public SignCallback(OrderPresenter orderPresenter, ExceptionCallback callback, int signType) {

        super(callback);
        this.orderPresenter = orderPresenter;
        this.signType = signType;
    }

    @Override
    public void handleBean(BaseBean t) {

        if (orderPresenter.getView() != null) {

            orderPresenter.getView().setSignRespone(t, signType);
        }
    }
}
