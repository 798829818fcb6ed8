/*
 * Shows the shopping cart as a flat list of rows built from the dealer groups that the presenter
 * returns, keeps track of which rows are selected, and recomputes counts, totals and the
 * flash-sale rule gate after every change. Loading goes from getShoppingCartList through
 * CartPresenter3 to setCartInfo, which applies the rule (setSKillRule), flattens the groups
 * (combination) and refreshes the adapter, which was handed the same mList object. Quantity edits
 * live as changeCount on the product beans and are sent by batchUpdate when the fragment is
 * hidden, stopped or the settle button is tapped. Only the settle path goes on to makeOrder,
 * checkCart and setOrderInfo, which opens FillOrderActivity. Single valid rows are deleted through
 * updateCart with quantity 0, while invalid rows and multi-selections go through batchDelete.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.event.IndexedPair;
import app.presenter.CartView;
import app.presenter.CartPresenter3;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.BatchCartProductBean;
import com.dorletro.groupbuyxsm.bean.CartProductBean;
import com.dorletro.groupbuyxsm.bean.InfoSecondKillRuleBeans;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.bean.RecombinationCartItem;
import com.dorletro.groupbuyxsm.bean.ShopcartNewBean;
import com.dorletro.groupbuyxsm.bean.ShoppingCartBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.dialog.DelGoodsSheetFragment;
import com.dorletro.groupbuyxsm.net.ServerException;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives presenter results through CartView and row events (quantity or selection changes,
 * delete, clear invalid goods) from the adapter through ItemOperationListener.
 */
public class ShoppingCartFragment extends BaseFragment implements CartView, ShoppingCartAdapter.ItemOperationListener {

    /**
     * Exists only between onAttach and onDestroy; every network action in this class goes through
     * it.
     */
    public CartPresenter3 mShoppingCartPresenter;
    public ShoppingCartAdapter mShoppingCartAdapter;

    /**
     * Row model shared with the adapter: productState 1 means selected, dealerId -1 marks the
     * invalid-goods group, and itemType is 1 or 2 for a dealer header (2 when it has a freight
     * list), 0 for a body row, 4 and 3 for the invalid header and body.
     */
    public List<RecombinationCartItem> mList;
    /**
     * Rebuilt by every calculationAndUpdateUI run to hold the selected valid rows, so batchUpdate
     * only sends quantity changes for rows selected at the last recalculation.
     */
    public List<RecombinationCartItem> mLocalCartProductBeans = new ArrayList<>();

    /**
     * Set in setOrderInfo so the onStop caused by opening the order page skips batchUpdate; onStop
     * resets it afterwards.
     */
    public boolean mIsSettlement;//是否点击结算到下单确认页面
    /**
     * True only from a settle tap until the next onStop; makeOrder returns at once unless it is
     * set.
     */
    private boolean mSettlePending;
    /**
     * Threshold parsed from the rule expression; at its default of 0 the rule never blocks,
     * because ruleCount is never negative.
     */
    public int mMatchRule;

    /** 秒杀规则类型：1 按品类数量，2 按商品总数 */
    public Integer mRuleCode;

    @BindView(R.id.cart_recycler_view)
    public GRecyclerView mCartRecyclerView;
    @BindView(R.id.cb_all)
    public CheckBox mAllCheckBox;
    @BindView(R.id.total_tv)
    public TextView mTotalTv;
    @BindView(R.id.real_total_tv)
    public TextView mRealTotalTv;
    @BindView(R.id.rule_tv)
    public TextView mRuleTv;
    @BindView(R.id.bt_settle)
    public TextView mSettleBt;
    @BindView(R.id.allPriceLl)
    public LinearLayout mPriceLl;
    @BindView(R.id.tv_tag)
    public TextView mTagTv;
    @BindView(R.id.tv_edit)
    public TextView mEditTv;
    @BindView(R.id.emptyLl)
    public LinearLayout mEmptyLl;
    @BindView(R.id.bottomBarRl)
    public RelativeLayout mBottomBarRl;
    @BindString(R.string.rule_format1)
    public String mRuleFormat1;
    @BindString(R.string.rule_format2)
    public String mRuleFormat2;
    @BindString(R.string.profit_price)
    public String mProfitPrice;
    @BindString(R.string.orgial_price)
    public String mOrgialPrice;
    @BindView(R.id.bt_delete_all)
    public Button mDeleteAllBt;
    @BindString(R.string.goSettle)
    public String mGoSettle;

