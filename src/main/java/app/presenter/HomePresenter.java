/*
 * Issues home screen requests through the ApiManager singleton, each with a new callback or
 * observer holding this presenter and, for BaseObserver subclasses, the view attached at call
 * time. Replies read getView again when they arrive and skip delivery once detachView has run.
 */
package app.presenter;

import app.net.ApiManager;
import app.refresh.ExceptionCallback;

// HomePresenter负责链接服务器处理首页数据
public class HomePresenter implements HomeContract {

    /**
     * Typed as ExceptionCallback but only set through attachView with a HomeView or cleared to
     * null, which keeps the cast in getView valid.
     */
    public ExceptionCallback mView;

    public HomePresenter() {}

    public void detachView() {

        this.mView = null;
    }

    public void attachView(HomeView homeView) {

        mView = homeView;
    }

    public void loadHomePageData() {

        ApiManager.getInstance().getHomeData(new HomeDataCallback(this, mView));
    }

    public void addToCart(Long productId, int number) {

        ApiManager.getInstance().getGroupBuyStatus(productId, number, new AddToCartCallback(this,
                mView));
    }

    public HomeView getView() {

        return (HomeView) mView;
    }

    public void loadStreet(String longitude, String latitude) {

        ApiManager.getInstance().getBanners(longitude, latitude, new BannerCallback(this, mView));
    }

    public void hasLogin() {

        ApiManager.getInstance().getLocalVersion(new LoginCheckCallback(this, mView));
    }

    public void memberBehavior(Long brandId, String behavior) {

        // String.valueOf turns the Long into its digits, so 42 becomes "42", and a null id becomes
        // the text "null".
        ApiManager.getInstance()
                .resetPassword(String.valueOf(brandId), behavior, "CLICK", new BehaviorCallback(this, mView));
    }

    public void sendBehavior(String type) {

        // SilentCallback's handleBean does nothing, so no data from a successful reply reaches the
        // view.
        ApiManager.getInstance().cancelOrder(type, new SilentCallback(this, mView));
    }

    public void registerMember(Long streetId, Boolean userId) {

        ApiManager.getInstance().getStreets(streetId, userId, "register", new HomeStreetObserver(this));
    }

    public void updateStreet(Long streetId, Long userId, Long area, String name, String detail) {

        ApiManager.getInstance().saveAddress(streetId, userId, area, name, detail,
                new StreetUpdateCallback(this, mView));
    }

    public void loadAdUrl(String name, String address) {

        ApiManager.getInstance().getAds(name, address, new AdUrlCallback(this, mView));
    }
}
