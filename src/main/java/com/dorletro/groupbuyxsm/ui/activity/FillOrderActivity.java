/*
 * Shows a checkout screen for an order handed in through the launching Intent, lets the user pick
 * coupons, a delivery address and a manager, and submits the order. onCreate sets up the views,
 * then initData reads the Intent's "id" list and its serialized "data" OrderBean, and setOrderInfo
 * fills the receiver rows, the payable total and the adapter's list. Address, SMS-code, street and
 * submit requests go through AddressPresenter, which answers through the AddressView callbacks
 * here. A saved address leads straight into submitOrder, and a successful submit opens
 * OrderPayActiivty with the returned order number and closes this screen. Dialog listeners fill
 * mSelectCounpons, mMember and mManager, and submitOrder reads them later.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.event.CounterRecord;
import app.net.ApiManager;
import app.presenter.AddressPresenter;
import app.presenter.AddressView;
import app.ui.callbacks.FillOrderAreaListener;
import app.ui.callbacks.FillOrderItemListener;
import app.ui.callbacks.FillOrderRemindCallback;
import app.ui.callbacks.FillOrderStreetListener;
import app.widget.ScrollableHelper;

import app.util.AppUtils;
import app.util.MobileUtils;
import app.util.ActivityUtils;
import app.util.DialogUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.OrderItemAdapter;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.CounponBean;
import com.dorletro.groupbuyxsm.bean.CouponNumberBean;
import com.dorletro.groupbuyxsm.bean.DealerAgentBean;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.bean.OrderDealerBean;
import com.dorletro.groupbuyxsm.bean.OrderProductListBean;
import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.dialog.ManagerBottomDialog;
import com.dorletro.groupbuyxsm.dialog.ProductOrderListFragment;
import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;
import com.dorletro.groupbuyxsm.dialog.TicketBottomSheetFragment;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.view.GRecyclerView;
import com.dorletro.groupbuyxsm.widget.HeaderScrollView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单页面
 */

public class FillOrderActivity extends BaseActivity implements AddressView, ScrollableHelper.ScrollableContainer {

    @BindView(R.id.top_bar_right_ib)
    public ImageButton mTopBarRightIb;
    @BindView(R.id.top_bar_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.reciever_tv)
    public TextView mRecieverTv;
    @BindView(R.id.receiver_address_tv)
    public TextView mRecieverAddressTv;

    @BindView(R.id.pay_type_tv)
    public TextView mPayTypeTv;
    @BindView(R.id.order_real_pay_tv)
    public TextView mOrderRealPayTv;
    @BindView(R.id.order_recyclerview)
    public GRecyclerView mOrderRecyclerView;

    @BindView(R.id.header_scroll_view)
    public HeaderScrollView mHeaderScrollView;

    /**
     * Created in initData and detached and nulled in onDestroy, so presenter calls are only valid
     * between those two points.
     */
    public AddressPresenter mPresenter;
    /**
     * Sent as the payment type on every submit; no other payment type is passed in the shown code.
     */
    public static final String ONLINE_PAYMENT = "ONLINE_PAYMENT";

    public List<String> mIds;
    public OrderBean mOrderBean;
    public String mOrderAmount;
    /**
     * Set by setOrderInfo and cleared by addAddressResponse; while true, the submit button opens
     * the street dialog instead of submitting.
     */
    public boolean mNoRecieveAddress;
    public StreetBottomSheetDialogFragment mFragment;
    public AreaBottomDialog mAreaBottomDialog;
    public String mAreaId, mStreetId;
    /**
     * Handed to the area dialog with each street response as its current tag.
     */
    public String mAreaTag = "";
    public OrderItemAdapter mAdapter;
    /**
     * The three coupon fields are copied from the OrderBean in setOrderInfo; getUseableTicket does
     * nothing while any of them is null.
     */
    public Integer mCouponCount;
    public List<CounponBean> mCouponDtos;
    public Integer mCouponLimit;
    /**
     * Serial numbers of the checked coupons, rebuilt on each selection; stays null until the first
     * selection and is passed to submit as it is.
     */
    public List<String> mSelectCounpons;
    /**
     * mMember holds the "id(name)" text from the manager dialog and is split at submit; mManager
     * is sent unchanged.
     */
    public String mMember, mManager;
    /**
     * Dealer groups from the order plus one trailing summary item; the adapter is given this same
     * list, so changes here show after notifyDataSetChanged.
     */
    public List<OrderDealerBean> mList;

