/*
 * Connects FillOrderActivity to its layout: each required view is looked up by id and cast into
 * its field, the five clickable views get a debouncing listener that forwards to onViewClicked,
 * and the two format strings are loaded from resources. unbind reverses this by nulling the fields
 * and removing the listeners, and it may run only once.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;
import com.dorletro.groupbuyxsm.widget.HeaderScrollView;

public class FillOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  public FillOrderActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  public View viewTopBarRightIb;

  public View viewBackBtn;

  public View viewAddressRow;

  public View viewPayTypeRow;

  public View viewSubmitTv;

  @UiThread
  public FillOrderActivity_ViewBinding(final FillOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_bar_right_ib, "field 'mTopBarRightIb' and method 'onViewClicked'");
    target.mTopBarRightIb = Utils.castView(view, R.id.top_bar_right_ib, "field 'mTopBarRightIb'", ImageButton.class);
    viewTopBarRightIb = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup also checks the view's type and throws if it is not the expected class.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.top_bar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecieverTv = Utils.findRequiredViewAsType(source, R.id.reciever_tv, "field 'mRecieverTv'", TextView.class);
    target.mRecieverAddressTv = Utils.findRequiredViewAsType(source, R.id.receiver_address_tv, "field 'mRecieverAddressTv'", TextView.class);
    target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'mPayTypeTv'", TextView.class);
    target.mOrderRealPayTv = Utils.findRequiredViewAsType(source, R.id.order_real_pay_tv, "field 'mOrderRealPayTv'", TextView.class);
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerview, "field 'mOrderRecyclerView'", GRecyclerView.class);
    target.mHeaderScrollView = Utils.findRequiredViewAsType(source, R.id.header_scroll_view, "field 'mHeaderScrollView'", HeaderScrollView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_row, "method 'onViewClicked'");
    viewAddressRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_row, "method 'onViewClicked'");
    viewPayTypeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    viewSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The strings come from the source view's context resources, so they match that view's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRecieverStr = res.getString(R.string.receiver_str);
    target.mPayFlagStr = res.getString(R.string.pay_flag);
  }

  @CallSuper
  @Override
  public void unbind() {
    FillOrderActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarRightIb = null;
    target.mTitleTv = null;
    target.mRecieverTv = null;
    target.mRecieverAddressTv = null;
    target.mPayTypeTv = null;
    target.mOrderRealPayTv = null;
    target.mOrderRecyclerView = null;
    target.mHeaderScrollView = null;

    // Listeners are removed so the views no longer hold the activity through their click
    // callbacks.
    viewTopBarRightIb.setOnClickListener(null);
    viewTopBarRightIb = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewAddressRow.setOnClickListener(null);
    viewAddressRow = null;
    viewPayTypeRow.setOnClickListener(null);
    viewPayTypeRow = null;
    viewSubmitTv.setOnClickListener(null);
    viewSubmitTv = null;
  }
}
