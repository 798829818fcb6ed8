/*
 * Shows a checkout screen for one order. It reads the order serial from the launching intent, asks
 * the presenter for the payment methods and the server time, and lists the methods with the first
 * one preselected and the amount on the pay button. A countdown runs to the order's expiry, using
 * the response's own time as "now", then the server date, then the device clock; when it runs out
 * the pay button is disabled. Tapping pay sends the checked method either to a web checkout screen
 * or to a server request whose result opens the success screen or the WeChat pay screen. A
 * SimpleCount event with total zero closes the screen.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.net.ApiManager;
import app.presenter.PayPresenter;
import app.presenter.PaymentView;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ActivityUtils;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.GBaseRecyclerAdapter;
import com.dorletro.groupbuyxsm.adapter.PayTypeAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.PayTypeBean;
import com.dorletro.groupbuyxsm.bean.PayTypeDataBean;
import com.dorletro.groupbuyxsm.bean.WXBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.view.GRecyclerView;
import com.dorletro.groupbuyxsm.wxapi.WXPayEntryActivity;

import app.event.SimpleCount;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class OrderPayActiivty extends BaseActivity implements PaymentView {
    @BindView(R.id.top_bar_left_ib)
    public ImageButton mBackIb;
    @BindView(R.id.top_bar_right_ib)
    public ImageButton mTopBarRightIb;
    @BindView(R.id.top_bar_center_tv)
    public TextView mTitleTv;
    @BindView(R.id.count_down_timer)
    public CountdownView mCountdownV;
    @BindView(R.id.go_pay_bt)
    public TextView mGoPayBt;
    @BindView(R.id.pay_type_recyclerview)
    public GRecyclerView mPayTypeRecyclerview;
    @BindView(R.id.pay_remind1_tv)
    public TextView mRemind1Tv;
    @BindView(R.id.pay_remind2_tv)
    public TextView mRemind2Tv;

    @BindString(R.string.pay_submit)
    public String mPaySubmitStr;

    public PayPresenter mPresenter;
    public List<PayTypeBean> mList;
    public String mOrderSn;
    public String mPayAmount;

    /**
     * Server time in milliseconds, set by setServiceDate. It stays null until that response
     * arrives or if its date fails to parse. It is read only as the first fallback when the
     * pay-type response time cannot be parsed.
     */
    public Long mServiceDate;
    public String mExprie;
    /**
     * Set when the countdown ends or the expiry is already past. Nothing in this class clears it,
     * so from then on updateEnable keeps the pay button disabled whatever is checked.
     */
    public boolean mOutOfDate;
    public boolean mHaveSetTime;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.order_pay_activity, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; this lets onEvent receive the SimpleCount that
        // the success screen posts.
        EventBus.getDefault().register(this);

        ActivityUtils.setStatusBarLightMode(this);
        // The layout manager has to be set before setResponse attaches an adapter, so initView
        // runs before the request is sent.
        initView();
        initData();

    }

    private void initData() {
        mOrderSn = getIntent().getStringExtra("orderSn");
        mPresenter = new PayPresenter();
        mPresenter.attachView(this);
        // Both requests go out only when the network is connected. They answer independently, so
        // the server-date fallback in setResponse works only if setServiceDate has already run.
        sendRequest(mOrderSn);
    }

    private void initView() {
        mTopBarRightIb.setVisibility(View.INVISIBLE);
        mTitleTv.setText("收银台");
        mPayTypeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    private void sendRequest(String sn) {
        showLoadingDialog();
        if (isNetConnected()) {
            mPresenter.loadPayType(sn);
            mPresenter.loadServiceDate();
        }
    }

    @OnClick({R.id.top_bar_left_ib, R.id.go_pay_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_bar_left_ib:
                finish();
                break;
            case R.id.go_pay_bt:
                getPayTypeInfo();
                break;
        }
    }

    /**
     * Fills the screen from the pay-type response: the method list, the amount on the button and
     * the expiry countdown. updateEnable runs at the end even when the data is null, and with no
     * list the button stays disabled.
     */
    @Override
    public void setResponse(BaseBean<PayTypeDataBean> bean) {
        dismissLoadingDialog();
        PayTypeDataBean data = bean.getData();
        if (data != null) {
            mList = data.getDtos();
            if (mList != null && mList.size() > 0) {

                // Pre-checking the first method lets the button start enabled. The item click
                // listener re-runs updateEnable so the button follows the checked state.
                PayTypeBean infoBean = mList.get(0);
                infoBean.setChecked(true);

                GBaseRecyclerAdapter adapter = new PayTypeAdapter(this);
                adapter.setItemClickListener(position -> {
                    updateEnable();
                });
                adapter.setList(mList);
                mPayTypeRecyclerview.setAdapter(adapter);

            }
            // For example, an amount of 12.5 becomes "12.5" and is formatted into the pay_submit
            // string. The size span covers only the single "￥" character found in the result.
            mPayAmount = String.valueOf(data.getAmountPaid());
            String payStr = String.format(mPaySubmitStr, mPayAmount);
            mGoPayBt.setText(AppUtils.applySizeSpan(payStr, getResources().getDimensionPixelSize(R.dimen._16dp), payStr.indexOf("￥"), payStr.indexOf("￥") + 1));

            mExprie = data.getExpire();

            try {
                // The response's own timestamp is used as "now", so the remaining time is measured
                // against the server's clock rather than the phone's.
                Long time = DateUtils.getDateFormat().parse(bean.getTime()).getTime();
                countDownTime(time);
            } catch (ParseException e) {
                Logger.log(OrderPayActiivty.class, e);
                // fall back to the server date, then to the local clock
                if (mServiceDate != null) {
                    countDownTime(mServiceDate);
                } else {
                    countDownTime(System.currentTimeMillis());
                }
            }
        }

        updateEnable();
    }

    @Override
    public void setServiceDate(String date) {
        try {
            mServiceDate = DateUtils.getDateFormat().parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Remaining time is the expiry minus now, in milliseconds. For example, an expiry of 10:30:00
     * with now at 10:25:00 gives 300000, which starts the view; zero or less marks the order
     * expired at once. With no expiry string nothing happens, and the end listener is set before
     * start so the count reaching zero flips mOutOfDate.
     */
    private void countDownTime(long now) {
        if (mExprie == null) {
            return;
        }

        try {
            mCountdownV.setOnCountdownEndListener((cv) -> {
                mOutOfDate = true;
                updateEnable();
            });

            Date date = DateUtils.getDateFormat().parse(mExprie);
            long time = date.getTime() - now;
            if (time > 0) {
                mCountdownV.start(time);
            } else {
                mCountdownV.stop();
                mOutOfDate = true;
                updateEnable();
            }

            mHaveSetTime = true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The expired state takes precedence over everything else. Otherwise the button is enabled
     * exactly when at least one method in mList is checked.
     */
    private void updateEnable() {
        if (mOutOfDate) {
            mRemind1Tv.setText("订单已过期");
            mRemind2Tv.setVisibility(View.GONE);
            mCountdownV.setVisibility(View.GONE);
            mGoPayBt.setEnabled(false);
        } else {
            boolean enable = false;
            if (mList != null) {
                for (PayTypeBean infoBean : mList) {
                    if (infoBean.isChecked()) {
                        enable = true;
                    }
                }
            }
            mGoPayBt.setEnabled(enable);
        }
    }

    /**
     * When there is no parameter map and the status is "paid", no client-side payment step is
     * left, so the success screen opens directly. Otherwise the whole WXBean goes to
     * WXPayEntryActivity with the amount and order serial.
     */
    @Override
    public void setWxResponse(BaseBean<WXBean> bean) {
        dismissLoadingDialog();
        WXBean data = bean.getData();
        if (data.getParameterMap() == null && data.getPaySubmitStatus() != null && "paid".equals(data.getPaySubmitStatus())) {
            Intent it = new Intent(this, PaySuccessActivity.class);
            it.putExtra("orderSn", mOrderSn);
            it.putExtra("pay_amount", mPayAmount);
            startActivity(it);
        } else {
            Intent it = new Intent(this, WXPayEntryActivity.class);
            it.putExtra("data", data);
            it.putExtra("pay_amount", mPayAmount);
            it.putExtra("orderSn", mOrderSn);
            startActivity(it);
        }
    }

    /**
     * Takes the first checked method and dispatches on its plugin id. A plugin id not matched by
     * any case does nothing.
     */
    private void getPayTypeInfo() {
        PayTypeBean beanRet = null;
        for (int i = 0; i < mList.size(); i++) {
            PayTypeBean bean = mList.get(i);
            if (bean.isChecked()) {
                beanRet = bean;
                break;
            }
        }

        if (beanRet == null || !beanRet.isChecked()) {
            toastMessage("请先选择支付方式");
            return;
        }

        switch (beanRet.getPluginId()) {
            case "jinfuAlipayWapDirectPlugin":
                getAliWebPayInfo(beanRet.getPaymentName());
                break;
            case "weixinMobileSdkPlugin":
                // The installed check comes before any server call, so without the WeChat app only
                // a reminder dialog is shown.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
                wxapi.registerApp("YOUR_WX_APP_ID");
                if (!wxapi.isWXAppInstalled()) {
                    CommRemindDialogFragment.getInstance().singleConfirmBt()
                            .setRemindText(getString(R.string.wx_install_info))
                            .show(getSupportFragmentManager(), "remind");
                } else {
                    getWeiXinPayInfo(beanRet.getPluginId());
                }
                break;
            case "alipayBankPlugin":
                // submitted through the same server request as the WeChat payment
                getWeiXinPayInfo(beanRet.getPluginId());
                break;
        }
    }

    private void getWeiXinPayInfo(String payType) {
        showLoadingDialog();
        mPresenter.loadWxPay(mOrderSn, payType);
    }

    private void getAliWebPayInfo(String payName) {
        // The order serial is appended after the "sn=" query parameter of the host-adjusted URL.
        // The web screen also gets the title, amount and serial for its own follow-up.
        String url = ApiManager.withHost("https://shop.example/mall/payment/aplipaySubmit?sn=") + mOrderSn;
        Intent it = new Intent(this, AliPayWebActivity.class);
        it.putExtra("url", url);
        it.putExtra("title", payName);
        it.putExtra("pay_amount", mPayAmount);
        it.putExtra("orderSn", mOrderSn);
        startActivity(it);
    }

    @Override
    public void onDestroy() {
        // Stopping the countdown here means its end listener cannot run updateEnable on a screen
        // that is being destroyed.
        if (mCountdownV != null) {
            mCountdownV.stop();
        }

        // Detaches this view from the presenter before dropping the reference.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }

        if (mList != null) {
            mList.clear();
            mList = null;
        }

        mOrderSn = null;
        mPayAmount = null;

        EventBus.getDefault().unregister(this);


        super.onDestroy();
    }

    /**
     * Finishes only when total is zero, which the success screen posts right after it opens. Other
     * totals, such as PAY_BACK_HOME, leave this screen alone.
     */
    @Subscribe
    public void onEvent(SimpleCount countEvent) {
        int total = countEvent.total;
        if (total == 0) {
            finish();
        }
    }

}
