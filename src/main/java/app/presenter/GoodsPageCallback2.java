/*
 * Forwards a page of Goods search results to the GoodsPresenter view through setResponse, if a
 * view is attached when the page arrives.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;

public class GoodsPageCallback2 extends BaseObserver<PageResult<Goods>> {

    public final GoodsPresenter presenter;

    public GoodsPageCallback2(GoodsPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(PageResult<Goods> goodsPageResult) {
        if (null != presenter.getView()) {
            // Shares setResponse with GoodsQueryCallback, so the view cannot tell a search page
            // from a filter page.
            presenter.getView().setResponse(goodsPageResult);
        }
    }
}
