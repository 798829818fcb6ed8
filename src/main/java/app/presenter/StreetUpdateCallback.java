/*
 * Tells the home view through updateStreetResponse that a saveAddress reply was handled, passing
 * none of the reply's data; nothing happens when no view is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class StreetUpdateCallback extends BaseObserver<BaseBean> {

    public final HomePresenter homePresenter;

    public StreetUpdateCallback(HomePresenter homePresenter, ExceptionCallback callback) {

        super(callback);
        this.homePresenter = homePresenter;
    }

    @Override
    public void handleBean(BaseBean t) {

        if (homePresenter.getView() != null) {

            homePresenter.getView().updateStreetResponse();
        }
    }
}
