/*
 * Cart presenter that starts ApiManager requests and pairs each with a callback that reports back
 * to the view held in mView. attachView must run before any request, because each request passes
 * the current mView as the callback's ExceptionCallback. The callbacks re-read getView() when the
 * response comes in, so detaching between request and response drops the result.
 */
package app.presenter;

import app.db.adapter.SimpleModelAdapter;
import app.net.ApiManager;

import com.dorletro.groupbuyxsm.bean.BatchCartProductBean;
import com.dorletro.groupbuyxsm.bean.CartProductBean;

import java.util.List;

public class CartPresenter3 implements CartPresenterContract {
    /**
     * Set by attachView and cleared by detachView or clearView. CartView must be assignable to
     * ExceptionCallback, because it is passed as one to every callback.
     */
    public CartView mView;
    public SimpleModelAdapter cartProductParser = new SimpleModelAdapter(CartProductBean.class);

    @Override
    public void detachView() {
        mView = null;
    }

    public void clearView() {
        // Does the same as detachView; either one makes pending callbacks discard their results.
        mView = null;
    }

    /**
     * Only requests the cart through getCart; whatever follows happens in CartInfoCallback2.
     */
    public void clearCart() {
        ApiManager.getInstance().getCart(new CartInfoCallback2(this, mView));
    }

    public void loadServiceDate() {
        ApiManager.getInstance().fetchSettings(new ServiceDateCallback3(this, mView));
    }

    public void updateCart(Long productId, Integer quantity, boolean isChecked) {
        // productId and isChecked travel in the callback alongside the request, while quantity
        // goes only to the request.
        ApiManager.getInstance().getGroupBuyStatus(productId, quantity, new CartAddCallback(this, mView, productId, isChecked));
    }

    public void batchDelete(List<Long> cartIds) {
        // The same id list goes both to the delete request and to the callback.
        ApiManager.getInstance().deleteCartItems(cartIds, new CartBatchDeleteCallback(this, mView, cartIds));
    }

    public CartView getView() {
        return mView;
    }

    public void batchUpdateCart(List<BatchCartProductBean> cartItems) {
        ApiManager.getInstance().updateCart(cartItems, new BatchUpdateCartCallback2(this, mView));
    }

    public void checkCart(List<String> cartIds) {
        // Cart ids go to createOrder, and CartOrderInfoCallback receives the order result.
        ApiManager.getInstance().createOrder(cartIds, new CartOrderInfoCallback(this, mView));
    }

    @Override
    public void attachView(CartView view) {
        this.mView = view;
    }
}