    @BindString(R.string.receiver_str)
    public String mRecieverStr;
    /**
     * Format string that takes the amount as its one string argument.
     */
    @BindString(R.string.pay_flag)
    public String mPayFlagStr;

    /**
     * Gives HeaderScrollView the recycler as the inner scrolling view; initView registers this
     * activity as the container.
     */
    @Override
    public View getScrollableView() {
        return mOrderRecyclerView;
    }


    @Override
    public View getView() {
        View view = getLayoutInflater().inflate(R.layout.activity_order_fill, null);
        return view;
    }

    /**
     * initView runs before initData so the recycler already has its layout manager when
     * setOrderInfo attaches the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarColor(this, R.color.grey_ec);
        ActivityUtils.setStatusBarLightMode(this);
        initView();
        initData();
    }

    /**
     * One fragment is reused; its data is refreshed on every call, and the isAdded check stops a
     * second tap from showing it twice while it is open.
     */
    private void showFillStreetDialog() {
        if (mFragment == null) {
            mFragment = StreetBottomSheetDialogFragment.getInstance();
            mFragment.setListener(new FillOrderStreetListener(FillOrderActivity.this));
        }
        mFragment.setData(mOrderBean);
        if(!mFragment.isAdded()){
            mFragment.show(getSupportFragmentManager(),"street");
        }
    }

    /**
     * The listener sums the checked coupons and shows the order amount minus that sum, floored at
     * zero. Example: amount "100.00" with coupons of 30 and 80 gives countMoney 110.00, money
     * -10.00, then 0.00 is shown. mOrderAmount is parsed with Double.valueOf, which throws if it
     * is null or not numeric.
     */
    public final void getUseableTicket() {
        if (mCouponCount != null && mCouponDtos != null && mCouponLimit != null) {
            TicketBottomSheetFragment fragment = TicketBottomSheetFragment.getInstance();
            fragment.setSelectListener(new TicketBottomSheetFragment.TicketSelectListener() {
                @Override
                public void onSelected(List<CounponBean> tickets) {
                    if (tickets != null) {
                        int count = 0;
                        // The sum starts at 0.00 and is rescaled after each add, so the running
                        // total always carries two decimals.
                        BigDecimal countMoney = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (mSelectCounpons == null) {
                            mSelectCounpons = new ArrayList<>();
                        }
                        // Cleared on each selection so the list holds only the latest choice, not
                        // a merge of earlier ones.
                        mSelectCounpons.clear();
                        for (CounponBean counponBean : tickets) {
                            if (counponBean.isChecked()) {
                                mSelectCounpons.add(counponBean.getSn());
                                count += 1;
                                countMoney = countMoney.add(counponBean.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.setTicket(count, countMoney);
                        }
                        BigDecimal money = BigDecimal.valueOf(Double.valueOf(mOrderAmount)).setScale(2, BigDecimal.ROUND_HALF_UP);
                        money = money.subtract(countMoney);
                        if (money.compareTo(BigDecimal.ZERO) < 0) {
                            money = BigDecimal.ZERO;
                        }
                        mOrderRealPayTv.setText(String.format(mPayFlagStr, String.valueOf(money.setScale(2, RoundingMode.HALF_UP))));
                    }

                }
            });
            // The sheet receives the full order amount, before any coupon is subtracted.
            fragment.setTicketCount(mCouponCount, mCouponDtos, mCouponLimit, BigDecimal.valueOf(Double.valueOf(mOrderAmount)));
            fragment.show(getSupportFragmentManager(), "ticket");
        }

    }

    private void initData() {
        Intent intent = getIntent();
        mIds = intent.getStringArrayListExtra("id");
        mOrderBean = (OrderBean) intent.getSerializableExtra("data");
        setOrderInfo(mOrderBean);
        mPresenter = new AddressPresenter();
        mPresenter.attachView(this);
    }

    private void initView() {
        mTitleTv.setText(R.string.account_order_str);
        mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHeaderScrollView.setCurrentScrollableContainer(FillOrderActivity.this);
    }

    /**
     * Asks ApiManager for the value stored under the customer-service-phone key;
     * FillOrderRemindCallback handles the reply.
     */
    public final void showTelDialog() {
        ApiManager.getInstance().getSearchHistory(SettingKeyEnum.CUSTOMER_SERVICE_PHONE.getKey(), new FillOrderRemindCallback(this, this));
    }

    /**
     * An empty or malformed number only shows a toast; a valid number is sent only when the
     * network is connected, and the reply arrives in setCodeSuccess.
     */
    public final void getSmsCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            toastMessage("手机号不能为空");
            return;
        }
        if (!MobileUtils.isMobile(phone)) {
            toastMessage("手机号不正确，请重新输入");
            return;
        }
        if (isNetConnected()) {
            mPresenter.getCode(phone);
        }
    }

