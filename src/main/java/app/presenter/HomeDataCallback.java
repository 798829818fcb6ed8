/*
 * Forwards the list of home-page sections from a successful response to the home view's
 * setHomePageData. Any request failure goes to the ExceptionCallback passed to the base observer,
 * and nothing is delivered when the presenter has no view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;

import java.util.List;

public class HomeDataCallback extends BaseObserver<BaseBean<List<HomeDataBean>>> {
    public final HomePresenter presenter;

    public HomeDataCallback(HomePresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<HomeDataBean>> response) {
        if (presenter.getView() != null) presenter.getView().setHomePageData(response.getData());
    }
}
