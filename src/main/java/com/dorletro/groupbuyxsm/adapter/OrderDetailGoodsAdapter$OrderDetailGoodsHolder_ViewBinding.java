/*
 * Connects an OrderDetailGoodsHolder to the views in its row. The constructor looks up each
 * required view by id in source, casts it to the field's type and stores it on the target. It then
 * attaches a click listener to the confirm button and copies three format strings from the row
 * context's resources. unbind undoes this by nulling every view field and detaching the listener,
 * so it must follow the constructor and may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.OrderDetailGoodsHolderClickListener;

import com.dorletro.groupbuyxsm.R;

public class OrderDetailGoodsAdapter$OrderDetailGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public OrderDetailGoodsAdapter.OrderDetailGoodsHolder target;

  /**
   * Confirm button kept here as well, so unbind can still remove its click listener after the
   * target's fields are cleared.
   */
  public View confirmView;

  public OrderDetailGoodsAdapter$OrderDetailGoodsHolder_ViewBinding(
      final OrderDetailGoodsAdapter.OrderDetailGoodsHolder target, View source) {
    this.target = target;

    View view;
    target.mOrderSnTv = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'mOrderSnTv'", TextView.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.item_ticket_status, "field 'mOrderStatusTv'", TextView.class);
    target.mOrderSnLayout = Utils.findRequiredViewAsType(source, R.id.layout_order_sn, "field 'mOrderSnLayout'", ConstraintLayout.class);
    target.mGoodsIconIv = Utils.findRequiredViewAsType(source, R.id.iv_grid_item_goods_icon, "field 'mGoodsIconIv'", ImageView.class);
    target.mSecondTagTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_sec_flag, "field 'mSecondTagTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_grid_item_goods_name, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_grid_item_goods_price, "field 'mGoodsPriceTv'", TextView.class);
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mGoodsNumTv'", TextView.class);
    // The untyped lookup is used because the same view serves both as the Button field and as the
    // click target; the description names onViewClicked as its handler.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmBt' and method 'onViewClicked'");
    target.mConfirmBt = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmBt'", Button.class);
    confirmView = view;
    view.setOnClickListener(new OrderDetailGoodsHolderClickListener(this, target));
    // The strings are resolved through the row view's own context, so they match that context's
    // resources.
    Resources res = source.getContext().getResources();
    target.mPayFlagFromat = res.getString(R.string.item_currency_pay_flag);
    target.mOrderCountFormat = res.getString(R.string.item_goods_su);
    target.orderSnFormat = res.getString(R.string.item_order);
  }

  @Override
  public void unbind() {
    OrderDetailGoodsAdapter.OrderDetailGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderSnTv = null;
    target.mOrderStatusTv = null;
    target.mOrderSnLayout = null;
    target.mGoodsIconIv = null;
    target.mSecondTagTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsPriceTv = null;
    target.mGoodsNumTv = null;
    target.mConfirmBt = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
