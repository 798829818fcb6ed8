/*
 * Sends a page of Goods from searchGoods to the ProductPresenter view's setResponse.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;

public class ProductPageCallback extends BaseObserver<PageResult<Goods>> {

    public final ProductPresenter presenter;

    public ProductPageCallback(ProductPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(PageResult<Goods> goodsPageResult) {
        if (null != presenter.getView()) {
            // Skipped if no view is attached when the page arrives, since getView then returns
            // null.
            presenter.getView().setResponse(goodsPageResult);
        }
    }
}
