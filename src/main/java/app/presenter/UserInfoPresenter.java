/*
 * Issues user info and order amount requests for a UserInfoView through the ApiManager singleton,
 * with each callback holding this presenter and the view attached at call time.
 */
package app.presenter;

import app.net.ApiManager;
import app.refresh.ExceptionCallback;

public class UserInfoPresenter implements UserPresenterContract {

    /**
     * Only set by attachView with a UserInfoView or cleared to null, so the cast in getView holds.
     */
    public ExceptionCallback mView;

    public UserInfoPresenter() {}

    public void detachView() {

        this.mView = null;
    }

    public void attachView(UserInfoView userInfoView) {

        mView = userInfoView;
    }

    public void getUserInfo() {
        ApiManager.getInstance().loadUserInfo(new UserInfoCallback(this, mView));
    }

    public UserInfoView getView() {

        return (UserInfoView) mView;
    }

    public void queryOrderAmount(Long memberId) {

        ApiManager.getInstance().getOrderAmount(memberId, new OrderAmountCallback(this, mView));
    }
}