    /**
     * Takes no arguments; all state is loaded from the presenter after creation.
     */
    public static ShoppingCartFragment getInstance() {
        return new ShoppingCartFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attached before the view exists, so a result cannot arrive before the bound views are
        // ready only if no load starts before onActivityCreated.
        mShoppingCartPresenter = new CartPresenter3();
        mShoppingCartPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shoppingcart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCartRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // mList and the adapter survive view recreation and are only created when missing;
        // onDestroy nulls both.
        if (mList == null) {
            mList = new ArrayList<>();
        }

        if (mShoppingCartAdapter == null) {
            mShoppingCartAdapter = new ShoppingCartAdapter(requireActivity());
            // When an adapter countdown ends the whole cart is reloaded so the prices and states
            // shown stay current.
            mShoppingCartAdapter.setCountDownEndLstener(v -> getShoppingCartList());
            mShoppingCartAdapter.setItemOperationListener(this);
            mShoppingCartAdapter.setList(mList);
            mCartRecyclerView.setAdapter(mShoppingCartAdapter);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load of the cart once the activity exists.
        getShoppingCartList();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared before batchUpdate so that the sync run on stop ends in makeOrder's early return
        // and never opens checkout.
        mSettlePending = false;
        //没有点击结算，批量更新
        if (!mIsSettlement) {
            batchUpdate();
        }
        mIsSettlement = false;
    }

    @OnClick({R.id.bt_settle, R.id.tv_search, R.id.cb_all, R.id.tv_edit, R.id.bt_delete_all})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.bt_settle:
                // Pending must be set before batchUpdate, because batchUpdate may call makeOrder
                // synchronously when there is nothing to send.
                mSettlePending = true;
                batchUpdate();
                break;
            case R.id.tv_search:
                IndexedPair indexedPair = new IndexedPair();
                indexedPair.index = R.id.main_nav_common;
                // Posts an IndexedPair carrying R.id.main_nav_common on the default EventBus; its
                // subscribers decide what happens.
                EventBus.getDefault().post(indexedPair);
                break;
            case R.id.cb_all:
                // The click has already toggled the box, so its new state is the target for every
                // row.
                boolean isChecked = ((CheckBox) view).isChecked();
                selectAllProduct(isChecked);
                break;
            case R.id.tv_edit:
                if (mList == null || mList.size() == 0) {
                    toastMessage("请先添加购物车商品！");
                    return;
                }
                String state = ((TextView) view).getText().toString();
                // The label tells the current mode: showing "完成" means edit mode is on, so the tap
                // leaves it; any other label enters it.
                switchBottomBarUI(!"完成".equals(state));
                break;
            case R.id.bt_delete_all:
                confirmDeleteAll();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again: leave edit mode and reload; hidden: push quantity changes, which stop at
        // makeOrder because the fragment is hidden.
        if (!hidden) {
            switchBottomBarUI(false);
            getShoppingCartList();
        } else {
            batchUpdate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter, detaches the presenter and empties the list; later calls that use
        // them without a null check would fail.
        if (mShoppingCartAdapter != null) {
            mShoppingCartAdapter.clear();
            mShoppingCartAdapter = null;
        }

        if (mShoppingCartPresenter != null) {
            mShoppingCartPresenter.clearView();
            mShoppingCartPresenter = null;
        }

        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still gets onResume, so only a visible one reloads and resets edit
        // mode.
        if (!isHidden()) {
            switchBottomBarUI(false);
            getShoppingCartList();
        }
    }

    private void showEmptyView(boolean isEmpty) {
        // Only the empty case touches the rule text; otherwise calculationAndUpdateUI decides its
        // visibility.
        if (isEmpty) {
            showRuleTv(false);
            mEmptyLl.setVisibility(View.VISIBLE);
            mBottomBarRl.setVisibility(View.GONE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
            mBottomBarRl.setVisibility(View.VISIBLE);
        }
    }

    private void showRuleTv(boolean isShow) {
        mRuleTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 切换底部栏UI
     * */
    private void switchBottomBarUI(final boolean isEditStatus) {
        // Edit mode swaps the price block and settle button for the delete-selected button.
        if (isEditStatus) {
            mEditTv.setText("完成");
            mSettleBt.setVisibility(View.GONE);
            mDeleteAllBt.setVisibility(View.VISIBLE);
            mPriceLl.setVisibility(View.GONE);
        } else {
            mEditTv.setText("编辑");
            mPriceLl.setVisibility(View.VISIBLE);
            mSettleBt.setVisibility(View.VISIBLE);
            mDeleteAllBt.setVisibility(View.GONE);
        }
    }

    private void getShoppingCartList() {
        // Without network nothing is requested and no dialog is shown; the dialog opened here is
        // dismissed in setCartInfo.
        if (isNetConnected()) {
            showLoadingDialog();
            mShoppingCartPresenter.clearCart();
            mShoppingCartPresenter.loadServiceDate();
        }
    }

    @Override
    public void setCartInfo(final BaseBean<ShopcartNewBean> infoShopCart) {
        dismissLoadingDialog();
        // A null body or null dealer list returns early and leaves the rows and view as they were.
        if (infoShopCart == null || infoShopCart.getData() == null) {
            return;
        }

        List<ShoppingCartBean> shoppingCartList = infoShopCart.getData().getDealerBeans();
        if (shoppingCartList == null) {
            return;
        }
        // The rule must be set before combination, because combination runs
        // calculationAndUpdateUI, which reads mRuleCode and mMatchRule.
        setSKillRule(infoShopCart.getData().getInfoSecondKillRuleBeans());
        combination(shoppingCartList);

        //显示清单为空界面
        showEmptyView(mList.size() == 0);

        // Covers a result that arrives before onViewCreated made the adapter; otherwise the shared
        // list only needs a refresh.
        if (mShoppingCartAdapter == null) {
            mShoppingCartAdapter = new ShoppingCartAdapter(requireActivity());
            mShoppingCartAdapter.setCountDownEndLstener(v -> getShoppingCartList());
            mShoppingCartAdapter.setItemOperationListener(this);
            mShoppingCartAdapter.setList(mList);
            mCartRecyclerView.setAdapter(mShoppingCartAdapter);
        } else {
            mShoppingCartAdapter.notifyDataSetChanged();
        }
    }

    private void setSKillRule(final List<InfoSecondKillRuleBeans> infoSKillRules) {
        // Only the first rule counts, and a rule with a null code leaves the previous mMatchRule
        // and mRuleCode in place. Integer.valueOf throws NumberFormatException on a non-numeric
        // expression. Example: expression "3" with code 1 gives mMatchRule 3 and rule_format1
        // filled with "3"; a code other than 1 or 2 sets both fields but leaves the text
        // unchanged.
        if (infoSKillRules != null && infoSKillRules.size() > 0) {
            InfoSecondKillRuleBeans infoSecondKillRuleBeans = infoSKillRules.get(0);
            if (infoSecondKillRuleBeans.getRuleCode() != null) {
                mMatchRule = Integer.valueOf(infoSecondKillRuleBeans.getExpression());
                mRuleCode = infoSecondKillRuleBeans.getRuleCode();
                if (mRuleCode == 1) { // 按品类数量
                    mRuleTv.setText(String.format(mRuleFormat1, infoSecondKillRuleBeans.getExpression()));
                } else if (mRuleCode == 2) {
                    mRuleTv.setText(String.format(mRuleFormat2, infoSecondKillRuleBeans.getExpression()));
                }
            }
        }
    }

    /**
     * Rows with dealerId -1 are skipped. Each selected row counts quantity plus changeCount at
     * both prices. Example: quantity 2, changeCount 1, original 10.00, group price 8.50 gives
     * currentCount 3, total +30.00 and realTotal +25.50, each rounded half-up to 2 places after
     * every add.
     */
    private void calculationAndUpdateUI() {
        //选中的金额
        BigDecimal realTotal = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;

        //选中商品数量

        int productCount = 0;
        int kindCount = 0;

        mLocalCartProductBeans.clear();
        boolean isSkillPriceExist = false;

        // 选中的非秒杀商品按规则计的数量
        int ruleCount = 0;

        //过期商品不参与计算
        boolean allCheck = true;
        for (final RecombinationCartItem shoppingCart : mList) {
            CartProductBean mItemBean = shoppingCart.getProduct();
            if (shoppingCart.getDealerId() != -1L) {
                // A valid row that is unselected yet selectable (in stock and platform-enabled)
                // means select-all must show unchecked; unselectable rows do not count against it.
                if (shoppingCart.getProductState() == 0 && (mItemBean.getStock() != null && mItemBean.getStock() > 0) && isAndridEnable(mItemBean)) {
                    allCheck = false;
                }
                if (shoppingCart.getProductState() == 1) {
                    int currentCount = mItemBean.getQuantity().intValue() + mItemBean.getChangeCount();
                    productCount += currentCount;

                    kindCount++;

                    BigDecimal originalPricePerUnit = mItemBean.getOriginalPrice();
                    total = total.add(originalPricePerUnit.multiply(BigDecimal.valueOf(currentCount))).setScale(2, BigDecimal.ROUND_HALF_UP);
                    realTotal =
                            realTotal.add(mItemBean.getGroupbuyPrice().multiply(BigDecimal.valueOf(currentCount))).setScale(2, BigDecimal.ROUND_HALF_UP);

                    Integer flgSecond = mItemBean.getActivityflg();
                    //秒杀
                    if (flgSecond != null && flgSecond == 2) {
                        isSkillPriceExist = true;
                    } else {
                        //按品类数量
                        if (mRuleCode != null && mRuleCode == 1) {
                            ruleCount++;
                        } else if (mRuleCode != null && mRuleCode == 2) {
                            //按商品总数
                            ruleCount += currentCount;
                        }
                    }
                    mLocalCartProductBeans.add(shoppingCart);
                }
            }
        }
        // When no unselected selectable row exists but no valid row is selected either (for
        // example every valid row is out of stock), the box stays unchecked instead of showing
        // all-checked.
        final boolean allChecked = allCheck && onlyUnEffectiveGoods() ? false : allCheck;
        isAllProductsCheck(allChecked);

        productCountAndCategory(productCount, kindCount);

        calculationCheckedProduct(total, realTotal);

        //规则标签
        boolean rulePass2Settlement = true;

        //含秒杀商品且未达到规则数量时置灰
        if (mMatchRule > ruleCount && isSkillPriceExist) {
            rulePass2Settlement = false;
        }

        showRuleTv(!rulePass2Settlement);
        // Settling needs at least one selected unit as well as a passed rule.
        mSettleBt.setEnabled(productCount > 0 && rulePass2Settlement);
    }

    private void productCountAndCategory(int productCount, int kindCount) {
        // mGoSettle gets the kind count, then the unit count; everything from its first "(" to the
        // end is drawn smaller, so the format must contain "(" or setSpan gets index -1 and
        // throws.
        String tmp = String.format(mGoSettle, kindCount, productCount);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tmp);
        String fen = "(";
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_small_xs)), tmp.indexOf(fen), tmp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSettleBt.setText(spannableString);
    }

