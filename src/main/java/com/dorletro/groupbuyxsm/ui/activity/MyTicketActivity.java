/*
 * Shows the user's coupons in three tabs (unused, used, expired), each loaded page by page from a
 * CouponPresenter into a GRecyclerView. onCreate first asks the presenter for the per-tab counts,
 * and setCounponNumber then writes them into the tab labels and starts the first page of the
 * unused tab. A tab switch resets paging and uses that tab's count as the total, while onLoadMore
 * asks for the next page. All paging goes through getCouponInfo, which keeps mPageIndex,
 * couponState and mTotalSize between calls, and setCounpon merges each returned page into
 * mCouponList.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.CouponPresenter;
import app.presenter.CouponView;
import app.util.ActivityUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.CouponAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.CounponBean;
import com.dorletro.groupbuyxsm.bean.CouponNumberBean;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyTicketActivity extends BaseActivity implements CouponView, GRecyclerView.LoadMoreListener {
    @BindView(R.id.comm_error_view)
    public CommErrorView mCommErrorView;
    /**
     * Created and attached in onCreate and detached in onDestroy; the count and coupon responses
     * come back through the CouponView callbacks of this activity.
     */
    public CouponPresenter mCouponPresenterImpl;
    public CouponAdapter mCouponAdapter;
    public ArrayList<CounponBean> mCouponList;
    /**
     * Holds the number of the last page requested, not the next one: getCouponInfo increments it
     * before calling the presenter, so the first page of a tab is requested as 1.
     */
    public int mPageIndex = 0;
    public int mPageSize = 10;
    /**
     * Total number of coupons in the current tab, taken from the counts stored by
     * setCounponNumber; getCouponInfo compares it against the pages already loaded.
     */
    public int mTotalSize = 0;
    @BindView(R.id.back_ib)
    public ImageButton mBackIb;
    @BindView(R.id.top_bar_right_ib)
    public ImageButton mTopBarRightIb;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.un_used_bt)
    public RadioButton mUnUsedBt;
    @BindView(R.id.used_rb)
    public RadioButton mUsedRb;
    @BindView(R.id.out_of_date_rb)
    public RadioButton mOutOfDateRb;
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.recyclerview)
    public GRecyclerView mRecyclerview;
    @BindString(R.string.un_used_number)
    public String mUn_used_number;
    @BindString(R.string.used_number)
    public String mUsed_number;
    @BindString(R.string.out_date_number)
    public String mOut_date_number;
    /**
     * Tab being shown, 0 unused, 1 used, 2 expired; it is passed to loadCoupons and to the
     * adapter's setType.
     */
    public int couponState = 0;
    /**
     * Per-tab counts filled by setCounponNumber; they stay 0 until that response arrives.
     */
    public int Noused_number = 0;
    public int Used_number = 0;
    public int Outdate_number = 0;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.my_ticket_activity, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarLightMode(this);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setLoadMoreListener(this);
        mCouponPresenterImpl = new CouponPresenter();
        mCouponPresenterImpl.attachView(this);
        showLoadingDialog();
        mCouponPresenterImpl.loadCounponNumber();
        initView();
    }

    private void initView() {
        mTitleTv.setText(R.string.my_coupon);
        // Each tab resets paging to 0 and takes its total from the stored counts, so the next
        // response counts as page 1 and setCounpon replaces the list instead of appending to it.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.un_used_bt://未使用
                    mPageIndex = 0;
                    couponState = 0;
                    mTotalSize = Noused_number;
                    getCouponInfo();
                    break;
                case R.id.used_rb://已使用
                    mPageIndex = 0;
                    couponState = 1;
                    mTotalSize = Used_number;
                    getCouponInfo();
                    break;
                case R.id.out_of_date_rb://已过期
                    mPageIndex = 0;
                    couponState = 2;
                    mTotalSize = Outdate_number;
                    getCouponInfo();
                    break;
            }
        });
    }

    private void getCouponInfo() {
        // When there is no network nothing is requested, but loadComplete is still called so the
        // list does not stay in its loading state.
        if (isNetConnected()) {
            // Stops once the pages already requested cover the total. Example with page size 10
            // and a total of 23: pages 1, 2 and 3 are requested, and on the next call 3*10=30>=23
            // gives the bottom toast. A page index of 0 always passes, so a tab whose total is 0
            // still gets one request.
            if (mPageIndex * mPageSize >= mTotalSize && mPageIndex != 0) {
                toastMessage(R.string.reach_bottom);
                mRecyclerview.loadComplete();
                return;
            }
            showLoadingDialog();
            mPageIndex++;
            mCouponPresenterImpl.loadCoupons(couponState, mPageIndex, mPageSize);
        } else {
            mRecyclerview.loadComplete();
        }
    }

    private void showErrorView(boolean show) {
        if (show) {
            mRecyclerview.setVisibility(View.GONE);
            mCommErrorView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerview.setVisibility(View.VISIBLE);
            mCommErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCouponPresenterImpl != null) {
            mCouponPresenterImpl.detachView();
            mCouponPresenterImpl = null;
        }
        if (mCouponList != null) {
            mCouponList.clear();
            mCouponList = null;
        }
        if (mCouponAdapter != null) {
            mCouponAdapter.clear();
            mCouponAdapter = null;
        }
    }

    @Override
    public void setCounpon(BaseBean<List<CounponBean>> bean) {
        dismissLoadingDialog();
        // A null response only ends the loading state and leaves the current list as it is.
        if (bean == null) {
            mRecyclerview.loadComplete();
            return;
        }
        List<CounponBean> mList = bean.getData();
        if (mCouponList == null) {
            mCouponList = new ArrayList<>();
        }
        // mPageIndex is already 1 for the first page of a tab, because getCouponInfo incremented
        // it, so old entries from the previous tab or an earlier load are dropped here.
        if (mPageIndex == 1) {
            mCouponList.clear();
        }
        mCouponList.addAll(mList);
        // Shows the error view in place of the list whenever the merged list is empty.
        showErrorView(mCouponList.size() == 0);
        // The adapter is created once and holds mCouponList itself, so later pages only need
        // setType for the current tab and a notifyDataSetChanged.
        if (mCouponAdapter == null) {
            mCouponAdapter = new CouponAdapter(this);
            mCouponAdapter.setList(mCouponList);
            mCouponAdapter.setType(couponState);
            mRecyclerview.setAdapter(mCouponAdapter);
        } else {
            mCouponAdapter.setType(couponState);
            mCouponAdapter.notifyDataSetChanged();
        }
        mRecyclerview.loadComplete();
    }

    @Override
    public void setCounponNumber(BaseBean<CouponNumberBean> bean) {
        dismissLoadingDialog();
        // Stores the three counts so that tab switches can later use them as totals.
        Noused_number = bean.getData().getCouponNoUsedNum();
        Used_number = bean.getData().getCouponUsedNum();
        Outdate_number = bean.getData().getCouponExpiredNum();
        // Each label resource is a format template and gets its tab's count inserted.
        mUnUsedBt.setText(String.format(mUn_used_number, Noused_number));
        mUsedRb.setText(String.format(mUsed_number, Used_number));
        mOutOfDateRb.setText(String.format(mOut_date_number, Outdate_number));
        // The unused tab is the default (couponState 0), so its count becomes the total before the
        // first page is requested.
        mTotalSize = Noused_number;
        getCouponInfo();
    }

    @Override
    public void onLoadMore() {
        getCouponInfo();
    }

    @OnClick({R.id.back_ib, R.id.top_bar_right_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ib:
                finish();
                break;
            case R.id.top_bar_right_ib:
                toastMessage(R.string.no_custom_service);
                break;
            default:
                break;
        }
    }
}
