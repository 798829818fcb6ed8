/*
 * Looks up each required child view of a cart screen in the given root view, casts it, and stores
 * it in a field of CartActivity. Six of those views each get their own click listener. The
 * constructor also reads five format strings from the root view's resources into the activity. The
 * binding keeps the activity and the six clicked views so that unbind can later clear the
 * activity's view fields and detach those listeners. unbind succeeds only once per binding.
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

import app.ui.callbacks.CartActivityEditTvClickListener;
import app.ui.callbacks.CartActivitySettleTvClickListener;
import app.ui.callbacks.CartActivityDeleteAllBtClickListener;
import app.ui.callbacks.CartActivityAllCheckBoxClickListener;
import app.ui.callbacks.CartActivityBackHomeBtClickListener;
import app.ui.callbacks.CartClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, where a null value marks the binding as already
   * cleared.
   */
  public CartActivity target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind can remove that
   * listener without searching the hierarchy again.
   */
  public View viewBackIb;

  public View viewEditTv;

  public View viewSettleTv;

  public View viewDeleteAllBt;

  public View viewAllCheckBox;

  public View viewBackHomeBt;

  /**
   * Every lookup throws an IllegalStateException carrying its description string if the id is
   * absent from source or the view has another type, so the layout must contain all sixteen ids;
   * on a throw, fields assigned earlier stay set on target.
   */
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first, so the same instance can be cast into the
    // activity field and also kept in viewBackIb for listener removal.
    view = Utils.findRequiredView(source, R.id.backIb, "field 'mBackIb' and method 'onViewClicked'");
    target.mBackIb = Utils.castView(view, R.id.backIb, "field 'mBackIb'", ImageButton.class);
    viewBackIb = view;
    // Each listener is built with this binding and the activity, so the view holds references to
    // both until unbind detaches it.
    view.setOnClickListener(new CartClickListener(this, target));
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editTv, "field 'mEditTv' and method 'onViewClicked'");
    target.mEditTv = Utils.castView(view, R.id.editTv, "field 'mEditTv'", TextView.class);
    viewEditTv = view;
    view.setOnClickListener(new CartActivityEditTvClickListener(this, target));
    target.mCartTopBar = Utils.findRequiredViewAsType(source, R.id.cartTopBar, "field 'mCartTopBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.settleTv, "field 'mSettleTv' and method 'onViewClicked'");
    target.mSettleTv = Utils.castView(view, R.id.settleTv, "field 'mSettleTv'", TextView.class);
    viewSettleTv = view;
    view.setOnClickListener(new CartActivitySettleTvClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.deleteAllBt, "field 'mDeleteAllBt' and method 'onViewClicked'");
    target.mDeleteAllBt = Utils.castView(view, R.id.deleteAllBt, "field 'mDeleteAllBt'", Button.class);
    viewDeleteAllBt = view;
    view.setOnClickListener(new CartActivityDeleteAllBtClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.allCheckBox, "field 'mAllCheckBox' and method 'onViewClicked'");
    target.mAllCheckBox = Utils.castView(view, R.id.allCheckBox, "field 'mAllCheckBox'", CheckBox.class);
    viewAllCheckBox = view;
    view.setOnClickListener(new CartActivityAllCheckBoxClickListener(this, target));
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    target.mRealTotalTv = Utils.findRequiredViewAsType(source, R.id.realTotalTv, "field 'mRealTotalTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'mTotalTv'", TextView.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.priceLl, "field 'mPriceLl'", LinearLayout.class);
    target.mBottomBarRl = Utils.findRequiredViewAsType(source, R.id.bottomBarRl, "field 'mBottomBarRl'", RelativeLayout.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.ruleTv, "field 'mRuleTv'", TextView.class);
    target.mCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartRecyclerView, "field 'mCartRecyclerView'", GRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backHomeBt, "field 'mBackHomeBt' and method 'onViewClicked'");
    target.mBackHomeBt = Utils.castView(view, R.id.backHomeBt, "field 'mBackHomeBt'", Button.class);
    viewBackHomeBt = view;
    view.setOnClickListener(new CartActivityBackHomeBtClickListener(this, target));
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.emptyLl, "field 'mEmptyLl'", LinearLayout.class);

    // The strings are read once, at bind time, through the root view's context; unbind leaves
    // these five activity fields set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGoSettle = res.getString(R.string.cart_go_settle_format);
    target.mProfitPrice = res.getString(R.string.cart_profit_price_format);
    target.mOrgialPrice = res.getString(R.string.cart_orgial_price_format);
    target.mRuleFormat1 = res.getString(R.string.cart_rule_format1);
    target.mRuleFormat2 = res.getString(R.string.cart_rule_format2);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail at the check above,
    // instead of calling setOnClickListener on view fields that are already null.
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

    // Detaching each listener means the views no longer hold objects that reference this binding
    // and the activity.
    viewBackIb.setOnClickListener(null);
    viewBackIb = null;
    viewEditTv.setOnClickListener(null);
    viewEditTv = null;
    viewSettleTv.setOnClickListener(null);
    viewSettleTv = null;
    viewDeleteAllBt.setOnClickListener(null);
    viewDeleteAllBt = null;
    viewAllCheckBox.setOnClickListener(null);
    viewAllCheckBox = null;
    viewBackHomeBt.setOnClickListener(null);
    viewBackHomeBt = null;
  }
}
