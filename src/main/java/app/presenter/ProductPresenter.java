/*
 * Product-page presenter: each loader sends one ApiManager request with a callback built from this
 * presenter and the view current at call time. The callbacks later reach the view through getView.
 * Settings, group-buy status, searching, product types, distributors and brands each have their
 * own callback type.
 */
package app.presenter;

import app.net.ApiManager;
import app.refresh.ExceptionCallback;

import java.util.Map;

public class ProductPresenter implements ProductPresenterContract {

    public ExceptionCallback mView;


    @Override
    public void detachView() {
        mView = null;
    }

    public void loadServiceDate() {
        ApiManager.getInstance().fetchSettings(new ProductServiceDateCallback(this, mView));
    }

    @Override
    public void attachView(ProductView2 view) {
        mView = view;
    }

    public void addToCart(Long productId, Integer num) {
        // num serves as both the request quantity and the callback's operationType.
        ApiManager.getInstance().getGroupBuyStatus(productId, num, new ProductOperationCallback(this, mView, num));
    }

    public void searchProducts(Map<String, String> param) {
        ApiManager.getInstance().searchGoods(param, new ProductPageCallback(this, mView));
    }

    public void getAllProductType() {
        ApiManager.getInstance().getAllProductTypes(new ProductTypeCallback(this, mView));
    }

    public void getDistributor() {
        ApiManager.getInstance().getDistributors(new ProductDistributorCallback(this, mView));
    }

    @Override
    public ProductView2 getView() {
        return (ProductView2) mView;
    }

    public void loadBrands(Long classifyId) {
        ApiManager.getInstance().getDistributorsByArea(classifyId, new ProductBrandsCallback(this, mView));
    }
}
