/*
 * Shows the outcome screen after a payment, with the amount paid. On creation it posts a
 * SimpleCount of zero to close the pay screen and starts a 10000 ms timer that ticks every 1000
 * ms. Each button click posts events for other screens and then finishes, and every finish posts a
 * KeyedPair with slot 1. The timer is cancelled in onDestroy.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.event.IndexedPair;
import app.event.KeyedPair;
import app.event.SimpleCount;
import app.ui.callbacks.PaySuccessCountDownTimer;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {
    /**
     * Of these codes, this class itself uses only PAY_BACK_HOME, as a SimpleCount total.
     */
    public final static int PAY_SUCCESS     = 0;
    public final static int PAY_CANCEL      = 1;
    public final static int PAY_FAIL        = 2;
    public final static int PAY_CHECK_ORDER = 3;
    public final static int PAY_BACK_HOME   = 4;

    @BindView(R.id.top_bar_right_ib)
    public ImageButton mTopBarRightIb;
    @BindView(R.id.top_bar_center_tv)
    public TextView    mTitleTv;
    @BindView(R.id.pay_result_iv)
    public ImageView   mPayResultIv;
    @BindView(R.id.pay_result_tv)
    public TextView    mPayResultTv;
    @BindView(R.id.pay_amount_tv)
    public TextView    mPayAmoutTv;
    @BindView(R.id.pay_check_order_bt)
    public Button      mCheckOrderBt;
    @BindView(R.id.pay_back_home_bt)
    public Button      mBackHomeBt;

    @BindString(R.string.pay_flag)
    public String mPayFlag;

    public String                mOrderSn;
    /**
     * Created together with the activity, so it exists before onCreate starts it. onDestroy
     * cancels it and drops the reference.
     */
    public CountDownTimer        mTimer = new PaySuccessCountDownTimer(this, 10000, 1000);

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.pay_success_activity, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTv.setText(R.string.pay_success_title);
        // The check-order button starts disabled.
        mCheckOrderBt.setEnabled(false);
        mTopBarRightIb.setVisibility(View.GONE);

        String payAmount = getIntent().getStringExtra("pay_amount");
        mOrderSn = getIntent().getStringExtra("orderSn");

        // A missing amount leaves the text empty; otherwise, for example, "12.5" is formatted into
        // the pay_flag string.
        mPayAmoutTv.setText(payAmount != null ? String.format(mPayFlag, payAmount) : "");

        // closes the pay screen that is waiting for this result
        SimpleCount simpleCount = new SimpleCount();
        simpleCount.total = 0;
        EventBus.getDefault().post(simpleCount);
        mTimer.start();
    }

    /**
     * Each branch, including the back button, which has no case of its own, ends in finish and so
     * in the KeyedPair post.
     */
    @OnClick({R.id.top_bar_left_ib, R.id.pay_check_order_bt, R.id.pay_back_home_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_check_order_bt:
                // A plain SimpleCount is posted before the order detail screen opens for the same
                // order serial.
                EventBus.getDefault().post(new SimpleCount());
                Intent it = new Intent(this, OrderDetailActivity.class);
                it.putExtra("orderSn", mOrderSn);
                startActivity(it);
                break;
            case R.id.pay_back_home_bt:
                SimpleCount simpleCount = new SimpleCount();
                // Unlike the zero count sent in onCreate, this total of 4 does not close a
                // listening pay screen.
                simpleCount.total = PAY_BACK_HOME;
                EventBus.getDefault().post(simpleCount);

                // switches the main screen to its home tab
                IndexedPair indexedPair = new IndexedPair();
                indexedPair.index = R.id.bottom_menu_home_rb;
                EventBus.getDefault().post(indexedPair);
                break;
        }

        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops any further ticks after the screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        mOrderSn = null;
    }

    /**
     * Overridden so that every way of closing this screen posts the KeyedPair, after the base
     * finish call.
     */
    @Override
    public void finish() {
        super.finish();
        KeyedPair keyPair = new KeyedPair();
        keyPair.slot = 1;
        EventBus.getDefault().post(keyPair);
    }
}
