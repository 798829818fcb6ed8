/*
 * Forwards the classify group list for a classify id to the HomePresenter2 view, keeping the
 * BaseBean wrapper.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ClassifyGroupBean;

import java.util.List;

public class HomeClassifyCallback extends BaseObserver<BaseBean<List<ClassifyGroupBean>>> {

    public final HomePresenter2 presenter;

    public HomeClassifyCallback(HomePresenter2 presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<ClassifyGroupBean>> baseBean) {
        // The view is looked up per response, so a view detached before the answer arrives
        // receives nothing.
        if (null != presenter.getView()) {
            presenter.getView().setClassifyGroup(baseBean);
        }
    }
}
