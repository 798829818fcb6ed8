/*
 * Delivers the coupon count response to the CouponPresenter view, or drops it if no view is
 * attached at that moment.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.CouponNumberBean;

public class CouponNumberCallback extends BaseObserver<BaseBean<CouponNumberBean>> {

    public final CouponPresenter presenter;

    public CouponNumberCallback(CouponPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<CouponNumberBean> baseBean) {
        if (null != presenter.getView()) {
            // The whole BaseBean goes to setCounponNumber, which leaves unwrapping to the view.
            presenter.getView().setCounponNumber(baseBean);
        }
    }
}
