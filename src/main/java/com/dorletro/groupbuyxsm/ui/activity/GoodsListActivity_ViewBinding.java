/*
 * Binds the views of a GoodsListActivity layout to the activity's fields and attaches click
 * listeners to them, then releases them again. The constructor looks up each view in the source
 * hierarchy by id and casts it to the field's type. For each clickable view it keeps the view in
 * this object and installs a listener built from this binding and the target. It also reads a
 * pixel dimension into the activity. unbind can succeed only once: it clears the target's view
 * fields and detaches every listener the constructor installed.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.GoodsListClickListener;
import app.ui.callbacks.GoodsListSwitchBtnClickListener;
import app.ui.callbacks.GoodsListOrderClickListener;
import app.ui.callbacks.GoodsListSelectorClickListener;
import app.ui.callbacks.GoodsListShoppingCartClickListener;
import app.ui.callbacks.GoodsListBackClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class GoodsListActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value means the bindings are cleared, so a second unbind
	 * throws.
	 */
	public GoodsListActivity target;

	/**
	 * Kept only so unbind can remove the click listeners; backView and searchLabelView have no
	 * matching activity field.
	 */
	public View unloginView;
	public View switchView;
	public View orderView;
	public View selectorView;
	public View shoppingCartView;
	public View backView;
	public View searchLabelView;

	public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
		this.target = target;

		View view;
		// Butterknife's findRequiredViewAsType throws when the id is absent or the view has
		// another type; the quoted text names the field in that error.
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
		target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearchEt'", EditText.class);
		target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
		target.mGoodsListRv = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mGoodsListRv'", GRecyclerView.class);
		// Clickable views are found untyped first, so one View can be cast into the field,
		// remembered for unbind and given its listener.
		view = Utils.findRequiredView(source, R.id.unlogin, "field 'mUnloginBt' and method 'onViewClicked'");
		target.mUnloginBt = Utils.castView(view, R.id.unlogin, "field 'mUnloginBt'", Button.class);
		unloginView = view;
		view.setOnClickListener(new GoodsListClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.switch_btn, "field 'mSwitchIb' and method 'onViewClicked'");
		target.mSwitchIb = Utils.castView(view, R.id.switch_btn, "field 'mSwitchIb'", ImageButton.class);
		switchView = view;
		view.setOnClickListener(new GoodsListSwitchBtnClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.order, "field 'mOrderTv' and method 'onViewClicked'");
		target.mOrderTv = Utils.castView(view, R.id.order, "field 'mOrderTv'", LinearLayout.class);
		orderView = view;
		view.setOnClickListener(new GoodsListOrderClickListener(this, target));
		target.mOrderText = Utils.findRequiredViewAsType(source, R.id.order_label, "field 'mOrderText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.selector, "field 'mSelectorTv' and method 'onViewClicked'");
		target.mSelectorTv = Utils.castView(view, R.id.selector, "field 'mSelectorTv'", LinearLayout.class);
		selectorView = view;
		view.setOnClickListener(new GoodsListSelectorClickListener(this, target));
		target.mGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'mGoodsCountTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'mShoppingCartIb' and method 'onViewClicked'");
		target.mShoppingCartIb = Utils.castView(view, R.id.shopping_cart, "field 'mShoppingCartIb'", ImageButton.class);
		shoppingCartView = view;
		view.setOnClickListener(new GoodsListShoppingCartClickListener(this, target));
		target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'mTipLayout'", LinearLayout.class);
		target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
		// back and search_label only get a click handler, so no activity field is set.
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new GoodsListBackClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.search_label, "method 'onViewClicked'");
		searchLabelView = view;
		view.setOnClickListener(new GoodsListClickListener(this, target));

		// getDimensionPixelSize converts the dimension resource to whole pixels for the current
		// display density.
		Context context = source.getContext();
		target.mOrderPopHeight = context.getResources().getDimensionPixelSize(R.dimen.pop_height);
	}

	@Override
	public void unbind() {
		GoodsListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind fail at the guard above.
		this.target = null;

		target.mTitleTv = null;
		target.mSearchEt = null;
		target.mRadioGroup = null;
		target.mGoodsListRv = null;
		target.mUnloginBt = null;
		target.mSwitchIb = null;
		target.mOrderTv = null;
		target.mOrderText = null;
		target.mSelectorTv = null;
		target.mGoodsCountTv = null;
		target.mShoppingCartIb = null;
		target.mTipLayout = null;
		target.mTip = null;

		// Detaching each listener drops the views' references to this binding and the activity.
		unloginView.setOnClickListener(null);
		unloginView = null;
		switchView.setOnClickListener(null);
		switchView = null;
		orderView.setOnClickListener(null);
		orderView = null;
		selectorView.setOnClickListener(null);
		selectorView = null;
		shoppingCartView.setOnClickListener(null);
		shoppingCartView = null;
		backView.setOnClickListener(null);
		backView = null;
		searchLabelView.setOnClickListener(null);
		searchLabelView = null;
	}
}
