/*
 * Forwards the distributor list from getDistributors to the ProductPresenter view through
 * setDistributor.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;

import java.util.List;

public class ProductDistributorCallback extends BaseObserver<BaseBean<List<DistributorBean>>> {

    public final ProductPresenter presenter;

    public ProductDistributorCallback(ProductPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<DistributorBean>> baseBean) {
        // The null check covers a view detached between sending the request and receiving the
        // answer.
        if (null != presenter.getView()) {
            presenter.getView().setDistributor(baseBean);
        }
    }
}
