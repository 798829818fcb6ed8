/*
 * Wires a cart screen's layout into a CartFragment. The constructor looks up each view by id in
 * the given root and stores it in the fragment's fields. It attaches a click listener to five of
 * those views and loads five strings from resources into the fragment. unbind reverses this by
 * clearing the fragment's view fields and detaching the five listeners, so the binding is built
 * once from an inflated layout and then unbound at most once.
 */
package com.dorletro.groupbuyxsm.fragment;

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

import app.listeners.CartFragmentEditTvClickListener;
import app.listeners.CartFragmentSettleTvClickListener;
import app.listeners.CartFragmentDeleteAllBtClickListener;
import app.listeners.CartFragmentAllCheckBoxClickListener;
import app.listeners.CartFragmentBackHomeBtClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released, which unbind uses to reject a second call.
   */
  public CartFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's typed fields, so unbind can still
   * reach them to remove their listeners.
   */
  public View editTvView;
  public View settleTvView;
  public View deleteAllBtView;
  public View allCheckBoxView;
  public View backHomeBtView;

  /**
   * source must be the inflated root holding every id below; a required lookup fails, with the
   * quoted field text in its message, if an id is missing or the view has the wrong type.
   */
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.mBackIb = Utils.findRequiredViewAsType(source, R.id.back_ib, "field 'mBackIb'", ImageButton.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Clickable views are found untyped first so the same View can be cast into the fragment field
    // and also kept in this binding's own field.
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'mEditTv' and method 'onViewClicked'");
    target.mEditTv = Utils.castView(view, R.id.edit_tv, "field 'mEditTv'", TextView.class);
    editTvView = view;
    // The listener gets both this binding and the fragment, so clicks on this view reach the
    // fragment until unbind removes the listener.
    view.setOnClickListener(new CartFragmentEditTvClickListener(this,target));
    target.mCartTopBar = Utils.findRequiredViewAsType(source, R.id.cart_top_bar, "field 'mCartTopBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.settle_tv, "field 'mSettleTv' and method 'onViewClicked'");
    target.mSettleTv = Utils.castView(view, R.id.settle_tv, "field 'mSettleTv'", TextView.class);
    settleTvView = view;
    view.setOnClickListener(new CartFragmentSettleTvClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.delete_all_bt, "field 'mDeleteAllBt' and method 'onViewClicked'");
    target.mDeleteAllBt = Utils.castView(view, R.id.delete_all_bt, "field 'mDeleteAllBt'", Button.class);
    deleteAllBtView = view;
    view.setOnClickListener(new CartFragmentDeleteAllBtClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.all_check_box, "field 'mAllCheckBox' and method 'onViewClicked'");
    target.mAllCheckBox = Utils.castView(view, R.id.all_check_box, "field 'mAllCheckBox'", CheckBox.class);
    allCheckBoxView = view;
    view.setOnClickListener(new CartFragmentAllCheckBoxClickListener(this,target));
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    target.mRealTotalTv = Utils.findRequiredViewAsType(source, R.id.real_total_tv, "field 'mRealTotalTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'mTotalTv'", TextView.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'mPriceLl'", LinearLayout.class);
    target.mBottomBarRl = Utils.findRequiredViewAsType(source, R.id.bottom_bar_rl, "field 'mBottomBarRl'", RelativeLayout.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    target.mCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_recycler_view, "field 'mCartRecyclerView'", GRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_home_bt, "field 'mBackHomeBt' and method 'onViewClicked'");
    target.mBackHomeBt = Utils.castView(view, R.id.back_home_bt, "field 'mBackHomeBt'", Button.class);
    backHomeBtView = view;
    view.setOnClickListener(new CartFragmentBackHomeBtClickListener(this,target));
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);

    // The strings come from the source view's context, so they reflect that context's locale and
    // configuration at bind time and are not refreshed afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGoSettle = res.getString(R.string.textview_gosettle_text);
    target.mProfitPrice = res.getString(R.string.tv_profit_price);
    target.mOrgialPrice = res.getString(R.string.tv_orgial_price);
    target.mRuleFormat1 = res.getString(R.string.rule_format1);
    target.mRuleFormat2 = res.getString(R.string.rule_format2);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the fragment before its fields are reset.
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

    // Listeners are removed through the saved views, because the fragment fields that pointed at
    // them were set to null just above.
    editTvView.setOnClickListener(null);
    editTvView = null;
    settleTvView.setOnClickListener(null);
    settleTvView = null;
    deleteAllBtView.setOnClickListener(null);
    deleteAllBtView = null;
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
    backHomeBtView.setOnClickListener(null);
    backHomeBtView = null;
  }
}
