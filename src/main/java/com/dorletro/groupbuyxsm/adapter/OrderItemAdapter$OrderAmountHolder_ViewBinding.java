/*
 * Connects an OrderAmountHolder to its views. The constructor finds each required view by id in
 * source and stores it on the target. It also attaches separate click listeners to the
 * select-ticket text and the business-boss text, and loads three strings from resources. unbind
 * nulls every view field and removes both listeners; it relies on the constructor having set
 * selectTicketView and bossView, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.OrderAmountHolderClickListener;
import app.adapter.OrderAmountHolderSecondClickListener;

import com.dorletro.groupbuyxsm.R;

public class OrderItemAdapter$OrderAmountHolder_ViewBinding implements Unbinder {
  public OrderItemAdapter.OrderAmountHolder target;

  /**
   * Select-ticket view, kept so unbind can remove its listener.
   */
  public View selectTicketView;
  /**
   * Business-boss view, kept for the same reason.
   */
  public View bossView;

  public OrderItemAdapter$OrderAmountHolder_ViewBinding(final OrderItemAdapter.OrderAmountHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_ticket, "field 'mSelectTicketTv' and method 'onViewClicked'");
    target.mSelectTicketTv = Utils.castView(view, R.id.tv_select_ticket, "field 'mSelectTicketTv'", TextView.class);
    selectTicketView = view;
    // Each clickable view gets its own listener object, and both are built from this binding and
    // the target. The descriptions name onViewClicked as the method for both views.
    view.setOnClickListener(new OrderAmountHolderClickListener(this, target));
    target.mOrderPayTv = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'mOrderPayTv'", TextView.class);
    target.mOrderDiscountTv = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'mOrderDiscountTv'", TextView.class);
    target.mOrderSubtractTv = Utils.findRequiredViewAsType(source, R.id.order_subtract, "field 'mOrderSubtractTv'", TextView.class);
    target.mOrderOtherTv = Utils.findRequiredViewAsType(source, R.id.order_other, "field 'mOrderOtherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_business_boss, "field 'mBissnessBossTv' and method 'onViewClicked'");
    target.mBissnessBossTv = Utils.castView(view, R.id.order_business_boss, "field 'mBissnessBossTv'", TextView.class);
    bossView = view;
    view.setOnClickListener(new OrderAmountHolderSecondClickListener(this, target));
    Resources res = source.getContext().getResources();
    target.mPayFlagStr = res.getString(R.string.item_currency_pay_flag);
    target.mUsefulTicket = res.getString(R.string.item_useful_ticket);
    target.mSelectedTicketFormat = res.getString(R.string.item_selected_tickets);
  }

  @Override
  public void unbind() {
    OrderItemAdapter.OrderAmountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectTicketTv = null;
    target.mOrderPayTv = null;
    target.mOrderDiscountTv = null;
    target.mOrderSubtractTv = null;
    target.mOrderOtherTv = null;
    target.mBissnessBossTv = null;

    selectTicketView.setOnClickListener(null);
    selectTicketView = null;
    bossView.setOnClickListener(null);
    bossView = null;
  }
}
