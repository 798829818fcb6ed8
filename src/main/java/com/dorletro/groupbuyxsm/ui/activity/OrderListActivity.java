/*
 * Shows a paged list of orders filtered by one of four status values, loading pages through
 * OrderPresenter and receiving results through the OrderListView callbacks. mPageIndex, mTotalSize
 * and mOrderList form the shared paging state: getOrderList advances the page before requesting
 * it, setOrderList replaces the list on page 1 and appends otherwise, and catchException gives
 * back a page whose request failed. Pull-to-refresh, a tab change, a sign confirmation and a
 * KeyedPair event with slot 1 all restart from page 1, while load-more asks for the next page.
 * Tapping a row opens the order's details; its pay-operation button either confirms signing or
 * checks payment status and then opens the pay screen.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.event.KeyedPair;
import app.event.SimpleCount;
import app.presenter.OrderListView;
import app.presenter.OrderPresenter;

import app.util.ActivityUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.MyOrderAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.MyOrderBean;
import com.dorletro.groupbuyxsm.bean.PageResult;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的订单列表
 */

public class OrderListActivity extends BaseActivity implements OrderListView, GRecyclerView.LoadMoreListener {

    //订单筛选类型
    public static final String WAIT_PAY = "WAIT_PAY";
    /**
     * Filter values sent to the presenter as the order range; switchTab and the radio group
     * listener map each tab to one of these.
     */
    public static final String WAIT_SIGN = "WAIT_SIGN";
    public static final String WAIT_SEND = "WAIT_SEND";
    public static final String ALL = "ALL";

