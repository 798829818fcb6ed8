/*
 * Delivers distributors fetched by area to the ProductPresenter view's setBrands, still wrapped in
 * BaseBean.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;

import java.util.List;

public class ProductBrandsCallback extends BaseObserver<BaseBean<List<DistributorBean>>> {

    public final ProductPresenter presenter;

    public ProductBrandsCallback(ProductPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<DistributorBean>> baseBean) {
        // getView is read on arrival, so a response after detachView is ignored rather than sent
        // to a stale view.
        if (null != presenter.getView()) {
            presenter.getView().setBrands(baseBean);
        }
    }
}
