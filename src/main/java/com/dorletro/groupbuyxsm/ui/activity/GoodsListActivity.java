/*
 * Shows a paged list of group-buy goods, loaded through GoodsPresenter for the infoId and floorId
 * passed in the Intent. Time tabs, keyword search, sort choices, filters and countdown ends each
 * reset paging to the first page and reload. Every load goes through doRequest, which picks the
 * plain listing request or the search request by whether the search box holds text; both build
 * parameters from the same shared sort, filter and paging fields. The presenter answers through
 * the ProductView callbacks: setResponse replaces or appends pages, three filter callbacks fill
 * the filter dialog, and setOperationCallBack updates the cart badge. Adding to the cart runs from
 * an adapter button, through the quantity sheet, to onCountConfirm.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import app.event.CounterRecord;
import app.event.SimpleCount;
import app.presenter.GoodsPresenter;
import app.presenter.ProductView;

import app.util.ActivityUtils;
import app.util.AppStateUtil;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.GoodsAdapter;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.dialog.GoodsFilterDialog;
import com.dorletro.groupbuyxsm.view.GRecyclerView;
import com.dorletro.groupbuyxsm.view.ItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends BaseActivity
    implements ProductView, GRecyclerView.LoadMoreListener,
    AddGoodsSheetFragment.CountConfirmListener {

  public static final String ONGOING = "ONGOING";

  public static final String FORTHCOMING = "FORTHCOMING";

  @BindView(R.id.mRadioGroup) public RadioGroup mRadioGroup;

  @BindView(R.id.mShareTv) public TextView mTitleTv;

  @BindView(R.id.mOrderTv) public LinearLayout mOrderTv;

  @BindView(R.id.mOrderText) public TextView mOrderText;

  @BindView(R.id.mGoodsListRecyclerView) public GRecyclerView mGoodsListRv;

  @BindView(R.id.mGoodsCountTv) public TextView mGoodsCountTv;

  @BindView(R.id.mSwitchIb) public ImageButton mSwitchIb;

  @BindView(R.id.mShoppingCartIb) public ImageButton mShoppingCartIb;

  @BindDimen(R.dimen.order_list_height) public int mOrderPopHeight;

  @BindView(R.id.mTip) public TextView mTip;

  @BindView(R.id.mTipLayout) public LinearLayout mTipLayout;

  @BindView(R.id.mUnloginBt) public Button mUnloginBt;

  @BindView(R.id.mSelectorTv) public LinearLayout mSelectorTv;

  @BindView(R.id.mSearchEt) public EditText mSearchEt;

  /**
   * Current time tab, sent as "timeEnum" with every request; the radio group switches it between
   * ONGOING and FORTHCOMING.
   */
  public String mTimeEnum = ONGOING;

  /**
   * 1-based page number; onLoadMore raises it before requesting, and the paging guard steps it
   * back when a page is refused.
   */
  public int mPageIndex = 1;

  public int mPageSize = 20;

  /**
   * Last total reported by the server; starting at one page's worth lets page 1 always pass the
   * paging guard before any response arrives.
   */
  public int mTotalSize = mPageSize;

  /**
   * Sort column sent as "sortFiled"; null together with mSortDirection leaves both keys out, which
   * the default sort option uses.
   */
  public String mSortFiled;

  public String mSortDirection;

  /**
   * The three filter ids use -1 to mean no filter, and the request maps leave out any key whose id
   * is -1.
   */
  public Long mDealerId = -1L;

  public Long mProductId = -1L;

  public Long mBrandId = -1L;

  public Long mInfoId;

  public Long mFloorId;

  public ItemDecoration mItemDecoration;

  public PopupWindow mOrderPopWindow;

  public View mOrderView;

  public GoodsPresenter mPresenter;

  public GoodsAdapter mGoodsAdapter;

  public List<Goods> mGoodsList;

  public AddGoodsSheetFragment mAddGoodsSheetFragment;

  public Goods mAddGoods;

  /**
   * Id of the goods from the last reported cart add; showAddDialog compares against it to choose
   * the sheet's starting quantity.
   */
  public long mLastGoods;

  public GoodsFilterDialog mFilterDialog;

  /**
   * Becomes true once a filter has been applied; after that, the selector reopens the existing
   * dialog instead of fetching the filter lists again.
   */
  public boolean mSelected;

  @Override public View getView() {
    return getLayoutInflater().inflate(R.layout.activity_goods_list, null);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so the two @Subscribe handlers only run while
    // this screen exists.
    EventBus.getDefault().register(this);
    ActivityUtils.setStatusBarColor(this, R.color.mainThemeColor);
    ActivityUtils.setStatusBarLightMode(this);
    // initView must run first: it creates the adapter, the list and the listeners that the first
    // request and its response use.
    initView();
    initData();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Unregistering first stops events from reaching a screen whose presenter and list are being
    // released below.
    EventBus.getDefault().unregister(this);
    if (mPresenter != null) {
      // Detaching before nulling the field keeps the presenter from calling back into this
      // finished screen.
      mPresenter.detachView();
      mPresenter = null;
    }
    if (mGoodsList != null) {
      mGoodsList.clear();
      mGoodsList = null;
    }
    if (mGoodsAdapter != null) {
      mGoodsAdapter.clear();
      mGoodsAdapter = null;
    }
    if (mOrderPopWindow != null) {
      mOrderPopWindow.dismiss();
      mOrderPopWindow = null;
    }
    if (mOrderView != null) {
      mOrderView.clearAnimation();
      mOrderView.destroyDrawingCache();
      mOrderView = null;
    }
    if (mAddGoodsSheetFragment != null) {
      mAddGoodsSheetFragment.dismiss();
      mAddGoodsSheetFragment = null;
    }
    mSortFiled = null;
    mInfoId = null;
    mAddGoods = null;
    if (mFilterDialog != null) {
      mFilterDialog.clear();
      mFilterDialog = null;
    }
  }

  @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (KeyEvent.KEYCODE_BACK == keyCode) {
      // Back first closes an open sort popup and consumes the key; the screen is only left when no
      // popup is showing.
      if (mOrderPopWindow != null && mOrderPopWindow.isShowing()) {
        mOrderPopWindow.dismiss();
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  @Subscribe
  public void onEvent(CounterRecord countRecord) {
    // Another counter event reloads from page 1 with the current filters, sort and search text.
    showUnLoginBt(false);
    initPageSize();
    doRequest();
  }

  @Subscribe
  public void onEvent(SimpleCount simpleCount) {
    if (4 == simpleCount.total) {
      finish();
    }
  }

  private void initData() {
    Intent intent = getIntent();
    // Both ids default to -1 when absent and are sent as text in every request, so a missing extra
    // is sent as "-1", not left out.
    mInfoId = intent.getLongExtra("infoId", -1L);
    mFloorId = intent.getLongExtra("floorId", -1L);
    String title = intent.getStringExtra("title");
    mTitleTv.setText(TextUtils.isEmpty(title) ? "限时秒杀" : title);
    mPresenter = new GoodsPresenter();
    // The view is attached before initPageSize and doRequest, so the first response can reach the
    // ProductView callbacks.
    mPresenter.attachView(this);
    initPageSize();
    doRequest();
  }

  /**
   * Resets paging to the first page and sets the total equal to the page size, so the next request
   * always passes the paging check, whatever total the previous query reported.
   */
  private void initPageSize() {
    mPageIndex = 1;
    mTotalSize = mPageSize;
  }

  private void initView() {
    mFilterDialog = new GoodsFilterDialog(this);
    // Applying a filter stores all three ids, even -1 ones, so clearing a choice in the dialog
    // also removes it from later requests.
    mFilterDialog.setListener((dealerId, brandId, productId) -> {
      mDealerId = dealerId;
      mBrandId = brandId;
      mProductId = productId;
      mSelected = true;
      initPageSize();
      doRequest();
    });
    mGoodsListRv.setLayoutManager(new LinearLayoutManager(this));
    mGoodsListRv.setLoadMoreListener(this);
    // Each tab change discards the loaded pages by resetting to page 1; setResponse then clears
    // the list when the reply arrives.
    mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.mOngoingRb:
          mTimeEnum = ONGOING;
          initPageSize();
          doRequest();
          break;
        case R.id.mForthcomingRb:
          mTimeEnum = FORTHCOMING;
          initPageSize();
          doRequest();
          break;
      }
    });
    // Only the IME search action triggers a request; other editor actions return false so the
    // keyboard handles them.
    mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        initPageSize();
        doRequest();
        return true;
      }
      return false;
    });
    mGoodsList = new ArrayList<>();
    mGoodsAdapter = new GoodsAdapter(this);
    mGoodsAdapter.setItemClickListener(position -> {
      // The position indexes mGoodsList, the same list handed to the adapter with setList below.
      Goods g = mGoodsList.get(position);
      Intent intent = new Intent(GoodsListActivity.this, ProductDetailActivity.class);
      intent.putExtra("groupBuyProductId", g.getId());
      startActivity(intent);
    });
    mGoodsAdapter.setAddShoppingCartListener((goods, view) -> {
      // The chosen goods is kept here because both the quantity sheet and the later cart callback
      // read it.
      mAddGoods = goods;
      showAddDialog();
    });

    // When an item's countdown ends, the whole list reloads from page 1 so items that changed
    // state are fetched again.
    mGoodsAdapter.setCountDownEndListener(view -> {
          initPageSize();
          doRequest();
        }
    );
    mGoodsAdapter.setList(mGoodsList);
    mGoodsListRv.setAdapter(mGoodsAdapter);
  }

  private void doRequest() {
    // A non-empty search box sends every load, including load-more and filter changes, through the
    // search request instead of the listing request.
    if (TextUtils.isEmpty(mSearchEt.getText())) {
      sendRequest();
    } else {
      searchRequest();
    }
  }

  private void getFilterData() {
    // Sends three separate requests; each answer arrives in its own callback and adds one list to
    // the filter dialog.
    if (isNetConnected()) {
      getDistributor();
      findProBrand();
      getAllProductType();
    }
  }

  @Override public void showUnLoginBt(boolean value) {

  }

  @OnClick({
      R.id.mBackTv, R.id.mShoppingCartIb, R.id.mFilterIb, R.id.mSwitchIb, R.id.mUnloginBt,
      R.id.mOrderTv, R.id.mSelectorTv
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.shopping_cart:
        goShoppingCart();
        break;
      case R.id.selector:
        // The first tap only starts the filter-data requests, and the dialog opens when the first
        // non-empty list arrives.
        if (mSelected) {
          mFilterDialog.show();
        } else {
          getFilterData();
        }
        break;
      case R.id.switch_btn:
        switchMode();
        break;
      case R.id.order:
        mOrderTv.setSelected(true);
        showOrderPopWindow();
        break;
    }
  }

  private void getDistributor() {
    mPresenter.loadDistributor(mFloorId);
  }

  private void getAllProductType() {
    mPresenter.loadProducts(mFloorId);
  }

  private void findProBrand() {
    mPresenter.loadBrands(mFloorId);
  }

  /**
   * type tells the dialog which list it receives, as the callers pass it: 0 for distributors, 1
   * for brands, 2 for product categories.
   */
  private void showFilterDialog(List<AllProductBean> list, int type) {
    mFilterDialog.addDistributor(list, type);
    // Each of the three answers calls this method, so the check opens the dialog only once while
    // the other lists are still arriving.
    if (!mFilterDialog.isShowing()) mFilterDialog.show();
  }

  /**
   * Copies only id and name, so distributor and brand lists can use the same dialog type as
   * product categories.
   */
  private List<AllProductBean> convertBean(List<DistributorBean> list) {
    List<AllProductBean> listAll = new ArrayList<>();
    for (DistributorBean bean : list) {
      AllProductBean productBean = new AllProductBean();
      productBean.setId(bean.getId());
      productBean.setName(bean.getName());
      listAll.add(productBean);
    }
    return listAll;
  }

  private void switchMode() {
    // The decoration is built once and kept, so removeItemDecoration in list mode removes the same
    // instance that grid mode added.
    if (mItemDecoration == null) {
      ItemDecoration.Builder builder = new ItemDecoration.Builder();
      builder.setColDrawable(new ColorDrawable(Color.parseColor("#F6F6F6")));
      builder.setRowDrawable(new ColorDrawable(Color.parseColor("#F6F6F6")));
      builder.setLRMargin(AppUtils.dp2px(this, 5.0F));
      builder.setTBMargin(AppUtils.dp2px(this, 5.0F));
      builder.setShowFirstLine(false);
      builder.setColNum(2);
      mItemDecoration = builder.build();
    }
    final boolean mode;
    // Toggles on the current layout manager: a grid switches back to a single column, anything
    // else switches to a two-column grid.
    if (mGoodsListRv.getLayoutManager() instanceof GridLayoutManager) {
      mode = false;
      mGoodsListRv.setLayoutManager(new LinearLayoutManager(this));
      mGoodsListRv.removeItemDecoration(mItemDecoration);
      mSwitchIb.setImageResource(R.drawable.ic_pictures);
    } else {
      mode = true;
      mGoodsListRv.setLayoutManager(new GridLayoutManager(this, 2));
      mGoodsListRv.addItemDecoration(mItemDecoration);
      mSwitchIb.setImageResource(R.drawable.ic_array);
    }
    if (mGoodsAdapter != null) {
      mGoodsAdapter.layoutMode(mode);
      // Setting the adapter again makes the list rebind every row with the layout mode just passed
      // to the adapter.
      mGoodsListRv.setAdapter(mGoodsAdapter);
    }
  }

  @Override public void onCountConfirm(int count) {
    if (isNetConnected()) {
      // The id comes from mAddGoods, which the adapter's add-to-cart listener set before the sheet
      // opened; nothing is sent without a network connection.
      mPresenter.addToCart(mAddGoods.getId(), count);
    }
  }

  private void goShoppingCart() {
    Intent intent = new Intent(this, SCartActivity.class);
    startActivity(intent);
  }

  private void showOrderPopWindow() {
    // A second tap on the sort control closes the open popup instead of showing it again.
    if (mOrderPopWindow != null && mOrderPopWindow.isShowing()) {
      mOrderPopWindow.dismiss();
      return;
    }
    int[] location = new int[2];
    mRadioGroup.getLocationOnScreen(location);
    // The popup and its listeners are built on first use and reused afterwards, so later sort
    // choices run through these same lambdas.
    if (mOrderPopWindow == null) {
      mOrderView = LayoutInflater.from(this).inflate(R.layout.order_popupwindow_layout, null);
      LinearLayout scroll = (LinearLayout) mOrderView.findViewById(R.id.mDismissLl);
      scroll.setOnClickListener(v -> mOrderPopWindow.dismiss());
      RadioGroup radioGroup = (RadioGroup) mOrderView.findViewById(R.id.mPopRadioGroup);
      radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
        switch (checkedId) {
          case R.id.mPriceAscRb:
            mSortFiled = "groupbuy_price";
            mSortDirection = "asc";
            break;
          case R.id.mPriceDesRb:
            mSortFiled = "groupbuy_price";
            mSortDirection = "desc";
            break;
          case R.id.mSaleRb:
            mSortFiled = "real_sale_quantity";
            mSortDirection = "desc";
            break;
          case R.id.mDefaultSortRb:
            mSortFiled = null;
            mSortDirection = null;
            break;
        }
        // Reads the label of the checked button so the sort control shows the active choice's
        // text.
        RadioGroup group1 = (RadioGroup) mOrderView.findViewById(R.id.mPopRadioGroup);
        RadioButton button = (RadioButton) group1.findViewById(checkedId);
        mOrderText.setText(button.getText().toString());
        mOrderPopWindow.dismiss();
        // Any new sort reloads from page 1, so earlier pages sorted the old way are dropped when
        // the reply arrives.
        initPageSize();
        doRequest();
      });
      // The height fills the screen below the radio group: with a 1920-pixel screen and a
      // 100-pixel group at y 300, the popup is 1520 pixels tall.
      mOrderPopWindow = new PopupWindow(mOrderView, ViewGroup.LayoutParams.MATCH_PARENT,
          AppStateUtil.getScreenHeight() - location[1] - mRadioGroup.getHeight(), true);
      // Dismissing in any way clears the selected state that onViewClicked set on the sort
      // control.
      mOrderPopWindow.setOnDismissListener(() -> mOrderTv.setSelected(false));
      mOrderPopWindow.setOutsideTouchable(true);
    }
    // Placed 2 pixels below the radio group's bottom edge in screen coordinates, for example at y
    // 402 when the group sits at y 300 with height 100.
    mOrderPopWindow.showAtLocation(mRadioGroup, Gravity.START | Gravity.TOP, 0,
        location[1] + mRadioGroup.getHeight() + 2);
  }

  @Override public void onLoadMore() {
    // The index is raised before the request; if the paging guard refuses the page, it steps the
    // index back so the page is not skipped.
    mPageIndex++;
    doRequest();
  }

  private void sendRequest() {
    // A page is requested only while the items before it stay below the last reported total.
    // With a total of 45 and size 20, page 3 (starting after 40) is fetched but page 4 (after 60)
    // is refused, and the index is stepped back to 3 so the next load-more tries page 4 again.
    if (((mPageIndex - 1) * mPageSize) < mTotalSize) {
      showLoadingDialog();
      mPresenter.loadGoodsPage(getMap());
    } else {
      mPageIndex--;
      toastMessage(getString(R.string.mall));
      mGoodsListRv.loadComplete();
    }
  }

  private Map<String, String> getMap() {
    Map<String, String> map = new HashMap<>();
    // The listing uses the keys "infoId" and "pageIndex"; the search map sends the same values as
    // "groupbuyId" and "pageNo".
    map.put("infoId", String.valueOf(mInfoId));
    map.put("floorId", String.valueOf(mFloorId));
    map.put("timeEnum", mTimeEnum);
    map.put("pageIndex", String.valueOf(mPageIndex));
    map.put("pageSize", String.valueOf(mPageSize));
    if (mSortFiled != null) {
      map.put("sortFiled", mSortFiled);
    }
    if (mSortDirection != null) {
      map.put("sortDirection", mSortDirection);
    }
    if (mDealerId != null && mDealerId != -1) map.put("dealerId", String.valueOf(mDealerId));
    if (mProductId != null && mProductId != -1) map.put("categoryId", String.valueOf(mProductId));
    if (mBrandId != null && mBrandId != -1) map.put("brandId", String.valueOf(mBrandId));
    return map;
  }

  private void searchRequest() {
    // The same paging guard as sendRequest, checked against the total reported by the last
    // response.
    if (((mPageIndex - 1) * mPageSize) < mTotalSize) {
      showLoadingDialog();
      mPresenter.searchGoods(getSearchMap());
    } else {
      mPageIndex--;
      toastMessage(getString(R.string.mall));
      mGoodsListRv.loadComplete();
    }
  }

  private Map<String, String> getSearchMap() {
    Map<String, String> map = new HashMap<>();
    // The keyword is only added when the box holds text.
    if (!TextUtils.isEmpty(mSearchEt.getText().toString())) {
      map.put("keyword", mSearchEt.getText().toString());
    } else {
      map.remove("keyword");
    }
    map.put("groupbuyId", String.valueOf(mInfoId));
    map.put("floorId", String.valueOf(mFloorId));
    map.put("timeEnum", mTimeEnum);
    map.put("pageNo", String.valueOf(mPageIndex));
    map.put("pageSize", String.valueOf(mPageSize));
    if (mSortFiled != null) {
      map.put("sortFiled", mSortFiled);
    }
    if (mSortDirection != null) {
      map.put("sortDirection", mSortDirection);
    }
    if (mProductId != null && mProductId != -1) map.put("categoryId", String.valueOf(mProductId));
    if (mDealerId != null && mDealerId != -1) map.put("dealerId", String.valueOf(mDealerId));
    if (mBrandId != null && mBrandId != -1) map.put("brandId", String.valueOf(mBrandId));
    return map;
  }

  @Override public void setOperationCallBack(BaseBean bean, int count) {
    // Records the goods just added so the next add sheet for the same goods starts at 1 instead of
    // the minimum order quantity.
    mLastGoods = mAddGoods.getId();
    addToShoppingCart(count);
    toastMessage(bean.getContent());
  }

  private void addToShoppingCart(int count) {
    String countText = mGoodsCountTv.getText().toString();
    // Adds to the number shown on the badge, treating empty text as 0: a badge of "3" and a count
    // of 2 shows "5".
    int last = !TextUtils.isEmpty(countText) ? Integer.valueOf(countText) : 0;
    last += count;
    mGoodsCountTv.setText(String.valueOf(last));
    // The badge is hidden whenever the sum is exactly 0 and shown for any other value.
    if (last == 0) {
      mGoodsCountTv.setVisibility(View.GONE);
    } else {
      mGoodsCountTv.setVisibility(View.VISIBLE);
    }
  }

  @Override public void setResponse(PageResult<Goods> result) {
    dismissLoadingDialog();
    // A null result still ends the load-more state so the list can trigger another load.
    if (result == null || result.getResult() == null) {
      mGoodsListRv.loadComplete();
      return;
    }
    // The total is only replaced when the server sends one; otherwise the paging guard keeps using
    // the previous value.
    if (result.getTotalSize() != null) {
      mTotalSize = result.getTotalSize();
    }
    List<Goods> goods = result.getResult();
    // An empty first page hides the list and shows the empty tip; an empty later page keeps the
    // items already loaded.
    if (AppUtils.isEmpty(goods) && mPageIndex == 1) {
      mGoodsListRv.setVisibility(View.GONE);
      mTipLayout.setVisibility(View.VISIBLE);
      mTip.setText(getString(R.string.no_goods));
    } else {
      mGoodsListRv.setVisibility(View.VISIBLE);
      mTipLayout.setVisibility(View.GONE);
    }
    if (mGoodsList == null) {
      mGoodsList = new ArrayList<>();
    }
    // Page 1 replaces the list and scrolls to the top; later pages are appended after the items
    // already shown.
    if (mPageIndex == 1) {
      mGoodsList.clear();
      mGoodsListRv.scrollToPosition(0);
    }
    if (goods != null) {
      mGoodsList.addAll(goods);
    }
    mGoodsAdapter.notifyDataSetChanged();
    mGoodsListRv.loadComplete();
  }

  @Override public void setDistributor(BaseBean<List<DistributorBean>> bean) {
    // An empty or missing list is ignored, so a filter type with no entries adds nothing to the
    // dialog.
    if (bean.getData() == null || AppUtils.isEmpty(bean.getData())) {
      return;
    }

    showFilterDialog(convertBean(bean.getData()), 0);
  }

  @Override public void setBrands(BaseBean<List<DistributorBean>> bean) {
    if (bean.getData() == null || AppUtils.isEmpty(bean.getData())) {
      return;
    }

    showFilterDialog(convertBean(bean.getData()), 1);
  }

  @Override public void setProductResult(BaseBean<List<AllProductBean>> allProducts) {
    if (allProducts.getData() == null || AppUtils.isEmpty(allProducts.getData())) {
      return;
    }

    showFilterDialog(allProducts.getData(), 2);
  }

  private void showAddDialog() {
    if (mAddGoodsSheetFragment == null) {
      mAddGoodsSheetFragment = AddGoodsSheetFragment.getInstance();
    }

    // The same goods as the last add starts the sheet at "1"; any other goods starts at its lowest
    // sale quantity.
    if (mAddGoods.getId() == mLastGoods) {
      mAddGoodsSheetFragment.setData("1");
    } else {
      mAddGoodsSheetFragment.setData(String.valueOf(mAddGoods.getLowestSaleQuantity()));
    }

    mAddGoodsSheetFragment.show(getSupportFragmentManager(), "add");
  }

  public void setServiceDate(String serviceDate) {
    // Ignored when no adapter exists.
    if (mGoodsAdapter != null) mGoodsAdapter.setServiceDdate(serviceDate);
  }
}
