/*
 * Completes a request whose successful reply is ignored: handleBean does nothing, so only
 * BaseObserver's own handling with the given callback applies.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class SilentCallback extends BaseObserver<BaseBean> {

    public final HomePresenter homePresenter;

    public SilentCallback(HomePresenter homePresenter, ExceptionCallback callback) {

        super(callback);
        this.homePresenter = homePresenter;
    }

    @Override
    public void handleBean(BaseBean t) {
    }
}
