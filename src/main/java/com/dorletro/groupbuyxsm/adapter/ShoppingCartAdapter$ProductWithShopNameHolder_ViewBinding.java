/*
 * Extends the basic product row binding for rows that carry a dealer header: a shop-wide checkbox,
 * a shop icon and name, a ticket text, the minimum-order price text and a divider. The base
 * constructor binds every product field first, and this one then adds the header views and the
 * can-buy format string. No click listener is attached here, so unbind only nulls the six header
 * fields before calling the base unbind, which detaches the four product listeners.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;

public class ShoppingCartAdapter$ProductWithShopNameHolder_ViewBinding extends ShoppingCartAdapter$ProductHolder_ViewBinding {
  public ShoppingCartAdapter.ProductWithShopNameHolder target;

  public ShoppingCartAdapter$ProductWithShopNameHolder_ViewBinding(ShoppingCartAdapter.ProductWithShopNameHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The shop-all checkbox gets its click handling from the holder's own constructor, not from
    // this binding.
    target.mShopAllCb = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mShopAllCb'", CheckBox.class);
    target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.img_shop_icon, "field 'mShopIcon'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.tv_sub_tag, "field 'mShopNameTv'", TextView.class);
    target.mProfitTicketTv = Utils.findRequiredViewAsType(source, R.id.tv_profit_ticket, "field 'mProfitTicketTv'", TextView.class);
    target.mLimitSalePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_sale_price, "field 'mLimitSalePriceTv'", TextView.class);
    target.mVlineTv = Utils.findRequiredViewAsType(source, R.id.v_line_tv, "field 'mVlineTv'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mCanBuyFormat = res.getString(R.string.can_buy_item_format);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ProductWithShopNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopAllCb = null;
    target.mShopIcon = null;
    target.mShopNameTv = null;
    target.mProfitTicketTv = null;
    target.mLimitSalePriceTv = null;
    target.mVlineTv = null;

    super.unbind();
  }
}
