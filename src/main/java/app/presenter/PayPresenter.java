/*
 * Issues payment requests for a PaymentView through the ApiManager singleton for pay info, service
 * date and pay types. Each is answered by a callback that holds this presenter and the view
 * attached at call time and checks for a view before delivering.
 */
package app.presenter;

import app.net.ApiManager;

// PayPresenter负责链接服务器处理支付数据
public class PayPresenter implements PaymentPresenter {

    public PaymentView mView;

    public PayPresenter() {}

    public void detachView() {

        mView = null;
    }

    public void attachView(PaymentView paymentView) {

        mView = paymentView;
    }

    public void loadWxPay(String amount, String postStreetCode) {

        ApiManager.getInstance().getWxPayInfo(amount, postStreetCode, new WxPayCallback(this, mView));
    }

    public PaymentView getView() {

        return mView;
    }

    public void loadServiceDate() {

        ApiManager.getInstance().fetchSettings(new ServiceDateCallback(this, mView));
    }

    public void loadPayType(String type) {

        ApiManager.getInstance().getPayTypes(type, new PayTypeCallback(this, mView));
    }
}
