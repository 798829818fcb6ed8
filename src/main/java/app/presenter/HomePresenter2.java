/*
 * Home-screen presenter that sends ApiManager requests for settings, group-buy status, goods
 * filtering, distributors, brands and classify groups. Each request is paired with a callback
 * built from this presenter and the mView of that moment. Results come back through getView, which
 * returns null after detachView.
 */
package app.presenter;

import app.net.ApiManager;
import app.refresh.ExceptionCallback;

import java.util.Map;

public class HomePresenter2 implements GoodsListContract {

    public ExceptionCallback mView;

    @Override
    public void detachView() {
        mView = null;
    }

    public void loadServiceDate() {
        ApiManager.getInstance().fetchSettings(new HomeServiceDateCallback(this, mView));
    }

    @Override
    public void attachView(GoodsListView view) {
        mView = view;
    }

    public void addToCart(Long productId, Integer num) {
        // Unlike the goods and product presenters, this method hands no quantity to the callback.
        ApiManager.getInstance().getGroupBuyStatus(productId, num, new OperationCallback(this, mView));
    }

    public void queryGoods(Map<String, String> param) {
        ApiManager.getInstance().filterGoods(param, new GoodsPageCallback(this, mView));
    }

    public void getDistributor() {
        ApiManager.getInstance().getDistributors(new DistributorCallback(this, mView));
    }

    @Override
    public GoodsListView getView() {
        return (GoodsListView) mView;
    }

    public void loadBrands(Long classifyId) {
        ApiManager.getInstance().getDistributorsByArea(classifyId, new HomeBrandsCallback(this, mView));
    }

    public void loadClassifyGroup(Long classifyId) {
        ApiManager.getInstance().getClassifyGroups(classifyId, new HomeClassifyCallback(this, mView));
    }
}
