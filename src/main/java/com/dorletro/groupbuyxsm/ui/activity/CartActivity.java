/*
 * Shows the shopping cart as dealer groups of products, keeps a selection per product, and
 * recomputes the totals, the select-all box and the settle button after every change. The
 * presenter loads the cart, pushes quantity changes and deletions, and fetches order data, then
 * calls back into the view methods here. Those callbacks edit the shared group list in place and
 * end with a full recalculation. Settlement first sends any pending quantity changes, then
 * requests order data and opens the order form. When the screen stops for any other reason, the
 * pending changes are also sent.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import app.event.SimpleCount;
import app.presenter.CartPresenter2;
import app.presenter.CartView;
import app.util.ActivityUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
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
import com.dorletro.groupbuyxsm.view.DividerItemDecoration;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物车
 */

public class CartActivity extends BaseActivity implements CartView, CartAdapter.CartOperationListener {
   @BindView(R.id.btn_cart_back)
   public Button mBackHomeBt;

   @BindView(R.id.ib_cart_back)
   public ImageButton mBackIb;
   @BindView(R.id.tv_cart_edit)
   public TextView mEditTv;
   @BindView(R.id.rl_cart_top_bar)
   public RelativeLayout mCartTopBar;
   @BindView(R.id.rl_bottom_bar)
   public RelativeLayout mBottomBarRl;
   @BindView(R.id.ll_price)
   public LinearLayout mPriceLl;
   @BindView(R.id.rv_shop_cart)
   public GRecyclerView mCartRecyclerView;

   @BindString(R.string.go_settle)
   public String mGoSettle;
   @BindString(R.string.profit_price)
   public String mProfitPrice;
   @BindString(R.string.price_format)
   public String mOrgialPrice;
   @BindString(R.string.rule_format1)
   public String mRuleFormat1;
   @BindString(R.string.rule_format2)
   public String mRuleFormat2;
   @BindView(R.id.cb_cart_all)
   public CheckBox mAllCheckBox;
   @BindView(R.id.tv_cart_total)
   public TextView mTotalTv;
   @BindView(R.id.tv_cart_real_total)
   public TextView mRealTotalTv;
   @BindView(R.id.btn_cart_delete_all)
   public Button mDeleteAllBt;
   @BindView(R.id.tv_cart_title)
   public TextView mTitleTv;
   @BindView(R.id.ll_cart_empty)
   public LinearLayout mEmptyLl;
   @BindView(R.id.tv_rule)
   public TextView mRuleTv;
   @BindView(R.id.tv_tag)
   public TextView mTag;
   @BindView(R.id.tv_settle)
   public TextView mSettleTv;

