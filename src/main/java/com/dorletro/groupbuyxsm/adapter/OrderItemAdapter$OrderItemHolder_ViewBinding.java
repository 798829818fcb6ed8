/*
 * Connects an OrderItemHolder to its row. Required views are looked up by id in source and stored
 * on the target, and item_root gets a click listener. A color, a text size in pixels and two
 * strings are loaded from the row's context. unbind nulls the view fields and removes that
 * listener, and throws IllegalStateException if it is called again.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.OrderItemHolderClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class OrderItemAdapter$OrderItemHolder_ViewBinding implements Unbinder {
  public OrderItemAdapter.OrderItemHolder target;

  /**
   * item_root is only a click target, with no field on the holder, so it is kept here for unbind
   * to detach.
   */
  public View itemClickView;

  public OrderItemAdapter$OrderItemHolder_ViewBinding(final OrderItemAdapter.OrderItemHolder target, View source) {
    this.target = target;

    View view;
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mGRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_icon_recyc, "field 'mGRecyclerView'", GRecyclerView.class);
    target.mGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mGoodsCountTv'", TextView.class);
    target.mCommitEt = Utils.findRequiredViewAsType(source, R.id.tv_supplier_commit, "field 'mCommitEt'", EditText.class);
    target.mSupplierTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_supplier_total, "field 'mSupplierTotalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_root, "method 'onViewClicked'");
    itemClickView = view;
    view.setOnClickListener(new OrderItemHolderClickListener(this, target));
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorGray = ContextCompat.getColor(context, R.color.colorIndicatorSecond);
    // getDimensionPixelSize rounds the dimension to whole pixels, which AbsoluteSizeSpan later
    // uses as a pixel size.
    target.mTextSize = res.getDimensionPixelSize(R.dimen.dimen_txt_middle_size);
    target.goodsMountStr = res.getString(R.string.item_second_flag);
    target.mSupplierTotalFormat = res.getString(R.string.item_order_supplier_total);
  }

  @Override
  public void unbind() {
    OrderItemAdapter.OrderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopNameTv = null;
    target.mGRecyclerView = null;
    target.mGoodsCountTv = null;
    target.mCommitEt = null;
    target.mSupplierTotalTv = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
