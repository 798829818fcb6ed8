/*
 * Binds PaySuccessActivity's views and its pay_flag string from an inflated layout. It attaches
 * click listener objects to the check-order, back-home and back buttons, and unbind undoes this.
 * Each required lookup throws if the layout lacks the id, and the quoted text names the field or
 * method in that error.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.PaySuccessClickListener;
import app.ui.callbacks.PaySuccessViewClickListener;
import app.ui.callbacks.PaySuccessButtonClickListener;

import com.dorletro.groupbuyxsm.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  public PaySuccessActivity target;

  /**
   * The check-order button, held so that unbind can remove its listener.
   */
  public View view2131230807;

  /**
   * The back-home button, held so that unbind can remove its listener.
   */
  public View view2131230771;

  /**
   * The back button, which has no field in the activity and is held here only for listener
   * removal.
   */
  public View view2131230772;

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBarRightIb = Utils.findRequiredViewAsType(source, R.id.top_bar_right_ib, "field 'mTopBarRightIb'", ImageButton.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.top_bar_center_tv, "field 'mTitleTv'", TextView.class);
    target.mPayResultIv = Utils.findRequiredViewAsType(source, R.id.pay_result_iv, "field 'mPayResultIv'", ImageView.class);
    target.mPayResultTv = Utils.findRequiredViewAsType(source, R.id.pay_result_tv, "field 'mPayResultTv'", TextView.class);
    target.mPayAmoutTv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'mPayAmoutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_check_order_bt, "field 'mCheckOrderBt' and method 'onViewClicked'");
    target.mCheckOrderBt = Utils.castView(view, R.id.pay_check_order_bt, "field 'mCheckOrderBt'", Button.class);
    view2131230807 = view;
    // Each listener gets this binding and the activity, and routes the click to the activity's
    // onViewClicked.
    view.setOnClickListener(new PaySuccessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pay_back_home_bt, "field 'mBackHomeBt' and method 'onViewClicked'");
    target.mBackHomeBt = Utils.castView(view, R.id.pay_back_home_bt, "field 'mBackHomeBt'", Button.class);
    view2131230771 = view;
    view.setOnClickListener(new PaySuccessViewClickListener(this, target));
    // Looked up only for its click handler, so it is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.top_bar_left_ib, "method 'onViewClicked'");
    view2131230772 = view;
    view.setOnClickListener(new PaySuccessButtonClickListener(this, target));
    Context context = source.getContext();
    // Fills mPayFlag before onCreate formats the amount into it.
    target.mPayFlag = context.getResources().getString(R.string.pay_flag);
  }

  /**
   * Can run only once, because target is cleared first and a second call throws. The activity's
   * view fields are nulled, and then all three click listeners are removed.
   */
  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarRightIb = null;
    target.mTitleTv = null;
    target.mPayResultIv = null;
    target.mPayResultTv = null;
    target.mPayAmoutTv = null;
    target.mCheckOrderBt = null;
    target.mBackHomeBt = null;

    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}
