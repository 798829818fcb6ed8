/*
 * Delivers the ad list from a getAds reply to the home view, unwrapping the BaseBean to its data
 * list, and delivers nothing once HomePresenter.detachView has cleared the view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.AdBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

public class AdUrlCallback extends BaseObserver<BaseBean<List<AdBean>>> {

    public final HomePresenter homePresenter;

    public AdUrlCallback(HomePresenter homePresenter, ExceptionCallback callback) {

        super(callback);
        this.homePresenter = homePresenter;
    }

    @Override
    public void handleBean(BaseBean<List<AdBean>> t) {

        if (homePresenter.getView() != null) {

            homePresenter.getView().setAdUrl(t.getData());
        }
    }
}