   /**
    * Receives every server request from this screen, and is detached and cleared in onDestroy.
    */
   public CartPresenter2 mPresenter;
   public CartAdapter mAdapter;
   /**
    * Dealer groups, each holding a product list. The list object is made once in onCreate and
    * refilled in place by setCartInfo, so the adapter sees the same instance.
    */
   public List<ShoppingCartBean> mList;
   // 整个购物车中，选中且有效的商品
   public List<CartProductBean> mLocalCartProductBeans;
   /**
    * Set once order data arrives and the order form is started, so the next onStop skips sending
    * quantity changes; onStop always resets it.
    */
   public boolean mIsSettlement;
   /**
    * True between onPause and onResume; prepareOrderInfo returns early while it is set.
    */
   public boolean mOnPause;
   /**
    * Rule type from the first flash-sale rule: 1 counts selected items and 2 counts selected units
    * toward mMatchRule. Null until a rule with a code arrives.
    */
   public Integer mRuleCode;
   /**
    * Threshold parsed from the rule expression; zero until a rule is set.
    */
   public int mMatchRule;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered here and unregistered in onDestroy, so onEvent can close the cart while the
      // activity exists.
      EventBus.getDefault().register(this);
      ActivityUtils.setStatusBarLightMode(this);
      ActivityUtils.setStatusBarColor(this, R.color.white);
      mPresenter = new CartPresenter2(this);
      mList = new ArrayList<>();
      mLocalCartProductBeans = new ArrayList<>();
      initView();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
      if (mPresenter != null) {
         mPresenter.detachView();
         mPresenter = null;
      }
      if (mList != null) {
         mList.clear();
         mList = null;
      }
      if (mAdapter != null) {
         mAdapter.clear();
         mAdapter = null;
      }
   }

   private void initView() {
      mBackHomeBt.setVisibility(View.GONE);
      mBackIb.setVisibility(View.VISIBLE);
      mTitleTv.setTextColor(getResources().getColor(R.color.gray4));
      mEditTv.setTextColor(getResources().getColor(R.color.gray4));
      mCartTopBar.setBackgroundColor(getResources().getColor(R.color.white));
      mCartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      DividerItemDecoration decoration = new DividerItemDecoration(getResources().getDrawable(R.drawable.cart_divider_eight_dp));
      decoration.drawBottom(true);
      mCartRecyclerView.addItemDecoration(decoration);
      mAdapter = new CartAdapter(this);
      mAdapter.setItemOperationListener(this);
      // The adapter gets the same list that setCartInfo and the delete callbacks later change,
      // which is why those only need notify calls.
      mAdapter.setList(mList);
      mCartRecyclerView.setAdapter(mAdapter);
   }

   @OnClick({R.id.tv_settle, R.id.btn_cart_back, R.id.cb_cart_all, R.id.tv_cart_edit, R.id.btn_cart_delete_all, R.id.ib_cart_back})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         // Posts an IndexedPair whose index is the home tab id, for whatever subscriber switches
         // tabs.
         case R.id.backHomeBt:
            IndexedPair event = new IndexedPair();
            event.index = R.id.main_rg_home;
            EventBus.getDefault().post(event);
            break;
         case R.id.settleTv:
            // 结算
            List<BatchCartProductBean> list2 = checkGoodsChanged();
            if (list2 != null && list2.size() > 0) {
               batchUpdateCart(list2);
            } else {
               prepareOrderInfo();
            }
            break;
         case R.id.allCheckBox:
            // 全选
            selectAllProduct(((CheckBox) view).isChecked());
            break;
         case R.id.editTv:
            // 编辑
            if (mList == null || mList.size() == 0) {
               toastMessage("请先添加购物车商品！");
               return;
            }
            // The label doubles as the mode flag: "完成" means edit mode is on, so tapping it leaves
            // edit mode and any other label enters it.
            switchBottomBarUI(!"完成".equals(((TextView) view).getText().toString()));
            break;
         case R.id.deleteAllBt:
            // 删除所有的商品
            confirmDeleteAll();
            break;
         case R.id.backIb:
            // 返回
            finish();
            break;
         default:
            break;
      }
   }

   /**
    * 开始结算, 检查所有选中商品是否发生变化
    */
   private List<BatchCartProductBean> checkGoodsChanged() {
      // Returns null when nothing is selected, and otherwise a list that may be empty, so callers
      // must check both.
      List<BatchCartProductBean> list = null;
      if (mLocalCartProductBeans.size() > 0) {
         list = new ArrayList<>();
         for (CartProductBean bean : mLocalCartProductBeans) {
            BatchCartProductBean b = new BatchCartProductBean();
            b.setGroupBuyProductId(bean.getGroupBuyProductId());
            // changeCount is the local delta not yet sent. A null or zero delta is skipped, so
            // only products whose count really changed are sent.
            b.setQuantity(bean.getChangeCount());
            if (b.getQuantity() != null && b.getQuantity() != 0) {
               list.add(b);
            }
         }
      }
      return list;
   }

   private void batchUpdateCart(List<BatchCartProductBean> list) {
      if (isNetConnected()) {
         mPresenter.batchUpdateCart(list);
      }
   }

   @Override
   public void batchUpdateCartSuccess() {
      prepareOrderInfo();
   }

   /**
    * 开始结算
    */
   private void prepareOrderInfo() {
      // Stops a late batchUpdateCartSuccess callback from starting an order after the user has
      // left the screen.
      if (mOnPause) {
         return;
      }
      // Ids are taken from the product state rather than from mLocalCartProductBeans, and dirty
      // products are left out even when selected.
      List<String> list = new ArrayList<>();
      // 此处应该取本地数据校验
      for (ShoppingCartBean bean : mList) {
         for (CartProductBean productBean : bean.getCartProductBeanList()) {
            if (isDirtyData(productBean)) {
               continue;
            }
            // 1 为选中状态
            if (productBean.getProductState() == 1) {
               list.add(String.valueOf(productBean.getGroupBuyProductId()));
            }
         }
      }
      if (list.size() == 0) {
         toastMessage("请先选择下单的商品");
         return;
      }
      if (isNetConnected()) {
         showLoadingDialog();
         mPresenter.loadOrderInfo(list);
      }
   }

   /**
    * 删除所有的商品之前，弹窗提醒确认
    */
   private void confirmDeleteAll() {
      // Counts any product with state 1, valid or not, as a selection.
      if (!haveSelected()) {
         toastMessage("请先选择要删除的商品！");
         return;
      }
      DelGoodsSheetFragment.getInstance().setRemindText("确定要删除所有选中的商品？").
         setConfirmListener(view -> deleteAll()).show(getSupportFragmentManager(), "deleteAll");
   }

   /**
    * 是否有选中的商品
    */
   private boolean haveSelected() {
      if (mList != null && mList.size() > 0) {
         for (ShoppingCartBean bean : mList) {
            for (CartProductBean productBean : bean.getCartProductBeanList()) {
               if (productBean.getProductState() == 1) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   private void deleteAll() {
      // Collects cart-row ids (getId), not product ids; batchDeleteResponse later matches on the
      // same ids.
      List<Long> ids = new ArrayList<>();
      for (ShoppingCartBean bean : mList) {
         for (CartProductBean productBean : bean.getCartProductBeanList()) {
            if (productBean.getProductState() == 1) {
               ids.add(productBean.getId());
            }
         }
      }
      batchDelete(ids);
   }

   private void batchDelete(List<Long> list) {
      if (isNetConnected()) {
         showLoadingDialog();
         mPresenter.batchDelete(list);
      }
   }

   private void selectAllProduct(boolean isChecked) {
      for (ShoppingCartBean bean : mList) {
         for (CartProductBean productBean : bean.getCartProductBeanList()) {
            // Only products with positive stock, a dealer id other than -1 and an allowed platform
            // code are toggled, so invalid items keep state 0 even after "select all".
            if (productBean.getStock() != null && productBean.getStock() > 0 && productBean.getDealerId() != -1 && isAndridEnable(productBean)) {
               productBean.setProductState(isChecked ? 1 : 0);
            }
         }
      }
      calculationAndUpdateUI();
      mAdapter.notifyDataSetChanged();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Clears the pause flag before reloading, so a settlement started after this point is not
      // blocked.
      mOnPause = false;
      // Each return to the screen leaves edit mode and fetches the cart again, so local state is
      // rebuilt from the server.
      switchBottomBarUI(false);
      getCartInfo();
   }

   /**
    * @param isEdit 是否处在编辑状态
    */
   private void switchBottomBarUI(boolean isEdit) {
      if (isEdit) {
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

   private void getCartInfo() {
      if (isNetConnected()) {
         showLoadingDialog();
         mPresenter.loadCart();
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      // After settlement the changes were already sent before ordering, so they are sent again
      // only when leaving for another reason.
      if (!mIsSettlement) {
         List<BatchCartProductBean> list2 = checkGoodsChanged();
         if (list2 != null && list2.size() > 0) {
            batchUpdateCart(list2);
         }
      }
      mIsSettlement = false;
   }

   /**
    * 购物车数量改变时重新计算界面
    */
   @Override
   public void afterOperation() {
      calculationAndUpdateUI();
   }

   /**
    * 计算界面所有数据
    */
   private void calculationAndUpdateUI() {
      // Both sums are rounded to two decimals half-up after each product is added, so the totals
      // stay at cent scale.
      BigDecimal originalCount = BigDecimal.ZERO;
      BigDecimal groupCount = BigDecimal.ZERO;

      // Rebuilt from scratch on every call, so it always mirrors the current selection.
      mLocalCartProductBeans.clear();
      // Starts true and becomes false as soon as any in-stock, platform-allowed product is
      // unselected.
      boolean all = true;
      int allCount = 0;
      int categoryCount = 0;
      boolean require = false;
      int matches = 0;
      for (ShoppingCartBean bean : mList) {
         // Whole groups with dealer id -1 are left out of all totals.
         if (bean.getDealerId() == -1) continue;
         List<CartProductBean> productBeans = bean.getCartProductBeanList();
         for (CartProductBean cartProductBean : productBeans) {
            if (isDirtyData(cartProductBean)) {
               continue;
            }
            if (cartProductBean.getDealerId() == -1) {
               continue;
            }
            if (cartProductBean.getProductState() == 0 && cartProductBean.getStock() != null && cartProductBean.getStock() > 0) {
               // 判断是否是安卓专供
               if (isAndridEnable(cartProductBean)) {
                  all = false;
               }
            }
            if (cartProductBean.getProductState() == 1) {
               // Effective count is the server quantity plus the unsent delta. Example: quantity
               // 2, delta 1, original price 9.90 gives 3 units and 29.70 added to originalCount.
               int changeCount = cartProductBean.getQuantity() + cartProductBean.getChangeCount();
               allCount += changeCount;
               categoryCount += 1;
               originalCount = originalCount.add(cartProductBean.getOriginalPrice().multiply(BigDecimal.valueOf(changeCount))).setScale(2, BigDecimal.ROUND_HALF_UP);
               groupCount = groupCount.add(cartProductBean.getGroupbuyPrice().multiply(BigDecimal.valueOf(changeCount))).setScale(2, BigDecimal.ROUND_HALF_UP);
               // A selected product flagged 2 makes the rule apply but adds nothing to matches.
               // Others add 1 per product under rule 1, or their unit count under rule 2.
               if (cartProductBean.getActivityflg() != null && cartProductBean.getActivityflg() == 2) {
                  // 一套不满足，
                  require = true;
               } else if (mRuleCode != null && mRuleCode == 1) {
                  matches += 1;
               } else if (mRuleCode != null && mRuleCode == 2) {
                  matches += changeCount;
               }
               mLocalCartProductBeans.add(cartProductBean);
            }
         }
      }
      // An all-true result with no valid selected product (for example an empty cart) would tick
      // the box, so it is cleared here.
      if (all) {
         if (onlyUnEffectiveGoods()) {
            all = false;
         }
      }
      isAllProductsCheck(all);
      productCountAndCategory(allCount, categoryCount);
      calculationCheckedProduct(originalCount, groupCount);
      // Blocks settlement only when a flagged product is selected and matches is below the
      // threshold. Example: rule 2, threshold 5, one flagged product plus 3 units of others gives
      // matches 3, so the rule text shows and settle is disabled.
      boolean meetRule = !(mMatchRule > matches && require);
      showRuleTv(!meetRule);
      // Settle also needs at least one selected unit.
      mSettleTv.setEnabled(allCount > 0 && meetRule);
   }

   /**
    * 除去购物车里的数据，除了失效的就是没有选中的
    */
   private boolean onlyUnEffectiveGoods() {
      // Returns true when no group with a dealer id other than -1 holds a selected product,
      // including when the list is empty.
      for (ShoppingCartBean bean : mList) {
         for (CartProductBean productBean : bean.getCartProductBeanList()) {
            if (productBean.getProductState() == 1) {
               // 有效且选中的话，直接返回false
               if (bean.getDealerId() != -1) {
                  return false;
               }
            }
         }
      }
      return true;
   }

   private void isAllProductsCheck(boolean isChecked) {
      mAllCheckBox.setChecked(isChecked);
   }

   /**
    * 平台代码包含 "1" 或 "5" 时可以购买
    */
   private boolean isAndridEnable(CartProductBean productBean) {
      // contains matches any substring, so a code such as "15" or "10" also passes.
      return !TextUtils.isEmpty(productBean.getApplyPlatformCode()) && (productBean.getApplyPlatformCode().contains("1") || productBean.getApplyPlatformCode().contains("5"));
   }

   private void productCountAndCategory(int allCount, int categoryCount) {
      // The format takes the product count, then the unit count. The text must contain "(":
      // indexOf returns -1 otherwise, and setSpan then throws.
      String originalText = String.format(mGoSettle, categoryCount, allCount);
      SpannableStringBuilder style = new SpannableStringBuilder(originalText);
      // Only the part from "(" to the end gets the smaller size.
      style.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.settle_white_dp)), originalText.indexOf("("), originalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      mSettleTv.setText(style);
   }

   private void calculationCheckedProduct(BigDecimal price, BigDecimal groupCount) {
      // The total shown is the group-buy sum; the same "(" rule as the settle label holds for this
      // format.
      String originalText = String.format(mProfitPrice, String.valueOf(groupCount.setScale(2, BigDecimal.ROUND_HALF_UP)));
      SpannableStringBuilder style = new SpannableStringBuilder(originalText);
      style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray2)), originalText.indexOf("("), originalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      style.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.global_soda)), originalText.indexOf("("), originalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      mRealTotalTv.setText(style);
      // The second format argument is always the literal "0.00".
      mTotalTv.setText(String.format(mOrgialPrice, String.valueOf(groupCount.setScale(2, BigDecimal.ROUND_HALF_UP)), "0.00"));
   }

   /**
    * 是否数据异常
    */
   private boolean isDirtyData(CartProductBean cartProductBean) {
      // A null stock counts as dirty. The minimum sale quantity is unboxed, so it may not be null. Items below their minimum sale
      // quantity are skipped in totals and in settlement.
      return cartProductBean.getStock() == null || cartProductBean.getStock() < cartProductBean.getLowestSaleQuantity();
   }

   @Override
   public void batchDeleteResponse(BaseBean bean, List<Long> iList) {
      // Removal is done locally by id instead of reloading the cart, so the list must still hold
      // the groups the ids came from.
      dismissLoadingDialog();
      toastMessage(bean.getContent());
      switchBottomBarUI(false);
      // Iterator.remove is needed to drop items during traversal; removing through the list itself
      // would throw ConcurrentModificationException.
      for (Iterator<ShoppingCartBean> it = mList.iterator(); it.hasNext(); ) {
         ShoppingCartBean shoppingCartBean = it.next();
         for (Iterator<CartProductBean> iterator = shoppingCartBean.getCartProductBeanList().iterator(); iterator.hasNext(); ) {
            CartProductBean cartProductBean = iterator.next();
            if (iList.contains(cartProductBean.getId())) {
               iterator.remove();
            }
         }
         // A group left with no products is removed as well, so no empty dealer headers remain.
         if (shoppingCartBean.getCartProductBeanList().size() == 0) {
            it.remove();
         }
      }
      if (mAdapter != null) {
         mAdapter.notifyDataSetChanged();
      }
      // Recalculates after the notify so totals and the select-all box match the shortened list;
      // the empty view appears if no group is left.
      calculationAndUpdateUI();
      showEmptyView(mList.size() == 0);
   }

   /**
    * 此方法没有使用，仅仅保留
    */
   public void checkProductResponse(BaseBean requestBean) {

   }

   @Override
   public void clearUnUsefulProducts(List<CartProductBean> list) {
      // Deletes every product passed in, by cart-row id, only after the user confirms.
      CommRemindDialogFragment.getInstance().setRemindText("确认清空失效商品？")
         .setConfirmListener(view -> {
            List<Long> iList = new ArrayList<>();
            for (CartProductBean bean : list) {
               iList.add(bean.getId());
            }
            batchDelete(iList);
         }).show(getSupportFragmentManager(), "batchDelete");
   }

   @Override
   public void deleteItem(CartProductBean cartProductBean, boolean isClearAll, int parentPosition) {
      // In the clear-all case the row is removed by cart id through batchDelete. Otherwise the
      // quantity is set to 0 by product id, and the reply comes back to the position-based
      // setAddOrUpdateCartResponse.
      if (isClearAll) {
         List<Long> list = new ArrayList<>();
         list.add(cartProductBean.getId());
         batchDelete(list);
      } else {
         // 删除普通订单商品
         if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.updateCart(cartProductBean.getGroupBuyProductId(), 0, parentPosition);
         }
      }
   }

   @Override
   public void setAddOrUpdateCartResponse(BaseBean response, Long request, boolean isChecked) {
   }

   @Override
   public void setAddOrUpdateCartResponse(BaseBean response, Long request, int position) {
      // 设置完这个请求之后，已经把商品从购物车中删除了
      dismissLoadingDialog();
      toastMessage(response.getContent());
      // position is the group index sent with updateCart, and it must still be valid in mList when
      // the reply arrives.
      ShoppingCartBean parentBean = mList.get(position);
      for (Iterator<CartProductBean> iterator = parentBean.getCartProductBeanList().iterator(); iterator.hasNext(); ) {
         CartProductBean cartProductBean = iterator.next();
         // Matches on the group-buy product id sent with the update, not on the cart-row id.
         if (request.equals(cartProductBean.getGroupBuyProductId())) {
            iterator.remove();
         }
      }
      // An emptied group is removed and only that row is notified as removed; otherwise only its
      // row is redrawn.
      if (parentBean.getCartProductBeanList().size() == 0) {
         mList.remove(parentBean);
         if (mAdapter != null) {
            mAdapter.notifyItemRemoved(position);
         }
      } else {
         if (mAdapter != null) {
            mAdapter.notifyItemChanged(position);
         }
      }
      calculationAndUpdateUI();
      showEmptyView(mList.size() == 0);
   }

   /**
    * 设置购物车信息
    */
   @Override
   public void setCartInfo(BaseBean<ShopcartNewBean> response) {
      dismissLoadingDialog();
      if (response == null) {
         return;
      }
      ShopcartNewBean data = response.getData();
      if (data == null) {
         return;
      }
      List<ShoppingCartBean> list = data.getDealerBeans();
      if (list != null) {
         // Every product starts selected, and is then set to state 0 when its group's dealer id is
         // -1, its stock is null or zero, or its platform code is not allowed.
         for (ShoppingCartBean shoppingCartBean : list) {
            for (CartProductBean productBean : shoppingCartBean.getCartProductBeanList()) {
               productBean.setProductState(1);
               productBean.setTime(response.getTime());
               // 校验数据是否有误
               if (shoppingCartBean.getDealerId() == -1 || productBean.getStock() == null || productBean.getStock() == 0 || !isAndridEnable(productBean)) {
                  // 如果库存为0说明是无效商品，设置状态为无效状态
                  productBean.setProductState(0);
               }
            }
         }
         // The list is replaced only when the server sent one; a null list keeps the old contents.
         mList.clear();
         mList.addAll(list);
         mAdapter.notifyDataSetChanged();
      }
      showEmptyView(mList.size() == 0);
      // The rule has to be set before recalculating, because the recalculation reads mRuleCode and
      // mMatchRule.
      setSKillRule(data.getInfoSecondKillRuleBeans());
      calculationAndUpdateUI();
   }

   /**
    * 设置活动规则
    */
   private void setSKillRule(List<InfoSecondKillRuleBeans> list) {
      // Only the first rule is used. With no rule, or a null code, the previous mRuleCode and
      // mMatchRule stay in place.
      if (list != null && list.size() > 0) {
         InfoSecondKillRuleBeans infoSecondKillRuleBeans = list.get(0);
         if (infoSecondKillRuleBeans.getRuleCode() != null) {
            // The expression must be integer text, or Integer.valueOf throws
            // NumberFormatException.
            mMatchRule = Integer.valueOf(infoSecondKillRuleBeans.getExpression());
            mRuleCode = infoSecondKillRuleBeans.getRuleCode();
            if (mRuleCode == 1) {
               mRuleTv.setText(String.format(mRuleFormat1, infoSecondKillRuleBeans.getExpression()));
            } else if (mRuleCode == 2) {
               mRuleTv.setText(String.format(mRuleFormat2, infoSecondKillRuleBeans.getExpression()));
            }
         }
      }
   }

   private void showRuleTv(boolean isShow) {
      mRuleTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
   }

   private void showEmptyView(boolean isShow) {
      if (isShow) {
         // An empty cart also hides the rule text and the whole bottom bar.
         showRuleTv(false);
         mEmptyLl.setVisibility(View.VISIBLE);
         mBottomBarRl.setVisibility(View.GONE);
      } else {
         mEmptyLl.setVisibility(View.GONE);
         mBottomBarRl.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void setOrderInfo(OrderBean orderBean) {
      dismissLoadingDialog();
      // Set before starting the order form so the onStop that follows skips sending quantity
      // changes.
      mIsSettlement = true;
      Intent intent = new Intent(this, FillOrderActivity.class);
      intent.putExtra("data", orderBean);
      startActivity(intent);
   }

   @Override
   public void setServiceDate(String serviceDate) {

   }

   @Override
   public View getView() {
      // Inflates the cart layout without a parent view group.
      return getLayoutInflater().inflate(R.layout.activity_cart, null);
   }

   @Override
   public void onPause() {
      super.onPause();
      mOnPause = true;
   }

   @Subscribe
   public void onEvent(SimpleCount count) {
      // A SimpleCount event with total 4 closes the cart; any other value is ignored.
      if (4 == count.total) {
         finish();
      }
   }
}
