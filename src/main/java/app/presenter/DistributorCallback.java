/*
 * Delivers the distributor list reply, typed BaseBean<List<DistributorBean>>, to HomePresenter2's
 * view through setDistributor. The reply is skipped when getView() returns null at reply time.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;

import java.util.List;

public class DistributorCallback extends BaseObserver<BaseBean<List<DistributorBean>>>{
    public final HomePresenter2 presenter;
    public DistributorCallback(HomePresenter2 presenter, ExceptionCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<DistributorBean>> model) {
        if(presenter.getView() != null){
            presenter.getView().setDistributor(model);
        }
    }
}
