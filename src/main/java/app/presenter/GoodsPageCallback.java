/*
 * Passes a page of goods, as PageResult<Goods>, from a paged goods request to HomePresenter2's
 * view via setResponse. The page is forwarded whole, and nothing happens when getView() is null.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;

public class GoodsPageCallback extends BaseObserver<PageResult<Goods>> {
    public final HomePresenter2 presenter;

    public GoodsPageCallback(HomePresenter2 presenter, ExceptionCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(PageResult<Goods> model) {
        if(presenter.getView() != null){
            presenter.getView().setResponse(model);
        }
    }
}
