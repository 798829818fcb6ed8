/*
 * Passes the whole getLocalVersion reply, holding a LocalVersionBean, to the home view's isLogin,
 * and delivers nothing once HomePresenter.detachView has run.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.LocalVersionBean;

public class LoginCheckCallback extends BaseObserver<BaseBean<LocalVersionBean>> {

    public final HomePresenter homePresenter;

    public LoginCheckCallback(HomePresenter homePresenter, ExceptionCallback callback) {

        super(callback);
        this.homePresenter = homePresenter;
    }

    @Override
    public void handleBean(BaseBean<LocalVersionBean> t) {

        if (homePresenter.getView() != null) {

            homePresenter.getView().isLogin(t);
        }
    }
}
