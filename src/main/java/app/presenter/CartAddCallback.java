/*
 * Delivers an add-or-update cart response to the CartPresenter3 view, together with the cart id
 * and the flag given at construction.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class CartAddCallback extends BaseObserver<BaseBean> {

    public final CartPresenter3 presenter;
    public final Long cartId;
    public final boolean addOrUpdate;

    public CartAddCallback(CartPresenter3 presenter, ExceptionCallback callback, Long cartId, boolean addOrUpdate) {
        super(callback);
        this.presenter = presenter;
        this.cartId = cartId;
        this.addOrUpdate = addOrUpdate;
    }

    @Override
    public void handleBean(BaseBean baseBean) {
        // The view is read from the presenter when the response arrives, so a view detached in the
        // meantime is skipped. The boolean flag selects the boolean overload of
        // setAddOrUpdateCartResponse.
        if (null != presenter.getView()) {
            presenter.getView().setAddOrUpdateCartResponse(baseBean, cartId, addOrUpdate);
        }
    }

}
