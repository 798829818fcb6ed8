/*
 * Binds the cart screen's views and five string resources onto an SCartActivity's fields when
 * built with that activity and its root view, and unbind undoes the view part. Each view is looked
 * up by id through ButterKnife's Utils, which fails with an error naming the field if the view is
 * missing or has the wrong type. Six clickable views also get a listener built from this binding
 * and the target, and are kept in this binding's own fields. unbind works once per binding: it
 * nulls the target's view fields, then detaches and drops the six kept views, and a second call
 * throws.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.CartIbBackClickListener;
import app.ui.callbacks.CartBtnEditClickListener;
import app.ui.callbacks.CartTvSettleClickListener;
import app.ui.callbacks.SCartClickListener;
import app.ui.callbacks.SCartCbCheckAllClickListener;
import app.ui.callbacks.SCartBackHomeClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class SCartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * already ran.
   */
  public SCartActivity target;

  /**
   * Keeps the back button so unbind can remove its listener after the target's field has been
   * nulled; the other five view fields below serve the same purpose for their views.
   */
  public View view2131230772;

  public View view2131230871;

  public View view2131231252;

  public View view2131230846;

  public View view2131230759;

  public View view2131230771;

  public SCartActivity_ViewBinding(final SCartActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is absent, so the
    // whole constructor fails at the first missing required view.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mBackIb' and method 'onViewClicked'");
    target.mBackIb = Utils.castView(view, R.id.ib_back, "field 'mBackIb'", ImageButton.class);
    view2131230772 = view;
    view.setOnClickListener(new CartIbBackClickListener(this,target));
    // Views without a click handler are looked up and cast in one call and are not kept by this
    // binding.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mEditTv' and method 'onViewClicked'");
    target.mEditTv = Utils.castView(view, R.id.btn_edit, "field 'mEditTv'", TextView.class);
    view2131230871 = view;
    view.setOnClickListener(new CartBtnEditClickListener(this,target));
    target.mCartTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mCartTopBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settle, "field 'mSettleTv' and method 'onViewClicked'");
    target.mSettleTv = Utils.castView(view, R.id.tv_settle, "field 'mSettleTv'", TextView.class);
    view2131231252 = view;
    view.setOnClickListener(new CartTvSettleClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mDeleteAllBt' and method 'onViewClicked'");
    target.mDeleteAllBt = Utils.castView(view, R.id.btn_del, "field 'mDeleteAllBt'", Button.class);
    view2131230846 = view;
    view.setOnClickListener(new SCartClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.cb_check_all, "field 'mAllCheckBox' and method 'onViewClicked'");
    target.mAllCheckBox = Utils.castView(view, R.id.cb_check_all, "field 'mAllCheckBox'", CheckBox.class);
    view2131230759 = view;
    view.setOnClickListener(new SCartCbCheckAllClickListener(this,target));
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTag'", TextView.class);
    target.mRealTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_real_total, "field 'mRealTotalTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTv'", TextView.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mPriceLl'", LinearLayout.class);
    target.mBottomBarRl = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'mBottomBarRl'", RelativeLayout.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mRuleTv'", TextView.class);
    target.mCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mCartRecyclerView'", GRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'mBackHomeBt' and method 'onViewClicked'");
    target.mBackHomeBt = Utils.castView(view, R.id.back_home, "field 'mBackHomeBt'", Button.class);
    view2131230771 = view;
    view.setOnClickListener(new SCartBackHomeClickListener(this,target));
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);

    // The strings come from the resources of the root view's context, so they follow that
    // context's configuration; unbind leaves these string fields set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGoSettle = res.getString(R.string.cart_go_settle);
    target.mProfitPrice = res.getString(R.string.profit_price);
    target.mOrgialPrice = res.getString(R.string.orgial_price);
    target.mRuleFormat1 = res.getString(R.string.rule_text_format1);
    target.mRuleFormat2 = res.getString(R.string.rule_text_format2);
  }

  @Override
  public void unbind() {
    SCartActivity target = this.target;
    // Guards against a second unbind, since the kept view fields below are already null by then
    // and would otherwise fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that every later call hits the guard above.
    this.target = null;

    target.mBackIb = null;
    target.mTitleTv = null;
    target.mEditTv = null;
    target.mCartTopBar = null;
    target.mSettleTv = null;
    target.mDeleteAllBt = null;
    target.mAllCheckBox = null;
    target.mTag = null;
    target.mRealTotalTv = null;
    target.mTotalTv = null;
    target.mPriceLl = null;
    target.mBottomBarRl = null;
    target.mRuleTv = null;
    target.mCartRecyclerView = null;
    target.mBackHomeBt = null;
    target.mEmptyLl = null;

    // Listeners are removed through this binding's own references because the target's matching
    // fields were nulled just above.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131231252.setOnClickListener(null);
    view2131231252 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
  }
}
