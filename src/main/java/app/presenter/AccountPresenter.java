/*
 * Registration presenter: each public method forwards its arguments to one ApiManager request or
 * to SingleTaskRunner, along with a new observer or task built from this presenter so the result
 * can reach the view later. The attached RegisterView lives in mView between attachView and
 * detachView. uploadAvatar, fetchUserInfo and submitRegister also hand the current mView straight
 * to their callbacks, so those callbacks keep whatever view was attached at call time.
 */
package app.presenter;

import app.net.ApiManager;
import com.alibaba.wireless.security.jaq.SecurityVerification;
import app.net.SingleTaskRunner;

import java.io.File;

public class AccountPresenter implements RegisterPresenter {
    /**
     * Null until attachView and again after detachView. The three methods that pass mView capture
     * its value when called, so a later detachView does not reach those callbacks.
     */
    public RegisterView mView;

    public void checkCode(String code, String phone) {
        ApiManager.getInstance().checkMobile(phone, new MobileAvailableObserver(this, code, phone));
    }

    public void loginWithPassword(String mobile, String password) {
        ApiManager.getInstance().sendRegisterMessage(mobile, password, new CodeResponseObserver(this));
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void attachView(RegisterView view) {
        this.mView = view;
    }

    @Override
    public RegisterView getView() {
        return mView;
    }

    public void uploadAvatar(File file) {
        ApiManager.getInstance().uploadImage(file, new UploadImageCallback(this, mView));
    }

    public void fetchUserInfo(String bduser) {
        ApiManager.getInstance().getSearchHistory(bduser, new SettingValueCallback(this,mView));
    }

    public void requestVerifyCode(String mobile) {
        ApiManager.getInstance().checkMobile(mobile, new MobileEnableObserver(this));
    }

    public void checkInviteCode(String code) {
        ApiManager.getInstance().checkLicenceCode(code, new LicenceCheckObserver(this));
    }

    public void verifySecurity(SecurityVerification verification) {
        SingleTaskRunner.execute(new SecurityVerifyTask(this, verification));
    }

    public void registerUser(Long id, Boolean bool) {
        ApiManager.getInstance().getStreets(id, bool, "register", new StreetResponseObserver(this));
    }

    public void submitRegister(String mobile, String code, String bduser, String user, String shop, String street, String province, String city, String area, String longitude, String latitude) {
        ApiManager.getInstance().registerAccount(mobile,code,bduser,user,shop,street,province,city,area,longitude,latitude,new RegisterSuccessCallback(this,mView));
    }
}
