/*
 * Passes a batch-delete response, and the list of cart ids it concerned, to the CartPresenter3
 * view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

public class CartBatchDeleteCallback extends BaseObserver<BaseBean> {

    public final CartPresenter3 presenter;
    /**
     * Raw List, handed unchanged to batchDeleteResponse, which declares List<Long>.
     */
    public final List cartId;

    public CartBatchDeleteCallback(CartPresenter3 presenter, ExceptionCallback callback, List cartId) {
        super(callback);
        this.presenter = presenter;
        this.cartId = cartId;
    }

    @Override
    public void handleBean(BaseBean baseBean) {
        // Skipped when no view is attached at delivery time.
        if (null != presenter.getView()) {
            presenter.getView().batchDeleteResponse(baseBean, cartId);
        }
    }
}
