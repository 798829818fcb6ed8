/*
 * Issues address, code and order requests through the ApiManager singleton, giving each request a
 * new callback that holds this presenter and the view attached at call time. Those callbacks read
 * getView again before delivering, so detachView stops later deliveries, and a request made before
 * attachView hands null to the callback as its error callback.
 */
package app.presenter;

import app.net.ApiManager;

import java.util.List;

// AddressPresenter负责链接服务器处理收货地址数据
public class AddressPresenter implements AddressPresenter2 {

    public AddressView mView;

    public AddressPresenter() {}

    public void detachView() {

        mView = null;
    }

    public void submitOrder(List<String> productQuantity, List<Long> coupon, String address,
            String payment, String serviceDate, String orderMessage, String isInvoice) {

        ApiManager.getInstance()
                .submitOrder(productQuantity, coupon, address, payment, serviceDate, orderMessage, isInvoice,
                        new SubmitOrderCallback(this, mView));
    }

    public void getCode(String mobile) {

        // Two requests run in sequence: confirmReceipt here, then CodeRequestCallback issues
        // fetchCode for the same mobile on success.
        requestCode(mobile);
    }

    public AddressView getView() {

        return mView;
    }

    public final void requestCode(String mobile) {

        ApiManager.getInstance().confirmReceipt(mobile, new CodeRequestCallback(this, mView, mobile));
    }

    public void getStreet(Long streetId, Boolean idCard) {

        ApiManager.getInstance().getStreets(streetId, idCard, "register", new AddressStreetObserver(this));
    }

    public void submitStreetInfo(String id, String name, String detail, String phone, String streetCode,
            String streetLabel) {

        // AddAddressCallback receives id, phone, name and detail in that order and echoes them to
        // the view as its four address arguments.
        ApiManager.getInstance().updateShopInfo(id, name, detail, phone, streetCode, streetLabel,
                new AddAddressCallback(this, mView, id, phone, name, detail));
    }

    public void attachView(AddressView loginView) {

        mView = loginView;
    }
}
