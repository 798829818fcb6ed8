/*
 * Delivers the banner list from a successful network response to the home view through setBanner.
 * Request failures go to the ExceptionCallback given to the base observer.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

public class BannerCallback extends BaseObserver<BaseBean<List<BannerBean>>> {
    public final HomePresenter presenter;

    public BannerCallback(HomePresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<BannerBean>> response) {
        // Skipped when getView() returns null, so a response that arrives with no view attached is
        // dropped instead of throwing.
        if (presenter.getView() != null) presenter.getView().setBanner(response.getData());
    }
}
