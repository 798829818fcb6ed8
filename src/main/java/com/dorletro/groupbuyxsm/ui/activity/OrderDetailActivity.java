/*
 * Shows one order, identified by the "orderSn" intent extra, and lets the user pay for it or
 * cancel it while it is still unpaid. Each onResume asks a CartPresenter for the order, and
 * setOrderInfo redraws the status header, countdown, receiver details and item list from the
 * result. The pay and cancel buttons first call checkOrderStatus; setOrderPaymentStatus then reads
 * mGoPay to open the pay screen or a confirm dialog that ends in cancelOrder. The activity is
 * registered on the default EventBus for its whole lifetime: it posts a KeyedPair with slot 1
 * after a cancel, and it answers slot 2 events by asking the presenter to add to cart.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.event.KeyedPair;
import app.presenter.CartPresenter;
import app.presenter.OrderView;
import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DateUtils;
import app.widget.ScrollableHelper;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.GBaseRecyclerAdapter;
import com.dorletro.groupbuyxsm.adapter.OrderDetailAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DtosBean;
import com.dorletro.groupbuyxsm.bean.OdpdsBean;
import com.dorletro.groupbuyxsm.bean.OrderDetailBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.view.GRecyclerView;
import com.dorletro.groupbuyxsm.widget.HeaderScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements OrderView, ScrollableHelper.ScrollableContainer {

    /**
     * Values of getShowOrderStatusTag that setOrderInfo switches on; any other value keeps the
     * neutral layout with no background or remind text set by the switch.
     */
    public static final int WAIT_PAY = 0;
    public static final int UN_SEND = 1;
    public static final int PART_SEND = 2;
    public static final int ALL_SEND = 3;
    public static final int TRADE_SUCCESS = 4;
    public static final int CANCEL = 5;
    public static final int OUT_OF_DATE = 6;

    @BindView(R.id.back_ib)
    public ImageButton mBackIb;
    @BindView(R.id.top_bar_right_ib)
    public ImageButton mTopBarRightIb;
    @BindView(R.id.location_enter_iv)
    public ImageView mLocationEnterIv;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.reciever_tv)
    public TextView mRecieverTv;
    @BindView(R.id.reciever_address_tv)
    public TextView mRecieverAddressTv;
    @BindView(R.id.order_status_tv)
    public TextView mOrderStatusTv;
    @BindView(R.id.order_remind_tv)
    public TextView mOrderRemindTv;
    @BindView(R.id.order_status_rl)
    public LinearLayout mOrderStatusRl;
    @BindView(R.id.bottom_bar_ll)
    public LinearLayout mBottomBarLl;
    @BindView(R.id.linear_layout)
    public LinearLayout mLinearLayout;
    @BindView(R.id.line_tv)
    public TextView mLineTv;
    @BindView(R.id.countdown_view)
    public CountdownView mCountdownView;
    @BindView(R.id.cancel_bt)
    public Button mCancelBt;
    @BindView(R.id.go_pay_bt)
    public Button mGoPayBt;
    @BindView(R.id.recyclerview)
    public GRecyclerView mRecyclerview;
    @BindView(R.id.header_scroll_view)
    public HeaderScrollView mHeaderScrollView;
    /**
     * Pixel size applied by setOrderInfo to the status part of the waiting-for-payment header.
     */
    @BindDimen(R.dimen.medium_text_size)
    public int mTextSize;
    public String mOrderSn;
    public CartPresenter mPresenter;
    /**
     * Set by the pay and cancel buttons before checkOrderStatus, and read in setOrderPaymentStatus
     * to pick which of the two flows to continue.
     */
    public boolean mGoPay;

    @BindString(R.string.receiver_format)
    public String mRecieverFormat;
    @BindString(R.string.receive_address_format)
    public String mRecieveAddressFormat;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.order_detail_activity, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarColor(this, R.color.white);
        ActivityUtils.setStatusBarLightMode(this);
        initData();
        initView();
        // Registration is undone at the start of onDestroy, so events are only handled while the
        // activity exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mCountdownView != null) {
            // Stopping the countdown here keeps its end listener, which changes views, from firing
            // after the activity is gone.
            mCountdownView.stop();
        }
        super.onDestroy();
        mOrderSn = null;
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    private void initData() {
        // Every request this screen makes uses this order number; if the extra is absent it is
        // null.
        mOrderSn = getIntent().getStringExtra("orderSn");
        mPresenter = new CartPresenter();
        mPresenter.attachView(this);
    }

    private void initView() {
        mHeaderScrollView.setCurrentScrollableContainer(this);
        mLocationEnterIv.setVisibility(View.GONE);
        mTitleTv.setText("订单详情");
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setOrderInfo(BaseBean<OrderDetailBean> bean) {
        dismissLoadingDialog();
        OrderDetailBean mOrderDetailBean = bean.getData();
        // Because setOrderInfo runs on every resume, each view it may change is first reset: the
        // pay bar and its divider show only for WAIT_PAY, and the countdown is hidden and stopped
        // until the switch restarts it.
        mBottomBarLl.setVisibility(mOrderDetailBean.getShowOrderStatusTag() == WAIT_PAY ? View.VISIBLE : View.GONE);
        mLineTv.setVisibility(mOrderDetailBean.getShowOrderStatusTag() == WAIT_PAY ? View.VISIBLE : View.GONE);
        mOrderStatusTv.setText(mOrderDetailBean.getShowOrderStatus());
        mLinearLayout.setVisibility(View.VISIBLE);
        mCountdownView.setVisibility(View.GONE);
        mCountdownView.stop();
        switch (mOrderDetailBean.getShowOrderStatusTag()) {
            case WAIT_PAY:
                mCountdownView.setVisibility(View.VISIBLE);
                mOrderStatusRl.setBackgroundResource(R.drawable.detail_grey_bg);
                // The text before the "(" keeps the status name at mTextSize, while the note about
                // automatic cancellation after it keeps the view's default size.
                String text = String.format("%s (超时未付款订单将自动取消)", mOrderDetailBean.getShowOrderStatus());
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(mTextSize);
                builder.setSpan(span, 0, text.indexOf("("), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mOrderStatusTv.setText(builder);
                mOrderRemindTv.setText("剩余:");
                try {
                    // Counts down the difference in milliseconds between the expiry date and the
                    // time sent with the response. For example, an expiry 30 minutes after that
                    // time starts it at 1,800,000 ms, so the device clock does not decide the
                    // remaining time.
                    mCountdownView.start(DateUtils.getDateFormat().parse(mOrderDetailBean.getExpireDate()).getTime() -
                            DateUtils.getDateFormat().parse(bean.getTime()).getTime());
                    // When the countdown reaches zero the screen is switched to the cancelled look
                    // locally, without a new request.
                    mCountdownView.setOnCountdownEndListener(cd -> {
                        //倒计时结束，订单因为超时未付款自动取消，刷新订单状态
                        outOfDate();
                    });
                } catch (ParseException e) {
                    // If either date fails to parse, the countdown stays visible but is not
                    // started and no end listener is set.
                    e.printStackTrace();
                }
                break;
            case UN_SEND:
                mOrderStatusRl.setBackgroundResource(R.drawable.detail_blue_bg);
                mOrderRemindTv.setText("我们将尽快发货，请您耐心等待");
                break;
            case PART_SEND:
                mOrderStatusRl.setBackgroundResource(R.drawable.detail_orange_bg);
                mOrderRemindTv.setText("未签收订单将在发货15天后自动签收");
                break;
            case ALL_SEND:
                mOrderStatusRl.setBackgroundResource(R.drawable.detail_yellow_bg);
                mOrderRemindTv.setText("未签收订单将在发货15天后自动签收");
                break;
            case TRADE_SUCCESS:
                mOrderStatusRl.setBackgroundResource(R.drawable.detail_green_bg);
                mOrderRemindTv.setText("交易已完成，感谢使用示例平台订货");
                break;
            case CANCEL:
                orderCanceled();
                break;
            case OUT_OF_DATE:
                mOrderStatusRl.setBackgroundResource(R.drawable.detail_out_of_date_bg);
                mLinearLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // converNullToStr is applied to each value before it goes into the format templates.
        mRecieverTv.setText(String.format(mRecieverFormat, AppUtils.converNullToStr(mOrderDetailBean.getMemberName())
                , AppUtils.converNullToStr(mOrderDetailBean.getMobile())));
        mRecieverAddressTv.setText(String.format(mRecieveAddressFormat, AppUtils.converNullToStr(mOrderDetailBean.getShopAddress())));
        List<OdpdsBean> mOdpdsBeanList = mOrderDetailBean.getOdpds();
        // An extra row carrying the order number, amounts and creation date is added after the
        // items, so the adapter gets the order summary as the last entry; when the item list is
        // null the adapter gets null and no summary row is added.
        OdpdsBean detailItem = new OdpdsBean();
        detailItem.setOrderSn(mOrderDetailBean.getOrderSn());
        detailItem.setCouponAmount(mOrderDetailBean.getCouponAmount());
        detailItem.setOriginalAmount(mOrderDetailBean.getOriginalAmount());
        detailItem.setPaymentAmount(mOrderDetailBean.getPaymentAmount());
        detailItem.setCreateDate(mOrderDetailBean.getCreateDate());
        if (mOdpdsBeanList != null) {
            mOdpdsBeanList.add(detailItem);
        }
        GBaseRecyclerAdapter<OdpdsBean> mAdapter = new OrderDetailAdapter(this);
        mAdapter.setList(mOdpdsBeanList);
        mRecyclerview.setAdapter(mAdapter);
    }

    private void outOfDate() {
        // Used when the countdown ends: besides the cancelled header it hides the pay bar and
        // divider, because the order can no longer be paid.
        orderCanceled();
        mBottomBarLl.setVisibility(View.GONE);
        mLineTv.setVisibility(View.GONE);
    }

    private void orderCanceled() {
        mOrderStatusRl.setBackgroundResource(R.drawable.detail_cancel_bg);
        mOrderStatusTv.setText("已取消");
        // Hides mLinearLayout, the block that holds the countdown and remind text.
        mLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public View getScrollableView() {
        // Given to HeaderScrollView through setCurrentScrollableContainer so it can coordinate its
        // header with the item list.
        return mRecyclerview;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the pay screen shows the order's updated
        // status.
        sendRequest();
    }

    private void sendRequest() {
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.loadGoodsDetail(mOrderSn);
        }
    }


    @OnClick({R.id.mBackIb, R.id.mTopBarRightIb, R.id.mGoPayBt, R.id.mCancelBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackIb:
                finish();
                break;
            case R.id.mTopBarRightIb:
                toastMessage(R.string.no_custom_service);
                break;
            case R.id.mCancelBt:
                mGoPay = false;
                checkOrderStatus();
                break;
            case R.id.mGoPayBt:
                mGoPay = true;
                checkOrderStatus();
                break;
            default:
                break;
        }
    }

    private void checkOrderStatus() {
        if (isNetConnected()) {
            showLoadingDialog();
            // Called by both the pay and cancel buttons; the branch taken afterwards depends on
            // mGoPay.
            mPresenter.loadAddressList(mOrderSn);
        }
    }

    @Override
    public void setOrderPaymentStatus(BaseBean bean, String mix) {
        dismissLoadingDialog();
        if (mGoPay) {
            Intent intent = new Intent(OrderDetailActivity.this, OrderPayActiivty.class);
            intent.putExtra("orderSn", mOrderSn);
            startActivity(intent);
        } else {
            // Cancelling needs a confirmation: the request is only sent from the dialog's confirm
            // listener.
            CommRemindDialogFragment mRemindDialogFragment = CommRemindDialogFragment.getInstance();//取消订单
            mRemindDialogFragment.setConfirmListener(v -> cancelOrder())
                    .setRemindText("请确定是否取消该订单?");
            mRemindDialogFragment.show(getSupportFragmentManager(), "cancel");
        }
    }

    private void cancelOrder() {
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.cancelOrder(mOrderSn);
        }
    }

    @Override
    public void setCancelResponse(BaseBean bean) {
        dismissLoadingDialog();
        // Slot 1 is posted for other subscribers; this activity's own onEvent ignores it because
        // it only acts on slot 2.
        KeyedPair keyedPair = new KeyedPair();
        keyedPair.slot = 1;
        EventBus.getDefault().post(keyedPair);
        finish();
    }

    @Subscribe
    public void onEvent(KeyedPair keyedPair) {
        if (keyedPair.slot == 2) {
            // Slot 2 events must carry a DtosBean in label, or this cast throws.
            DtosBean bean = (DtosBean) keyedPair.label;
            showLoadingDialog();
            mPresenter.addToCart(bean.getEcomOrderSn(), 5);
        }
    }

    @Override
    public void shippingOrderResponse() {
        dismissLoadingDialog();
        // Reloads the order after the presenter reports this response, so the header and list
        // reflect the change.
        sendRequest();
    }
}
