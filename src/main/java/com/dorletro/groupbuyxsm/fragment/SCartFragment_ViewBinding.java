/*
 * Ties a shopping-cart fragment to its inflated layout by looking up each view by id, storing it
 * in the fragment's fields, and loading five format and label strings from resources. Five of the
 * views also get click listeners, and this binding keeps those five views in its own fields. The
 * constructor must run once against the fragment's root view before the fragment uses its fields.
 * unbind then reverses the work once: it nulls the view fields and removes the listeners, and any
 * later call throws.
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

import app.listeners.SCartFragmentTvEditClickListener;
import app.listeners.SCartFragmentTvSettleClickListener;
import app.listeners.SCartFragmentBtDeleteAllClickListener;
import app.listeners.SCartFragmentCbAllCheckClickListener;
import app.listeners.SCartFragmentBtBackHomeClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class SCartFragment_ViewBinding implements Unbinder {
  public SCartFragment target;

  /**
   * Each of these five fields holds a view that has a click listener, so unbind can remove that
   * listener; all five are null after unbind.
   */
  public View editView;

  public View settleView;

  public View deleteAllView;

  public View allCheckView;

  public View backHomeView;

  /**
   * Every lookup is required, so a layout missing any of these ids makes Butter Knife throw during
   * construction, and no partly bound state escapes.
   */
  public SCartFragment_ViewBinding(final SCartFragment target, View source) {
    this.target = target;

    View view;
    target.mBackIb = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mBackIb'", ImageButton.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // The view is looked up once and reused for both the typed field and the listener; the
    // description naming both field and method only feeds the error message when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mEditTv' and method 'onViewClicked'");
    target.mEditTv = Utils.castView(view, R.id.tv_edit, "field 'mEditTv'", TextView.class);
    editView = view;
    // The listener is constructed with this binding and the fragment, so clicks are routed to the
    // fragment only while the binding is alive.
    view.setOnClickListener(new SCartFragmentTvEditClickListener(this, target));
    target.mCartTopBar = Utils.findRequiredViewAsType(source, R.id.rl_cartTopBar, "field 'mCartTopBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settle, "field 'mSettleTv' and method 'onViewClicked'");
    target.mSettleTv = Utils.castView(view, R.id.tv_settle, "field 'mSettleTv'", TextView.class);
    settleView = view;
    view.setOnClickListener(new SCartFragmentTvSettleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_deleteAll, "field 'mDeleteAllBt' and method 'onViewClicked'");
    target.mDeleteAllBt = Utils.castView(view, R.id.bt_deleteAll, "field 'mDeleteAllBt'", Button.class);
    deleteAllView = view;
    view.setOnClickListener(new SCartFragmentBtDeleteAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cb_allCheck, "field 'mAllCheckBox' and method 'onViewClicked'");
    target.mAllCheckBox = Utils.castView(view, R.id.cb_allCheck, "field 'mAllCheckBox'", CheckBox.class);
    allCheckView = view;
    view.setOnClickListener(new SCartFragmentCbAllCheckClickListener(this, target));
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTag'", TextView.class);
    target.mRealTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_realTotal, "field 'mRealTotalTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTv'", TextView.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mPriceLl'", LinearLayout.class);
    target.mBottomBarRl = Utils.findRequiredViewAsType(source, R.id.rl_bottomBar, "field 'mBottomBarRl'", RelativeLayout.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mRuleTv'", TextView.class);
    target.mCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_cart, "field 'mCartRecyclerView'", GRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_backHome, "field 'mBackHomeBt' and method 'onViewClicked'");
    target.mBackHomeBt = Utils.castView(view, R.id.bt_backHome, "field 'mBackHomeBt'", Button.class);
    backHomeView = view;
    view.setOnClickListener(new SCartFragmentBtBackHomeClickListener(this, target));
    // The empty-state layout is bound like the rest, so the layout must contain it even when the
    // cart has items.
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);

    // The strings are read once, from the resources of the source view's context, and are kept in
    // plain fields that unbind never clears.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGoSettle = res.getString(R.string.go_settle);
    target.mProfitPrice = res.getString(R.string.profit_price);
    target.mOrgialPrice = res.getString(R.string.orgial_price);
    target.mRuleFormat1 = res.getString(R.string.rule_format_1);
    target.mRuleFormat2 = res.getString(R.string.rule_format_2);
  }

  @Override
  public void unbind() {
    SCartFragment target = this.target;
    // The fragment reference is copied to a local and the field is nulled first, so a second
    // unbind fails at this check and never reaches the listener calls below on already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared here; the string fields set in the constructor keep their
    // values.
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

    // The construction checks guarantee these views were non-null, so no null check is needed;
    // each listener is removed before the reference is dropped, so the view no longer points at a
    // listener built from this binding and the fragment.
    editView.setOnClickListener(null);
    editView = null;
    settleView.setOnClickListener(null);
    settleView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
    allCheckView.setOnClickListener(null);
    allCheckView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
