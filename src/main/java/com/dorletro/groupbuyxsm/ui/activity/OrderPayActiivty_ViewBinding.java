/*
 * Binds OrderPayActiivty's views and its pay_submit string from an inflated layout. It also wires
 * the back and pay buttons to click listener objects, and unbind undoes both. Each required lookup
 * throws if the layout lacks the id, and the quoted description names the field in that error.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.OrderPayClickListener;
import app.ui.callbacks.OrderPayViewClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class OrderPayActiivty_ViewBinding implements Unbinder {
  public OrderPayActiivty target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  public View view2131230772;

  /**
   * Kept so that unbind can remove the pay button's click listener.
   */
  public View view2131230910;

  public OrderPayActiivty_ViewBinding(final OrderPayActiivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_bar_left_ib, "field 'mBackIb' and method 'onViewClicked'");
    target.mBackIb = Utils.castView(view, R.id.top_bar_left_ib, "field 'mBackIb'", ImageButton.class);
    view2131230772 = view;
    // The listener receives both this binding and the activity, so a click can reach the
    // activity's onViewClicked.
    view.setOnClickListener(new OrderPayClickListener(this, target));
    target.mTopBarRightIb = Utils.findRequiredViewAsType(source, R.id.top_bar_right_ib, "field 'mTopBarRightIb'", ImageButton.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.top_bar_center_tv, "field 'mTitleTv'", TextView.class);
    target.mCountdownV = Utils.findRequiredViewAsType(source, R.id.count_down_timer, "field 'mCountdownV'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.go_pay_bt, "field 'mGoPayBt' and method 'onViewClicked'");
    target.mGoPayBt = Utils.castView(view, R.id.go_pay_bt, "field 'mGoPayBt'", TextView.class);
    view2131230910 = view;
    view.setOnClickListener(new OrderPayViewClickListener(this, target));
    target.mPayTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_type_recyclerview, "field 'mPayTypeRecyclerview'", GRecyclerView.class);
    target.mRemind1Tv = Utils.findRequiredViewAsType(source, R.id.pay_remind1_tv, "field 'mRemind1Tv'", TextView.class);
    target.mRemind2Tv = Utils.findRequiredViewAsType(source, R.id.pay_remind2_tv, "field 'mRemind2Tv'", TextView.class);
    Context context = source.getContext();
    // Fills mPaySubmitStr from the source view's resources; setResponse later formats the amount
    // into it.
    target.mPaySubmitStr = context.getResources().getString(R.string.pay_submit);
  }

  /**
   * Can run only once, because target is cleared first and a second call throws. The activity's
   * view fields are nulled, and then both click listeners are removed.
   */
  @Override
  public void unbind() {
    OrderPayActiivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIb = null;
    target.mTopBarRightIb = null;
    target.mTitleTv = null;
    target.mCountdownV = null;
    target.mGoPayBt = null;
    target.mPayTypeRecyclerview = null;
    target.mRemind1Tv = null;
    target.mRemind2Tv = null;

    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
  }
}
