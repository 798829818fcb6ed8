/*
 * Hands the reply to ProductDetailPresenter's add-to-cart request to its view's
 * setAddToCartResult.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class AddToCartCallback2 extends BaseObserver<BaseBean> {
    public final ProductDetailPresenter presenter;

    public AddToCartCallback2(ProductDetailPresenter presenter, ExceptionCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean model) {
        // The view is read when the reply arrives, not when the request is made, so nothing
        // reaches a screen that detachView has already cleared.
        if(presenter.getView() != null) {
            presenter.getView().setAddToCartResult(model);
        }
    }
}
