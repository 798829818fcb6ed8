/*
 * Shows product search results for the text in the search box and lets the user sort, filter, page
 * through them and add items to the cart. Every search goes through sendRequest, which reads the
 * sort and filter fields and the page counter through getSearchMap and asks ProductPresenter for
 * one page. doRequest resets the page counter first, so sorting, filtering, the keyboard search
 * key and ended countdowns start again at page 1, while load-more continues from the current page.
 * The presenter answers through the ProductView2 callbacks: setResponse fills the shared
 * mGoodsList, and the three filter callbacks feed the filter dialog. Adding to the cart runs from
 * the adapter's button to showAddDialog, then onCountConfirm and addToCart, and ends in
 * setOperationCallBack, which updates the badge.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.ProductView2;
import app.presenter.ProductPresenter;
import app.event.CounterRecord;
import app.util.AppUtils;
import app.util.ActivityUtils;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, as the list's load-more listener and as the receiver of the
 * quantity chosen in the add-to-cart sheet.
 */
public class SearchResultActivity extends BaseActivity implements ProductView2, GRecyclerView.LoadMoreListener, AddGoodsSheetFragment.CountConfirmListener {
    /**
     * Sent as the timeEnum parameter of every search request.
     */
    public static final String ONGOING = "ONGOING";
    @BindView(R.id.product_search_sales)
    public TextView mProductSearchSales;
    @BindView(R.id.product_search_price)
    public TextView mProductSearchPrice;
    @BindView(R.id.product_search_filter)
    public TextView mProductSearchFilter;
    @BindView(R.id.recyclerView)
    public GRecyclerView mRecyclerView;
    @BindView(R.id.count)
    public TextView mCountTv;
    @BindView(R.id.et_search)
    public EditText mSearchEt;
    @BindView(R.id.tipLayout)
    public LinearLayout mTipLayout;
    @BindView(R.id.txt_tip)
    public TextView mTip;
    @BindView(R.id.unlogin)
    public Button mUnloginBt;

    /**
     * True means the next tap on sales turns on descending sales order; false means the next tap
     * turns sorting off.
     */
    public boolean isSaleUp = true;
    /**
     * True means the next tap on price sorts ascending; false means it sorts descending.
     */
    public boolean isPriceFilterUp = true;

    /**
     * Initial text of the search box, from the "search_content" extra; it may be null.
     */
    public String mContent;

    public GoodsAdapter mGoodsAdapter;
    public List<Goods> mGoodsList;

    /**
     * Goods whose add-to-cart button was tapped last; onCountConfirm and setOperationCallBack both
     * read it.
     */
    public Goods mAddGoods;
    /**
     * Id of the goods last added to the cart, which decides the sheet's default quantity in
     * showAddDialog.
     */
    public Long mLastGoods;
    public AddGoodsSheetFragment mAddGoodsSheetFragment;

    public ProductPresenter mResultPresenter;

    public GoodsFilterDialog mFilterDialog;

    /**
     * Number of pages already requested for the current search, with 0 meaning a new search.
     * sendRequest increments it before building the map, so the pageNo sent is 1-based.
     */
    public int mPageIndex = 0;
    public int mPageSize = 100;
    /**
     * Total result count from the latest response. It is kept when a new search starts, but the
     * mPageIndex == 0 check in sendRequest still lets that search's first page through.
     */
    public int mTotalSize = 0;

    /**
     * Filter ids set by the filter dialog; they keep their values for every later search on this
     * screen.
     */
    public Long mDealerId = -1L;
    public Long mProductId = -1L;
    public Long mBrandId = -1L;

    /**
     * When these are null, getSearchMap leaves the sort parameters out of the request.
     */
    public String mSortFiled;
    public String mSortDirection;

    /**
     * Set once a filter has been applied; from then on the filter button reopens the existing
     * dialog instead of fetching its three lists again.
     */
    public boolean mSelected;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_search_result, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarColor(this, R.color.bg_btn_pressed);
        ActivityUtils.setStatusBarLightMode(this);
        // The list must exist before initView, because the adapter is given this same list object
        // and setResponse changes it in place.
        mGoodsList = new ArrayList<>();
        initView();

