/*
 * An activity that both starts a WeChat Pay request and receives its result. onCreate creates and
 * registers the IWXAPI and reads the order number, amount and WXBean from the intent that started
 * it. It sends a PayReq built from the bean's parameter map, then hands the intent to
 * handleIntent. Result intents that arrive later come through onNewIntent to the same handler.
 * onResp turns the result code into a success page, a failure toast or an EventBus event, then
 * finishes. The success page gets mOrderSn and mPayAmount as read from the first intent, since
 * onNewIntent does not read them again.
 */
package com.dorletro.groupbuyxsm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.event.SimpleCount;
import app.util.Logger;
import app.util.DialogUtils;
import org.greenrobot.eventbus.EventBus;

import com.dorletro.groupbuyxsm.bean.ParameterMapBean;
import com.dorletro.groupbuyxsm.bean.WXBean;
import com.dorletro.groupbuyxsm.ui.activity.PaySuccessActivity;

/**
 * 微信支付回调界面
 *
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    public String mOrderSn;
    public String mPayAmount;

    /**
     * Posts a SimpleCount with total 1 on the default EventBus; onResp calls this only for code
     * -2.
     */
    public final void sendPayResultEvent() {
        SimpleCount count = new SimpleCount();
        count.total = 1;
        EventBus.getDefault().post(count);
    }

    /**
     * Uses the order number and amount saved in onCreate, under the same extra keys the activity
     * itself was started with.
     */
    public final void openPaySuccessPage() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("orderSn", mOrderSn);
        intent.putExtra("pay_amount", mPayAmount);
        startActivity(intent);
    }

    public final void sendPayRequest(ParameterMapBean data) {
        // With null data an error dialog is shown and no request is sent.
        if (data == null) {
            DialogUtils.showMessage("参数有误，请联系客服", this);
            return;
        }
        String getAppid = data.getAppid();     //应用ID
        String getPartnerid = data.getPartnerid();  //商户号
        String getPrepayid = data.getPrepayid();   //预支付码
        String getPackageX = data.getPackageX();
        String getTimestamp = data.getTimestamp();   //时间戳
        String getSign = data.getSign();         //签名
        Logger.log(WXPayEntryActivity.class, "getAppid:" + getAppid +
                " getPartnerid:" + getPartnerid +
                " getPrepayid:" + getPrepayid +
                " getPackageX:" + getPackageX +
                "" + " getTimestamp:" + getTimestamp +
                " getSign:" + getSign);

        IWXAPI api = wxApi;

        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        // nonceStr comes from getNoncestr, which the log line above leaves out.
        req.nonceStr = data.getNoncestr();

        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();

        // wxApi is only set in onCreate, so this method works only after that point.
        api.sendReq(req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created and registered first because sendPayRequest and handleIntent both use
        // wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WX_APP_ID");
        mOrderSn = getIntent().getStringExtra("orderSn");
        WXBean wxBean = (WXBean) getIntent().getSerializableExtra("data");
        mPayAmount = getIntent().getStringExtra("pay_amount");


        // Without a WXBean no payment request is sent, but the intent is still passed to
        // handleIntent below.
        if (wxBean != null) {
            sendPayRequest(wxBean.getParameterMap());
        }
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent now returns the newest intent; this activity is passed as the IWXAPIEventHandler.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * 0 opens the success page, -1 shows a failure toast, -2 only posts the count event, other
     * codes do nothing; the activity finishes in every case.
     */
    @Override
    public void onResp(BaseResp res) {
        switch (res.errCode) {
            case -2:
                sendPayResultEvent();
                break;
            case -1:
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                openPaySuccessPage();
                break;
            default:
                break;
        }
        finish();
    }
}
