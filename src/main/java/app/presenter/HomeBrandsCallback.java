/*
 * Delivers the distributors fetched by area to the HomePresenter2 view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;

import java.util.List;

public class HomeBrandsCallback extends BaseObserver<BaseBean<List<DistributorBean>>> {

    public final HomePresenter2 presenter;

    public HomeBrandsCallback(HomePresenter2 presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<DistributorBean>> baseBean) {
        if (null != presenter.getView()) {
            // Only the unwrapped list from getData goes to the view. The goods and product brand
            // callbacks pass the whole BaseBean instead.
            presenter.getView().setBrands(baseBean.getData());
        }
    }

}
