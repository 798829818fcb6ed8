/*
 * Delivers a filtered page of Goods from filterGoods to the GoodsPresenter view, or nothing if the
 * view has been detached by then.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;

public class GoodsQueryCallback extends BaseObserver<PageResult<Goods>> {

    public final GoodsPresenter presenter;

    public GoodsQueryCallback(GoodsPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(PageResult<Goods> goodsPageResult) {
        // Targets the same setResponse as GoodsPageCallback2, so both result kinds land in one
        // view method.
        if (null != presenter.getView()) {
            presenter.getView().setResponse(goodsPageResult);
        }
    }
}
