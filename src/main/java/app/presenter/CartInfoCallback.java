/*
 * Passes the loaded cart contents, wrapped in BaseBean<ShopcartNewBean>, from the getCart request
 * started by CartPresenter2.loadCart to the view's setCartInfo, unless the view was detached
 * before the reply arrived.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ShopcartNewBean;

public class CartInfoCallback extends BaseObserver<BaseBean<ShopcartNewBean>> {
    public final CartPresenter2 presenter;

    public CartInfoCallback(CartPresenter2 presenter, ExceptionCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<ShopcartNewBean> model) {
        if(presenter.getView() != null){
            presenter.getView().setCartInfo(model);
        }
    }
}
