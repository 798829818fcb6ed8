/*
 * Delivers the list of all product types to the ProductPresenter view through setProductResult,
 * keeping the BaseBean wrapper.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

public class ProductTypeCallback extends BaseObserver<BaseBean<List<AllProductBean>>> {

    public final ProductPresenter presenter;

    public ProductTypeCallback(ProductPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<AllProductBean>> baseBean) {
        // The view is looked up per response, so results that arrive after detachView are dropped.
        if (null != presenter.getView()) {
            presenter.getView().setProductResult(baseBean);
        }
    }
}
