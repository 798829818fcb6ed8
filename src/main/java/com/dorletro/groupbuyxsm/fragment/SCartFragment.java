/*
 * Shows the shopping cart as one flat list for a RecyclerView. Each dealer's products sit between
 * a synthetic header row (item type 1) and a synthetic footer row (item type 2). Cart data arrives
 * through CartView callbacks from CartPresenter2: setCartInfo rebuilds mList, the delete and
 * update responses prune it, and each change ends in calculationAndUpdateUI, which refreshes the
 * totals, the select-all box, the rule hint and the settle button. Quantity edits stay local as
 * change counts and go out in one batch when the fragment is hidden or stopped, or before
 * settling. Settling can wait for batchUpdateCartSuccess before it loads order info and opens the
 * order screen.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.event.IndexedPair;
import app.presenter.CartPresenter2;
import app.presenter.CartView;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.BatchCartProductBean;
import com.dorletro.groupbuyxsm.bean.CartProductBean;
import com.dorletro.groupbuyxsm.bean.FreightBean;
import com.dorletro.groupbuyxsm.bean.InfoSecondKillRuleBeans;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.bean.ShopcartNewBean;
import com.dorletro.groupbuyxsm.bean.ShoppingCartBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.dialog.DelGoodsSheetFragment;
import com.dorletro.groupbuyxsm.net.ServerException;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;
import com.dorletro.groupbuyxsm.view.DividerItemDecoration;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Serves as both the presenter's view and the adapter's row listener, so both sides work on the
 * same mList rows.
 */
public class SCartFragment extends BaseFragment implements CartView, SCartGoodsAdapter.ItemOperationListener {


