/*
 * Hands the settings response data, read as a string, to the ProductPresenter view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class ProductServiceDateCallback extends BaseObserver<BaseBean> {

    public final  ProductPresenter presenter;

    public ProductServiceDateCallback(ProductPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean baseBean) {
        if (null != presenter.getView()) {
            // A non-String payload fails the cast with ClassCastException; null passes through as
            // null.
            presenter.getView().setServiceDate((String)baseBean.getData());
        }
    }

}