        doRequest();
    }

    private void initView() {
        mGoodsAdapter = new GoodsAdapter(this);
        // Opens the detail screen for the tapped row, passing the goods id as "groupBuyProductId".
        mGoodsAdapter.setItemClickListener(position -> {
            Goods goods = mGoodsList.get(position);
            Intent intent = new Intent(SearchResultActivity.this, ProductDetailActivity.class);
            intent.putExtra("groupBuyProductId", goods.getId());
            startActivity(intent);
        });
        // The tapped goods is kept so the quantity confirmed later is added for it.
        mGoodsAdapter.setAddShoppingCartListener((goods, view) -> {
            mAddGoods = goods;
            showAddDialog();
        });

        // When an item's countdown ends, the search reloads from page 1.
        mGoodsAdapter.setCountDownEndListener(view -> doRequest());

        mGoodsAdapter.setList(mGoodsList);
        mRecyclerView.setAdapter(mGoodsAdapter);

        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mResultPresenter = new ProductPresenter();
        mResultPresenter.attachView(this);

        mContent = getIntent().getStringExtra("search_content");
        mSearchEt.setText(mContent);
        // Puts the cursor after the text; a missing extra gives position 0.
        mSearchEt.setSelection(mContent == null ? 0 : mContent.length());

        // Only the keyboard's search action starts a new search and is consumed; other actions
        // return false and keep their default handling.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doRequest();
                return true;
            }
            return false;
        });

        mFilterDialog = new GoodsFilterDialog(this);
        // Applying a filter stores the three ids, marks the filter as used and starts a new search
        // from page 1.
        mFilterDialog.setListener((distributorId, brandId, productId) -> {
            mDealerId = distributorId;
            mBrandId = brandId;
            mProductId = productId;
            mSelected = true;
            doRequest();
        });
    }

    @OnClick({R.id.product_search_sales, R.id.product_search_price, R.id.product_search_filter, R.id.back_ib, R.id.img_shopping_car, R.id.unlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ib:
                finish();
                break;
            case R.id.img_shopping_car:
                // The badge only counts additions made on this screen, so it is cleared when the
                // cart opens.
                mCountTv.setText("");
                mCountTv.setVisibility(View.GONE);
                startActivity(new Intent(this, SCartActivity.class));
                break;
            case R.id.product_search_sales:
                // First tap sorts by sales in descending order. Second tap sends no sort fields,
                // and it goes through doRequest, so the search starts again from page 1.
                if (isSaleUp) {
                    mProductSearchSales.setSelected(true);
                    mProductSearchSales.setTextColor(getResources().getColor(R.color.color_E9285E));
                    isSaleUp = false;
                    mSortFiled = "real_sale_quantity";
                    mSortDirection = "desc";
                    doRequest();
                } else {
                    mProductSearchSales.setSelected(false);
                    mProductSearchSales.setTextColor(getResources().getColor(R.color.color_333333));
                    isSaleUp = true;
                    mSortFiled = null;
                    mSortDirection = null;
                    doRequest();
                }
                break;
            case R.id.product_search_price:
                // setCompoundDrawables draws with the drawable's own bounds, so they are set first
                // or the arrow would have no size.
                @SuppressWarnings("deprecation") Drawable drawablePrice = getResources().getDrawable(R.drawable.ic_arrow_drop_down);
                drawablePrice.setBounds(0, 0, drawablePrice.getMinimumWidth(), drawablePrice.getMinimumHeight());
                mProductSearchPrice.setCompoundDrawables(null, null, drawablePrice, null);
                // The first tap sorts by price ascending and later taps alternate between
                // descending and ascending. Each goes through doRequest, so results restart at
                // page 1.
                if (isPriceFilterUp) {
                    mProductSearchPrice.setSelected(true);
                    mProductSearchPrice.setTextColor(getResources().getColor(R.color.color_E9285E));
                    isPriceFilterUp = false;
                    mSortFiled = "groupbuy_price";
                    mSortDirection = "asc";
                    doRequest();
                } else {
                    mProductSearchPrice.setSelected(false);
                    isPriceFilterUp = true;
                    mSortFiled = "groupbuy_price";
                    mSortDirection = "desc";
                    doRequest();
                }
                break;
            case R.id.product_search_filter:
                // Before any filter has been applied, the tap fetches the dialog's lists instead;
                // the dialog opens when the first of them arrives.
                if (mSelected) {
                    mFilterDialog.show();
                } else {
                    getFilterData();
                }
                break;
            case R.id.unlogin:
                // Resets paging so the next request on this screen loads page 1 again.
                mPageIndex = 0;
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    private void getFilterData() {
        // Each of the three requests answers through setDistributor, setBrands or
        // setProductResult, which add their list to the filter dialog.
        if (isNetConnected()) {
            getDistributor();
            findProBrand();
            getAllProductType();
        }
    }

    private void getAllProductType() {
        mResultPresenter.getAllProductType();
    }

    private void getDistributor() {
        mResultPresenter.getDistributor();
    }

    private void findProBrand() {
        mResultPresenter.loadBrands(null);
    }

    /**
     * Copies only id and name into the dialog's item type; an empty input gives an empty list.
     */
    private List<AllProductBean> convertBean(List<DistributorBean> data) {
        List<AllProductBean> result = new ArrayList<>();
        for (DistributorBean distributorBean : data) {
            AllProductBean bean = new AllProductBean();
            bean.setId(distributorBean.getId());
            bean.setName(distributorBean.getName());
            result.add(bean);
        }

        return result;
    }

    @Subscribe
    public void onEvent(CounterRecord event) {
        sendRequest();
    }

    @Override
    public void setOperationCallBack(BaseBean baseBean, int type) {
        // Remembers the goods so the next sheet for it defaults to 1. The badge adds type to its
        // current number; for example "3" with type 1 becomes "4", and an empty badge counts as 0.
        mLastGoods = mAddGoods.getId();
        int count = 0;
        if (!TextUtils.isEmpty(mCountTv.getText().toString()))
            count = Integer.valueOf(mCountTv.getText().toString());
        count += type;
        if (mCountTv.getVisibility() != View.VISIBLE)
            mCountTv.setVisibility(View.VISIBLE);
        mCountTv.setText(String.valueOf(count));
        toastMessage(baseBean.getContent());
    }

    private void showAddDialog() {
        // One sheet instance is created lazily and reused for every item.
        if (mAddGoodsSheetFragment == null)
            mAddGoodsSheetFragment = AddGoodsSheetFragment.getInstance();
        // Goods that were just added default to a quantity of 1; other goods default to their
        // lowest sale quantity.
        if (mAddGoods.getId().equals(mLastGoods))
            mAddGoodsSheetFragment.setData("1");
        else
            mAddGoodsSheetFragment.setData(String.valueOf(mAddGoods.getLowestSaleQuantity()));

        mAddGoodsSheetFragment.show(getSupportFragmentManager(), "add");
    }

    private void showFilterDialog(List<AllProductBean> allProductBeans, int requestCode) {
        // The request code tells the dialog which list this is: 0 for distributors, 1 for brands,
        // 2 for product types. The dialog is shown only if it isn't showing yet, because the three
        // answers arrive separately.
        mFilterDialog.addDistributor(allProductBeans, requestCode);

        if (!mFilterDialog.isShowing())
            mFilterDialog.show();
    }

    @Override
    public void onCountConfirm(int count) {
        // The cart result comes back through setOperationCallBack.
        if (isNetConnected()) {
            mResultPresenter.addToCart(mAddGoods.getId(), count);
        }
    }

    @Override
    public void setServiceDate(String date) {
        // loadServiceDate follows every search in sendRequest; the adapter receives the server
        // date from it.
        if (mGoodsAdapter != null) {
            mGoodsAdapter.setServiceDdate(date);
        }
    }

    @Override
    public void showUnLoginBt(boolean isUnLogin) {

    }

    @Override
    public void setResponse(PageResult<Goods> response) {
        dismissLoadingDialog();
        // With no usable response the list is left unchanged and only the load-more state is
        // ended.
        if (response == null || response.getResult() == null) {
            mRecyclerView.loadComplete();
            return;
        }
        if (response.getTotalSize() != null)
            mTotalSize = response.getTotalSize();

        List<Goods> data = response.getResult();
        // An empty page hides the list and shows the no-results tip instead.
        if (AppUtils.isEmpty(data)) {
            mRecyclerView.setVisibility(View.GONE);
            mTipLayout.setVisibility(View.VISIBLE);
            mTip.setText("抱歉，没有找到商品\n您可以选择其他筛选项再试试");
        } else {
            mTipLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // The first page of a new search replaces the previous results
        if (mPageIndex == 1)
            mGoodsList.clear();

        // The adapter holds this same list, so appending and notifying shows the new rows.
        // mPageIndex is already 1 for a first page because sendRequest increments it before
        // sending.
        if (data != null)
            mGoodsList.addAll(data);

        mGoodsAdapter.notifyDataSetChanged();
        mRecyclerView.loadComplete();
    }

    @Override
    public void setDistributor(BaseBean<List<DistributorBean>> baseBean) {
        // Null or empty lists are ignored, so the dialog is not opened for them.
        if (baseBean.getData() == null || AppUtils.isEmpty(baseBean.getData()))
            return;
        showFilterDialog(convertBean(baseBean.getData()), 0);
    }

    @Override
    public void setBrands(BaseBean<List<DistributorBean>> baseBean) {
        if (baseBean.getData() == null || AppUtils.isEmpty(baseBean.getData()))
            return;
        showFilterDialog(convertBean(baseBean.getData()), 1);
    }

    @Override
    public void setProductResult(BaseBean<List<AllProductBean>> baseBean) {
        if (baseBean.getData() == null || AppUtils.isEmpty(baseBean.getData()))
            return;
        showFilterDialog(baseBean.getData(), 2);
    }

    @Override
    public void onLoadMore() {
        sendRequest();
    }

    private void doRequest() {
        // Setting the counter to 0 makes sendRequest request page 1 whatever mTotalSize holds from
        // an earlier search.
        mPageIndex = 0;
        sendRequest();
    }

    /**
     * Builds the request parameters from the current box text and fields. For example, box text
     * "tea", page 1 and sales sort give keyword=tea, timeEnum=ONGOING, pageNo=1, pageSize=100,
     * sortFiled=real_sale_quantity, sortDirection=desc.
     */
    private Map<String, String> getSearchMap(String keyWord) {
        Map<String, String> param = new HashMap<>();

        if (!TextUtils.isEmpty(mSearchEt.getText().toString()))
            param.put("keyword", mSearchEt.getText().toString());
        else
            param.remove("keyword");

        param.put("timeEnum", ONGOING);
        param.put("pageNo", String.valueOf(mPageIndex));
        param.put("pageSize", String.valueOf(mPageSize));

        if (mSortFiled != null)
            param.put("sortFiled", mSortFiled);
        if (mSortDirection != null)
            param.put("sortDirection", mSortDirection);

        // -1 means no filter was chosen
        if (mProductId != null && mProductId != -1)
            param.put("categoryId", String.valueOf(mProductId));
        if (mDealerId != null && mDealerId != -1)
            param.put("dealerId", String.valueOf(mDealerId));
        if (mBrandId != null && mBrandId != -1)
            param.put("brandId", String.valueOf(mBrandId));

        return param;
    }

    private void sendRequest() {
        // An empty search box blocks every request, including load-more, and shows a prompt
        // instead.
        if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
            toastMessage("请先输入你要查询的内容！");
            return;
        }
        if (isNetConnected()) {
            // Pages are requested while the pages already loaded hold fewer than the total. With a
            // total of 250 and a page size of 100, counters 0, 1 and 2 request pages 1 to 3, and
            // counter 3 stops because 300 is not below 250.
            if (mPageIndex * mPageSize < mTotalSize || mPageIndex == 0) {
                showLoadingDialog();
                mPageIndex++;
                // Each search is paired with a service date request whose answer goes to
                // setServiceDate.
                mResultPresenter.searchProducts(getSearchMap(mContent));
                mResultPresenter.loadServiceDate();
            } else {
                // When everything is loaded the user is told so and the load-more state is ended.
                toastMessage(R.string.alreadyLoadAll);
                mRecyclerView.loadComplete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, detaches the presenter and clears the filter dialog so none
        // of them keep this activity after destruction.
        EventBus.getDefault().unregister(this);
        if (mResultPresenter != null) {
            mResultPresenter.detachView();
            mResultPresenter = null;
        }
        if (mFilterDialog != null) {
            mFilterDialog.clear();
            mFilterDialog = null;
        }
    }
}
