/*
 * Extends the shop-name row binding for the row type that also shows the dealer's freight tip. The
 * parent constructor runs first, so every ProductHolder and shop-name field is filled before the
 * four extra views and the tip format string are looked up here. unbind clears those four views
 * and then hands over to the parent's unbind.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;

public class ShoppingCartAdapter$ProductWithAllHolder_ViewBinding extends ShoppingCartAdapter$ProductWithShopNameHolder_ViewBinding {
  /**
   * Kept separately from the parent's own target field, so each level checks and clears its own
   * reference.
   */
  public ShoppingCartAdapter.ProductWithAllHolder target;

  public ShoppingCartAdapter$ProductWithAllHolder_ViewBinding(ShoppingCartAdapter.ProductWithAllHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mQiDingConstraintLayout = Utils.findRequiredViewAsType(source, R.id.tv_qiding_constraint_layout, "field 'mQiDingConstraintLayout'", ConstraintLayout.class);
    target.mManjianIv = Utils.findRequiredViewAsType(source, R.id.img_manjian, "field 'mManjianIv'", ImageView.class);
    target.mGoodsProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mGoodsProfitTv'", TextView.class);
    target.mMakeOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_make_order, "field 'mMakeOrderTv'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mQiDingFormat = res.getString(R.string.move_to_profit_format);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ProductWithAllHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQiDingConstraintLayout = null;
    target.mManjianIv = null;
    target.mGoodsProfitTv = null;
    target.mMakeOrderTv = null;

    // Runs last, after this level's fields are cleared, so the parent's already-cleared check
    // still sees its own target.
    super.unbind();
  }
}