    @BindView(R.id.rv_activity_shopping_cart)
    public GRecyclerView mCartRecyclerView;
    @BindView(R.id.cb_all_check_fragment_shopping_cart)
    public CheckBox mAllCheckBox;
    @BindView(R.id.tv_total_price_fragment_shopping_cart)
    public TextView mTotalTv;
    @BindView(R.id.tv_tag)
    public TextView mTag;
    @BindView(R.id.btn_settle)
    public TextView mSettleTv;
    @BindView(R.id.rtv_rule)
    public TextView mRuleTv;
    @BindView(R.id.tv_real_total_price_fragment_shopping_cart)
    public TextView mRealTotalTv;
    @BindView(R.id.ll_activity_ll_show_money)
    public LinearLayout mPriceLl;
    @BindView(R.id.btn_delete_all)
    public Button mDeleteAllBt;
    @BindView(R.id.tv_edit)
    public TextView mEditTv;
    @BindView(R.id.rl_activity_shopping_cart_nav_bar)
    public RelativeLayout mCartTopBar;
    @BindView(R.id.ll_empty)
    public LinearLayout mEmptyLl;
    @BindView(R.id.rl_bar_bottom)
    public RelativeLayout mBottomBarRl;
    /**
     * These formats are filled by String.format in calculationCheckedProduct,
     * productCountAndCategory and setSKillRule, and the span code expects the formatted text to
     * contain "(" and "￥"; an indexOf result of -1 would make setSpan throw an
     * IndexOutOfBoundsException.
     */
    @BindString(R.string.cart_orgial_price_format)
    public String mOrgialPrice;
    @BindString(R.string.cart_profit_price_format)
    public String mProfitPrice;
    @BindString(R.string.cart_go_settle_format)
    public String mGoSettle;
    @BindString(R.string.cart_rule_format1)
    public String mRuleFormat1;
    @BindString(R.string.cart_rule_format2)
    public String mRuleFormat2;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.ibtn_nav_back_activity_shopping_cart)
    public ImageButton mBackIb;
    @BindView(R.id.btn_backHome)
    public Button mBackHomeBt;

    public CartPresenter2 mPresenter;
    /**
     * Flat list of header, product and footer rows for all dealers; it is handed to the adapter
     * once in onViewCreated and afterwards only changed in place (clear, addAll, remove) and
     * followed by notifyDataSetChanged, never reassigned.
     */
    public List<CartProductBean> mList;
    public SCartGoodsAdapter mAdapter;
    /**
     * Selected, countable product rows from the last calculationAndUpdateUI pass;
     * checkGoodsChanged reads only this list, so unselected rows' quantity changes are never
     * flushed.
     */
    public List<CartProductBean> mLocalCartProductBeans;
    /**
     * Threshold parsed from the first seckill rule's expression; while it is 0 any matchTagCount
     * meets it.
     */
    public int mMatchRule;
    /**
     * Chooses how selected rows count toward mMatchRule: 1 counts each row once, 2 adds each row's
     * quantity, and null counts nothing.
     */
    public Integer mRuleCode;
    /**
     * Set by setOrderInfo just before the order screen starts and reset at the end of onStop, so
     * only the next onStop skips the flush.
     */
    public boolean mIsSettlement;//是否去结算，不是结算时onStop要提交一次购物车信息
    /**
     * True while a settle tap waits for its batch update; batchUpdateCartSuccess clears it and
     * loads the order, and onStop clears it so a success that arrives after leaving does not load
     * the order.
     */
    private boolean mSettlePending;

    public static SCartFragment getInstance() {
        return new SCartFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so rows and the local selection survive while
        // the fragment instance lives and exist before the adapter is built.
        mList = new ArrayList<>();
        mLocalCartProductBeans = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scart, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCartRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getResources().getDrawable(R.drawable.cart_divider));
        dividerItemDecoration.drawBottom(true);
        mCartRecyclerView.addItemDecoration(dividerItemDecoration);
        mAdapter = new SCartGoodsAdapter(requireActivity());
        mAdapter.setItemOperationListener(this);
        mAdapter.setList(mList);
        mCartRecyclerView.setAdapter(mAdapter);
        // Pushes the title and the edit button down by the status bar height; the margin is
        // assigned rather than added, so recreating the view does not stack it.
        ViewGroup.MarginLayoutParams tParams = (ViewGroup.MarginLayoutParams) mTitleTv.getLayoutParams();
        tParams.topMargin = AppUtils.getStatusBarHeight(requireActivity());
        mTitleTv.setLayoutParams(tParams);

        ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) mEditTv.getLayoutParams();
        lParams.topMargin = AppUtils.getStatusBarHeight(requireActivity());
        mEditTv.setLayoutParams(lParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a fragment that is hidden in its container, so only a visible one
        // resets edit mode and reloads; the hidden-to-shown switch is handled in onHiddenChanged.
        if (!isHidden()) {
            switchBottomBarUI(false);
            getCartInfo();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created on attach and released in onDestroy; callbacks such as setCartInfo all arrive
        // through this presenter.
        mPresenter = new CartPresenter2(this);
    }

    @Override
    public void afterOperation() {
        // The adapter calls this after row-level changes such as a check toggle or quantity step,
        // so totals and the settle button follow them.
        calculationAndUpdateUI();
    }

    @Override
    public void deleteItem(CartProductBean item, boolean all, int index) {
        if (all) {
            List<Long> list = new ArrayList<>();
            list.add(item.getId());
            batchDelete(list);
        } else {
            if (isNetConnected()) {
                showLoadingDialog();
                mPresenter.updateCart(item.getGroupBuyProductId(), 0, index);
            }
        }
    }

    @Override
    public void setAddOrUpdateCartResponse(BaseBean base, Long productId, int index) {
        dismissLoadingDialog();
        toastMessage(base.getContent());
        Long outDealerId = null;
        Iterator<CartProductBean> iterator = mList.iterator();
        while (iterator.hasNext()) {
            CartProductBean bean = iterator.next();
            if (productId.equals(bean.getGroupBuyProductId())) {
                outDealerId = bean.getOutDealerId();
                iterator.remove();
            }
        }
        if (outDealerId != null && existOnlyHeaderFooter(outDealerId)) {
            Iterator<CartProductBean> beanIterator = mList.iterator();
            while (beanIterator.hasNext()) {
                if (outDealerId.equals(beanIterator.next().getOutDealerId())) {
                    beanIterator.remove();
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        //如果删除的是唯一的商品，直接显示购物车空布局
        calculationAndUpdateUI();
        showEmptyView(mList.size() == 0);
    }

    @Override
    public void setAddOrUpdateCartResponse(BaseBean baseBean, Long groupBuyProductId, boolean operate) {
    }

    @Override
    public void setCartInfo(BaseBean<ShopcartNewBean> data) {
        dismissLoadingDialog();
        if (data == null) {
            return;
        }
        ShopcartNewBean bean = data.getData();
        if (bean == null) {
            return;
        }
        List<ShoppingCartBean> shoppingCartBeanList = bean.getDealerBeans();
        if (shoppingCartBeanList != null) {
            // The list is cleared only when the server sends a dealer list, so a response without
            // one leaves the old rows on screen.
            mList.clear();
            for (ShoppingCartBean shoppingCartBean : shoppingCartBeanList) {
                List<CartProductBean> productBeanList = shoppingCartBean.getCartProductBeanList();
                // Dealers with a null or empty product list get no header or footer and are
                // skipped. setTime runs before the header and footer are added, so only real
                // products get the default selection. The header is inserted at index 0 of the
                // server's list itself before that list is appended to mList.
                if (productBeanList != null && productBeanList.size() > 0) {
                    //添加时间
                    setTime(shoppingCartBean.getDealerId(), data.getTime(), productBeanList, shoppingCartBean.getFreightBeanList());
                    //添加header
                    productBeanList.add(0, createHeader(shoppingCartBean.getDealerId(), shoppingCartBean.getName(), shoppingCartBean.getFreightBeanList()));
                    //添加footer
                    productBeanList.add(createFooter(shoppingCartBean.getDealerId(), shoppingCartBean.getFreightBeanList()));

                    mList.addAll(productBeanList);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // The seckill rule is read before calculationAndUpdateUI, so the threshold and rule code
        // used for the hint and the settle button come from this response.
        showEmptyView(mList.size() == 0);
        //秒杀规则
        setSKillRule(bean.getInfoSecondKillRuleBeans());
        //计算
        calculationAndUpdateUI();
    }

    @Override
    public void setServiceDate(String date) {
    }

    @Override
    public void batchUpdateCartSuccess() {
        // After the settle button flushes pending changes, the order info is loaded next. Other
        // flushes reach here too and do not load it.
        if (mSettlePending) {
            mSettlePending = false;
            prepareOrderInfo();
        }
    }

    @Override
    public void setOrderInfo(OrderBean data) {
        dismissLoadingDialog();
        // Setting the flag before startActivity lets the onStop caused by leaving for the order
        // screen skip the change flush.
        mIsSettlement = true;
        Intent intent = new Intent(requireActivity(), FillOrderActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    @Override
    public void updateFreight() {

    }

    public void checkProductResponse(BaseBean booleanBaseBean) {

    }

    @Override
    public void catchException(Exception he) {
        super.catchException(he);
        if (he instanceof ServerException) {
            ServerException se = (ServerException) he;
            // For these three server codes the cart rows are dropped; any other exception keeps
            // them, and the empty view then follows whatever remains in mList.
            if (se.getCode() == 401 || se.getCode() == 402 || se.getCode() == 3009) {
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        showEmptyView(mList == null || mList.size() == 0);
    }

    @Override
    public void clearUnUsefulProducts(List<Long> data) {
        // The id list comes from the presenter; deletion only starts after the user confirms, and
        // it goes through the same batchDelete path as manual deletes.
        CommRemindDialogFragment.getInstance().setRemindText("确认清空失效商品？")
                .setConfirmListener(v -> {
                    batchDelete(data);
                }).show(getChildFragmentManager(), "batchDelete");
    }

    @Override
    public void batchDeleteResponse(BaseBean bean, List<Long> data) {
        dismissLoadingDialog();
        toastMessage(bean.getContent());
        switchBottomBarUI(false);

        // The HashSet keeps each dealer once, even when several of its products were deleted.
        Set<Long> dealerIds = new HashSet<>();
        Iterator<CartProductBean> iterator = mList.iterator();
        while (iterator.hasNext()) {
            CartProductBean cartProductBean = iterator.next();
            if (data.contains(cartProductBean.getId())) {
                dealerIds.add(cartProductBean.getOutDealerId());
                iterator.remove();
            }
        }
        List<Long> list = new ArrayList<>();
        for (Long d : dealerIds) {
            if (existOnlyHeaderFooter(d)) {
                list.add(d);
            }
        }
        if (list.size() > 0) {
            Iterator<CartProductBean> iterator1 = mList.iterator();
            while (iterator1.hasNext()) {
                CartProductBean cartProductBean = iterator1.next();
                if (list.contains(cartProductBean.getOutDealerId())) {
                    iterator1.remove();
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        calculationAndUpdateUI();
        showEmptyView(mList.size() == 0);
    }

    private void getCartInfo() {
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.loadCart();
        }
    }

    /**
     * Header and footer rows carry the dealer id as outDealerId too, so a count of 2 or less means
     * no product rows remain; an absent dealer counts 0 and also returns true.
     */
    private boolean existOnlyHeaderFooter(Long outDealerId) {
        int count = 0;
        for (CartProductBean c : mList) {
            if (outDealerId.equals(c.getOutDealerId())) {
                count++;
            }
        }
        if (count <= 2) {
            return true;
        }
        return false;
    }

    private void showRuleTv(boolean show) {
        mRuleTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the empty state hides the rule hint; otherwise its visibility is left to
     * calculationAndUpdateUI.
     */
    private void showEmptyView(boolean show) {
        if (show) {
            showRuleTv(false);
            mEmptyLl.setVisibility(View.VISIBLE);
            mBottomBarRl.setVisibility(View.GONE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
            mBottomBarRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Synthetic header row with no cart id; dealer id -1 sets the invalid flag, the same flag
     * setTime puts on that dealer's products.
     */
    private CartProductBean createHeader(Long dealerId, String dealerName, List<FreightBean> freightBeanList) {
        CartProductBean cartProductBean = new CartProductBean();
        cartProductBean.setItemType(1);
        cartProductBean.setDealerName(dealerName);
        cartProductBean.setDealerId(dealerId);
        cartProductBean.setOutDealerId(dealerId);
        cartProductBean.setInvalid(dealerId == -1);
        cartProductBean.setFreightBeanList(freightBeanList);
        return cartProductBean;
    }

    /**
     * Synthetic footer row; like the header, it carries the dealer id and freight list so the
     * adapter can draw per-dealer freight at the group's end.
     */
    private CartProductBean createFooter(Long dealerId, List<FreightBean> freightBeanList) {
        CartProductBean cartProductBean = new CartProductBean();
        cartProductBean.setDealerId(dealerId);
        cartProductBean.setItemType(2);
        cartProductBean.setOutDealerId(dealerId);
        cartProductBean.setInvalid(dealerId == -1);
        cartProductBean.setFreightBeanList(freightBeanList);
        return cartProductBean;
    }

    /**
     * Branches in the switch: toggling all selections, switching edit mode, settling, deleting the
     * selection, and posting an IndexedPair with a bottom-navigation id to the default EventBus.
     */
    @OnClick({R.id.btn_settle, R.id.btn_backHome, R.id.cb_all_check_fragment_shopping_cart
            , R.id.tv_edit, R.id.btn_delete_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_allCheck:
                selectAllProduct(((CheckBox) view).isChecked());
                break;
            case R.id.tv_edit:
                if (mList == null || mList.size() == 0) {
                    toastMessage("请先添加购物车商品！");
                    return;
                }
                // The edit label reads "完成" only in edit mode (set by switchBottomBarUI), so
                // tapping it while editing goes back to normal mode, and otherwise enters edit
                // mode.
                switchBottomBarUI(!"完成".equals(((TextView) view).getText().toString()));
                break;
            case R.id.tv_settle:
                // If any selected row has a nonzero change count, the batch update goes first and
                // order loading waits for batchUpdateCartSuccess through mSettlePending; otherwise
                // the order info loads right away.
                List<BatchCartProductBean> list = checkGoodsChanged();
                if (list != null && list.size() > 0) {
                    mSettlePending = true;
                    batchUpdateCart(list);
                } else {
                    prepareOrderInfo();
                }
                break;
            case R.id.bt_deleteAll:
                confirmDeleteAll();
                break;
            case R.id.bt_backHome:
                IndexedPair pair = new IndexedPair();
                pair.index = R.id.rb_group_fragment_main_activity_bottom_navigation;
                EventBus.getDefault().post(pair);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same productState 1 test as deleteAll, so the sheet is only shown when deleteAll
     * would send a nonempty list.
     */
    private void confirmDeleteAll() {
        if (haveSelected()) {
            DelGoodsSheetFragment.getInstance().setRemindText("确定要删除所有选中的商品？")
                    .setConfirmListener(v -> {
                        deleteAll();
                    }).show(getChildFragmentManager(), "deleteAll");
        } else {
            toastMessage("请先选择要删除的商品！");
        }
    }

    /**
     * Collects the cart ids of every row whose productState is 1 and sends them in one request;
     * batchDeleteResponse then prunes rows and empty dealer groups.
     */
    private void deleteAll() {
        List<Long> list = new ArrayList<>();
        for (CartProductBean bean : mList) {
            if (bean.getProductState() == 1) {
                list.add(bean.getId());
            }
        }
        batchDelete(list);
    }

    private void batchDelete(List<Long> list) {
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.batchDelete(list);
        }
    }

    /**
     * 是否有选择的产品
     */
    private boolean haveSelected() {
        if (mList != null && mList.size() > 0) {
            for (CartProductBean bean : mList) {
                if (bean.getProductState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Edit mode swaps the settle button and price block for the delete button; the edit label's
     * text also serves as the mode that onViewClicked reads back.
     */
    private void switchBottomBarUI(boolean isEditModel) {
        if (isEditModel) {
            mEditTv.setText("完成");
            mSettleTv.setVisibility(View.GONE);
            mDeleteAllBt.setVisibility(View.VISIBLE);
            mPriceLl.setVisibility(View.GONE);
        } else {
            mEditTv.setText("编辑");
            mPriceLl.setVisibility(View.VISIBLE);
            mSettleTv.setVisibility(View.VISIBLE);
            mDeleteAllBt.setVisibility(View.GONE);
        }

    }

    /**
     * No loading dialog is shown for this request, and nothing is sent when offline.
     */
    private void batchUpdateCart(List<BatchCartProductBean> data) {
        if (isNetConnected()) {
            mPresenter.batchUpdateCart(data);
        }
    }

    /**
     * Returns early when hidden, then sends the string ids of selected product rows; isDirtyData
     * skips headers, footers and products whose stock is short, and an empty selection only shows
     * a toast.
     */
    private void prepareOrderInfo() {
        if (isHidden()) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (CartProductBean bean : mList) {
            if (isDirtyData(bean)) {
                continue;
            }
            if (bean.getProductState() == 1) {
                list.add(String.valueOf(bean.getGroupBuyProductId()));
            }
        }
        if (list.size() == 0) {
            toastMessage("请先选择下单的商品");
        } else {
            if (isNetConnected()) {
                showLoadingDialog();
                mPresenter.loadOrderInfo(list);
            }
        }
    }

    private void selectAllProduct(boolean checkAll) {
        for (CartProductBean bean : mList) {
            // Only product rows with positive stock, a real dealer and an enabled platform code
            // change state; every other row keeps its selection.
            if (bean.getItemType() == 0 && bean.getStock() != null && bean.getStock() > 0 && bean.getDealerId() != -1 && isAndridEnable(bean)) {
                bean.setProductState(checkAll ? 1 : 0);
            }
        }
        calculationAndUpdateUI();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds mLocalCartProductBeans and derives every bottom-bar value from mList in a single
     * pass over the rows.
     */
    private void calculationAndUpdateUI() {
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal totalPrice = BigDecimal.ZERO;
        mLocalCartProductBeans.clear();
        boolean isAllProductSelected;
        boolean isCheckedMeetRule;
        boolean hasActivityGoods = false;
        int selectCount = 0;
        int count = 0;
        int matchTagCount = 0;
        isCheckedMeetRule = true;
        isAllProductSelected = true;
        for (CartProductBean bean : mList) {
            // Rows of invalid groups, headers, footers and understocked products add nothing to
            // the totals or counts.
            if (bean.isInvalid() || isDirtyData(bean) || bean.getDealerId() == -1) {
                continue;
            }
            // An unselected product that has stock and an enabled platform code keeps the
            // select-all box unchecked.
            if (bean.getProductState() == 0 && bean.getStock() != null && bean.getStock() > 0) {
                if (isAndridEnable(bean)) {
                    isAllProductSelected = false;
                }
            }
            if (bean.getProductState() == 1) {
                // Quantity is the server quantity plus the local change count. For example,
                // quantity 2, change 1, original price 10.00 and group-buy price 8.50 add 3 to
                // selectCount, 30.00 to totalPrice and 25.50 to profit, each rounded half-up to 2
                // places after every addition. Rows with activity flag 2 only mark
                // hasActivityGoods; other selected rows feed matchTagCount by rule code.
                int quantity = bean.getQuantity() + bean.getChangeCount();
                selectCount += quantity;
                count++;
                //计算原价
                totalPrice = totalPrice.add(bean.getOriginalPrice().multiply(BigDecimal.valueOf(quantity))).setScale(2, BigDecimal.ROUND_HALF_UP);
                //计算团购价
                profit = profit.add(bean.getGroupbuyPrice().multiply(BigDecimal.valueOf(quantity))).setScale(2, BigDecimal.ROUND_HALF_UP);
                //判断满足的规则的商品数量
                Integer activityflg = bean.getActivityflg();
                if (activityflg != null && activityflg == 2) {
                    hasActivityGoods = true;
                } else if (mRuleCode != null && mRuleCode == 1) {
                    matchTagCount += 1;
                } else if (mRuleCode != null && mRuleCode == 2) {
                    matchTagCount += quantity;
                }
                mLocalCartProductBeans.add(bean);
            }
        }
        // When no row of a valid group is selected, the box is unchecked even if no selectable row
        // was left unchecked.
        if (isAllProductSelected && onlyUnEffectiveGoods()) {
            isAllProductSelected = false;
        }
        isAllProductsCheck(isAllProductSelected);
        //1.计算商品种类数量 2.合计数量
        productCountAndCategory(selectCount, count);
        //计算钱数
        calculationCheckedProduct(totalPrice, profit);
        //计算是否达到要求,否则显示规则提示布局
        if (mMatchRule <= matchTagCount || !hasActivityGoods) {
            isCheckedMeetRule = true;
        } else {
            isCheckedMeetRule = false;
        }
        // The rule counts as met when matchTagCount reaches mMatchRule or no activity goods are
        // selected; for example, mMatchRule 3 with rule code 2, one activity row and one other row
        // of quantity 2 gives 2 < 3, so the hint shows. Settling is enabled only with a positive
        // selected quantity and a met rule.
        showRuleTv(!isCheckedMeetRule);
        //显示结算按钮
        mSettleTv.setEnabled(selectCount <= 0 ? false : isCheckedMeetRule);
    }

    /**
     * The profit line colours and enlarges the text from the first "(" to its end and resizes the
     * "￥" sign; the original-price line resizes only its "￥" sign.
     */
    private void calculationCheckedProduct(BigDecimal totalPrice, BigDecimal profit) {
        //预估利润
        int index = R.color.cart_profit_color;
        int fontSize = R.dimen.cart_font_size;
        int fontSize1 = R.dimen.price_flag_size_small;
        int color = getResources().getColor(index);
        String totalStr = String.format(mProfitPrice, String.valueOf(profit.setScale(2, BigDecimal.ROUND_HALF_UP)));
        SpannableStringBuilder builder = new SpannableStringBuilder(totalStr);
        builder.setSpan(new ForegroundColorSpan(color), totalStr.indexOf("("), totalStr.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(fontSize)), totalStr.indexOf("(")
                , totalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(fontSize)), totalStr.indexOf("￥")
                , totalStr.indexOf("￥") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRealTotalTv.setText(builder);
        //原价
        String totalStr1 = String.format(mOrgialPrice, String.valueOf(totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP)), "0.00");
        mTotalTv.setText(totalStr1);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(mTotalTv.getText());
        builder1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(fontSize1)), totalStr1.indexOf("￥")
                , totalStr1.indexOf("￥") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTotalTv.setText(builder1);
    }

    /**
     * calculationAndUpdateUI passes the total quantity as count and the row count as selectCount,
     * so the format receives the row count first and the quantity second; text from "(" onward is
     * shown smaller.
     */
    private void productCountAndCategory(int count, int selectCount) {
        //2.合计数量
        String totalStr = String.format(mGoSettle, selectCount, count);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(totalStr);
        builder1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.cart_total_small_size)), totalStr.indexOf("(")
                , totalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSettleTv.setText(builder1);
    }

    private void isAllProductsCheck(boolean isAllProductSelected) {
        mAllCheckBox.setChecked(isAllProductSelected);
    }

    /**
     * Returns false as soon as one selected row outside an invalid group is found, and true for an
     * empty list.
     */
    private boolean onlyUnEffectiveGoods() {
        boolean onlyUnEffectiveGoods = true;
        for (CartProductBean bean : mList) {
            if (bean.getProductState() == 1 && bean.getDealerId() != -1 && !bean.isInvalid()) {
                return false;
            }
        }
        return onlyUnEffectiveGoods;
    }

    /**
     * A substring check on the platform code: any code containing "1" or "5" passes, and a null or
     * empty code fails.
     */
    private boolean isAndridEnable(CartProductBean bean) {
        return !TextUtils.isEmpty(bean.getApplyPlatformCode()) && (bean.getApplyPlatformCode().contains("1") || bean.getApplyPlatformCode().contains("5"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            switchBottomBarUI(false);
            getCartInfo();
        } else {
            List<BatchCartProductBean> list = checkGoodsChanged();
            if (list != null && list.size() > 0) {
                batchUpdateCart(list);
            }
        }
    }

    /**
     * Returns null when nothing is selected, and an empty list when selected rows have no change;
     * callers check both. Each entry carries the change count as a delta, so a change of -1 sends
     * -1, not the new total.
     */
    private List<BatchCartProductBean> checkGoodsChanged() {
        List<BatchCartProductBean> list = null;
        if (mLocalCartProductBeans.size() > 0) {
            list = new ArrayList<>();
            for (CartProductBean bean : mLocalCartProductBeans) {
                BatchCartProductBean b = new BatchCartProductBean();
                b.setGroupBuyProductId(bean.getGroupBuyProductId());
                b.setQuantity(bean.getChangeCount());
                if (b.getQuantity() != null && b.getQuantity() != 0) {
                    list.add(b);
                }
            }
        }
        return list;
    }


    @Override
    public void onStop() {
        super.onStop();
        mSettlePending = false;
        if (!mIsSettlement) {
            List<BatchCartProductBean> list = checkGoodsChanged();
            if (list != null && list.size() > 0) {
                batchUpdateCart(list);
            }
        }
        mIsSettlement = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * True for every header or footer row and for product rows with a null stock or stock below
     * the lowest sale quantity; for example, stock 2 with a lowest of 3 keeps the row out of
     * totals and orders.
     */
    private boolean isDirtyData(CartProductBean bean) {
        return (bean.getItemType() == 0 && (bean.getStock() == null || bean.getStock() < bean.getLowestSaleQuantity())) || (bean.getItemType() != 0);
    }

    /**
     * Only the first rule is read, and the fields change only when it has a rule code, so
     * otherwise the previous threshold stays. A non-numeric expression makes Integer.valueOf throw
     * NumberFormatException, and other rule codes update the fields but leave the hint text alone.
     */
    private void setSKillRule(List<InfoSecondKillRuleBeans> list) {
        if (list != null && list.size() > 0) {
            InfoSecondKillRuleBeans data = list.get(0);
            if (data.getRuleCode() != null) {
                mMatchRule = Integer.valueOf(data.getExpression());
                mRuleCode = data.getRuleCode();
                if (mRuleCode == 1) {
                    mRuleTv.setText(String.format(mRuleFormat1, data.getExpression()));
                } else if (mRuleCode == 2) {
                    mRuleTv.setText(String.format(mRuleFormat2, data.getExpression()));
                }
            }
        }
    }

    /**
     * Each product gets the response time, its dealer id as outDealerId, the invalid flag and the
     * freight list. Products start selected unless the dealer is -1, the stock is null or 0, or
     * the platform code is not enabled.
     */
    private void setTime(Long dealerId, String time, List<CartProductBean> productBeanList, List<FreightBean> freightBeanList) {
        for (CartProductBean bean : productBeanList) {
            bean.setTime(time);
            bean.setProductState(1);
            bean.setOutDealerId(dealerId);
            bean.setInvalid(dealerId == -1);
            bean.setFreightBeanList(freightBeanList);
            if (dealerId == -1 || bean.getStock() == null || bean.getStock() == 0 || !isAndridEnable(bean)) {
                bean.setProductState(0);
            }
        }
    }
}