    @BindView(R.id.mTopBarRightIb)
    public ImageButton mTopBarRightIb;
    @BindView(R.id.mTitleTv)
    public TextView mTitleTv;
    @BindView(R.id.mAllOrderBt)
    public RadioButton mAllOrderBt;
    @BindView(R.id.mUnPayRb)
    public RadioButton mUnPayRb;
    @BindView(R.id.mUnPostRb)
    public RadioButton mUnPostRb;
    @BindView(R.id.mUnRecieveRb)
    public RadioButton mUnRecieveRb;
    @BindView(R.id.mRecyclerview)
    public GRecyclerView mRecyclerview;
    @BindView(R.id.mRadioGroup)
    public RadioGroup mRadioGroup;
    @BindView(R.id.mCommErrorView)
    public CommErrorView mCommErrorView;
    @BindView(R.id.mRefreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    public List<MyOrderBean> mOrderList;
    public MyOrderAdapter mAdapter;
    public OrderPresenter mPresenter;
    /**
     * Number of the last page requested, counted from 1; 0 means nothing is loaded yet or the list
     * is restarting, and getOrderList always requests mPageIndex + 1.
     */
    public int mPageIndex = 0;
    public int mPageSize = 10;
    /**
     * True while a loadOrders request is pending, so a failure can give back its page.
     */
    private boolean mLoadingOrders;
    /**
     * Current filter, one of the four constants above, sent with every page request.
     */
    public String mOrderRang=ALL;
    /**
     * Total order count reported with the latest page, or 0 when the server sends none;
     * getOrderList compares it with the rows already requested to decide whether more pages exist.
     */
    public int mTotalSize;

    @OnClick({R.id.mBackIb, R.id.mTopBarRightIb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackIb:
                finish();
                break;
            case R.id.mTopBarRightIb:
                toastMessage(R.string.message_developing);
                break;
        }
    }

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_order_list, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        // initData runs first so that mOrderList and the presenter exist before initView hands the
        // list to the adapter and before getOrderList calls the presenter.
        initData();
        // The intent's option picks the starting tab: 0 gives ALL, 1 gives WAIT_PAY, 2 gives
        // WAIT_SEND and 3 gives WAIT_SIGN. This runs before initView installs the radio group
        // listener, so checking a button here starts no load; the single first load comes from
        // getOrderList below.
        switchTab(getIntent().getIntExtra("option",0));
        initView();
        getOrderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops KeyedPair and SimpleCount events from reaching the destroyed
        // activity; the presenter is detached before its reference is dropped.
        EventBus.getDefault().unregister(this);
        mOrderRang = null;
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (mOrderList != null) {
            mOrderList.clear();
            mOrderList = null;
        }
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mOrderList = new ArrayList<>();
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);
    }
    /**
     * 初始化控件数据
     */
    private void initView() {
        mTitleTv.setText(R.string.my_order);
        mRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to 0 passes the paging guard in getOrderList and requests page 1, which
            // setOrderList treats as a replacement rather than an append.
            mPageIndex=0;
            getOrderList();
        });
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.mAllOrderBt:
                    mOrderRang = ALL;
                    break;
                case R.id.mUnPayRb:
                    mOrderRang = WAIT_PAY;
                    break;
                case R.id.mUnPostRb:
                    mOrderRang = WAIT_SEND;
                    break;
                case R.id.mUnRecieveRb:
                    mOrderRang = WAIT_SIGN;
                    break;
            }
            // Resetting here makes the new filter start from page 1; otherwise the next request
            // would ask for a later page of the new filter and append it to the old rows.
            mPageIndex=0;
            getOrderList();
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerview.setLoadMoreListener(this);

        mAdapter = new MyOrderAdapter(this);
        // When button is true, signing is confirmed for orderSn at that row position; when it is
        // false, payment status is queried, and the answer opens the pay screen in
        // setOrderPaymentStatus. Without a network connection nothing happens; otherwise the
        // loading dialog shown here is dismissed by those callbacks.
        mAdapter.setPayOperationListener((orderSn, button, position) -> {
            if (isNetConnected()) {
                showLoadingDialog();
                if (button) {
                    mPresenter.confirmSign(orderSn,position);
                } else {
                    mPresenter.queryPaymentStatus(orderSn);
                }
            }
        });

        // The clicked position indexes mOrderList directly, and that order's orderSn is passed to
        // OrderDetailActivity under the extra key "orderSn".
        mAdapter.setItemClickListener(postion -> {
            MyOrderBean myOrderBean = mOrderList.get(postion);
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderSn",myOrderBean.getOrderSn());
            startActivity(intent);
        });
        mAdapter.setList(mOrderList);
        mRecyclerview.setAdapter(mAdapter);
    }

    /**
     * 加载列表数据
     */
    private void getOrderList() {
        if (isNetConnected()) {
            // Requests the next page while the rows already asked for number fewer than
            // mTotalSize, or whenever the list restarts at index 0. With mPageSize 10 and
            // mTotalSize 25, indexes 1 and 2 give 10 and 20, both below 25, so pages 2 and 3 load;
            // at index 3 the product 30 is not below 25, so the no-more-data toast shows instead.
            if ( mPageSize*mPageIndex< mTotalSize ||  mPageIndex==0) {
                showLoadingDialog();
                mPageIndex++;
                // Marks this request so catchException can tell a failed order page from a failed
                // sign or payment call, and undo the page increment only for the former.
                mLoadingOrders = true;
                mPresenter.loadOrders(mOrderRang, mPageIndex, mPageSize);
            } else {
                toastMessage(R.string.msg_no_more_data);
                mRecyclerview.loadComplete();
            }
        } else {
            // Offline, both the refresh spinner and the load-more state are stopped, so neither
            // keeps waiting for a request that was never sent.
            mRefreshLayout.setRefreshing(false);
            mRecyclerview.loadComplete();
        }
    }

    @Override
    public void setOrderList(BaseBean<PageResult<MyOrderBean>> bean) {
        // Clears the pending flag first, so a later error is not taken as a failure of this page.
        mLoadingOrders = false;
        dismissLoadingDialog();
        mRefreshLayout.setRefreshing(false);
        if(bean==null){
            mRecyclerview.loadComplete();
            return;
        }
        PageResult<MyOrderBean> pageResult = bean.getData();
        // A null total counts as 0, which stops further paging until the list restarts from page
        // 1.
        mTotalSize = pageResult.getTotalSize()==null?0:pageResult.getTotalSize();
        List<MyOrderBean> result = pageResult.getResult();
        // Page 1 means a restart (first load, refresh, tab change, sign response or event), so the
        // old rows are dropped; later pages append to them.
        if(mPageIndex==1){
            mOrderList.clear();
        }
        mOrderList.addAll(result);
        // The error view takes the list's place when no orders remain after merging.
        shoErrorView(mOrderList.size()==0?true:false);
        mAdapter.notifyDataSetChanged();
        mRecyclerview.loadComplete();
    }

    @Override
    public void setSignRespone(BaseBean bean,int index) {
        dismissLoadingDialog();
        // After a sign response, whatever the bean holds, the list reloads from page 1 so order
        // statuses come fresh from the server.
        mPageIndex=0;
        getOrderList();
    }

    @Override
    public void setOrderPaymentStatus(BaseBean bean, String orderSn) {
        dismissLoadingDialog();
        Intent intent = new Intent(this, OrderPayActiivty.class);
        intent.putExtra("orderSn",orderSn);
        startActivity(intent);
    }


    @Override
    public void catchException(Exception e) {
        super.catchException(e);
        // Only a failed page load moves mPageIndex back by one, so the next load-more asks for the
        // same page again; failures of other presenter calls leave paging untouched.
        if (mLoadingOrders) {
            mLoadingOrders = false;
            mPageIndex--;
        }
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * 收到事件后刷新订单列表
     */
    @Subscribe
    public void onEvent(KeyedPair keyedPair) {
        // Slot 1 restarts the list from page 1; other slots are ignored.
        if (keyedPair.slot == 1) {
            mPageIndex=0;
            getOrderList();
        }
    }

    @Subscribe
    public void onEvent(SimpleCount simpleCount) {
        // A total of 4 closes this screen; other totals are ignored.
        if(simpleCount.total==4){
            finish();
        }
    }

    @Override
    public void onLoadMore() {
        getOrderList();
    }

    /**
     * Shows CommErrorView and hides the list when isShow is true, and does the reverse otherwise.
     */
    private void shoErrorView(boolean isShow){
        if(isShow){
            mCommErrorView.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
        }else {
            mCommErrorView.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换tab
     */
    private void switchTab(int option) {
        // Sets mOrderRang and the matching checked button together so they agree; an option
        // outside 0 to 3 changes neither, and mOrderRang keeps its ALL default.
        switch (option) {
            case 0:
                mOrderRang = ALL;
                mAllOrderBt.setChecked(true);
                break;
            case 1:
                mOrderRang = WAIT_PAY;
                mUnPayRb.setChecked(true);
                break;
            case 2:
                mOrderRang = WAIT_SEND;
                mUnPostRb.setChecked(true);
                break;
            case 3:
                mOrderRang =  WAIT_SIGN;
                mUnRecieveRb.setChecked(true);
                break;
        }
    }
}
