/*
 * Runs the home screen: an ad banner, an icon grid, a list of activity floors, area and street
 * selection, and adding goods to the cart. onAttach creates a HomePresenter and registers with
 * EventBus, and onDetach detaches both. Requests go out through the presenter, and results return
 * through HomeView callbacks such as setAdUrl, setBanner, setHomePageData and catchException. The
 * shared counter mRequestCount tracks counted requests, and those four callbacks lower it so the
 * loading dialog closes only at zero. EventBus events trigger full reloads or open the add-goods
 * sheet, and the count confirmed there is sent back to the presenter as a cart addition.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.BannerAdapter;
import app.event.CounterRecord;
import app.event.IndexedPair;
import app.event.QuantityRecord;
import app.listeners.HomeAreaCallback;
import app.listeners.HomeBannerClickListener;
import app.listeners.HomeIconClickListener;
import app.listeners.HomeRemindObserver;
import app.net.ApiManager;
import app.presenter.HomePresenter;
import app.presenter.HomeView;
import app.util.AppStateUtil;
import app.util.AppUtils;
import app.widget.ScrollableHelper;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.HomeActiveAdapter;
import com.dorletro.groupbuyxsm.bean.AdBean;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;
import com.dorletro.groupbuyxsm.bean.LocalVersionBean;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment.CountConfirmListener;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer, HomeView, View.OnClickListener, CountConfirmListener {
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.gridView)
    public MyGridView mGridView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.scroll_view)
    public HeaderScrollView scrollView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.unlogin_bt)
    public View mUnLoginButton;
    @BindView(R.id.title)
    public RelativeLayout mTitle;

    /**
     * Images handed to the banner; setAdUrl clears and refills it on each ad response.
     */
    public ArrayList<Object> mImgList;
    public HomeActiveAdapter mMyRecyclerAdapter;
    public BannerAdapter mMyAdapter;
    /**
     * setHomePageData clears and refills this list in place and then notifies mMyRecyclerAdapter,
     * which was given this same instance in onViewCreated.
     */
    public List<HomeDataBean.FloorBeansBean> floorBeansBeans;
    @BindView(R.id.common_error_view)
    public CommErrorView mImageView;
    @BindView(R.id.exclude_area_v)
    public CommErrorView mExcludeAreaV;
    public HomePresenter mHomePresenter;

    public List<AdBean> mAdBeans;
    public AreaBottomDialog mAreaBottomDialog;
    public String mStreet;
    /**
     * Passed to the area dialog with each street response; empty by default.
     */
    public String mAreaTag = "";
    public String mStreetId;

    //区id
    public String mAreaId;
    //区name
    public String mArea;
    public int mQuantity;
    /**
     * Created on first use in showAddDialog and reused afterwards.
     */
    public AddGoodsSheetFragment mAddGoodsSheetFragment;
    /**
     * Product id from the latest QuantityRecord; onCountConfirm skips the cart request while it is
     * null.
     */
    public Long mId;
    public int mCount;
    /**
     * Id of the last product added to the cart; 0 until the first addition.
     */
    public long lastId;
    /**
     * Number of counted requests still waiting for a callback; the loading dialog stays up while
     * it is above zero.
     */
    public int mRequestCount;
    /**
     * true once a 401 has opened login and reloaded; cleared when home data loads or on refresh.
     */
    private boolean mLoginRequested;

    /**
     * true shows the excluded-area view and requests street data with no parent code and isBack
     * false; false only hides the view.
     */
    private void excludeArea(boolean mExclude) {
        if (mExclude) {
            mExcludeAreaV.setVisibility(View.VISIBLE);
            getStreet(null, false);
        } else {
            mExcludeAreaV.setVisibility(View.GONE);
        }
    }

    /**
     * Raises the counter before loadHomePageData, so the matching setHomePageData or
     * catchException brings it back down.
     */
    private void getGoodsList() {
        if (isNetConnected()) {
            showLoadingDialog();
            mRequestCount++;
            mHomePresenter.loadHomePageData();
        }
    }

    /**
     * The flag is stored under "update", and onActivityCreated sends the version info when it is
     * true.
     */
    public static HomeFragment getInstance(boolean isNeedUpdate) {
        Bundle args = new Bundle();

        args.putBoolean("update", isNeedUpdate);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取街道
     */
    public final void getStreet(Long parentCode, boolean isBack) {
        // Shows the loading dialog without counting the request; setStreetResponse closes it
        // directly.
        if (isNetConnected()) {
            showLoadingDialog();
            mHomePresenter.registerMember(parentCode, isBack);
        }
    }

    private void hasLogin() {
        if (isNetConnected()) {
            mHomePresenter.hasLogin();
        }
    }

    /**
     * Lowers the counter and closes the dialog at zero or below, resetting it to 0. Example: after
     * sendRequest the count is 3; two callbacks leave 2 and then 1 with the dialog open, and the
     * third reaches 0 and closes it. An extra callback at 0 gives -1, which is reset to 0.
     */
    private void isDismissLoading() {
        mRequestCount--;
        if (mRequestCount <= 0) {
            mRequestCount = 0;
            dismissLoadingDialog();
        }
    }

    public final void memberBehavior(Long id, String behavoirCode) {
        if (isNetConnected()) {
            mHomePresenter.memberBehavior(id, behavoirCode);
        }
    }

    /**
     * Counts each of the three requests before issuing it. The counter is not reset here, so a
     * reload while earlier requests are pending adds to the existing count.
     */
    private void sendRequest() {
        if (isNetConnected()) {
            showLoadingDialog();
            mRequestCount++;
            mHomePresenter.loadAdUrl("image", "app_top");
            mRequestCount++;
            mHomePresenter.loadStreet("ANDROID", "MIDDLE");
            mRequestCount++;
            mHomePresenter.loadHomePageData();
        }
    }

    /**
     * The sheet is preset with mQuantity as text and shown through the child fragment manager
     * under the tag "add".
     */
    private void showAddDialog() {
        if (mAddGoodsSheetFragment == null) {
            mAddGoodsSheetFragment = AddGoodsSheetFragment.getInstance();
        }
        mAddGoodsSheetFragment.setData(String.valueOf(mQuantity));
        mAddGoodsSheetFragment.show(getChildFragmentManager(), "add");
    }

    public void setServiceDate(String serviceDate) {
    }

    public final void showTelDialog() {
        // Requests the setting stored under the customer-service phone key; a HomeRemindObserver
        // built with this fragment handles the result.
        ApiManager.getInstance().getSearchHistory(SettingKeyEnum.CUSTOMER_SERVICE_PHONE.getKey(), new HomeRemindObserver(HomeFragment.this, this));
    }

    public final void updateMemberStreet() {
        if (isNetConnected()) {
            // mStreetId and mAreaId must hold decimal numbers, since Long.valueOf throws
            // NumberFormatException otherwise.
            mHomePresenter.updateStreet(null, Long.valueOf(mStreetId), Long.valueOf(mAreaId), mArea, mStreet);
        }
    }

    @Override
    public void updateStreetResponse() {
        // Called when the street update succeeds; it opens LoginActivity.
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Matches the registration in onAttach.
        EventBus.getDefault().unregister(this);

        if (mHomePresenter != null) {
            mHomePresenter.detachView();
            // The refresh callback checks for a null presenter, so a delayed refresh after detach
            // does nothing.
            mHomePresenter = null;
        }
    }

    @Override
    public View getScrollableView() {
        // HeaderScrollView uses the recycler as its inner scrollable; onViewCreated registers this
        // fragment as the container.
        return recyclerView;
    }

    @Override
    public void isLogin(BaseBean response) {
        // Sets the logged-in state before the code check; any non-200 code asks showUnLoginBt to
        // show the login button.
        AppStateUtil.setLoggedIn(true);
        showUnLoginBt(response.getCode() != 200);

        // The response data must be a LocalVersionBean, or the cast throws ClassCastException.
        LocalVersionBean localVersionBean = (LocalVersionBean) response.getData();
        if (localVersionBean != null) {
            String version = localVersionBean.getAndroidVersion();
            String appVersion = AppUtils.getVersionName(requireActivity());
            // Any mismatch sends the version info, including a null server version, because equals
            // returns false for null.
            if (!appVersion.equals(version)) {
                updateVersionInfo();
            }
        }
    }

    @Override
    public void showUnLoginBt(boolean montionUnlogin) {
    }

    private void updateVersionInfo() {
        // Sends the installed version name through the presenter's sendBehavior.
        mHomePresenter.sendBehavior(AppUtils.getVersionName(requireActivity()));
    }

    @Override
    public void setBehavoirResponse(BaseBean response) {
    }

    @Override
    public void setAddToCartResult(BaseBean response) {
        toastMessage(response.getContent());
        // Recording the id makes the next QuantityRecord for the same product open the sheet at 1.
        lastId = mId;
        IndexedPair pair = new IndexedPair();
        pair.index = 256;
        pair.tag = mCount;
        // Posts the confirmed count as the tag of an IndexedPair with index 256.
        EventBus.getDefault().post(pair);
    }

    @Override
    public void setAdUrl(List<AdBean> response) {
        isDismissLoading();
        mAdBeans = response;
        // Built on the first ad response and reused afterwards.
        if (mImgList == null) {
            mImgList = new ArrayList<>();
        }
        mImgList.clear();
        if (AppUtils.isNotEmpty(response)) {
            for (AdBean ad : response) {
                mImgList.add(ad.getImgPath());
            }
        } else {
            // With no ads, a single default image keeps the banner populated.
            mImgList.add(AppUtils.getDefaultImage(getActivity(), "default_ad"));
        }

        mBanner.setVisibility(mImgList.size() == 0 ? View.GONE : View.VISIBLE);

        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //设置轮播时间
        mBanner.setDelayTime(5000);

        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(mImgList);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    public void setStreetResponse(AreaBean response) {
        // Closes the dialog directly, not through isDismissLoading, so mRequestCount is left
        // unchanged.
        dismissLoadingDialog();
        // Built once, requiring confirmation, with a HomeAreaCallback; later responses only
        // replace its data before it is shown again.
        if (mAreaBottomDialog == null) {
            mAreaBottomDialog = new AreaBottomDialog(requireActivity());
            mAreaBottomDialog.setConfirmRequired(true);
            mAreaBottomDialog.setSelectListener(new HomeAreaCallback(HomeFragment.this));
        }
        mAreaBottomDialog.setAreaData(response.getMap(), mAreaTag, response.getStreet());
        mAreaBottomDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run at this point, so the views the callbacks touch exist.
        sendRequest();

        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean isUpdate = arguments.getBoolean("update");
            if (isUpdate) {
                updateVersionInfo();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // EventBus refuses to register the same subscriber twice, so the check prevents that error
        // on a repeat attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new presenter is created and attached on each attach, after onDetach released the
        // previous one.
        mHomePresenter = new HomePresenter();
        mHomePresenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // No id has a case, so clicks reaching this listener, such as on mUnLoginButton, do
        // nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onCountConfirm(final int count) {
        // The count is stored even when the request is skipped; setAddToCartResult later posts it.
        mCount = count;
        if (isNetConnected() && mId != null) {
            mHomePresenter.addToCart(mId, count);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @OnClick({R.id.et_search_fragment, R.id.iv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search_fragment:
                startActivity(new Intent(requireActivity(), SearchActivity.class));
                break;
            case R.id.iv_msg:
                toastMessage(getResources().getString(R.string.message_empty));
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The new top padding is the bottom padding plus the status-bar height, so repeated calls
        // do not stack. Example: a bottom padding of 10 px and a 63 px status bar give a top
        // padding of 73 px.
        mTitle.setPadding(mTitle.getPaddingLeft(), mTitle.getPaddingBottom() + AppUtils.getStatusBarHeight(getContext()), mTitle.getPaddingRight(), mTitle.getPaddingBottom());

        // The reload starts 1200 ms after the pull. It is skipped once the presenter or view is
        // gone, and it clears mLoginRequested so a later 401 can open login again. The spinner
        // stops as soon as the requests are issued, not when they finish.
        mRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mHomePresenter == null || getView() == null) {
                return;
            }
            mLoginRequested = false;
            sendRequest();
            mRefreshLayout.setRefreshing(false);
        }, 1200));

        scrollView.setCurrentScrollableContainer(this);

        Drawable drawable = getResources().getDrawable(R.drawable.divider_height_20px);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(drawable);
        // drawBottom(true) also draws the divider under the last item.
        dividerItemDecoration.drawBottom(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(dividerItemDecoration);

        mUnLoginButton.setOnClickListener(this);

        floorBeansBeans = new ArrayList<>();
        mMyRecyclerAdapter = new HomeActiveAdapter(getContext());
        mMyRecyclerAdapter.setList(floorBeansBeans);
        recyclerView.setAdapter(mMyRecyclerAdapter);
        // Banner clicks go to a HomeBannerClickListener built with this fragment.
        mBanner.setOnBannerClickListener(new HomeBannerClickListener(HomeFragment.this));
    }

    @Override
    public void setBanner(List<BannerBean> response) {
        isDismissLoading();
        // The adapter is built on the first result only; later calls hand it the new list.
        if (mMyAdapter == null) {
            mMyAdapter = new BannerAdapter(getContext(), response);
            mMyAdapter.setCallback(new HomeIconClickListener(HomeFragment.this));
            mGridView.setAdapter(mMyAdapter);
        } else {
            mMyAdapter.list = response;
            mMyAdapter.notifyDataSetChanged();
        }
        // The title height is read when this data arrives; it is 0 if the title has not been laid
        // out yet.
        int topBarHeight = mTitle.getHeight();
        // Scroll scale sets the title's alpha; for example, a scale of 0.5 gives (int) 127.5 = 127
        // over the color 0xff5139.
        scrollView.setHeightCallBack(scale -> mTitle.setBackgroundColor(Color.argb((int) (scale * 255), 0xff, 0x51, 0x39)));
        scrollView.setTopOffset(topBarHeight);
    }

    @Override
    public void setHomePageData(List<HomeDataBean> response) {
        // A successful load clears mLoginRequested so a later 401 can open login again.
        isDismissLoading();
        mLoginRequested = false;
        recyclerView.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.GONE);
        excludeArea(false);
        // Floors whose infoId equals their parent's id take the parent's start and end times where
        // their own are empty. Example: a parent with id 7 and end time E gives E to a floor with
        // infoId 7 and no end time; a floor with infoId 8 keeps its own. Every floor is appended
        // whether or not it matched.
        floorBeansBeans.clear();
        if (AppUtils.isNotEmpty(response)) {
            for (HomeDataBean homeDataBean : response) {
                List<HomeDataBean.FloorBeansBean> beansBeans = homeDataBean.getFloorBeans();
                for (HomeDataBean.FloorBeansBean floorBeansBean : beansBeans) {
                    if (homeDataBean.getId() != null
                            && floorBeansBean.getInfoId() != null
                            && floorBeansBean.getInfoId().equals(homeDataBean.getId())) {
                        if (TextUtils.isEmpty(floorBeansBean.getEndTime())) {
                            floorBeansBean.setEndTime(homeDataBean.getEndTime());
                        }
                        if (TextUtils.isEmpty(floorBeansBean.getStartTime())) {
                            floorBeansBean.setStartTime(homeDataBean.getStartTime());
                        }
                    }
                }
                floorBeansBeans.addAll(beansBeans);
            }
        } else {
            // An empty or null response hides the list and shows the error view instead.
            recyclerView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
        }

        // Needed because the list shared with the adapter was changed in place.
        mMyRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void catchException(Exception e) {
        isDismissLoading();
        // 402 clears the login flag silently. 401 reloads and opens login once until home data
        // loads or a refresh, and shows the message. 2007
        // shows the excluded-area view. Other server codes show their message, and any other
        // exception shows a fixed string resource.
        if(e instanceof ServerException){
            ServerException serverException = (ServerException) e;
            if(serverException.getCode() == 402){
                AppStateUtil.setLoggedIn(false);
                return;
            }
            if(serverException.getCode() == 401){
                // A 401 reload issues three more requests that can each return 401; the flag makes
                // them only show a message, so login opens once.
                if(!mLoginRequested){
                    mLoginRequested = true;
                    // sendRequest adds three to mRequestCount before LoginActivity starts.
                    sendRequest();
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                }
            }else if(serverException.getCode() == 2007){
                excludeArea(true);
                return;
            }
            toastMessage(e.getMessage());
        }
        else{
            toastMessage(R.string.home_developing);
        }
    }


    @Subscribe
    public void onEvent(CounterRecord event) {
        // Counts 1 and 4 trigger a full reload through sendRequest; every other count is ignored.
        switch (event.count) {
            case 0x1:
            case 0x4:
                sendRequest();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(QuantityRecord event) {
        // event.timestamp is taken as the product id. Example: after id 5 was added to the cart, a
        // new event with id 5 opens the sheet at 1, while any other id uses event.quantity.
        if (event.timestamp != null) {
            mId = event.timestamp;
            if (lastId == mId) {
                mQuantity = 1;
            } else {
                mQuantity = event.quantity;
            }
            showAddDialog();
        }
    }
}
