/*
 * Binds the shopping cart activity's views, click listeners and string resources through
 * ButterKnife, and clears them again on unbind. The constructor looks up each required view in
 * source, casts it and stores it on the activity. It attaches a listener built from this binding
 * and the activity to six clickable views, then loads five tip and format strings from the view's
 * resources. The six view fields keep the clickable views so that unbind can detach their
 * listeners. The constructor runs before the activity uses its view fields, and unbind may run
 * only once after it.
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

import app.ui.callbacks.ShoppingCartClickListener;
import app.ui.callbacks.ShoppingCartViewClickListener;
import app.ui.callbacks.ShoppingCartButtonClickListener;
import app.ui.callbacks.ShoppingCartActionClickListener;
import app.ui.callbacks.ShoppingCartCheckoutClickListener;
import app.ui.callbacks.ShoppingCartPayClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled so that unbind can null them; it becomes null
   * after unbind, and that is how a second unbind is detected.
   */
  public ShoppingCartActivity target;

  /**
   * Each view field below keeps a clickable view found in the constructor, so unbind can remove
   * its listener after the activity's own field has been nulled.
   */
  public View viewBackIb;

  public View viewDeleteAllBt;

  public View viewSettleBt;

  public View viewAllCheckBox;

  public View viewEditTv;

  public View viewBackHomeBt;

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing from source or the view has another type, so a layout without one of these ids fails
    // at bind time instead of later with a null.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Each clickable view is found once as a plain View and cast for the activity field, and the
    // uncast View is kept in the binding field. That same View gets the listener, which receives
    // both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.back_ib, "field 'mBackIb' and method 'onViewClicked'");
    target.mBackIb = Utils.castView(view, R.id.back_ib, "field 'mBackIb'", ImageButton.class);
    viewBackIb = view;
    view.setOnClickListener(new ShoppingCartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.delete_all_bt, "field 'mDeleteAllBt' and method 'onViewClicked'");
    target.mDeleteAllBt = Utils.castView(view, R.id.delete_all_bt, "field 'mDeleteAllBt'", Button.class);
    viewDeleteAllBt = view;
    view.setOnClickListener(new ShoppingCartViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settle_bt, "field 'mSettleBt' and method 'onViewClicked'");
    target.mSettleBt = Utils.castView(view, R.id.settle_bt, "field 'mSettleBt'", TextView.class);
    viewSettleBt = view;
    view.setOnClickListener(new ShoppingCartButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.all_check_box, "field 'mAllCheckBox' and method 'onViewClicked'");
    target.mAllCheckBox = Utils.castView(view, R.id.all_check_box, "field 'mAllCheckBox'", CheckBox.class);
    viewAllCheckBox = view;
    view.setOnClickListener(new ShoppingCartActionClickListener(this, target));
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'mTotalTv'", TextView.class);
    target.mRealTotalTv = Utils.findRequiredViewAsType(source, R.id.real_total_tv, "field 'mRealTotalTv'", TextView.class);
    target.mCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_recycler_view, "field 'mCartRecyclerView'", GRecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'mPriceLl'", LinearLayout.class);
    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'mTagTv'", TextView.class);
    target.mBottomBarRl = Utils.findRequiredViewAsType(source, R.id.bottom_bar_rl, "field 'mBottomBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'mEditTv' and method 'onViewClicked'");
    target.mEditTv = Utils.castView(view, R.id.edit_tv, "field 'mEditTv'", TextView.class);
    viewEditTv = view;
    view.setOnClickListener(new ShoppingCartCheckoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back_home_bt, "field 'mBackHomeBt' and method 'onViewClicked'");
    target.mBackHomeBt = Utils.castView(view, R.id.back_home_bt, "field 'mBackHomeBt'", Button.class);
    viewBackHomeBt = view;
    view.setOnClickListener(new ShoppingCartPayClickListener(this, target));
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);

    // The strings come from the resources of the view's context, so they follow that context's
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGoSettle = res.getString(R.string.go_settle_tip);
    target.mProfitPrice = res.getString(R.string.profit_tip);
    target.mOrgialPrice = res.getString(R.string.normal_tip);
    target.mRuleFormat1 = res.getString(R.string.rule_tip1);
    target.mRuleFormat2 = res.getString(R.string.rule_tip2);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // Clearing target before the fields are reset makes a repeated unbind throw instead of running
    // again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTitleTv = null;
    target.mBackIb = null;
    target.mDeleteAllBt = null;
    target.mSettleBt = null;
    target.mAllCheckBox = null;
    target.mTotalTv = null;
    target.mRealTotalTv = null;
    target.mCartRecyclerView = null;
    target.mEmptyLl = null;
    target.mPriceLl = null;
    target.mTagTv = null;
    target.mBottomBarRl = null;
    target.mEditTv = null;
    target.mBackHomeBt = null;
    target.mRuleTv = null;

    // Removing each listener drops the views' references to listener objects that were built with
    // the activity; the binding fields are then nulled.
    viewBackIb.setOnClickListener(null);
    viewBackIb = null;
    viewDeleteAllBt.setOnClickListener(null);
    viewDeleteAllBt = null;
    viewSettleBt.setOnClickListener(null);
    viewSettleBt = null;
    viewAllCheckBox.setOnClickListener(null);
    viewAllCheckBox = null;
    viewEditTv.setOnClickListener(null);
    viewEditTv = null;
    viewBackHomeBt.setOnClickListener(null);
    viewBackHomeBt = null;
  }
}
