/*
 * Passes the full cancel-order response to the cart presenter's view through setCancelResponse, so
 * the view does its own status checks. Errors go to the ExceptionCallback given at construction.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;

public class CancelOrderCallback extends BaseObserver<BaseBean> {
    public final CartPresenter presenter;

    public CancelOrderCallback(CartPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean response) {
        if (presenter.getView() != null) presenter.getView().setCancelResponse(response);
    }
}
