/*
 * Reports a getGroupBuyStatus response to the ProductPresenter view, along with the integer fixed
 * at construction.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class ProductOperationCallback extends BaseObserver<BaseBean> {

    public final ProductPresenter presenter;
    /**
     * ProductPresenter.addToCart sets this to the quantity. It unboxes to the view's int
     * parameter, so a null value throws NullPointerException.
     */
    public final Integer operationType;

    public ProductOperationCallback(ProductPresenter presenter, ExceptionCallback exceptionCallback, Integer operationType) {
        super(exceptionCallback);
        this.presenter = presenter;
        this.operationType = operationType;
    }

    @Override
    public void handleBean(BaseBean baseBean) {
        if (null != presenter.getView()) {
            presenter.getView().setOperationCallBack(baseBean, operationType);
        }
    }
}
