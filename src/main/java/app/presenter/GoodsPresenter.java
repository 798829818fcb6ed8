/*
 * Goods-list presenter: each loader issues one ApiManager request with a new callback holding this
 * presenter and the view current at call time. Callbacks report back through getView, which casts
 * mView to ProductView, so after detachView they see null and skip the view update. searchGoods
 * and loadGoodsPage both end in the view's setResponse, through GoodsPageCallback2 and
 * GoodsQueryCallback respectively.
 */
package app.presenter;

import app.net.ApiManager;
import app.refresh.ExceptionCallback;

import java.util.Map;

public class GoodsPresenter implements OrderContract {

    /**
     * Stored as ExceptionCallback and cast back to ProductView in getView. Only attachView sets a
     * view.
     */
    public ExceptionCallback mView;

    @Override
    public void detachView() {
        mView = null;
    }

    public void searchGoods(Map<String, String> queryOptions) {
        ApiManager.getInstance().searchGoods(queryOptions, new GoodsPageCallback2(this, mView));
    }

    @Override
    public void attachView(ProductView view) {
        mView = view;
    }

    public void addToCart(Long productId, Integer num) {
        // num is passed twice: once to the request and once as the callback's operationType.
        ApiManager.getInstance().getGroupBuyStatus(productId, num, new GoodsOperationCallback(this, mView, num));
    }

    public void loadProducts(Long classifyId) {
        ApiManager.getInstance().getProductsByClassify(classifyId, new GoodsProductCallback(this, mView));
    }

    public void loadDistributor(Long shopId) {
        ApiManager.getInstance().getDistributorsByShop(shopId, new GoodsDistributorCallback(this, mView));
    }

    public void loadGoodsPage(Map<String, String> param) {
        ApiManager.getInstance().filterGoods(param, new GoodsQueryCallback(this, mView));
    }

    @Override
    public ProductView getView() {
        return (ProductView) mView;
    }

    public void loadBrands(Long classifyId) {
        ApiManager.getInstance().getDistributorsByArea(classifyId, new GoodsBrandsCallback(this, mView));
    }
}
