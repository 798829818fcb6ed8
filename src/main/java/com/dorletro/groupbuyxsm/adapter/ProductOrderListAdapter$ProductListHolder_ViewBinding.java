/*
 * Fills a ProductListHolder's six view fields from the inflated order-product row. It also copies
 * the price and quantity format strings from the row's resources into the holder. No listeners are
 * attached, so unbind only clears the view fields and the target, and the two strings stay on the
 * holder. A second unbind call throws because target is already null.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;

/**
 * {@link ProductOrderListAdapter.ProductListHolder}类的ViewBinding
 */
public class ProductOrderListAdapter$ProductListHolder_ViewBinding implements Unbinder {
  public ProductOrderListAdapter.ProductListHolder target;

  public ProductOrderListAdapter$ProductListHolder_ViewBinding(
      ProductOrderListAdapter.ProductListHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout, and the given field name
    // appears in the error message.
    target.mGoodsIconIv = Utils.findRequiredViewAsType(source, R.id.goods_icon_iv, "field 'mGoodsIconIv'", ImageView.class);
    target.mSecondTagTv = Utils.findRequiredViewAsType(source, R.id.second_tag_tv, "field 'mSecondTagTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
    target.mTicketTagTv = Utils.findRequiredViewAsType(source, R.id.fanquan_tv, "field 'mTicketTagTv'", TextView.class);
    // Resources come from the row view's context, so the format strings follow that context's
    // configuration, such as its locale.
    Resources res = source.getContext().getResources();
    target.mQuantity = res.getString(R.string.quantity_format);
    target.mPayFlag = res.getString(R.string.pay_flag_format);
  }

  @Override
  public void unbind() {
    ProductOrderListAdapter.ProductListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsIconIv = null;
    target.mSecondTagTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsPriceTv = null;
    target.mGoodsNumTv = null;
    target.mTicketTagTv = null;
  }
}
