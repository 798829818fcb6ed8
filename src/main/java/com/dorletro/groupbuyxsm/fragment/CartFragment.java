/*
 * Shows the shopping cart grouped by dealer, lets the user select, edit and delete products, and
 * starts settlement for the selected ones. Cart data arrives from CartPresenter2 through the
 * CartView callbacks, which rewrite mList and then call calculationAndUpdateUI. That method
 * recomputes the totals, the select-all box, the purchase-rule hint and whether the settle button
 * is enabled. It also records the selected products in mLocalCartProductBeans, whose changeCount
 * values are pushed to the server as a batch update when the fragment is hidden, stopped or
 * settled. Settlement syncs pending quantity changes first and asks for order info only after
 * batchUpdateCartSuccess, tracked through mSettlePending.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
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
import com.dorletro.groupbuyxsm.adapter.CartAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.BatchCartProductBean;
import com.dorletro.groupbuyxsm.bean.CartProductBean;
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
import java.util.Iterator;
import java.util.List;

/**
 * 购物车.
 */
public class CartFragment extends BaseFragment implements CartView, CartAdapter.CartOperationListener {

    @BindString(R.string.rule_text_1)
    public String mRuleFormat1;
    @BindString(R.string.rule_text_2)
    public String mRuleFormat2;
    @BindString(R.string.realtotal)
    public String mProfitPrice;
    @BindString(R.string.total)
    public String mOrgialPrice;
    @BindString(R.string.gosettle1)
    public String mGoSettle;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.edit_tv)
    public TextView mEditTv;
    @BindView(R.id.cart_rv)
    public GRecyclerView mCartRecyclerView;
    @BindView(R.id.empty_ll)
    public LinearLayout mEmptyLl;
    @BindView(R.id.bottom_bar_rl)
    public RelativeLayout mBottomBarRl;
    @BindView(R.id.rule_tv)
    public TextView mRuleTv;
    @BindView(R.id.all_cb)
    public CheckBox mAllCheckBox;
    @BindView(R.id.price_ll)
    public LinearLayout mPriceLl;
    @BindView(R.id.del_selected_btn)
    public Button mDeleteAllBt;
    @BindView(R.id.real_total_tv)
    public TextView mRealTotalTv;
    @BindView(R.id.settle_tv)
    public TextView mSettleTv;
    @BindView(R.id.tag)
    public TextView mTag;
    @BindView(R.id.total_tv)
    public TextView mTotalTv;
    @BindView(R.id.back_home_btn)
    public Button mBackHomeBt;
    @BindView(R.id.cart_top)
    public RelativeLayout mCartTopBar;
    @BindView(R.id.back_ib)
    public ImageButton mBackIb;
    /**
     * Created in onViewCreated, so the callbacks that can run before the view exists check it for
     * null before notifying.
     */
    public CartAdapter mAdapter;
    /**
     * Dealer groups shown by the adapter. Created once in onCreate and afterwards only cleared,
     * refilled or trimmed, never reassigned, so the object handed to setList in onViewCreated
     * stays the fragment's list.
     */
    public List<ShoppingCartBean> mList;
    /**
     * Created in onAttach, then detached and set to null in onDestroy.
     */
    public CartPresenter2 mPresenter;
    /**
     * Threshold parsed from the first second-kill rule's expression and compared with the match
     * counter in calculationAndUpdateUI. It stays 0 until a rule arrives, and 0 is never greater
     * than match, so the rule then always passes.
     */
    public int mMatchRule;
    /**
     * With rule code 1, calculationAndUpdateUI adds one to match for each selected product. With 2
     * it adds the product's unit count. With null it adds nothing.
     */
    public Integer mRuleCode;
    /**
     * Set in setOrderInfo just before the order screen opens, so the onStop that follows skips the
     * quantity sync; onStop then resets it to false.
     */
    public boolean mIsSettlement;
    /**
     * Rebuilt on every calculationAndUpdateUI call from the selected, non-dirty products of valid
     * dealers. checkGoodsChanged reads it to build the batch update.
     */
    public List<CartProductBean> mLocalCartProductBeans;
    /**
     * True only between a settle click that needed a sync and batchUpdateCartSuccess. onStop
     * clears it before its own sync, so a background sync never opens the order screen.
     */
    private boolean mSettlePending;

    public static CartFragment getInstance() {
        return new CartFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter is bound here, before onCreate and onResume, so it exists when the first
        // load is requested.
        mPresenter = new CartPresenter2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = new ArrayList<>();
        mLocalCartProductBeans = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cart, container, false);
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible leaves edit mode and reloads the cart. Becoming hidden pushes unsynced
        // quantity changes; a null or empty change list sends nothing.
        if (!hidden) {
            switchBottomBarUI(false);
            getCartInfo();
        } else {
            List<BatchCartProductBean> beans = checkGoodsChanged();
            if (beans != null && beans.size() > 0) {
                batchUpdateCart(beans);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the reload here; onHiddenChanged loads it when it is shown.
        if (!isHidden()) {
            switchBottomBarUI(false);
            getCartInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!mIsSettlement) {
            List<BatchCartProductBean> beans = checkGoodsChanged();
            if (beans != null && beans.size() > 0) {
                mSettlePending = false;
                batchUpdateCart(beans);
            }
        }
        mIsSettlement = false;
    }

    /**
     * 获取选中商品的结算信息.
     */
    private void prepareOrderInfo() {
        // While hidden, nothing is requested and no toast is shown.
        if (isHidden()) {
            return;
        }
        List<String> groupBuyProductIds = new ArrayList<>();
        for (ShoppingCartBean dealerBean : mList) {
            List<CartProductBean> cartProductBeans = dealerBean.getCartProductBeanList();
            for (CartProductBean cartProductBean : cartProductBeans) {
                // Dirty products are skipped even when selected, so they never reach the order
                // request.
                if (isDirtyData(cartProductBean)) {
                    continue;
                }
                if (cartProductBean.getProductState() == 1) {
                    groupBuyProductIds.add(String.valueOf(cartProductBean.getGroupBuyProductId()));
                }
            }
        }
        // With no selected, non-dirty product, the user gets a toast and no request is sent.
        if (groupBuyProductIds.size() == 0) {
            toastMessage("请先选择下单的商品");
            return;
        }
        // When offline, no request is sent and no loading dialog is shown.
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.loadOrderInfo(groupBuyProductIds);
        }
    }

    /**
     * 检查选中商品的数量是否变更.
     *
     * @return 需要更新的商品列表, 没有选中商品时为 null
     */
    private List<BatchCartProductBean> checkGoodsChanged() {
        // The result is null only when nothing is selected. A selected product whose changeCount
        // is null or 0 is dropped, so the result can also be an empty list, and callers check for
        // both.
        List<BatchCartProductBean> beans = null;
        if (mLocalCartProductBeans.size() > 0) {
            beans = new ArrayList<>();
            for (CartProductBean bean : mLocalCartProductBeans) {
                BatchCartProductBean cartBean = new BatchCartProductBean();
                cartBean.setGroupBuyProductId(bean.getGroupBuyProductId());
                // The value sent is changeCount alone, which calculationAndUpdateUI adds to
                // getQuantity for the displayed unit count.
                cartBean.setQuantity(bean.getChangeCount());
                if (cartBean.getQuantity() != null && cartBean.getQuantity() != 0) {
                    beans.add(cartBean);
                }
            }
        }
        return beans;
    }

    /**
     * 获取购物车信息.
     */
    private void getCartInfo() {
        // When offline, no reload happens and the current list stays on screen.
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.loadCart();
        }
    }

    private void setSKillRule(List<InfoSecondKillRuleBeans> beans) {
        if (beans != null && beans.size() > 0) {
            // Only the first rule is used. When its rule code is null, the previous mMatchRule and
            // mRuleCode are kept.
            InfoSecondKillRuleBeans bean = beans.get(0);
            if (bean.getRuleCode() != null) {
                // The expression must be a decimal integer string, since Integer.valueOf throws
                // NumberFormatException otherwise.
                mMatchRule = Integer.valueOf(bean.getExpression());
                mRuleCode = bean.getRuleCode();
                // A rule code other than 1 or 2 is still stored, but it leaves the rule text
                // unchanged and adds nothing to match.
                if (mRuleCode == 1) {
                    String str = String.format(mRuleFormat1, bean.getExpression());
                    mRuleTv.setText(str);
                } else if (mRuleCode == 2) {
                    String str = String.format(mRuleFormat2, bean.getExpression());
                    mRuleTv.setText(str);
                }
            }
        }
    }

    private void showEmptyView(boolean show) {
        if (show) {
            // The empty state also hides the rule hint, which calculationAndUpdateUI may otherwise
            // show.
            showRuleTv(false);
            mEmptyLl.setVisibility(View.VISIBLE);
            mBottomBarRl.setVisibility(View.GONE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
            mBottomBarRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示全场限购的样式.
     *
     * @param show 是否显示
     */
    private void showRuleTv(boolean show) {
        mRuleTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 切换编辑模式.
     *
     * @param edit true 编辑模式开启
     */
    private void switchBottomBarUI(boolean edit) {
        // The labels "完成" and "编辑" set here are read back in onViewClicked to decide which way the
        // edit toggle goes.
        if (edit) {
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

    @OnClick({R.id.settle_tv, R.id.back_home_btn, R.id.all_cb, R.id.edit_tv, R.id.del_selected_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settle_tv: {
                // Pending quantity changes are synced first. batchUpdateCartSuccess then sees
                // mSettlePending and continues with prepareOrderInfo.
                List<BatchCartProductBean> beans = checkGoodsChanged();
                if (beans != null && beans.size() > 0) {
                    mSettlePending = true;
                    batchUpdateCart(beans);
                } else {
                    prepareOrderInfo();
                }
                break;
            }
            case R.id.back_home_bt: {
                // Only posts an IndexedPair with index tb_tlb on the default EventBus; whatever
                // happens next is up to its subscribers.
                IndexedPair event = new IndexedPair();
                event.index = R.id.tb_tlb;
                EventBus.getDefault().post(event);
                break;
            }
            case R.id.all_check_box: {
                final CheckBox checkBox = (CheckBox) view;
                // By the time the click handler runs, the CheckBox has already toggled, so
                // isChecked gives the new state.
                selectAllProduct(checkBox.isChecked());
                break;
            }
            case R.id.edit_tv: {
                // Edit mode cannot be entered on an empty cart.
                if (mList == null || mList.size() == 0) {
                    toastMessage("请先添加购物车商品！");
                    break;
                }
                String oper = ((TextView) view).getText().toString();
                // If the label reads "完成", edit mode is left; any other label enters it.
                switchBottomBarUI(!"完成".equals(oper));
                break;
            }
            case R.id.delete_all_bt:
                confirmDeleteAll();
                break;
        }
    }

    /**
     * 批量删除商品.
     *
     * @param beans 将要删除的商品 id
     */
    private void batchDelete(List<Long> beans) {
        // When offline, nothing is deleted and no dialog is shown.
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.batchDelete(beans);
        }
    }

    /**
     * 处理更新事件.
     */
    private void batchUpdateCart(List<BatchCartProductBean> beans) {
        // No loading dialog is shown here; success is reported through batchUpdateCartSuccess.
        if (isNetConnected()) {
            mPresenter.batchUpdateCart(beans);
        }
    }

    /**
     * 弹出确认对话框，是否要删除全部选中的商品？
     */
    private void confirmDeleteAll() {
        if (!haveSelected()) {
            toastMessage("请先选择要删除的商品！");
            return;
        }
        // Deletion runs only from the sheet's confirm listener.
        DelGoodsSheetFragment.getInstance()
                .setRemindText("确定要删除所有选中的商品？")
                .setConfirmListener(view -> deleteAll())
                .show(getChildFragmentManager(), "deleteAll");
    }

    /**
     * 检查是否只有无效商品被选中.
     *
     * @return 是 / 否
     */
    private boolean onlyUnEffectiveGoods() {
        // Returns false at the first selected product in a dealer whose id is not -1. An empty
        // cart, or one whose selected products all sit in dealer -1, gives true.
        for (ShoppingCartBean dealer : mList) {
            for (CartProductBean product : dealer.getCartProductBeanList()) {
                if (product.getProductState() == 1 && dealer.getDealerId() != -1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 检查是否有选择的商品.
     *
     * @return 是 / 否
     */
    private boolean haveSelected() {
        // Unlike onlyUnEffectiveGoods, this also counts products in dealer -1. A null or empty
        // list gives false.
        if (mList != null && mList.size() > 0) {
            for (ShoppingCartBean dealer : mList) {
                for (CartProductBean product : dealer.getCartProductBeanList()) {
                    if (product.getProductState() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 删除选中的商品.
     */
    private void deleteAll() {
        // Products are collected by record id (getId), while the order request uses
        // groupBuyProductId.
        List<Long> deleteProductIds = new ArrayList<>();
        for (ShoppingCartBean dealer : mList) {
            for (CartProductBean product : dealer.getCartProductBeanList()) {
                if (product.getProductState() == 1) {
                    deleteProductIds.add(product.getId());
                }
            }
        }
        batchDelete(deleteProductIds);
    }

    private boolean isAndridEnable(CartProductBean bean) {
        // For example, "1,3" or "5" gives true, while null, "" or "23" gives false.
        return !TextUtils.isEmpty(bean.getApplyPlatformCode()) && (bean.getApplyPlatformCode().contains("1")
                || bean.getApplyPlatformCode().contains("5"));
    }

    /**
     * 全选， 或取消全选.
     *
     * @param check 选中/取消
     */
    private void selectAllProduct(boolean check) {
        for (ShoppingCartBean dealer : mList) {
            for (CartProductBean product : dealer.getCartProductBeanList()) {
                // Out-of-stock products, those with dealer id -1 and those not enabled for this
                // platform keep their current state.
                if (product.getStock() == null || product.getStock() <= 0) {
                    continue;
                }
                if (product.getDealerId() == -1) {
                    continue;
                }
                if (isAndridEnable(product)) {
                    product.setProductState(check ? 1 : 0);
                }
            }
        }
        // The totals and the select-all box are recomputed before the adapter redraws the rows.
        calculationAndUpdateUI();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCartInfo(final BaseBean<ShopcartNewBean> response) {
        dismissLoadingDialog();
        // A null response or null data leaves the list as it was, though the loading dialog is
        // already dismissed.
        if (response == null) {
            return;
        }
        ShopcartNewBean cartInfo = response.getData();
        if (cartInfo == null) {
            return;
        }
        List<ShoppingCartBean> cartInfoBeans = cartInfo.getDealerBeans();
        if (cartInfoBeans != null) {
            for (ShoppingCartBean dealer : cartInfoBeans) {
                for (CartProductBean product : dealer.getCartProductBeanList()) {
                    // Every product starts selected and is deselected when its dealer is -1, its
                    // stock is null or 0, or its platform code is not enabled, so a fresh load has
                    // every eligible product checked.
                    product.setProductState(1);
                    product.setTime(response.getTime());
                    if (dealer.getDealerId() == -1 || product.getStock() == null || product.getStock() == 0
                            || !isAndridEnable(product)) {
                        product.setProductState(0);
                    }
                }
            }
            // The list is refilled in place rather than replaced. When getDealerBeans is null, the
            // old list stays.
            mList.clear();
            mList.addAll(cartInfoBeans);
            mAdapter.notifyDataSetChanged();
        }
        showEmptyView(mList.size() == 0);
        setSKillRule(cartInfo.getInfoSecondKillRuleBeans());
        calculationAndUpdateUI();
    }

    @Override
    public void setOrderInfo(OrderBean order) {
        dismissLoadingDialog();
        // Set before startActivity, so the onStop caused by the new activity skips the quantity
        // sync.
        mIsSettlement = true;
        Intent intent = new Intent(requireActivity(), FillOrderActivity.class);
        intent.putExtra("data", order);
        startActivity(intent);
    }

    @Override
    public void setAddOrUpdateCartResponse(BaseBean response, Long groupBuyProductId, int quantity) {
        dismissLoadingDialog();
        toastMessage(response.getContent());
        // The quantity argument is used as the index of the dealer group in mList. deleteItem
        // passes the adapter position as the third argument of updateCart.
        ShoppingCartBean dealer = mList.get(quantity);
        Iterator<CartProductBean> iterator = dealer.getCartProductBeanList().iterator();
        while (iterator.hasNext()) {
            CartProductBean bean = iterator.next();
            // Every product in that dealer with the same groupBuyProductId is removed. The
            // iterator allows removal during the loop.
            if (groupBuyProductId.equals(bean.getGroupBuyProductId())) {
                iterator.remove();
            }
        }
        // A dealer left empty is removed and reported as a removed row; otherwise its row is
        // reported as changed.
        if (dealer.getCartProductBeanList().size() == 0) {
            mList.remove(dealer);
            if (mAdapter != null) {
                mAdapter.notifyItemRemoved(quantity);
            }
        } else {
            if (mAdapter != null) {
                mAdapter.notifyItemChanged(quantity);
            }
        }
        calculationAndUpdateUI();
        showEmptyView(mList.size() == 0);
    }

    @Override
    public void setAddOrUpdateCartResponse(BaseBean response, Long groupBuyProductId, boolean isSel)
    {
    }

    @Override
    public void setServiceDate(String time)
    {
    }

    public void checkProductResponse(BaseBean response)
    {
    }

    @Override
    public void deleteItem(CartProductBean bean, boolean isTrue, int position) {
        // When true, the record is deleted by id. Otherwise an update to quantity 0 is sent with
        // the row position.
        if (isTrue) {
            List<Long> beans = new ArrayList<>();
            beans.add(bean.getId());
            batchDelete(beans);
        } else {
            final Integer quantity = 0;
            if (isNetConnected()) {
                showLoadingDialog();
                mPresenter.updateCart(bean.getGroupBuyProductId(), quantity, position);
            }
        }
    }

    @Override
    public void afterOperation() {
        // Called back from the adapter after a row changes, so the totals follow the new selection
        // or quantity.
        calculationAndUpdateUI();
    }

    @Override
    public void batchDeleteResponse(BaseBean response, List<Long> deleteIds) {
        dismissLoadingDialog();
        toastMessage(response.getContent());
        switchBottomBarUI(false);
        // Removes the deleted products from every dealer and drops dealers left empty. Both loops
        // use iterators so removal is allowed while looping.
        Iterator<ShoppingCartBean> sIter = mList.iterator();
        while (sIter.hasNext()) {
            ShoppingCartBean dealer = sIter.next();
            Iterator<CartProductBean> pIter = dealer.getCartProductBeanList().iterator();
            while (pIter.hasNext()) {
                CartProductBean product = pIter.next();
                if (deleteIds.contains(product.getId())) {
                    pIter.remove();
                }
            }
            if (dealer.getCartProductBeanList().size() == 0) {
                sIter.remove();
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        calculationAndUpdateUI();
        showEmptyView(mList.size() == 0);
    }

    @Override
    public void batchUpdateCartSuccess() {
        // Only a sync started by the settle button leads on to prepareOrderInfo; syncs from hiding
        // or stopping end here.
        if (mSettlePending) {
            mSettlePending = false;
            prepareOrderInfo();
        }
    }

    @Override
    public void catchException(Exception e) {
        super.catchException(e);
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // Only for server codes 401, 402 or 3009 is the cart cleared. For any exception, the
            // empty view then follows the current list.
            if (serverException.getCode() == 401 || serverException.getCode() == 402 || serverException.getCode() == 3009) {
                if (mList != null) {
                    mList.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        showEmptyView(mList == null || mList.size() == 0);
    }

    /**
     * 清理过期 / 不支持购买商品.
     *
     * @param beans 要清理的商品列表
     */
    @Override
    public void clearUnUsefulProducts(final List<CartProductBean> beans) {
        CommRemindDialogFragment.getInstance().setRemindText("确认清空失效商品？")
                .setConfirmListener(view -> {
                    // Ids are collected only after confirmation, from the list passed in rather
                    // than from mList.
                    List<Long> beanIds = new ArrayList<>();
                    for (CartProductBean bean : beans) {
                        beanIds.add(bean.getId());
                    }
                    batchDelete(beanIds);
                }).show(getChildFragmentManager(), "batchDelete");
    }

    /**
     * 计算购物车选中商品的价格和数量, 并刷新界面.
     */
    private void calculationAndUpdateUI() {
        int total = 0;
        int category = 0;
        int match = 0;
        boolean flag = false;
        BigDecimal realTotal = BigDecimal.ZERO;
        BigDecimal orignalTotal = BigDecimal.ZERO;
        // Rebuilt from scratch so checkGoodsChanged only sees products selected now.
        mLocalCartProductBeans.clear();
        boolean selectAll = true;
        for (ShoppingCartBean dealer : mList) {
            // Groups with dealer id -1 are left out of all totals and of the select-all check.
            if (dealer.getDealerId() == -1) {
                continue;
            }
            List<CartProductBean> cartProductBeans = dealer.getCartProductBeanList();
            for (CartProductBean cartProductBean : cartProductBeans) {
                if (isDirtyData(cartProductBean)) {
                    continue; // 库存低于最低起售量的数据
                }
                if (cartProductBean.getDealerId() == -1) {
                    continue; // 无效商品
                }
                // 判断是否全选中
                if (cartProductBean.getProductState() == 0
                        && cartProductBean.getStock() != null && cartProductBean.getStock() > 0 &&
                        isAndridEnable(cartProductBean)) {
                    selectAll = false;
                }
                if (cartProductBean.getProductState() == 1) {
                    // Example: quantity 2 and changeCount 1 give 3 units. At a group-buy price of
                    // 9.90, that adds 29.70 to realTotal, rounded half up to 2 places after each
                    // addition.
                    int size = cartProductBean.getQuantity() + cartProductBean.getChangeCount();
                    total += size;
                    category += 1;
                    BigDecimal orignalPrice = cartProductBean.getOriginalPrice();
                    BigDecimal realPrice = cartProductBean.getGroupbuyPrice();
                    orignalTotal = orignalTotal.add(orignalPrice.multiply(BigDecimal.valueOf(size)))
                            .setScale(2, BigDecimal.ROUND_HALF_UP);
                    realTotal = realTotal.add(realPrice.multiply(BigDecimal.valueOf(size))).setScale(2,
                            BigDecimal.ROUND_HALF_UP);

                    Integer activityflg = cartProductBean.getActivityflg();
                    // Products with activityflg 2 set the flag but add nothing to match; all other
                    // selected products feed the rule counter.
                    if (activityflg != null && activityflg == 2) {
                        flag = true;
                    } else {
                        if (mRuleCode != null && mRuleCode == 1) {
                            match += 1;
                        } else if (mRuleCode != null && mRuleCode == 2) {
                            match += size;
                        }
                    }

                    mLocalCartProductBeans.add(cartProductBean);
                }
            }
        }
        // Example: an empty cart skips the loop and leaves selectAll true, but
        // onlyUnEffectiveGoods is true, so the box ends unchecked.
        if (selectAll && onlyUnEffectiveGoods()) {
            selectAll = false;
        }
        isAllProductsCheck(selectAll);
        productCountAndCategory(total, category);
        calculationCheckedProduct(orignalTotal, realTotal);
        boolean result;
        // Example: rule code 1 with expression "3" gives mMatchRule 3. An activityflg-2 product
        // plus two other selected products give match 2, which is under 3, so the hint shows and
        // settle is disabled. Without any activityflg-2 product selected, the rule always passes.
        if (mMatchRule <= match || !flag) {
            result = true ;
        } else {
            result = false;
        }

        showRuleTv(!result);
        // Settle also needs at least one selected unit.
        mSettleTv.setEnabled(total > 0 && result);
    }

    /**
     * 判断是否为脏数据: 库存低于最低起售量.
     *
     * @param bean 商品
     * @return 是否为脏数据
     */
    private boolean isDirtyData(CartProductBean bean) {
        // Example: stock 2 with a lowest sale quantity of 5 is dirty, and so is a null stock.
        return bean.getStock() == null || bean.getStock() < bean.getLowestSaleQuantity();
    }

    /**
     * 全选状态.
     *
     * @param result 是否全选
     */
    private void isAllProductsCheck(boolean result) {
        mAllCheckBox.setChecked(result);
    }

    /**
     * 设置共计商品.
     *
     * @param total    商品总数
     * @param category 商品种类
     */
    private void productCountAndCategory(int total, int category) {
        // The format gets the category count first and the unit total second. The size span starts
        // at the first "(", so the formatted text must contain one.
        String text = String.format(mGoSettle, category, total);
        Spannable spannable = new SpannableStringBuilder(text);
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.cart_goods_num)),
                text.indexOf("("), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSettleTv.setText(spannable);
    }

    /**
     * 设置原价和总价.
     *
     * @param orignalTotal 原价
     * @param realTotal    折后总价
     */
    private void calculationCheckedProduct(BigDecimal orignalTotal, BigDecimal realTotal) {
        // The price text is colored and resized from its first "(" to the end, so the format must
        // produce one.
        String sub = String.format(mProfitPrice, String.valueOf(realTotal.setScale(2,
                BigDecimal.ROUND_HALF_UP)));
        Spannable spannable = new SpannableStringBuilder(sub);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.divider)),
                sub.indexOf("("), sub.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.cart_saving_size)),
                sub.indexOf("("), sub.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRealTotalTv.setText(spannable);
        mTotalTv.setText(String.format(mOrgialPrice, String.valueOf(realTotal.setScale(2,
                BigDecimal.ROUND_HALF_UP)), "0.00"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView is set up here because the bound views exist only after onCreateView.
        mCartRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        final DividerItemDecoration decoration =
                new DividerItemDecoration(getResources().getDrawable(R.drawable.recycle_list_divider_bg));
        decoration.drawBottom(true);
        mCartRecyclerView.addItemDecoration(decoration);
        // This fragment is the adapter's listener, so deleteItem, afterOperation and
        // clearUnUsefulProducts are called back here.
        mAdapter = new CartAdapter(requireContext());
        mAdapter.setItemOperationListener(this);
        mAdapter.setList(mList);
        mCartRecyclerView.setAdapter(mAdapter);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mTitleTv.getLayoutParams();
        // The title and edit label are pushed down by the status bar height, so they sit below it.
        lp.topMargin = AppUtils.getStatusBarHeight(requireActivity());
        mTitleTv.setLayoutParams(lp);

        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) mEditTv.getLayoutParams();
        lp2.topMargin = AppUtils.getStatusBarHeight(requireActivity());
        mEditTv.setLayoutParams(lp2);
    }
}
