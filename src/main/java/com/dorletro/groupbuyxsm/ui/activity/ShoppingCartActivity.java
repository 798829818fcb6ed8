/*
 * Shows the user's cart, fetched through CartPresenter3, as one flat list of per-dealer items, and
 * keeps selections, totals, the select-all box and the settle button in step before turning the
 * selection into an order. A load runs getShoppingCartList and then setCartInfo, which applies the
 * delivery rule and calls combination. combination flattens the dealers and gives each item a
 * state (1 selected, 0 not) and a display type, then calculationAndUpdateUI recomputes everything.
 * Deletions go through batchDelete or updateCart, and their responses remove items from mList and
 * repair header types with reCombination or resetItem. Settling runs batchUpdate to upload changed
 * quantities, then makeOrder asks the presenter to check the cart, and setOrderInfo opens
 * FillOrderActivity.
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
import app.presenter.CartView;
import app.presenter.CartPresenter3;
import app.util.ActivityUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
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
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity implements CartView,
		ShoppingCartAdapter.ItemOperationListener {
	@BindView(R.id.btn_back_home)
	public Button mBackHomeBt;
	@BindView(R.id.btn_back)
	public ImageButton mBackIb;
	@BindView(R.id.tv_title)
	public TextView mTitleTv;
    @BindView(R.id.rl_top_bar)
    public RelativeLayout mTopBar;
	@BindView(R.id.rv_cart_list)
	public GRecyclerView mCartRecyclerView;
	@BindView(R.id.ll_empty)
	public LinearLayout mEmptyLl;
	@BindView(R.id.cb_all)
	public CheckBox mAllCheckBox;
	@BindView(R.id.tv_total)
	public TextView mTotalTv;
	@BindView(R.id.ll_price)
	public LinearLayout mPriceLl;
	@BindView(R.id.tv_real_total)
	public TextView mRealTotalTv;
	@BindView(R.id.rl_bottom_bar)
	public RelativeLayout mBottomBarRl;
	@BindView(R.id.tv_rule)
	public TextView mRuleTv;
	@BindView(R.id.tv_tag)
	public TextView mTagTv;
	@BindView(R.id.btn_delete_all)
	public Button mDeleteAllBt;
	@BindView(R.id.btn_settle)
	public TextView mSettleBt;
	@BindView(R.id.tv_edit)
	public TextView mEditTv;
	@BindString(R.string.go_settle)
	public String mGoSettle;
	@BindString(R.string.orgial_price)
	public String mOrgialPrice;
	@BindString(R.string.profit)
	public String mProfitPrice;
	@BindString(R.string.format_rule1)
	public String mRuleFormat1;
	@BindString(R.string.format_rule2)
	public String mRuleFormat2;

	/** 购物车实体*/
	public List<RecombinationCartItem> mList;
	/**
	 * Rebuilt by calculationAndUpdateUI on every recalculation to hold only the selected items
	 * whose dealer id is not -1. batchUpdate reads it to send quantity changes, so it is only as
	 * fresh as the last recalculation.
	 */
	public List<RecombinationCartItem> mLocalCartProductBeans = new ArrayList<>();
	/** 购物车Adapter*/
	public ShoppingCartAdapter mShoppingCartAdapter;
	/** 标志onPause*/
	public boolean mOnPause;
	/** 标志是否已经结算*/
	public boolean mIsSettlement;
	/** 配送规则类型：1 按商品种类计算，2 按件数计算*/
	public Integer mRuleCode;
	/** 配送规则 起送量*/
	public int mMatchRule;
	/** 购物车Presenter*/
	public CartPresenter3 mShoppingCartPresenter;

	@Override
	public View getView() {
		return getLayoutInflater().inflate(R.layout.activity_shopping_cart, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Registered before loading so SimpleCount events posted while this screen lives reach
        // onEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ActivityUtils.setStatusBarLightMode(this);
		initView();

		// The presenter must be attached before getShoppingCartList, which calls it whenever the
		// network is up.
		mShoppingCartPresenter = new CartPresenter3();
		mShoppingCartPresenter.attachView(this);
		getShoppingCartList();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

		if (mShoppingCartPresenter != null) {
			mShoppingCartPresenter.clearView();
			mShoppingCartPresenter = null;
		}
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (mShoppingCartAdapter != null) {
            mShoppingCartAdapter.clear();
            mShoppingCartAdapter = null;
        }
    }

	@Subscribe
    public void onEvent(SimpleCount event) {
        // Closes the screen only for a SimpleCount whose total is 4; every other total is ignored.
        if (4 == event.total) {
            finish();
        }
    }
	@Override
	public void onPause() {
		super.onPause();
		// makeOrder checks this flag, so while the screen is paused the settle chain stops after
		// the quantity upload.
		mOnPause = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		mOnPause = false;
		// Each return to the screen leaves edit mode and requests the cart again from the server.
		switchBottomBarUI(false);
		getShoppingCartList();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Quantity changes are pushed when the screen stops, unless setOrderInfo has just opened
		// the order screen after the settle flow already ran batchUpdate. Because onPause ran
		// first, makeOrder returns early, so this path only uploads. The flag is then cleared so
		// the next stop syncs again.
		if (!mIsSettlement) {
			batchUpdate();
		}
		mIsSettlement = false;
	}

	/** 初始化*/
	private void initView() {
		mBackHomeBt.setVisibility(View.GONE);
		mBackIb.setVisibility(View.VISIBLE);
		mTitleTv.setTextColor(getResources().getColor(R.color.font));
		mEditTv.setTextColor(getResources().getColor(R.color.font));
        mTopBar.setBackgroundColor(getResources().getColor(R.color.font_white));

		mCartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		if (mList == null) {
			mList = new ArrayList<>();
		}
		if (mShoppingCartAdapter == null) {
			mShoppingCartAdapter = new ShoppingCartAdapter(this);
            // When the adapter reports that a countdown ended, the whole cart is requested again.
            mShoppingCartAdapter.setCountDownEndLstener(v -> getShoppingCartList());
			mShoppingCartAdapter.setItemOperationListener(this);
			mShoppingCartAdapter.setList(mList);
			mCartRecyclerView.setAdapter(mShoppingCartAdapter);
		}
	}

	/** 获取购物车列表*/
	private void getShoppingCartList() {
		// When offline, nothing is requested and no loading dialog appears, so the list keeps what
		// it last held. clearCart is called before loadServiceDate.
		if (isNetConnected()) {
			showLoadingDialog();
			mShoppingCartPresenter.clearCart();
			mShoppingCartPresenter.loadServiceDate();
		}
	}

	@Override
	public void setCartInfo(BaseBean<ShopcartNewBean> baseBean) {
		// The dialog is dismissed before the null checks, so an empty response still hides it; in
		// that case mList, the rule and the bottom bar keep their previous state.
		dismissLoadingDialog();
		if (baseBean == null || baseBean.getData() == null) {
			return;
		}
		List<ShoppingCartBean> list = baseBean.getData().getDealerBeans();
		if (list == null) {
			return;
		}
		List<InfoSecondKillRuleBeans> rules = baseBean.getData().getInfoSecondKillRuleBeans();
		// The rule is applied before combination because combination ends in
		// calculationAndUpdateUI, which reads mRuleCode and mMatchRule for the delivery threshold.
		setSKillRule(rules);
		combination(list);
		showEmptyView(mList.size() == 0);
		// The adapter is null here only after onDestroy released it; otherwise the rebuilt list
		// just needs a refresh.
		if (mShoppingCartAdapter == null) {
			mShoppingCartAdapter = new ShoppingCartAdapter(this);
            mShoppingCartAdapter.setCountDownEndLstener(v -> getShoppingCartList());
			mShoppingCartAdapter.setItemOperationListener(this);
			mShoppingCartAdapter.setList(mList);
			mCartRecyclerView.setAdapter(mShoppingCartAdapter);
		} else {
			mShoppingCartAdapter.notifyDataSetChanged();
		}
	}

	/** 设置配送规则*/
	private void setSKillRule(List<InfoSecondKillRuleBeans> rules) {
		// Only the first rule is used. mMatchRule is parsed from the expression, so a non-numeric
		// expression throws NumberFormatException. With no rules or a null code, the previous
		// values stay; while mMatchRule is still 0, the threshold never blocks settling.
		if (rules != null && rules.size() > 0) {
			InfoSecondKillRuleBeans rule = rules.get(0);
			if (rule.getRuleCode() != null) {
				mMatchRule = Integer.valueOf(rule.getExpression());
				mRuleCode = rule.getRuleCode();
				// Rule code 1 counts product lines and code 2 counts units (see
				// calculationAndUpdateUI); any other code stores the values but leaves the rule
				// text unchanged.
				if (mRuleCode == 1) {
					mRuleTv.setText(String.format(mRuleFormat1, rule.getExpression()));
				} else if (mRuleCode == 2) {
					mRuleTv.setText(String.format(mRuleFormat2, rule.getExpression()));
				}
			}
		}
	}

	/**
	 * 对返回数据进行重组合<br />
	 * 按照不同的经销商展开成一个List<br />
	 * 并设置每条的选中状态和条目类型，然后重新统计
	 * @param cartBeans 原始数据
	 */
	private void combination(List<ShoppingCartBean> cartBeans) {
		if (mList == null) {
			mList = new ArrayList<>();
		}
		// The list is emptied and refilled in place, so mList stays the instance that initView
		// passed to the adapter.
		mList.clear();

		for (ShoppingCartBean cartBean : cartBeans) {
			Long dealerId = cartBean.getDealerId();
			String dealerName = cartBean.getName();
			List<CartProductBean> productBeans = cartBean.getCartProductBeanList();
			// A dealer with a null product list throws NullPointerException here; an empty list
			// adds nothing, so that dealer gets no header item.
			int size = productBeans.size();
			for (int i = 0; i < size; i++) {
				RecombinationCartItem item = new RecombinationCartItem();
				item.setFreightBeanList(cartBean.getFreightBeanList());
				item.setName(dealerName);
				item.setDealerId(dealerId);
				item.setProduct(productBeans.get(i));

				// Every product starts selected and is deselected when its platform code is empty
				// or contains neither "1" nor "5", or when stock is null or 0. Example: code "2,5"
				// with stock 3 stays 1; code "2", or stock 0, becomes 0.
				item.setProductState(1);
				String platforms  = item.getProduct().getApplyPlatformCode();
				if (TextUtils.isEmpty(platforms)) {
					item.setProductState(0);
				} else if (!platforms.contains("1") && !platforms.contains("5")){
					item.setProductState(0);
				}
				if (item.getProduct().getStock() == null || item.getProduct().getStock() == 0) {
					item.setProductState(0);
				}

				// 设置Item的类型
				if (i == 0 && dealerId == -1) {
					item.setProductState(0);
					item.setItemType(4);
				} else if (i == 0 && item.getFreightBeanList() != null && item.getFreightBeanList().size() > 0) {
					item.setItemType(2);
				} else if (i == 0) {
					item.setItemType(1);
				} else if (dealerId == -1) {
					item.setProductState(0);
					item.setItemType(3);
				} else {
					item.setItemType(0);
				}

				// Items are appended in server order, so each dealer's products stay together with
				// a header-type item first. The first item of dealer -1 is type 4 and the rest are
				// type 3, all unselected. Another dealer's first item is type 2 with freight
				// entries, else 1, and later items are 0. Example: dealer A with freight and two
				// products, then dealer -1 with two, gives 2, 0, 4, 3.
				mList.add(item);
			}
		}
		// Totals are recomputed once, after the whole list is built.
		calculationAndUpdateUI();
	}

	/** 重新组合*/
	private void reCombination() {
		// Rebuilds states and types after local removals without asking the server. Every item is
		// reselected by the same platform and stock rules as combination, so earlier manual
		// selections are replaced. Headers come from comparing each dealer id with the previous
		// item's, which relies on a dealer's items staying together.
		int size = mList.size();
		Long lastDealerId = null;
		for (int i = 0; i < size; i++) {
			RecombinationCartItem item = mList.get(i);
			item.setProductState(1);
			String platforms  = item.getProduct().getApplyPlatformCode();
			if (TextUtils.isEmpty(platforms)) {
				item.setProductState(0);
			} else if (!platforms.contains("1") && !platforms.contains("5")){
				item.setProductState(0);
			}
			if (item.getProduct().getStock() == null || item.getProduct().getStock() == 0) {
				item.setProductState(0);
			}

			// For the first item lastDealerId is null, so equals is false and that item becomes a
			// header. Example: after removing the first of A, A, B, the remaining A becomes type 1
			// or 2.
			if (item.getDealerId().equals(lastDealerId)) {
				if (item.getDealerId() == -1) {
					item.setProductState(0);
					item.setItemType(3);
				} else {
					item.setItemType(0);
				}
			} else {
				lastDealerId = item.getDealerId();
				if (item.getDealerId() == -1) {
					item.setProductState(0);
					item.setItemType(4);
				} else if (item.getFreightBeanList() != null && item.getFreightBeanList().size() > 0) {
					item.setItemType(2);
				} else {
					item.setItemType(1);
				}
			}
		}
		calculationAndUpdateUI();
	}

	/** 某条目移除之后<br />
	 * 把该经销商剩下的第一条换成头部类型<br />
	 * @param id 经销商id
	 */
	private void resetItem( Long id) {
		// Only the first remaining item of that dealer is promoted and the loop stops; if the
		// dealer has no items left, nothing changes but the totals.
		for (RecombinationCartItem item : mList) {
			if (item.getDealerId().equals(id)) {
				if (item.getFreightBeanList() != null && item.getFreightBeanList().size() > 0) {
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
	public void clearUnUsefulProducts() {
		CommRemindDialogFragment.getInstance()
				.setRemindText("确认清空失效商品？")
				.setConfirmListener(v -> {
					// Runs only when the dialog is confirmed and collects every item under dealer
					// -1, selected or not.
					List<Long> ids = new ArrayList<>();
					for (RecombinationCartItem item : mList) {
						if (item.getDealerId() == -1) {
							ids.add(item.getProduct().getId());
						}
					}
					batchDelete(ids);
				}).show(getSupportFragmentManager(), "batchDelete");
	}

	/** 更改是否是编缉状态*/
	private void switchBottomBarUI(boolean isEdit) {
		// Edit mode swaps the prices and settle button for the delete button; onViewClicked reads
		// the label "完成" to know the current mode.
		if (isEdit) {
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

	/** 计算金额并且更改UI*/
	private void calculationAndUpdateUI() {
		// Only items whose dealer id is not -1 count. For each selected one, the quantity is
		// getQuantity plus getChangeCount. Original price times that quantity goes into
		// usefulPrice and group-buy price times it into profit, each running sum rounded half-up
		// to two places. Example: original 10.00, group-buy 8.50, quantity 2 and change 1 give c =
		// 3, 30.00 and 25.50.
		BigDecimal usefulPrice = BigDecimal.ZERO;
		BigDecimal profit = BigDecimal.ZERO;
		CartProductBean product;
		int count = 0;
		int category = 0;
		// m counts toward the delivery threshold and skips activityflg 2 products: one per line
		// under rule code 1, units under rule code 2, and 0 when no rule code is set.
		int m = 0;//规则的计算法
		boolean hasHighPriceProduct = false;//是否包含activityflg为2的商品
		mLocalCartProductBeans.clear();
		boolean isAllChecked = true;
		for (RecombinationCartItem item : mList) {
			product = item.getProduct();
			if (item.getDealerId() != -1) {
				// Only an unselected item that could be selected clears the select-all box: stock
				// above 0 and an accepted platform code.
				if (item.getProductState() == 0 && product.getStock() != null
						&& product.getStock() > 0 && isAndridEnable(product)) {
					isAllChecked = false;
				}
				if (item.getProductState() == 1) {
					int c = product.getQuantity() + product.getChangeCount();
					count += c;
					++category;
					usefulPrice = usefulPrice.add(product.getOriginalPrice()
							.multiply(BigDecimal.valueOf(c))).setScale(2, BigDecimal.ROUND_HALF_UP);
					profit = profit.add(product.getGroupbuyPrice().multiply(BigDecimal.valueOf(c)))
							.setScale(2, BigDecimal.ROUND_HALF_UP);
					if (product.getActivityflg() != null && product.getActivityflg() == 2) {
						hasHighPriceProduct = true;
					} else {
						if (mRuleCode != null && mRuleCode == 1) {
							m++;
						} else if (mRuleCode != null && mRuleCode == 2) {
							m += c;
						}
					}
					mLocalCartProductBeans.add(item);
				}
			}
		}

		// When nothing selectable is selected, for example when every product is out of stock, the
		// loop never clears the flag, so this check keeps the box unchecked.
		if (isAllChecked && onlyUnEffectiveGoods())
			isAllChecked = false;
		isAllProductsCheck(isAllChecked);
		productCountAndCategory(count, category);
		// The original-price sum is passed first and the group-buy sum second.
		calculationCheckedProduct(usefulPrice, profit);

		boolean shouldDeliverable = true;
		// Settling is blocked only when an activityflg 2 product is selected and m is below the
		// threshold. Example: rule code 2, threshold 10, a normal line of 5 units plus an
		// activityflg 2 line give m = 5, so the rule text shows and the button is disabled.
		// Without the activityflg 2 line the button stays enabled.
		if (mMatchRule > m && hasHighPriceProduct) {
			shouldDeliverable = false;
		}
		showRuleTv(!shouldDeliverable);

		mSettleBt.setEnabled(count > 0 && shouldDeliverable);
	}

	/** 当有效商品为0时按钮状态处理*/
	private boolean onlyUnEffectiveGoods() {
		// Returns true when no item outside dealer -1 is selected, including when the list is
		// empty.
		for (RecombinationCartItem item : mList) {
			if (item.getProductState() == 1 && item.getDealerId() != -1) {
				return false;
			}
		}
		return true;
	}

	/** 计算选中的商品总价*/
	private void calculationCheckedProduct(BigDecimal profit, BigDecimal price) {
		// The real total shows the second argument and the original total the first. The caller
		// rounds both to two places, so
		// setScale(2) without a rounding mode does not throw here; more decimals would throw
		// ArithmeticException.
		String temp = String.format(mProfitPrice, String.valueOf(price.setScale(2)));
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(temp);

		ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
		// Both spans run from the first "(" to the end, so the formatted text must contain "(";
		// otherwise indexOf returns -1 and setSpan throws.
		stringBuilder.setSpan(color, temp.indexOf("("), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.padding_10),
				false);
		stringBuilder.setSpan(textSize, temp.indexOf("("), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mRealTotalTv.setText(stringBuilder);

		// The second format argument is always "0.00".
		mTotalTv.setText(String.format(mOrgialPrice, String.valueOf(profit.setScale(2)),
				"0.00"));
	}

	/** 商品数量，商品种类*/
	private void productCountAndCategory(int count, int category) {
		// category fills the first placeholder and count the second. The size span again starts at
		// the first "(", with the same requirement on this format.
		String temp = String.format(mGoSettle, category, count);
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(temp);

		AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_small),
				false);
		stringBuilder.setSpan(textSize, temp.indexOf("("), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		mSettleBt.setText(stringBuilder);
	}

	/** 是否显示配送规则文本 和空View*/
	private void showEmptyView(boolean reverse) {
		// The empty case hides the whole bottom bar and the rule text; the other case leaves rule
		// visibility to calculationAndUpdateUI.
		if (reverse) {
			showRuleTv(false);
			mEmptyLl.setVisibility(View.VISIBLE);
			mBottomBarRl.setVisibility(View.GONE);
		} else {
			mEmptyLl.setVisibility(View.GONE);
			mBottomBarRl.setVisibility(View.VISIBLE);
		}
	}

	/** 是否显示配送规则文本*/
	private void showRuleTv(boolean visible) {
		mRuleTv.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** 是否全部选中*/
	private void isAllProductsCheck(boolean check) {
		// setChecked only sets the box's state and fires no click, so selectAllProduct is not
		// triggered from here.
		mAllCheckBox.setChecked(check);
	}

	@OnClick({R.id.btn_settle, R.id.btn_back_home, R.id.cb_all, R.id.tv_edit, R.id.btn_delete_all
		, R.id.btn_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.settle_bt://结算
				batchUpdate();
				break;
			case R.id.back_home_bt://返回首页
				// Posts an IndexedPair whose index is R.id.tv_merchants on the default bus, then
				// closes this screen.
				IndexedPair pair = new IndexedPair();
				pair.index = R.id.tv_merchants;
				EventBus.getDefault().post(pair);
				finish();
				break;
			case R.id.all_check_box://全选
				// The box has already toggled when the click arrives, so isChecked is the new
				// state to apply.
				CheckBox checkBox = (CheckBox) view;
				selectAllProduct(checkBox.isChecked());
				break;
			case R.id.edit_tv://编缉
				if (mList == null || mList.size() == 0) {
					toastMessage("请先添加购物车商品！");
					break;
				}
				// If the label reads "完成", the screen is in edit mode and leaves it; any other
				// label enters edit mode.
				switchBottomBarUI(!"完成".equals(((TextView) view).getText().toString()));
				break;
			case R.id.delete_all_bt://删除选中的商品
				confirmDeleteAll();
				break;
			case R.id.back_ib:
				finish();
				break;
		}
	}

	/** 删除所有选中的商品*/
	private void deleteAll() {
		List<Long> ids = new ArrayList<>();
		for (RecombinationCartItem item : mList) {
			// Only selected items are deleted; items under dealer -1 are kept at state 0 by
			// combination and reCombination, so they are left out.
			if (item.getProductState() == 1) {
				ids.add(item.getProduct().getId());
			}
		}
		batchDelete(ids);
	}

	/** 是否选中商品*/
	private boolean haveSelected() {
		// A null or empty list counts as nothing selected.
		if (mList != null && mList.size() > 0) {
			for (RecombinationCartItem item : mList) {
				if (item.getProductState() == 1) {
					return true;
				}
			}
		}
		return false;
	}

	private void confirmDeleteAll() {
		// With nothing selected, a toast replaces the confirmation sheet; deleteAll runs only on
		// confirm.
		if (!haveSelected()) {
			toastMessage("请先选择要删除的商品！");
			return;
		}
		DelGoodsSheetFragment.getInstance()
				.setRemindText("确定要删除所有选中的商品？")
				.setConfirmListener(v -> deleteAll()).show(getSupportFragmentManager(), "deleteAll");
	}

	/** 全选或者全不选*/
	private void selectAllProduct(boolean isChecked) {
		CartProductBean product;
		for (RecombinationCartItem item : mList) {
			product = item.getProduct();
			// Only items that can be bought change: stock above 0, a product dealer id other than
			// -1, and an accepted platform code. Others keep their state, and totals are
			// recalculated before the adapter redraws.
			if (product.getStock() != null
					&& product.getStock() > 0 && product.getDealerId() != -1 && isAndridEnable(product)) {
				item.setProductState(isChecked ? 1 : 0);
			}
		}
		calculationAndUpdateUI();
		mShoppingCartAdapter.notifyDataSetChanged();
	}

	@Override
	public void deleteItem(int position) {
		// Items under dealer -1 are removed by id through batchDelete. Others are set to quantity
		// 0 through updateCart with the delete flag, which the boolean overload of
		// setAddOrUpdateCartResponse handles. Offline, neither request is sent.
		RecombinationCartItem cartItem = mList.get(position);
		CartProductBean cartProductBean = cartItem.getProduct();
		//失效商品走批量删除，其它商品走更新购物车接口
		if (-1 == cartItem.getDealerId()) {
			List<Long> ids = new ArrayList<>();
			ids.add(cartProductBean.getId());
			batchDelete(ids);
		} else if (isNetConnected()) {
			showLoadingDialog();
			mShoppingCartPresenter.updateCart(cartProductBean.getGroupBuyProductId(), 0, true);
		}
	}

	@Override
	public void afterOperation() {
		// Recomputes totals, the select-all box and the settle button from the current item states
		// after the adapter changes one.
		calculationAndUpdateUI();
	}

	/** 是否支持安卓平台购买*/
	private boolean isAndridEnable(CartProductBean product) {
		// Same platform rule as combination: the code must be non-empty and contain "1" or "5".
		return !TextUtils.isEmpty(product.getApplyPlatformCode())
				&& (product.getApplyPlatformCode().contains("1")
				|| product.getApplyPlatformCode().contains("5"));
	}

	@Override
	public void catchException(Exception e) {
		super.catchException(e);
        // For server codes 401, 402 and 3009 the local list is emptied. For any error, the empty
        // view is then shown or hidden from the list size.
        if (e instanceof ServerException) {
            ServerException se = (ServerException) e;
            boolean unLoginOrOthers = se.getCode() == 401
                    || se.getCode() == 402 || se.getCode() == 3009;
            if (unLoginOrOthers) {
                if (mList != null) {
                    mList.clear();
                    if (mShoppingCartAdapter != null) {
                        mShoppingCartAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        boolean listEmpty = mList == null || mList.size() == 0;
        showEmptyView(listEmpty);
	}

	/** 批量删除*/
	private void batchDelete(List<Long> ids) {
		// Offline, no request is sent and no dialog is shown.
		if (isNetConnected()) {
			showLoadingDialog();
			mShoppingCartPresenter.batchDelete(ids);
		}
	}

	@Override
	public void batchDeleteResponse(BaseBean baseBean, List<Long> ids) {
		dismissLoadingDialog();
		toastMessage(baseBean.getContent());

		// Iterator.remove drops items during the walk. Every item whose product id is in ids goes,
		// which can remove a dealer's header item; reCombination below repairs the types.
		Iterator<RecombinationCartItem> iterator = mList.iterator();
		CartProductBean p;
		while (iterator.hasNext()) {
			p = iterator.next().getProduct();
			if (ids.contains(p.getId())) {
				iterator.remove();
			}
		}

		if (mList.size() == 0) {
			showEmptyView(true);
		} else {
			reCombination();
		}

		if (mShoppingCartAdapter != null) {
			mShoppingCartAdapter.notifyDataSetChanged();
		}
		// Any batch delete ends in normal mode.
		switchBottomBarUI(false);
	}

	@Override
	public void setAddOrUpdateCartResponse(BaseBean baseBean, Long productId, int count) {

	}

	@Override
	public void setAddOrUpdateCartResponse(BaseBean baseBean, Long productId, boolean isDelete) {
		dismissLoadingDialog();
		toastMessage(baseBean.getContent());
		if (isDelete) {
			Long dealId = 0L;
			// The loop breaks right after remove, so the for-each iterator never advances over the
			// changed list and throws ConcurrentModificationException. dealId stays 0 when no item
			// matches.
			for (RecombinationCartItem item : mList) {
				if (item.getProduct().getGroupBuyProductId().equals(productId)) {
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
		}
	}

	public void checkProductResponse(BaseBean baseBean) {
		dismissLoadingDialog();
	}

	@Override
	public void setServiceDate(String arrives) {
		// The service date is forwarded only once the adapter exists.
		if (mShoppingCartAdapter != null) {
			mShoppingCartAdapter.setServiceDate(arrives);
		}
	}

	private void batchUpdate() {
		// Sends the change counts of the selected items and skips lines whose change is null or 0.
		// Example: two selected lines with changes 0 and 2 send one entry. If anything is sent,
		// makeOrder waits for batchUpdateCartSuccess; otherwise, or when offline, it runs at once.
		if (mLocalCartProductBeans.size() > 0) {
			List<BatchCartProductBean> beans = new ArrayList<>();
			BatchCartProductBean bean;
			CartProductBean productBean;
			for (RecombinationCartItem product : mLocalCartProductBeans) {
				bean = new BatchCartProductBean();
				productBean = product.getProduct();
				bean.setGroupBuyProductId(productBean.getGroupBuyProductId());
				bean.setQuantity(productBean.getChangeCount());
				if (bean.getQuantity() == null || bean.getQuantity() == 0) {
					continue;
				}
				beans.add(bean);
			}
			if (isNetConnected() && beans.size() > 0) {
				mShoppingCartPresenter.batchUpdateCart(beans);
				return;
			}
		}
		makeOrder();
	}

	@Override
	public void batchUpdateCartSuccess() {
		makeOrder();
	}

	/** 根据选中的商品请求下单信息*/
	private void makeOrder() {
		// Returns while paused, so the upload started from onStop never requests an order.
		if (mOnPause) {
			return;//页面已暂停
		}
		// Collects ids of all selected items as strings; dealer -1 items are not excluded here,
		// but combination and reCombination keep them unselected.
		List<String> groupBuyProductIds = new ArrayList<>();
		for (RecombinationCartItem item : mList) {
			if (item.getProductState() == 1) {
				groupBuyProductIds.add(String.valueOf(item.getProduct().getGroupBuyProductId()));
			}
		}
		if (groupBuyProductIds.size() == 0) {
			toastMessage("请先选择下单的商品");
			return;
		}
		if (isNetConnected()) {
			showLoadingDialog();
			mShoppingCartPresenter.checkCart(groupBuyProductIds);
		}
	}

	/** 获取到结算信息（确认订单）之后转跳到下单界面*/
	@Override
	public void setOrderInfo(OrderBean orderBean) {
		dismissLoadingDialog();
		// Set before starting FillOrderActivity so the onStop that follows skips batchUpdate.
		mIsSettlement = true;
		Intent intent = new Intent(ShoppingCartActivity.this, FillOrderActivity.class);
		// The OrderBean travels under the key "data".
		intent.putExtra("data", orderBean);
		startActivity(intent);
	}
}
