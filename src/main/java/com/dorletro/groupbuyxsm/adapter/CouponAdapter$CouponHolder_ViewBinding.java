/*
 * Wires a coupon row's child views, pixel dimensions and format string into the public fields of
 * CouponAdapter.CouponHolder, looking each view up by id in the row view passed as source. The
 * go_use and checkbox views are also kept in fields of this binding, so that unbind can later
 * remove the click listeners attached here. Calling unbind nulls the holder's view fields and
 * detaches both listeners, while the dimension and string fields are left as they are.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.CouponHolderClickListener;
import app.adapter.CouponClickListener;

import com.dorletro.groupbuyxsm.R;

public class CouponAdapter$CouponHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public CouponAdapter.CouponHolder target;

  public View goUseView;

  public View checkBoxView;

  public CouponAdapter$CouponHolder_ViewBinding(final CouponAdapter.CouponHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // has another type, so the item_coupon layout must contain every id used here.
    target.mTicketPriceTv = Utils.findRequiredViewAsType(source, R.id.ticket_price, "field 'mTicketPriceTv'", TextView.class);
    target.mTicketLimitUseTv = Utils.findRequiredViewAsType(source, R.id.ticket_limituse, "field 'mTicketLimitUseTv'", TextView.class);
    target.mTicketPriceLayout = Utils.findRequiredViewAsType(source, R.id.ticket_price_layout, "field 'mTicketPriceLayout'", LinearLayout.class);
    target.mTicketTypeIv = Utils.findRequiredViewAsType(source, R.id.ticket_icon, "field 'mTicketTypeIv'", ImageView.class);
    target.mTicketLimitTv = Utils.findRequiredViewAsType(source, R.id.ticket_limit, "field 'mTicketLimitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_use, "field 'mGoUseTv' and method 'onClicked'");
    target.mGoUseTv = Utils.castView(view, R.id.go_use, "field 'mGoUseTv'", TextView.class);
    // Kept so unbind can still reach this view and clear its listener after the holder's field has
    // been nulled.
    goUseView = view;
    view.setOnClickListener(new CouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'mCheckBox' and method 'onClicked'");
    target.mCheckBox = Utils.castView(view, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new CouponHolderClickListener(this, target));
    target.mEffectiveTv = Utils.findRequiredViewAsType(source, R.id.effective_date, "field 'mEffectiveTv'", TextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'mStatusIv'", ImageView.class);
    // Dimensions are read as whole pixels, which the holder's bindData passes straight to
    // AbsoluteSizeSpan as pixel sizes.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTicketTextSize = res.getDimensionPixelSize(R.dimen.ticket_text_size);
    target.ticketPriceTextSize1 = res.getDimensionPixelSize(R.dimen.ticket_price_text_size1);
    target.ticketPriceTextSize2 = res.getDimensionPixelSize(R.dimen.ticket_price_text_size2);
    target.ticketPriceTextSize3 = res.getDimensionPixelSize(R.dimen.ticket_price_text_size3);
    target.mPayflag = res.getString(R.string.pay_flag_format);
  }

  @Override
  public void unbind() {
    CouponAdapter.CouponHolder target = this.target;
    // unbind may run only once per binding; the target is cleared before the fields, so any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTicketPriceTv = null;
    target.mTicketLimitUseTv = null;
    target.mTicketPriceLayout = null;
    target.mTicketTypeIv = null;
    target.mTicketLimitTv = null;
    target.mGoUseTv = null;
    target.mCheckBox = null;
    target.mEffectiveTv = null;
    target.mStatusIv = null;

    goUseView.setOnClickListener(null);
    goUseView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
