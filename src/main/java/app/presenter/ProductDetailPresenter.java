/*
 * Product detail presenter: the loading, add-to-cart and service date requests each go through
 * ApiManager with a callback that rereads getView() when the reply arrives.
 */
package app.presenter;

import app.net.ApiManager;
import app.refresh.ExceptionCallback;

public class ProductDetailPresenter implements ProductDetailContract{

    /**
     * Typed ExceptionCallback, but set only from attachView with a ProductDetailView, which the
     * cast in getView relies on.
     */
    public ExceptionCallback mView;

    @Override
    public void attachView(ProductDetailView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void loadProductDetail(Long id) {
        ApiManager.getInstance().getProductDetail(id,new ProductDetailCallback(this,mView));
    }

    public void addToCart(Long id, int quantity) {
        ApiManager.getInstance().getGroupBuyStatus(id, quantity,new AddToCartCallback2(this, mView));
    }

    public void loadServiceDate() {
        ApiManager.getInstance().fetchSettings(new ServiceDateCallback2(this, mView));
    }

    @Override
    public ProductDetailView getView(){
        return (ProductDetailView) mView;
    }
}
