/*
 * Passes the whole getGroupBuyStatus reply to the home view's setAddToCartResult, and skips
 * delivery when HomePresenter has no attached view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class AddToCartCallback extends BaseObserver<BaseBean> {

    public final HomePresenter homePresenter;

    public AddToCartCallback(HomePresenter homePresenter, ExceptionCallback callback) {

        super(callback);
        this.homePresenter = homePresenter;
    }

    @Override
    public void handleBean(BaseBean t) {

        if (homePresenter.getView() != null) {

            homePresenter.getView().setAddToCartResult(t);
        }
    }
}
