/*
 * Passes the settings response data, read as a string, to the HomePresenter2 view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class HomeServiceDateCallback extends BaseObserver<BaseBean> {

    public final  HomePresenter2 presenter;

    public HomeServiceDateCallback(HomePresenter2 presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean baseBean) {
        if (null != presenter.getView()) {
            // The cast throws ClassCastException if the data is not a String. Null data passes
            // through as null.
            presenter.getView().setServiceDate((String)baseBean.getData());
        }
    }

}