    /**
     * The loading dialog shown here is dismissed in setStreetResponse when the presenter answers.
     */
    public final void getStreet(Long areaId, boolean isStreet) {
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.getStreet(areaId, Boolean.valueOf(isStreet));
        }
    }


    /**
     * Submit first checks mNoRecieveAddress, so an order without an address always goes through
     * the street dialog, whose save path submits by itself.
     */
    @OnClick({R.id.back_btn, R.id.top_bar_right_ib, R.id.address_row, R.id.pay_type_row, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.top_bar_right_ib:
                toastMessage(R.string.getting_order_tel);
                showTelDialog();
                break;
            case R.id.address_row:
                showFillStreetDialog();
                break;
            case R.id.submit_tv:
                if (mNoRecieveAddress) {
                    showFillStreetDialog();
                } else {
                    submitOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Detaching stops presenter callbacks from reaching this activity after it is gone; lists and
     * the adapter are cleared and nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (mIds != null) {
            mIds.clear();
            mIds = null;
        }
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
        if (mList != null) {
            mList.clear();
            mList = null;
        }

    }

    /**
     * Only response code 200 acts. mFragment is used without a null check, so this relies on the
     * street dialog having been created first.
     */
    @Override
    public void setCodeSuccess(BaseBean response) {
        if (response.getCode() == 200) {
            mFragment.setCodeSuccess();
            DialogUtils.showMessage(getString(R.string.registr_success_flag), FillOrderActivity.this);
        }
    }


    /**
     * The area dialog is built once, with confirmation required and the area listener; each
     * response refreshes its data and shows it again.
     */
    @Override
    public void setStreetResponse(AreaBean baseResponse) {
        dismissLoadingDialog();
        if (mAreaBottomDialog == null) {
            mAreaBottomDialog = new AreaBottomDialog(this);
            mAreaBottomDialog.setConfirmRequired(true);
            mAreaBottomDialog.setSelectListener(new FillOrderAreaListener(FillOrderActivity.this));
        }
        mAreaBottomDialog.setAreaData(baseResponse.getMap(), mAreaTag, baseResponse.getStreet());
        mAreaBottomDialog.show();
    }

    /**
     * After the address is saved: fills both receiver rows, clears the no-address flag, posts a
     * CounterRecord with count 3 on EventBus, closes the street sheet, then submits at once.
     */
    @Override
    public void addAddressResponse(String recieverTv, String recieverPhoneTv, String recieverAddressStreetTv, String recieverAddressTv) {
        dismissLoadingDialog();
        mRecieverTv.setText(String.format(mRecieverStr, AppUtils.converNullToStr(recieverTv), AppUtils.converNullToStr(recieverPhoneTv)));
        mRecieverAddressTv.setText(AppUtils.converNullToStr(recieverAddressStreetTv + recieverAddressTv));
        mNoRecieveAddress = false;
        CounterRecord record = new CounterRecord();
        record.count = 3;
        EventBus.getDefault().post(record);
        if (mFragment != null) {
            mFragment.dismiss();
        }
        submitOrder();
    }

    /**
     * The response data is cast to String and used as the order number for the payment screen.
     */
    @Override
    public void setSubmitOrder(BaseBean response) {
        dismissLoadingDialog();
        String orderSn = (String) response.getData();
        goOrderPayActiivty(orderSn);
    }

    /**
     * finish runs after startActivity, so going back from payment does not return to this form.
     */
    private void goOrderPayActiivty(String orderSn) {
        Intent intent = new Intent(FillOrderActivity.this, OrderPayActiivty.class);
        intent.putExtra("orderSn", orderSn);
        startActivity(intent);
        this.finish();
    }

    public void setCounponNumber(BaseBean<CouponNumberBean> response) {}

    /**
     * Collects the group-buy product id of every product in each dealer group, skipping groups
     * with no product list, such as the trailing summary item. A dealer's memo object is added
     * only when its memo text is non-empty, and the memos are sent as one JSON array string.
     */
    private void submitOrder() {
        if(isNetConnected()){
            List<Long> idlist = new ArrayList<>();
            List<Object> memosList = new ArrayList<>();
            for (OrderDealerBean dealerBean : mList) {
                List<OrderProductListBean> products = dealerBean.getCartProductBeanList();
                if (products != null) {
                    for (OrderProductListBean orderProductBean : products) {
                        idlist.add(orderProductBean.getGroupBuyProductId());
                    }
                }
                if(dealerBean.getMemos()!=null && !TextUtils.isEmpty(dealerBean.getMemos().getMemo())){
                    memosList.add(dealerBean.getMemos());
                }

            }
            // mMember has the form "id(name)"
            String managerId = "";
            String managerName = "";
            // Example: mMember "12(abc)" gives managerId "12" and managerName "abc"; the last
            // character is dropped as the closing bracket. Without "(" both stay empty strings.
            if (!TextUtils.isEmpty(mMember) && mMember.contains("(")) {
                managerId = mMember.substring(0, mMember.indexOf("("));
                managerName = mMember.substring(mMember.indexOf("(") + 1, mMember.length() - 1);
            }
            showLoadingDialog();
            mPresenter.submitOrder(mSelectCounpons, idlist, ONLINE_PAYMENT, mManager, managerId, managerName, com.alibaba.fastjson.JSON.toJSONString(memosList));
        }
    }

    /**
     * Picking an entry only stores member and manager and shows the member in the list; nothing is
     * sent until submitOrder.
     */
    public final void getManager(List<DealerAgentBean> managerList) {
        ManagerBottomDialog managerBottomDialog = new ManagerBottomDialog(this);
        managerBottomDialog.setListener (new ManagerBottomDialog.ManagerSelectListener() {
            @Override
            public void onSelected(String member, String manager) {
                mMember = member;
                mManager = manager;
                if (mAdapter != null) {
                    mAdapter.setMember(member);
                }
            }
        });
        managerBottomDialog.setList(managerList);
        managerBottomDialog.show();
    }

    /**
     * Can run more than once: the list is cleared and refilled each time, but the adapter and its
     * listeners are created only on the first call, so the item-click listener keeps the first
     * OrderBean.
     */
    public void setOrderInfo(OrderBean orderBean) {
        dismissLoadingDialog();
        mRecieverTv.setText(String.format(mRecieverStr, AppUtils.converNullToStr(orderBean.getMemberName()), AppUtils.converNullToStr(orderBean.getMobile())));
        mRecieverAddressTv.setText(AppUtils.converNullToStr(orderBean.getShopAddress()));

        // && binds tighter than ||, so the status test applies only when the status is non-null.
        // Example: status 5 marks the address as missing even when address, name and mobile are
        // all filled.
        mNoRecieveAddress = TextUtils.isEmpty(orderBean.getAddressInfo()) || TextUtils.isEmpty(orderBean.getMemberName()) || TextUtils.isEmpty(orderBean.getMobile()) || orderBean.getShippingAddressStatus() != null &&
                (orderBean.getShippingAddressStatus().intValue() == 5 ||
                orderBean.getShippingAddressStatus().intValue() == 0);
        mOrderAmount = orderBean.getOrderAmount();
        String prices = String.format(mPayFlagStr, AppUtils.converNullToStr(mOrderAmount));
        // Only the "￥" character is enlarged to text_size_18, through a span from flagIndex to
        // flagIndex + 1.
        int flagIndex = prices.indexOf("￥");
        mOrderRealPayTv.setText(AppUtils.applySizeSpan(prices, getResources().getDimensionPixelSize(R.dimen.text_size_18), flagIndex, flagIndex + 1));

        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(orderBean.getCartDealerProductDtos());

        // trailing item that shows the coupon row and the order total
        OrderDealerBean dealerBean = new OrderDealerBean();
        mCouponCount = orderBean.getCouponCount();
        mCouponDtos = orderBean.getCouponDtos();
        mCouponLimit = orderBean.getCouponLimit();
        dealerBean.setCouponCount(mCouponCount);
        dealerBean.setOrderAmount(orderBean.getOrderAmount());
        mList.add(dealerBean);
        if (mAdapter == null) {
            mAdapter = new OrderItemAdapter(FillOrderActivity.this);
            mAdapter.setCheckTicketListener(new FillOrderItemListener(FillOrderActivity.this,orderBean));
            mAdapter.setItemClickListener(new OrderItemAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    ProductOrderListFragment fragment = ProductOrderListFragment.getInstance();
                    // The clicked position indexes cartDealerProductDtos, which matches mList for
                    // every dealer row because those rows are added first and in order.
                    fragment.setList(orderBean.getCartDealerProductDtos().get(position));
                    fragment.show(getSupportFragmentManager(), "goodslist");
                }
            });
            mAdapter.setList(mList);
            mOrderRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
}
