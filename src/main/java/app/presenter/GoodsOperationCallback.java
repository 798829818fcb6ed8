/*
 * Reports the outcome of a getGroupBuyStatus request to the GoodsPresenter view, tagged with an
 * integer set at construction.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class GoodsOperationCallback extends BaseObserver<BaseBean> {

    public final GoodsPresenter presenter;
    /**
     * GoodsPresenter.addToCart fills this with the requested quantity num, so the view gets that
     * number back as operationType.
     */
    public final Integer operationType;

    public GoodsOperationCallback(GoodsPresenter presenter, ExceptionCallback exceptionCallback, Integer operationType) {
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
