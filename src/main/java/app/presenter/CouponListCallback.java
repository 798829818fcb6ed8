/*
 * Passes the coupon list response, wrapped in BaseBean, to the CouponPresenter view when it
 * arrives.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.CounponBean;

import java.util.List;

public class CouponListCallback extends BaseObserver<BaseBean<List<CounponBean>>> {

    public final CouponPresenter presenter;

    public CouponListCallback(CouponPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;

    }

    @Override
    public void handleBean(BaseBean<List<CounponBean>> baseBean) {
        // getView casts mView, and a null mView casts to null, so this check skips responses that
        // arrive after detachView.
        if (null != presenter.getView()) {
            presenter.getView().setCounpon(baseBean);
        }
    }

}
