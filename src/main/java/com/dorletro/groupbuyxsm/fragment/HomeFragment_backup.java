/*
 * Runs a home screen with an ad banner, a grid of icon entries and a recycler list of product
 * floors, all filled by a HomePresenter that calls back into the HomeView methods here.
 * sendRequest starts three loads and counts them in mRequestCount. Each response or failure calls
 * isDismissLoading, so the loading dialog closes only after the last one. catchException can mark
 * the user logged out, open login and reload, or replace the page with an out-of-area view.
 * EventBus events reload the page or open a quantity sheet whose confirmed count is sent to the
 * cart. The presenter and the EventBus registration last from onAttach to onDetach.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.AppStateUtil;
import app.util.AppUtils;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.MyRecyclerAdapter;
import com.dorletro.groupbuyxsm.bean.AdBean;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;
import com.dorletro.groupbuyxsm.bean.LocalVersionBean;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.net.ServerException;
import com.dorletro.groupbuyxsm.ui.activity.LoginActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchActivity;
import com.dorletro.groupbuyxsm.util.GlideImageLoader;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.DividerItemDecoration;
import com.dorletro.groupbuyxsm.widget.Banner;
import com.dorletro.groupbuyxsm.widget.HeaderScrollView;
import com.dorletro.groupbuyxsm.widget.MyGridView;

import app.adapter.BannerAdapter;
import app.event.CounterRecord;
import app.event.IndexedPair;
import app.event.QuantityRecord;
import app.listeners.HomeBackupAreaCallback;
import app.listeners.HomeBackupRemindObserver;
import app.listeners.HomeBannerCallback;
import app.listeners.HomeIconCallback;
import app.net.ApiManager;
import app.presenter.HomePresenter;
import app.presenter.HomeView;
import app.widget.ScrollableHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomeFragment_backup extends BaseFragment implements ScrollableHelper.ScrollableContainer, HomeView,
        View.OnClickListener, AddGoodsSheetFragment.CountConfirmListener {

    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.gridView)
    public MyGridView mGridView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    public HeaderScrollView scrollView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.v_line_banner)
    public TextView mLineTv;
    @BindView(R.id.btn_login)
    public View mUnLoginButton;
    @BindView(R.id.title)
    public RelativeLayout mTitle;
    @BindView(R.id.empty_view_img)
    public CommErrorView mImageView;
    @BindView(R.id.empty_area_v)
    public CommErrorView mExcludeAreaV;

    /**
     * Quantity shown in the add sheet. It resets to 1 when the picked product matches lastId and
     * otherwise comes from the event.
     */
    public int mQuantity;
    public BannerAdapter mMyAdapter;
    /**
     * Count last confirmed in the add sheet. setAddToCartResult posts it as the tag of an
     * IndexedPair.
     */
    public int mCount;
    public ArrayList<Object> mImgList;
    public List<AdBean> mAdBeans;
    public List<HomeDataBean.FloorBeansBean> floorBeansBeans;
    public MyRecyclerAdapter mMyRecyclerAdapter;
    public HomePresenter mHomePresenter;
    public AddGoodsSheetFragment mAddGoodsSheetFragment;
    public AreaBottomDialog mAreaBottomDialog;
    /**
     * Passed to the area dialog each time it is shown; starts empty.
     */
    public String mAreaTag = "";
    public String mAreaId;
    public String mStreetId;
    /**
     * Product id from the latest QuantityRecord. onCountConfirm skips addToCart while it is null.
     */
    public Long mId;
    /**
     * Id of the last product added to the cart; 0 until the first add.
     */
    public long lastId;
    public String mArea;
    public String mStreet;
    /**
     * Home loads still in flight. Each load raises it and isDismissLoading lowers it, closing the
     * dialog at zero.
     */
    public int mRequestCount;
    /**
     * true once a 401 has opened login and reloaded; cleared when home data loads.
     */
    private boolean mLoginRequested;

    /**
     * Shows either the refresh layout or the out-of-area view. Excluding also calls
     * getStreet(null, false), which shows the loading dialog and calls registerMember.
     */
    private void excludeArea(boolean flag) {
        if (flag) {
            mRefreshLayout.setVisibility(View.GONE);
            mExcludeAreaV.setVisibility(View.VISIBLE);
            getStreet(null, false);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mExcludeAreaV.setVisibility(View.GONE);
        }
    }
    /**
     * 获取首页商品
     */
    private void getGoodsList() {
        // Reloads only the home data and counts it like one of sendRequest's loads. A floor
        // countdown ending calls this.
        if (isNetConnected()) {
            showLoadingDialog();
            mRequestCount++;
            mHomePresenter.loadHomePageData();
        }
    }

    /**
     * 首页其他相关请求
     */
    public final void getStreet(Long mId, boolean area) {
        // Shows the loading dialog without raising mRequestCount. setStreetResponse closes the
        // dialog directly, not through isDismissLoading.
        if (isNetConnected()) {
            showLoadingDialog();
            mHomePresenter.registerMember(mId,area);
        }
    }


    private void hasLogin() {
        if (isNetConnected()) {
            mHomePresenter.hasLogin();
        }
    }

    @Override
    public void isLogin(BaseBean baseBean) {
        // Reaching this callback marks the app logged in. A code other than 200 still asks for the
        // unlogged button.
        AppStateUtil.setLoggedIn(true);
        showUnLoginBt(baseBean.getCode() != 200);
        LocalVersionBean data = (LocalVersionBean) baseBean.getData();

        if(data!=null) {
            String version = data.getAndroidVersion();
            String currentVersion = AppUtils.getVersionName(requireActivity());
            // Any mismatch, including a null version from the server, makes updateVersionInfo
            // report the current version name.
            if(!currentVersion.equals(version)){
                updateVersionInfo();
            }
        }
    }

    @Override
    public void setBehavoirResponse(BaseBean baseBean) {

    }

    /**
     * 记录触发事件
     */
    public final void memberBehavior(Long id, String vision) {
        if (isNetConnected()) {
            mHomePresenter.memberBehavior(id,vision);
        }
    }

    /**
     * Closes the dialog once the count reaches zero or below and clamps it at 0, so an extra
     * response cannot leave it negative. After sendRequest the three responses take it 3, 2, 1, 0,
     * and only the last one closes the dialog.
     */
    private void isDismissLoading(){
        mRequestCount--;
        if(mRequestCount<=0){
            mRequestCount=0;
            dismissLoadingDialog();
        }
    }

    private void sendRequest(){
        if (isNetConnected()) {
            showLoadingDialog();
            // One increment per load, three in all, to match the three responses that each call
            // isDismissLoading.
            mRequestCount++;
            mHomePresenter.loadAdUrl("image", "app_top");
            mRequestCount++;
            mHomePresenter.loadStreet("ANDROID", "MIDDLE");
            mRequestCount++;
            mHomePresenter.loadHomePageData();
        }
    }

    private void showAddDialog() {
        // The sheet is created once and reused, and each show refreshes its quantity text.
        if(mAddGoodsSheetFragment==null){
            mAddGoodsSheetFragment = AddGoodsSheetFragment.getInstance();
        }
        mAddGoodsSheetFragment.setData(String.valueOf(mQuantity));
        mAddGoodsSheetFragment.show(getChildFragmentManager(),"add");
    }


    public final void showTelDialog() {
        // Requests the setting stored under the customer-service-phone key and hands the result to
        // an observer built with this fragment.
        ApiManager.getInstance().getSearchHistory(SettingKeyEnum.CUSTOMER_SERVICE_PHONE.getKey(), new HomeBackupRemindObserver(this, this));
    }

    public final void updateMemberStreet() {
        if (isNetConnected()) {
            // mStreetId and mAreaId must hold decimal numbers, because Long.valueOf throws
            // NumberFormatException on null or other text.
            mHomePresenter.updateStreet(null, Long.valueOf(mStreetId), Long.valueOf(mAreaId), mArea, mStreet);
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    /**
     * Stores the version-update flag in the arguments; onActivityCreated reads it back.
     */
    public static HomeFragment_backup getInstance(boolean updateVersion){
        Bundle bundle=new Bundle();
        bundle.putBoolean("update",updateVersion);
        HomeFragment_backup homeFragment=new HomeFragment_backup();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The three loads start first, and the update flag then decides whether the current
        // version is reported.
        sendRequest();
        Bundle bundle=getArguments();
        if(bundle!=null){
            boolean update=bundle.getBoolean("update");
            if(update){
                updateVersionInfo();
            }
        }
    }

    private void updateVersionInfo(){
        mHomePresenter.sendBehavior(AppUtils.getVersionName(requireActivity()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // EventBus throws if one subscriber registers twice, so this check keeps a repeated attach
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new presenter is made on every attach and released in onDetach.
        mHomePresenter = new HomePresenter();
        mHomePresenter.attachView(this);

    }

    @Override
    public void catchException(Exception e) {
        // A failure also counts as a finished request, so the loading dialog can still close.
        isDismissLoading();
        if(e instanceof ServerException){
            ServerException exception= (ServerException) e;
            // 402 marks the app logged out and returns without a toast.
            if(exception.getCode()==402){
                AppStateUtil.setLoggedIn(false);
                return;
            }else if(exception.getCode()==401){
                // 401 reloads the page and opens login once until home data loads, then falls
                // through to the toast.
                if(!mLoginRequested){
                    mLoginRequested = true;
                    sendRequest();
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                }
            }else if(exception.getCode()==2007){
                // 2007 replaces the page with the out-of-area view and shows no toast.
                excludeArea(true);
                return;
            }
            toastMessage(e.getMessage());
        }else{
            // Any exception that is not a ServerException shows the generic network error string.
            toastMessage(R.string.net_error);
        }
    }

    @Override
    public void setHomePageData(List<HomeDataBean> homeDataBeans) {
        isDismissLoading();
        // A successful load lets the next 401 open login again.
        mLoginRequested = false;
        recyclerView.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.GONE);

        excludeArea(false);
        if (floorBeansBeans == null) {
            floorBeansBeans = new ArrayList<>();
        }
        // The list is cleared and refilled in place, so the object given to the adapter through
        // setList stays the same.
        floorBeansBeans.clear();
        if (AppUtils.isNotEmpty(homeDataBeans)) {
            List<HomeDataBean.FloorBeansBean> floorBeans;
            for (HomeDataBean homeDataBean : homeDataBeans) {
                floorBeans = homeDataBean.getFloorBeans();
                for (HomeDataBean.FloorBeansBean floorBeansBean : floorBeans) {
                    // Only floors whose infoId equals their parent's non-null id inherit the
                    // parent's times, and only for blank fields. A parent with id 7 and an end
                    // time fills a floor with infoId 7 and an empty end time, while a floor with
                    // infoId 8 is left as it is.
                    if (!(homeDataBean.getId() == null || floorBeansBean.getInfoId() == null || !floorBeansBean.getInfoId().equals(homeDataBean.getId()))) {
                        if (TextUtils.isEmpty(floorBeansBean.getEndTime())) {
                            floorBeansBean.setEndTime(homeDataBean.getEndTime());
                        }
                        if (TextUtils.isEmpty(floorBeansBean.getStartTime())) {
                            floorBeansBean.setStartTime(homeDataBean.getStartTime());
                        }
                    }
                }
                // Every floor is appended, whether it matched or not.
                floorBeansBeans.addAll(homeDataBean.getFloorBeans());
            }
        }else{
            // A null or empty response shows the empty view. The adapter below is still notified
            // of the cleared list.
            recyclerView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
        }

        if (mMyRecyclerAdapter == null) {
            mMyRecyclerAdapter = new MyRecyclerAdapter(getContext());
            mMyRecyclerAdapter.setCountDownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // A finished countdown reloads the home data.
                    getGoodsList();
                }
            });
            mMyRecyclerAdapter.setList(floorBeansBeans);
            recyclerView.setAdapter(mMyRecyclerAdapter);
        } else {
            mMyRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdUrl(List<AdBean> adBeans) {
        isDismissLoading();
        mAdBeans = adBeans;
        if (mImgList == null) {
            mImgList = new ArrayList<>();
        }
        mImgList.clear();
        // Banner images are the ad image paths in order. With no ads, one default image is shown
        // instead.
        if (AppUtils.isNotEmpty(adBeans)) {
            for (AdBean adBean : adBeans) {
                mImgList.add(adBean.getImgPath());
            }
        } else {
            mImgList.add(AppUtils.getDefaultImage(getActivity(), "default_ad"));
        }
        mBanner.setVisibility(mImgList.size()==0?View.GONE:View.VISIBLE);
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        // Slides advance every 5000 ms.
        mBanner.setDelayTime(5000);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(mImgList);
        mBanner.start();
    }

    @Override
    public void setAddToCartResult(BaseBean baseBean) {
        toastMessage(baseBean.getContent());
        // Remembering this product makes the next QuantityRecord for it open the sheet at 1.
        lastId = mId;
        IndexedPair pair = new IndexedPair();
        // Carries index 256 and the confirmed count as its tag to EventBus subscribers.
        pair.index = 256;
        pair.tag = mCount;
        EventBus.getDefault().post(pair);
    }

    @Override
    public void setBanner(List<BannerBean> bannerBeans) {
        isDismissLoading();
        mLineTv.setVisibility(bannerBeans==null||bannerBeans.size()==0?View.GONE:View.VISIBLE);

        // The adapter is built from the first list only; later calls hand it the new list.
        if (mMyAdapter == null) {
            mMyAdapter = new BannerAdapter(getContext(), bannerBeans);
            mMyAdapter.setCallback(new HomeIconCallback(this));
            mGridView.setAdapter(mMyAdapter);
        } else {
            mMyAdapter.list = bannerBeans;
            mMyAdapter.notifyDataSetChanged();
        }
        // The title's current height becomes the scroll view's top offset.
        int height = mTitle.getHeight();
        scrollView.setHeightCallBack(newAlpha -> {
            // Alpha scales with the callback value over fixed RGB 255, 81, 57. A newAlpha of 0.5
            // gives alpha 127.
            int argb = Color.argb((int) (255 * newAlpha), 255, 81, 57);
            mTitle.setBackgroundColor(argb);
        });
        scrollView.setTopOffset(height);
    }

    @Override
    public void setStreetResponse(AreaBean areaBean) {
        dismissLoadingDialog();
        // The dialog and its listener are built once. Each response refreshes the dialog's data
        // with mAreaTag and shows it again.
        if(mAreaBottomDialog==null) {
            mAreaBottomDialog = new AreaBottomDialog(requireActivity());
            mAreaBottomDialog.setConfirmRequired(true);
            mAreaBottomDialog.setSelectListener(new HomeBackupAreaCallback(this));
        }
        mAreaBottomDialog.setAreaData(areaBean.getMap(), mAreaTag,areaBean.getStreet());
        mAreaBottomDialog.show();
    }

    @Override
    public void updateStreetResponse() {
        // Opens the login screen after a street update.
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    public void setServiceDate(String date) {
        if (mMyRecyclerAdapter != null) {
            mMyRecyclerAdapter.setServiceDate(date);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach.
        EventBus.getDefault().unregister(this);
        if (mHomePresenter != null) {
            mHomePresenter.detachView();
            mHomePresenter = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @OnClick({R.id.et_search, R.id.iv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                startActivity(new Intent(requireActivity(), SearchActivity.class));
                break;
            case R.id.iv_help:
                toastMessage(getResources().getString(R.string.help));
                break;
        }
    }

    @Subscribe
    public void onEvent(CounterRecord event) {
        // Counts 1 and 4 reload the whole page. LoginBaseFragment posts 1 after a successful
        // login.
        if (event.count == 1 || event.count == 4) {
            sendRequest();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Top padding becomes the status bar height plus the bottom padding, which pushes the
        // title content below the status bar.
        mTitle.setPadding(mTitle.getPaddingLeft(), AppUtils.getStatusBarHeight(getContext()) + mTitle.getPaddingBottom(), mTitle.getPaddingRight(), mTitle.getPaddingBottom());
        // A pull waits 1200 ms, then reloads and stops the spinner right away instead of waiting
        // for the responses.
        mRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            sendRequest();
            mRefreshLayout.setRefreshing(false);
        }, 1200));
        scrollView.setCurrentScrollableContainer(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getResources().getDrawable(R.drawable.normal_divider));
        itemDecoration.drawBottom(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(itemDecoration);
        mUnLoginButton.setOnClickListener(this);
        if (floorBeansBeans == null) {
            floorBeansBeans = new ArrayList<>();
        }
        // The adapter starts here with the empty list, so setHomePageData only has to notify it
        // later.
        if (mMyRecyclerAdapter == null) {
            mMyRecyclerAdapter = new MyRecyclerAdapter(getContext());
            mMyRecyclerAdapter.setCountDownEndListener(cv -> getGoodsList());
            mMyRecyclerAdapter.setList(floorBeansBeans);
            recyclerView.setAdapter(mMyRecyclerAdapter);
        }
        mBanner.setOnBannerClickListener(new HomeBannerCallback(this));
    }

    @Override
    public void showUnLoginBt(boolean show) {
    }

    @Subscribe
    public void onEvent(QuantityRecord event) {
        Long id = event.timestamp;
        if (id != null) {
            mId = id;
            // The comparison unboxes mId and compares values. With lastId 42, id 42 gives quantity
            // 1 and id 43 takes event.quantity.
            if (lastId == mId) {
                mQuantity = 1;
            } else {
                mQuantity = event.quantity;
            }
            showAddDialog();
        }
    }

    @Override
    public void onCountConfirm(int count) {
        mCount = count;
        // The count is stored even when offline or without a product, because setAddToCartResult
        // posts it.
        if (isNetConnected()) {
            if (mId != null) {
                mHomePresenter.addToCart(mId, count);
            }
        }
    }

}
