/*
 * Delivers the distributor list fetched by shop to the GoodsPresenter view through setDistributor.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;

import java.util.List;

public class GoodsDistributorCallback extends BaseObserver<BaseBean<List<DistributorBean>>> {

    public final GoodsPresenter presenter;

    public GoodsDistributorCallback(GoodsPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<DistributorBean>> baseBean) {
        // Reading getView here, instead of keeping the view from construction, lets detachView
        // silence late responses.
        if (null != presenter.getView()) {
            presenter.getView().setDistributor(baseBean);
        }
    }
}
