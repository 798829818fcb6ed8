/*
 * Hands the product list loaded by classify id to the GoodsPresenter view through
 * setProductResult.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

public class GoodsProductCallback extends BaseObserver<BaseBean<List<AllProductBean>>> {

    public final GoodsPresenter presenter;

    public GoodsProductCallback(GoodsPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<AllProductBean>> baseBean) {
        // The null check guards against the view being detached between request and response. The
        // BaseBean wrapper reaches the view unchanged.
        if (null != presenter.getView()) {
            presenter.getView().setProductResult(baseBean);
        }
    }
}
