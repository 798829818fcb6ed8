/*
 * Runs a product-category screen with four parts: an expandable list of first- and second-level
 * categories, an optional horizontal row of third-level categories, brand and supplier filter
 * popups, and a paged goods list. The shared fields mDealerId, mCategoryId, mBrandId and
 * mPageIndex hold the current query, and each selection handler writes to them before calling
 * getProducts. getProducts turns these fields into a request map for the presenter. The presenter
 * answers through the GoodsListView callbacks, which fill the lists and refresh the adapters. The
 * presenter exists only between onAttach and onDetach, and the category tree is first requested in
 * onActivityCreated. Adding to cart goes from an item button to a bottom sheet, then to addToCart,
 * then to an EventBus post on success.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.ClassifyExpandableAdapter;
import app.event.CounterRecord;
import app.event.IndexedPair;
import app.presenter.GoodsListView;
import app.presenter.HomePresenter2;

import app.util.AppStateUtil;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.ClassifyGoodsAdapter;
import com.dorletro.groupbuyxsm.adapter.DistributorAdapter;
import com.dorletro.groupbuyxsm.adapter.ProductTypeAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ClassifyGroupBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.net.ServerException;
import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchActivity;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品分类fragment
 */
public class ClassifyFragment extends BaseFragment implements GoodsListView, GRecyclerView.LoadMoreListener,
        AddGoodsSheetFragment.CountConfirmListener {

    /**
     * Goods list with load-more support; onLoadMore on this fragment fetches the next page.
     */
    @BindView(R.id.list_product)
    public GRecyclerView mListProduct;
    /*筛选相关*/
    public PopupWindow mSupplierPop, mBrandPop;
    public View mSupplierView, mBrandView;
    /**
     * Subtracted from the screen width when sizing both popups, so they fill only the width beside
     * the category list.
     */
    @BindDimen(R.dimen.width_485)
    public int mExlistviewW;
    @BindDimen(R.dimen.height_700)
    public int mPopHeight;

    /**
     * Created in onAttach and set to null in onDetach, so presenter calls are only valid while the
     * fragment is attached.
     */
    public HomePresenter2 mClassifyPresenter;
    @BindView(R.id.msg)
    public ImageView mMsg;
    @BindView(R.id.title)
    public RelativeLayout mTopLl;
    @BindView(R.id.unloginBt)
    public Button mUnloginBt;
    @BindView(R.id.common_error_full)
    public CommErrorView mFullErrorView;
    /*筛选*/
    @BindView(R.id.brand_layout)
    public LinearLayout mBrandLayout;
    @BindView(R.id.line2)
    public View mLine2;
    @BindView(R.id.brand)
    public TextView mBrandTv;
    @BindView(R.id.supplier_layout)
    public LinearLayout mSupplierLayout;
    @BindView(R.id.line)
    public View mLine;
    @BindView(R.id.supplier)
    public TextView mSupplierTv;
    @BindView(R.id.view_exlist)
    public ExpandableListView mViewExlist;
    @BindView(R.id.third_classify_rv)
    public GRecyclerView mThridClassifyRv;
    @BindView(R.id.common_error_view)
    public CommErrorView mCommErrorView;

    public ClassifyExpandableAdapter mAdapter;
    public ProductTypeAdapter mTHridAdapter;
    public DistributorAdapter mDistributorAdapter, mBrandAdapter;
    /*商品列表相关*/
    public List<Goods> mGoodsList;//商品列表
    public ClassifyGoodsAdapter mGoodsAdapter;//商品列表适配器

    /*数据请求相关变量*/
    public int mPageIndex = 1;
    /**
     * A value of -1 means no filter; getMap leaves such ids out of the request. Position 0 of a
     * filter popup and the reset paths both set -1.
     */
    public Long mDealerId = -1l, mCategoryId = -1l, mBrandId = -1l;
    public List<ClassifyGroupBean> mGroupList;
    public List<DistributorBean> mSupplierList, mBrandList;
    public List<ClassifyGroupBean> mThirdList;
    /**
     * Goods whose cart button was tapped last; showAddDialog, onCountConfirm and
     * setOperationCallBack all read it.
     */
    public Goods mAddGoods;
    /**
     * Id of the goods in the last successful cart add, starting at 0; showAddDialog uses it to
     * pick the default quantity.
     */
    public long mLastGoods;
    public AddGoodsSheetFragment mAddGoodsSheetFragment;
    /**
     * Quantity confirmed in the sheet; it is stored so setOperationCallBack can put it in the
     * posted event.
     */
    public int mCount;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classify2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pushes the title bar down by the status bar height; the cast assumes the bar's parent is
        // a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTopLl.getLayoutParams();
        params.topMargin = AppUtils.getStatusBarHeight(requireActivity());
        mTopLl.setLayoutParams(params);

        mMsg.setVisibility(View.GONE);

        mBrandTv.setTypeface(Typeface.DEFAULT_BOLD);
        mSupplierTv.setTypeface(Typeface.DEFAULT_BOLD);

        mListProduct.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mListProduct.setLoadMoreListener(this);

        showUnLoginBt(!AppStateUtil.isLoggedIn());

        /*商品列表逻辑操作*/
        if (mGoodsList == null)
            mGoodsList = new ArrayList<>();
        if (mGoodsAdapter == null) {
            mGoodsAdapter = new ClassifyGoodsAdapter(requireContext());
            // When an item's countdown ends, the list reloads from page 1.
            mGoodsAdapter.setCountDownEndListener(editText -> {
                mPageIndex = 1;
                getProducts();
            });
            // Opens the detail screen and passes the goods id under the key "groupBuyProductId".
            mGoodsAdapter.setItemClickListener((position) -> {
                Goods goods = mGoodsList.get(position);
                Intent intent = new Intent(requireContext(), ProductDetailActivity.class);
                intent.putExtra("groupBuyProductId", goods.getId());
                startActivity(intent);
            });
            mGoodsAdapter.setAddShoppingCartListener((goods, position) -> {
                mAddGoods = goods;
                showAddDialog();
            });
            mGoodsAdapter.setList(mGoodsList);
        }
        mListProduct.setAdapter(mGoodsAdapter);
        /*分类列表*/
        mThridClassifyRv.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
    }

    public static ClassifyFragment getInstance() {
        return new ClassifyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check avoids a second registration, which EventBus rejects with an exception;
        // onDetach undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mClassifyPresenter = new HomePresenter2();
        mClassifyPresenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        if (mClassifyPresenter != null) {
            mClassifyPresenter.detachView();
            mClassifyPresenter = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests the category tree. setClassifyGroup handles the result and then loads goods for
        // the first group.
        getAllClassify();
    }

    @Override
    public void catchException(Exception e) {
        super.catchException(e);
        // Only server code 6001 shows the full-screen error view; other exceptions get only the
        // base handling.
        if (e instanceof ServerException && ((ServerException) e).getCode() == 6001) {
            mFullErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnLoginBt(boolean show) {
    }

    @Override
    public void setServiceDate(String date) {
        // Receives the server date requested next to each goods query in getProducts and passes it
        // to the adapter once the adapter exists.
        if (mGoodsAdapter != null)
            mGoodsAdapter.setServiceDdate(date);
    }

    @OnClick(R.id.unloginBt)
    public void onViewClicked() {
    }

    @Override
    public void onLoadMore() {
        // Fetches whatever page mPageIndex points to; setResponse has already advanced it past the
        // last page loaded.
        getProducts();
    }

    @OnClick({R.id.title, R.id.brand_layout, R.id.supplier_layout})
    public void onViewClicked(View view) {
        // For brand and supplier, an empty or missing list triggers a server request, and the
        // response callback opens the popup. Later taps open the cached list directly.
        switch (view.getId()) {
            case R.id.brand_layout:
                if (mBrandList == null || mBrandList.size() == 0)
                    getBrands();
                else
                    showBrandPopWindow();
                break;
            case R.id.supplier_layout:
                if (mSupplierList == null || mSupplierList.size() == 0)
                    getSuppliers();
                else
                    showSupplierPopWindow();
                break;
            case R.id.title:
                startActivity(new Intent(requireActivity(), SearchActivity.class));
                break;
        }
    }

    /**
     * 品牌弹出框
     */
    private void showBrandPopWindow() {
        int[] location = new int[2];
        // The window position of the separator line sets the popup's vertical offset on every
        // show.
        mLine2.getLocationInWindow(location);

        if (mBrandView == null) {
            mBrandView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_comm_distributor_pop, null);
            // Tapping the root of the popup content, outside its list, closes the popup.
            mBrandView.setOnClickListener(view -> mBrandPop.dismiss());

            mBrandAdapter = new DistributorAdapter(getContext(), mBrandList, true);
            mBrandAdapter.setItemClickListener((position) -> {
                DistributorBean bean = mBrandList.get(position);
                mBrandTv.setText(AppUtils.converNullToStr(bean.getName()));
                mBrandPop.dismiss();
                mBrandAdapter.setCurrentItemPos(position);
                mBrandAdapter.notifyDataSetChanged();
                // Position 0 is the "all brands" entry added by setBrands, so it clears the filter
                // to -1. For example, tapping position 3 sets mBrandId to
                // mBrandList.get(3).getId() and reloads page 1.
                mBrandId = position != 0 ? bean.getId() : -1;
                mPageIndex = 1;
                getProducts();
            });
            GRecyclerView rv = mBrandView.findViewById(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
            rv.setAdapter(mBrandAdapter);

            // Width is screen width minus the category list width, and height is the category list
            // height minus the label height. Both are measured once, on first show.
            mBrandPop = new PopupWindow(mBrandView, AppStateUtil.getScreenWidth() - mExlistviewW,
                    mViewExlist.getHeight() - mBrandTv.getHeight(), true);
            // On close, the label is shown inactive if its text is still the default or "all
            // brands", and active otherwise, so the user can see whether a brand filter applies.
            mBrandPop.setOnDismissListener(() -> {
                if (getString(R.string.all_brands).equals(mBrandTv.getText().toString())
                        || getResources().getString(R.string.filter_brand).equals(mBrandTv.getText().toString())) {
                    mBrandLayout.setSelected(false);
                    mBrandTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.arrow_down_inactive), null);
                } else {
                    mBrandLayout.setSelected(true);
                    mBrandTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.arrow_down_active), null);
                }
            });
        }
        // Placed at top-end, below the separator. For example, a line at y=300 with height 2 gives
        // y=304.
        mBrandPop.showAtLocation(mBrandLayout, Gravity.TOP | Gravity.END, 0, location[1] + mLine2.getHeight() * 2);
        mBrandLayout.setSelected(true);
        mBrandAdapter.notifyDataSetChanged();

        // Closes the supplier popup so that only one filter popup is open at a time.
        if (mSupplierPop != null && mSupplierPop.isShowing())
            mSupplierPop.dismiss();
    }

    /**
     * 供应商弹出框
     */
    private void showSupplierPopWindow() {
        int[] location = new int[2];
        mLine2.getLocationInWindow(location);

        if (mSupplierView == null) {
            mSupplierView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_comm_distributor_pop, null);
            mSupplierView.setOnClickListener(view -> mSupplierPop.dismiss());

            // Same layout as the brand popup, but with the false flag and a two-column grid.
            mDistributorAdapter = new DistributorAdapter(getContext(), mSupplierList, false);
            mDistributorAdapter.setItemClickListener((position) -> {
                DistributorBean bean = mSupplierList.get(position);
                mSupplierTv.setText(AppUtils.converNullToStr(bean.getName()));
                mSupplierPop.dismiss();
                mDistributorAdapter.setCurrentItemPos(position);
                mDistributorAdapter.notifyDataSetChanged();
                // Position 0 is the "all suppliers" entry from setDistributor, so it clears
                // mDealerId to -1.
                mDealerId = position != 0 ? bean.getId() : -1;
                mPageIndex = 1;
                getProducts();
            });
            GRecyclerView rv = mSupplierView.findViewById(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
            rv.setAdapter(mDistributorAdapter);

            mSupplierPop = new PopupWindow(mSupplierView, AppStateUtil.getScreenWidth() - mExlistviewW,
                    mViewExlist.getHeight() - mSupplierTv.getHeight(), true);
            mSupplierPop.setOnDismissListener(() -> {
                if (getString(R.string.all_suppliers).equals(mSupplierTv.getText().toString())
                        || getResources().getString(R.string.supplier).equals(mSupplierTv.getText().toString())) {
                    mSupplierLayout.setSelected(false);
                    mSupplierTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.arrow_down_inactive), null);
                } else {
                    mSupplierLayout.setSelected(true);
                    mSupplierTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.arrow_down_active), null);
                }
            });
        }
        // Uses the same anchor and offset as the brand popup, so both open in the same place.
        mSupplierPop.showAtLocation(mBrandLayout, Gravity.TOP | Gravity.END, 0, location[1] + mLine2.getHeight() * 2);
        mSupplierLayout.setSelected(true);
        mDistributorAdapter.notifyDataSetChanged();

        // Closes the brand popup so that only one filter popup is open at a time.
        if (mBrandPop != null && mBrandPop.isShowing())
            mBrandPop.dismiss();
    }

    private void getProducts() {
        // With no network nothing is requested and no loading dialog appears. The server date is
        // requested along with the goods.
        if (isNetConnected()) {
            showLoadingDialog();
            mClassifyPresenter.queryGoods(getMap());
            mClassifyPresenter.loadServiceDate();
        }
    }

    /**
     * Builds a new map on each call, and only ids other than -1 go into it. For example,
     * mDealerId=-1, mCategoryId=12, mBrandId=-1 and mPageIndex=2 give {categoryId=12, pageIndex=2,
     * pageSize=10}.
     */
    private Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        if (mDealerId != -1)
            map.put("dealerId", String.valueOf(mDealerId));
        else
            map.remove("dealerId");

        if (mCategoryId != -1)
            map.put("categoryId", String.valueOf(mCategoryId));
        else
            map.remove("categoryId");

        if (mBrandId != -1)
            map.put("brandId", String.valueOf(mBrandId));
        else
            map.remove("brandId");

        map.put("pageIndex", String.valueOf(mPageIndex));
        // Page size is fixed at 10.
        map.put("pageSize", String.valueOf(10));
        return map;
    }

    private void getAllClassify() {
        if (isNetConnected()) {
            showLoadingDialog();
            // The result comes back through setClassifyGroup.
            mClassifyPresenter.loadClassifyGroup(null);
        }
    }

    private void getSuppliers() {
        if (isNetConnected()) {
            // The result comes back through setDistributor, which opens the supplier popup.
            mClassifyPresenter.getDistributor();
        }
    }

    private void getBrands() {
        if (isNetConnected()) {
            showLoadingDialog();
            // The result comes back through setBrands, which opens the brand popup.
            mClassifyPresenter.loadBrands(null);
        }
    }

    public void setClassifyItem(BaseBean<List<ClassifyGroupBean.SonBean>> bean) {

    }

    @Override
    public void setResponse(PageResult<Goods> classifyBean) {
        dismissLoadingDialog();
        // A null result only ends the load-more state and leaves the current list as it is.
        if (classifyBean == null) {
            mListProduct.loadComplete();
            return;
        }
        List<Goods> list = classifyBean.getResult();
        if (mGoodsList == null)
            mGoodsList = new ArrayList<>();
        // Page 1 replaces the list, and later pages are appended to it.
        if (mPageIndex == 1)//第一页时清空
            mGoodsList.clear();

        mGoodsList.addAll(list);

        // Swaps the list for the empty-state view when no goods are loaded at all.
        if (mGoodsList.size() == 0) {
            mCommErrorView.setVisibility(View.VISIBLE);
            mListProduct.setVisibility(View.GONE);
        } else {
            mCommErrorView.setVisibility(View.GONE);
            mListProduct.setVisibility(View.VISIBLE);
        }

        // The page advances after any non-empty page, and after page 1 even when it is empty. For
        // example, page 1 with 10 items moves to 2; an empty page 2 stays at 2, so the next
        // load-more asks for page 2 again.
        if (list.size() != 0 || mPageIndex == 1)
            mPageIndex++;
        // Fallback for a response that arrives before onViewCreated built the adapter; it wires
        // the same listeners as onViewCreated.
        if (mGoodsAdapter == null) {
            mGoodsAdapter = new ClassifyGoodsAdapter(requireContext());
            mGoodsAdapter.setCountDownEndListener(editText -> {
                mPageIndex = 1;
                getProducts();
            });
            mGoodsAdapter.setItemClickListener((position) -> {
                Goods goods = mGoodsList.get(position);
                Intent intent = new Intent(requireContext(), ProductDetailActivity.class);
                intent.putExtra("groupBuyProductId", goods.getId());
                startActivity(intent);
            });
            mGoodsAdapter.setAddShoppingCartListener((goods, position) -> {
                mAddGoods = goods;
                showAddDialog();
            });
            mGoodsAdapter.setList(mGoodsList);
            mListProduct.setAdapter(mGoodsAdapter);
        } else
            mGoodsAdapter.notifyDataSetChanged();
        // Ends the load-more state so the list can trigger the next page.
        mListProduct.loadComplete();
    }

    @Override
    public void setDistributor(BaseBean<List<DistributorBean>> distributorBean) {
        dismissLoadingDialog();
        // Rebuilds the supplier list. The "all suppliers" entry goes in at index 0 only when data
        // is present, so after an empty response the list stays empty and the next tap asks the
        // server again.
        if (mSupplierList == null)
            mSupplierList = new ArrayList<>();
        mSupplierList.clear();
        if (AppUtils.isNotEmpty(distributorBean.getData())) {
            mSupplierList.add(0, new DistributorBean(getString(R.string.all_suppliers)));
            mSupplierList.addAll(distributorBean.getData());
        }
        // Opens the popup even for an empty result.
        showSupplierPopWindow();
    }

    @Override
    public void setBrands(List<DistributorBean> list) {
        dismissLoadingDialog();
        if (mBrandList == null)
            mBrandList = new ArrayList<>();
        // Rebuilds the brand list in the same way, with "all brands" at index 0 only when the
        // server returned brands.
        mBrandList.clear();
        if (AppUtils.isNotEmpty(list)) {
            mBrandList.add(0, new DistributorBean(getString(R.string.all_brands)));
            mBrandList.addAll(list);
        }
        showBrandPopWindow();
    }

    @Override
    public void setClassifyGroup(BaseBean<List<ClassifyGroupBean>> groupBean) {
        dismissLoadingDialog();
        mViewExlist.setVisibility(View.VISIBLE);
        mListProduct.setVisibility(View.VISIBLE);
        /*异常*/
        if (groupBean == null) {
            mFullErrorView.setVisibility(View.VISIBLE);
            return;
        }
        if (mGroupList == null)
            mGroupList = new ArrayList<>();
        mGroupList.clear();
        if (groupBean.getData() != null)
            mGroupList.addAll(groupBean.getData());

        if (mGroupList.size() == 0) {
            mFullErrorView.setVisibility(View.VISIBLE);
            return;
        } else
            mFullErrorView.setVisibility(View.GONE);


        // Each response creates a new adapter, and the first group starts expanded.
        mAdapter = new ClassifyExpandableAdapter(mGroupList, requireContext());
        mViewExlist.setAdapter(mAdapter);
        mViewExlist.expandGroup(0);

        // When a group expands, all other groups collapse so only one stays open, and the list
        // then scrolls to that group.
        mViewExlist.setOnGroupExpandListener((groupPosition) -> {
            /*控制二级分类展开 只展开单个*/
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                if (groupPosition == i) {
                    continue;
                }
                if (mViewExlist.isGroupExpanded(groupPosition)) {
                    mViewExlist.collapseGroup(i);
                }
            }
            mViewExlist.setSelectedGroup(groupPosition);
        });

        // Returning true stops the list's own toggling, so expand and collapse happen here.
        // Expanding clears the child highlight. The group's id becomes the category filter, the
        // third-level row is hidden, and page 1 reloads.
        mViewExlist.setOnGroupClickListener((expandableListView, view, groupPosition, l) -> {

                    mPageIndex = 1;
                    if (mViewExlist.isGroupExpanded(groupPosition))
                        mViewExlist.collapseGroup(groupPosition);
                    else {
                        mAdapter.setCurrentItemPos(-1);
                        mViewExlist.expandGroup(groupPosition);
                    }
                    mAdapter.setSelectedGroup(groupPosition);
                    mCategoryId = mGroupList.get(groupPosition).getId();
                    showThirdClassify(false, null, null);
                    getProducts();
                    return true;
                }
        );
        // Returning true marks the click as handled. The child is highlighted, and its group is
        // collapsed and expanded again so it stays open while its rows redraw.
        mViewExlist.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, l)
                        -> {
                    mPageIndex = 1;
                    mAdapter.setCurrentItemPos(childPosition);
                    mViewExlist.collapseGroup(groupPosition);
                    mViewExlist.expandGroup(groupPosition);

                    // No getProducts call is needed here, because showThirdClassify sets
                    // mCategoryId to this same id and fetches the goods.
                    mCategoryId = mGroupList.get(groupPosition).getChild().get(childPosition).getId();
                    /*查看第三级分类*/
                    showThirdClassify(true,
                            mGroupList.get(groupPosition).getChild().get(childPosition).getChild(),
                            mGroupList.get(groupPosition).getChild().get(childPosition).getId());
                    return true;
                }
        );
        if (groupBean.getData() == null) {
            mViewExlist.setVisibility(View.GONE);
            mListProduct.setVisibility(View.GONE);
        }

        // The first group becomes the default category and its goods load; any third-level row
        // from an earlier tree is hidden.
        mCategoryId = mGroupList.get(0).getId();
        getProducts();
        showThirdClassify(false, null, null);
    }

    /**
     * 显示第三级分类
     */
    private void showThirdClassify(boolean show, List<ClassifyGroupBean> list, Long id) {
        // Index 0 holds an "all category" entry that carries the second-level id. Picking it
        // filters by the parent category, while the other entries filter by their own third-level
        // id.
        if (show) {
            if (mThirdList == null)
                mThirdList = new ArrayList<>();
            mThirdList.clear();
            ClassifyGroupBean bean = new ClassifyGroupBean();
            bean.setId(id);
            bean.setName(getString(R.string.all_category));
            mThirdList.add(0, bean);
            mThirdList.addAll(list);
            mThridClassifyRv.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
            // The adapter and its click handler are created once. Later calls reset the highlight
            // to entry 0 and reattach the adapter if the view has a different one.
            if (mTHridAdapter == null) {
                mTHridAdapter = new ProductTypeAdapter(requireActivity());
                mTHridAdapter.setItemClickListener((position) -> {
                    mTHridAdapter.setCurrentItemPos(position);
                    ClassifyGroupBean bean1 = mThirdList.get(position);
                    mPageIndex = 1;
                    mCategoryId = bean1.getId();
                    getProducts();
                });
                mTHridAdapter.setList(mThirdList);
                mThridClassifyRv.setAdapter(mTHridAdapter);
            } else {
                mTHridAdapter.setCurrentItemPos(0);
                if (mThridClassifyRv.getAdapter() != mTHridAdapter)
                    mThridClassifyRv.setAdapter(mTHridAdapter);
                mTHridAdapter.notifyDataSetChanged();
            }

            // Applies the second-level id as the filter and loads goods with it.
            mCategoryId = id;
            getProducts();
        } else {
            mThridClassifyRv.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOperationCallBack(BaseBean bean) {
        // Runs after a successful cart add. It records the goods id for the next default quantity
        // and posts an IndexedPair with a fixed index and the confirmed count as its tag.
        toastMessage(bean.getContent());
        mLastGoods = mAddGoods.getId();
        IndexedPair event = new IndexedPair();
        event.index = 256;
        event.tag = mCount;
        EventBus.getDefault().post(event);
    }

    private void showAddDialog() {
        // The sheet instance is reused. The same goods as the last successful add default to "1";
        // other goods default to their lowest sale quantity. For example, goods 42 with a minimum
        // of 5 first show "5", and after it is added, "1".
        if (mAddGoodsSheetFragment == null)
            mAddGoodsSheetFragment = AddGoodsSheetFragment.getInstance();
        if (mAddGoods.getId() == mLastGoods)
            mAddGoodsSheetFragment.setData("1");
        else
            mAddGoodsSheetFragment.setData(String.valueOf(mAddGoods.getLowestSaleQuantity()));
        mAddGoodsSheetFragment.show(getChildFragmentManager(), "add");
    }

    @Override
    public void onCountConfirm(final int count) {
        // The count is stored before the request so setOperationCallBack can put it in the event.
        // With no network nothing is sent.
        mCount = count;
        if (isNetConnected())
            mClassifyPresenter.addToCart(mAddGoods.getId(), count);
    }

    @Subscribe
    public void onEvent(CounterRecord event) {
        // Only an event with count 1 resets the screen. It clears all filter ids, empties the
        // cached filter lists so the next tap fetches them again, restores the default labels,
        // resets popup highlights to entry 0, and reloads the category tree.
        if (event.count == 1) {
            mPageIndex = 1;
            mDealerId = -1l;
            mCategoryId = -1l;
            mBrandId = -1l;

            if (mBrandList != null) {
                mBrandList.clear();
                mBrandTv.setSelected(false);
                mBrandTv.setText(getString(R.string.filter_brand));
            }

            if (mDistributorAdapter != null)
                mDistributorAdapter.setCurrentItemPos(0);

            if (mBrandAdapter != null)
                mBrandAdapter.setCurrentItemPos(0);

            if (mSupplierList != null) {
                mSupplierList.clear();
                mSupplierTv.setSelected(false);
                mSupplierTv.setText(getString(R.string.supplier));
            }
            getAllClassify();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding closes any open popup. Showing again resets the page and category, then reloads
        // the tree, which selects the first group; the brand and supplier filters stay as they
        // are.
        if (hidden) {
            if (mSupplierPop != null)
                mSupplierPop.dismiss();
            if (mBrandPop != null)
                mBrandPop.dismiss();
        } else {
            mPageIndex = 1;
            mCategoryId = -1l;
            getAllClassify();
        }
    }
}
