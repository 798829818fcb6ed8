/*
 * Sends the distributor list fetched by area to the GoodsPresenter view through setBrands, keeping
 * the BaseBean wrapper.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;

import java.util.List;

public class GoodsBrandsCallback extends BaseObserver<BaseBean<List<DistributorBean>>> {

    public final GoodsPresenter presenter;

    public GoodsBrandsCallback(GoodsPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<DistributorBean>> baseBean) {
        // The view is looked up when the response arrives, so results that land after detachView
        // are ignored.
        if (null != presenter.getView()) {
            presenter.getView().setBrands(baseBean);
        }
    }
}
