/*
 * Hands the whole cart response, still wrapped in BaseBean, to the CartPresenter3 view if one is
 * attached when the response arrives.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ShopcartNewBean;

public class CartInfoCallback2 extends BaseObserver<BaseBean<ShopcartNewBean>> {

    public final CartPresenter3 presenter;

    public CartInfoCallback2(CartPresenter3 presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<ShopcartNewBean> baseBean) {
        // getView is read at delivery rather than at request, so a detach in between drops the
        // result.
        if (null != presenter.getView()) {
            presenter.getView().setCartInfo(baseBean);
        }
    }
}
