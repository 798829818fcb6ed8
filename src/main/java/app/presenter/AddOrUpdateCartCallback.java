/*
 * Delivers the reply to one cart add-or-update request to CartPresenter2's view, along with the
 * product id and quantity captured when the request was made, so the view can match the reply to
 * the item it changed.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class AddOrUpdateCartCallback extends BaseObserver<BaseBean> {
    public final CartPresenter2 presenter;
    public final Long productId;
    public final int quantity;

    public AddOrUpdateCartCallback(CartPresenter2 presenter, ExceptionCallback view, Long productId, int quantity) {
        super(view);
        this.presenter = presenter;
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public void handleBean(BaseBean model) {
        if(presenter.getView() != null){
            presenter.getView().setAddOrUpdateCartResponse(model,productId,quantity);
        }

    }
}
