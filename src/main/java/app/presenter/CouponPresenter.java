package app.presenter;

import app.net.ApiManager;
import app.refresh.ExceptionCallback;

/**
 * Coupon presenter that issues the count and list requests through ApiManager, each with a
 * callback built from this presenter and the view current at call time.
 */
public class CouponPresenter implements CouponContract {

    /**
     * Typed as ExceptionCallback and cast to CouponView in getView. attachView accepts only a
     * CouponView.
     */
    public ExceptionCallback mView;

    @Override
    public void detachView() {
        mView = null;
    }

    public void loadCounponNumber() {
        ApiManager.getInstance().getCouponCount(new CouponNumberCallback(this, mView));
    }

    @Override
    public void attachView(CouponView view) {
        mView = view;
    }

    public void loadCoupons(Integer type, Integer p, Integer pageSize) {
        ApiManager.getInstance().getCoupons(type, p, pageSize, new CouponListCallback(this, mView));
    }

    @Override
    public CouponView getView() {
        return (CouponView) mView;
    }

}