    private void calculationCheckedProduct(BigDecimal total, BigDecimal realTotal) {
        // Values reach here at scale 2 or as BigDecimal.ZERO, so setScale(2) needs no rounding and
        // cannot throw; ZERO prints as "0.00". The span again starts at the first "(" of the
        // formatted text.
        String tmp = String.format(mProfitPrice, String.valueOf(realTotal.setScale(2)));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tmp);
        String fen = "(";
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red2)), tmp.indexOf(fen), tmp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_sub)), tmp.indexOf(fen), tmp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRealTotalTv.setText(spannableString);

        mTotalTv.setText(String.format(mOrgialPrice, String.valueOf(realTotal.setScale(2)), "0.00"));
    }

    private void isAllProductsCheck(boolean allChecked) {
        mAllCheckBox.setChecked(allChecked);
    }

    private boolean isAndridEnable(final CartProductBean mItemBean) {
        // Matches by substring, so any code containing the character "1" or "5" passes: "3,5" and
        // "15" pass, "2" or an empty code fails.
        return !TextUtils.isEmpty(mItemBean.getApplyPlatformCode()) && (mItemBean.getApplyPlatformCode().contains("1") || mItemBean.getApplyPlatformCode().contains("5"));
    }

    /**
     * 批量更新数量
     */
    private void batchUpdate() {
        // Only rows with a non-zero changeCount are sent. If nothing needs sending, or there is no
        // network, the order check starts at once. Otherwise it starts from
        // batchUpdateCartSuccess(), so every path ends in makeOrder(), which goes on only for the
        // settle button.
        if (mLocalCartProductBeans.size() > 0) {
            // Sends changeCount, the amount calculationAndUpdateUI adds on top of quantity, keyed
            // by groupBuyProductId; rows whose changeCount is null or 0 are left out.
            List<BatchCartProductBean> list = new ArrayList<>();
            for (RecombinationCartItem info : mLocalCartProductBeans) {
                BatchCartProductBean batch = new BatchCartProductBean();
                batch.setGroupBuyProductId(info.getProduct().getGroupBuyProductId());
                batch.setQuantity(info.getProduct().getChangeCount());
                if (batch.getQuantity() != null && batch.getQuantity() != 0) {
                    list.add(batch);
                }
            }
            if (isNetConnected()) {
                if (list.size() > 0) {
                    mShoppingCartPresenter.batchUpdateCart(list);
                    return;
                }
            }
        }
        makeOrder();
    }

    private void selectAllProduct(boolean allChecked) {
        // Out-of-stock rows and rows whose product bean carries dealerId -1 are skipped; rows that
        // fail the platform check keep their state. Checks the product's dealerId, unlike other
        // loops that use the row's.
        for (RecombinationCartItem shoppingCart : mList) {
            CartProductBean mItemBean = shoppingCart.getProduct();
            if ((mItemBean.getStock() == null || mItemBean.getStock() <= 0) || mItemBean.getDealerId() == -1L) {
                continue;
            }
            if (isAndridEnable(mItemBean)) {
                shoppingCart.setProductState(allChecked ? 1 : 0);
            }
        }
        calculationAndUpdateUI();
        mShoppingCartAdapter.notifyDataSetChanged();
    }

    /**
     * Flattens each dealer group into rows that start selected and are unselected when the
     * platform check fails or stock is null or 0. Example: dealer 7 with a freight list and two
     * products gives types 2 then 0, while the group with dealerId -1 and three products gives 4,
     * 3, 3, all unselected.
     */
    private void combination(List<ShoppingCartBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();

        for (ShoppingCartBean temp : list) {
            Long dealerId = temp.getDealerId();
            String dealerName = temp.getName();
            List<CartProductBean> shoppingCartProductBeanList = temp.getCartProductBeanList();

            // Each group's product list must be non-null; a null one throws here.
            int cartProductCount = shoppingCartProductBeanList.size();
            for (int i = 0; i < cartProductCount; i++) {
                RecombinationCartItem shoppingItem = new RecombinationCartItem();
                shoppingItem.setFreightBeanList(temp.getFreightBeanList());
                shoppingItem.setName(dealerName);
                shoppingItem.setDealerId(dealerId);
                shoppingItem.setProduct(shoppingCartProductBeanList.get(i));
                shoppingItem.setProductState(1);
                String codes = shoppingItem.getProduct().getApplyPlatformCode();
                if (TextUtils.isEmpty(codes) || !(codes.contains("1") || codes.contains("5"))) {
                    shoppingItem.setProductState(0);
                }
                if ((shoppingItem.getProduct().getStock() == null || shoppingItem.getProduct().getStock() == 0)) {
                    shoppingItem.setProductState(0);
                }

                //商品头
                if (i == 0 && dealerId == -1L) {
                    shoppingItem.setProductState(0);
                    shoppingItem.setItemType(4);
                } else if (i == 0 && shoppingItem.getFreightBeanList() != null && shoppingItem.getFreightBeanList().size() > 0) {
                    shoppingItem.setItemType(2);
                } else if (i == 0) {
                    shoppingItem.setItemType(1);
                }

                //商品主体
                else if (dealerId == -1L) {
                    shoppingItem.setProductState(0);
                    shoppingItem.setItemType(3);
                } else {
                    shoppingItem.setItemType(0);
                }
                mList.add(shoppingItem);
            }
        }
        calculationAndUpdateUI();
    }

    //重新合并数组，处理选中状态
    private void reCombination() {
        // Recomputes headers after rows were removed, because a group's first row may have been
        // deleted: a row is a header when its dealerId differs from the previous row's. Starting
        // from null makes the first row a header. Selection is reset to every selectable row.
        // Example: deleting header A of A, B makes B type 1 or 2.
        int cartProductCount = mList.size();
        Long dealerId = null;
        for (int i = 0; i < cartProductCount; i++) {
            RecombinationCartItem shoppingItem = mList.get(i);
            shoppingItem.setProductState(1);
            String codes = shoppingItem.getProduct().getApplyPlatformCode();
            if (TextUtils.isEmpty(codes) || !(codes.contains("1") || codes.contains("5"))) {
                shoppingItem.setProductState(0);
            }
            if ((shoppingItem.getProduct().getStock() == null || shoppingItem.getProduct().getStock() == 0)) {
                shoppingItem.setProductState(0);
            }
            if (!shoppingItem.getDealerId().equals(dealerId)) {
                dealerId = shoppingItem.getDealerId();
                //商品头
                //失效商品
                if (shoppingItem.getDealerId() == -1L) {
                    shoppingItem.setProductState(0);
                    shoppingItem.setItemType(4);
                } else if (shoppingItem.getFreightBeanList() != null && shoppingItem.getFreightBeanList().size() > 0) {
                    shoppingItem.setItemType(2);
                } else {
                    shoppingItem.setItemType(1);
                }
            } else {
                //失效商品
                //商品主体
                if (shoppingItem.getDealerId() == -1L) {
                    shoppingItem.setProductState(0);
                    shoppingItem.setItemType(3);
                } else {
                    shoppingItem.setItemType(0);
                }
            }
        }
        calculationAndUpdateUI();
    }

    /**
     * After a single delete the first remaining row of that dealer becomes the header; if none
     * remain the loop finds nothing and only the totals are recomputed.
     */
    private void resetItem(Long dealId) {
        for (RecombinationCartItem item : mList) {
            if (item.getDealerId().equals(dealId)) { //商品头
                if (item.getFreightBeanList() != null && item.getFreightBeanList().size() > 0) { //满减
                    item.setItemType(2);
                } else {
                    item.setItemType(1);
                }
                break;
            }
        }
        calculationAndUpdateUI();
    }

    @Override
    public void afterOperation() {
        // Called by the adapter after a row's quantity or selection changes.
        calculationAndUpdateUI();
    }

    @Override
    public void deleteItem(int position) {
        RecombinationCartItem recombinationCartItem = mList.get(position);
        CartProductBean mItemBean = recombinationCartItem.getProduct();

        // Invalid rows are deleted by product id through batchDelete; valid rows by
        // groupBuyProductId through updateCart with quantity 0 and the delete flag. Without
        // network nothing happens.
        if (-1L == recombinationCartItem.getDealerId()) { //失效产品，需要批量删除
            List<Long> list = new ArrayList<>();
            list.add(mItemBean.getId());
            batchDelete(list);
        } else if (isNetConnected()) {
            showLoadingDialog();
            mShoppingCartPresenter.updateCart(mItemBean.getGroupBuyProductId(), 0, true);
        }
    }

    @Override
    public void setAddOrUpdateCartResponse(BaseBean response, Long productId, boolean isDelete) {
        dismissLoadingDialog();
        toastMessage(response.getContent());
        // Only a delete changes the list; other responses just show the message.
        if (isDelete) {
            Long dealId = 0L;
            for (RecombinationCartItem item : mList) {
                if (item.getProduct().getGroupBuyProductId().equals(productId)) {
                    // The break right after remove ends the for-each at once, which avoids a
                    // ConcurrentModificationException from continuing over the changed list. If no
                    // row matches, dealId stays 0 and resetItem only recomputes.
                    mList.remove(item);
                    dealId = item.getDealerId();
                    break;
                }
            }
            if (mList.size() == 0) {
                showEmptyView(true);
            } else {
                resetItem(dealId);
            }
            if (mShoppingCartAdapter != null) {
                mShoppingCartAdapter.notifyDataSetChanged();
            }
            return;
        }
    }

    @Override
    public void setOrderInfo(OrderBean bean) {
        dismissLoadingDialog();
        // Makes the onStop caused by the new activity skip batchUpdate, since the settle path
        // already synced.
        mIsSettlement = true;
        Intent intent = new Intent(requireActivity(), FillOrderActivity.class);
        intent.putExtra("data", bean);
        startActivity(intent);
    }

    @Override
    public void catchException(Exception e) {
        super.catchException(e);
        // These three server codes empty the list; the empty view is then shown for any error
        // while the list is null or empty.
        if (e instanceof ServerException) {
            int code = ((ServerException) e).getCode();
            if (code == 401 || code == 402 || code == 3009) {
                if (mList != null) {
                    mList.clear();
                    if (mShoppingCartAdapter != null) {
                        mShoppingCartAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        showEmptyView(mList == null || mList.size() == 0);
    }

    @Override
    public void batchDeleteResponse(BaseBean response, List<Long> deleteList) {
        dismissLoadingDialog();
        toastMessage(response.getContent());
        // Removal goes through the iterator so rows can be dropped during the loop. Matching is by
        // product id, unlike the single delete, which matches groupBuyProductId.
        for (Iterator<RecombinationCartItem> it = mList.iterator(); it.hasNext(); ) {
            RecombinationCartItem item = it.next();
            if (deleteList.contains(item.getProduct().getId())) {
                it.remove();
            }
        }
        if (mList.size() == 0) {
            showEmptyView(true);
        } else {
            // reCombination rebuilds headers and also resets the selection of all remaining rows.
            reCombination();
        }
        if (mShoppingCartAdapter != null) {
            mShoppingCartAdapter.notifyDataSetChanged();
        }
        // Any delete ends edit mode.
        switchBottomBarUI(false);
    }

    @Override
    public void clearUnUsefulProducts() {
        CommRemindDialogFragment.getInstance()
                .setRemindText("确认清空失效商品？")
                .setConfirmListener(v -> {
                    // Collects every row of the invalid group; if there is none, an empty list is
                    // still passed to batchDelete.
                    List<Long> list = new ArrayList<>();
                    for (RecombinationCartItem it : mList) {
                        if (it.getDealerId() == -1L) {
                            list.add(it.getProduct().getId());
                        }
                    }
                    batchDelete(list);
                })
                .show(getChildFragmentManager(), "batchDelete");
    }

    private boolean onlyUnEffectiveGoods() {
        // True when no valid row is selected, including an empty list.
        for (RecombinationCartItem item : mList) {
            if (item.getProductState() == 1 && item.getDealerId() != -1L) {
                return false;
            }
        }
        return true;
    }


    private void batchDelete(List<Long> deleteList) {
        // Without network nothing is sent and no message is shown; results come back in
        // batchDeleteResponse.
        if (isNetConnected()) {
            showLoadingDialog();
            mShoppingCartPresenter.batchDelete(deleteList);
        }
    }

    //校验产品
    private void makeOrder() {
        // Hiding the fragment or stopping it also runs batchUpdate(). This return keeps that
        // quantity sync from going on to the order check: only the settle button goes on.
        if (isHidden() || !mSettlePending) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (RecombinationCartItem info : mList) {
            if (info.getProductState() == 1) {
                list.add(String.valueOf(info.getProduct().getGroupBuyProductId()));
            }
        }
        if (list.size() == 0) {
            toastMessage("请先选择下单的商品");
            return;
        }
        if (isNetConnected()) {
            showLoadingDialog();
            mShoppingCartPresenter.checkCart(list);
        }
    }

    /**
     * 删除产品
     */
    private void confirmDeleteAll() {
        // Stops before showing the sheet when nothing is selected.
        if (!haveSelected()) {
            toastMessage("请先选择要删除的商品！");
            return;
        }
        DelGoodsSheetFragment.getInstance()
                .setRemindText("确定要删除所有选中的商品？")
                .setConfirmListener(v -> deleteAll())
                .show(getChildFragmentManager(), "deleteAll");
    }

    private void deleteAll() {
        List<Long> list = new ArrayList<>();
        for (RecombinationCartItem it : mList) {
            // Uses product ids, the key batchDeleteResponse matches on.
            if (it.getProductState() == 1) {
                list.add(it.getProduct().getId());
            }
        }
        batchDelete(list);
    }

    @Override
    public void setServiceDate(String serviceDate) {
        // The date only reaches the adapter once it exists.
        if (mShoppingCartAdapter != null) {
            mShoppingCartAdapter.setServiceDate(serviceDate);
        }
    }

    public void checkProductResponse(BaseBean baseBean) {
        dismissLoadingDialog();
    }

    @Override
    public void batchUpdateCartSuccess() {
        makeOrder();
    }

    /**
     * False for a null or empty list.
     */
    private boolean haveSelected() {
        if (mList != null && mList.size() > 0) {
            for (RecombinationCartItem it : mList) {
                if (it.getProductState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setAddOrUpdateCartResponse(BaseBean response, Long productId, int count) {
    }
}
