/*
 * Unwraps the getOrderAmount reply to its OrderAmountBean and passes it to setOrderAmount, reading
 * the presenter's current view so that nothing is delivered after detachView.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.OrderAmountBean;

public class OrderAmountCallback extends BaseObserver<BaseBean<OrderAmountBean>> {

    public final UserInfoPresenter userInfoPresenter;

    public OrderAmountCallback(UserInfoPresenter userInfoPresenter, ExceptionCallback callback) {

        super(callback);
        this.userInfoPresenter = userInfoPresenter;
    }

    @Override
    public void handleBean(BaseBean<OrderAmountBean> t) {

        if (userInfoPresenter.getView() != null) {

            userInfoPresenter.getView().setOrderAmount(t.getData());
        }
    }
}
