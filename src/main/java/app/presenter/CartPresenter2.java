/*
 * Cart screen presenter: each public action issues one ApiManager request with a fresh callback
 * holding this presenter. The callback gets mView as it was at call time for error reporting, but
 * rereads getView() when the reply arrives, so after detachView successful replies are dropped.
 */
package app.presenter;

import app.net.ApiManager;
import com.dorletro.groupbuyxsm.bean.BatchCartProductBean;

import java.util.List;

public class CartPresenter2 implements CartPresenterContract{

    public CartView mView;

    public CartPresenter2(CartView view) {
        attachView(view);
    }


    @Override
    public void attachView(CartView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public CartView getView(){
        return mView;
    }

    public void loadCart() {
        ApiManager.getInstance().getCart(new CartInfoCallback(this, mView));
    }

    /**
     * goodsId and count go into the request; quantity is never sent and is only carried to
     * AddOrUpdateCartCallback, which echoes it back to the view.
     */
    public void updateCart(Long goodsId, Integer count, int quantity) {
        ApiManager.getInstance().getGroupBuyStatus(goodsId, count,new AddOrUpdateCartCallback(this, mView,goodsId,quantity));
    }

    public void batchUpdateCart(List<BatchCartProductBean> carList) {
        ApiManager.getInstance().updateCart(carList, new BatchUpdateCartCallback(this, mView));
    }

    public void batchDelete(List<Long> list) {
        ApiManager.getInstance().deleteCartItems(list, new BatchDeleteCallback(this, mView,list));
    }

    public void loadOrderInfo(List<String> tokens) {
        ApiManager.getInstance().createOrder(tokens, new OrderInfoCallback(this, mView));
    }
}
