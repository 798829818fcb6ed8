/*
 * Binds CartAdapter.CartViewHolder's eleven view fields from its item view. It attaches a
 * CartHolderClickListener to the select-all checkbox and a CartHolderSecondClickListener to the
 * profit-ticket label. It also loads a colour, a text size and four format strings from resources.
 * Resource values come from the source view's own context. unbind clears only the view fields and
 * the two listeners; the resource values stay on the holder.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.CartHolderClickListener;
import app.adapter.CartHolderSecondClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class CartAdapter$CartViewHolder_ViewBinding implements Unbinder {
  public CartAdapter.CartViewHolder target;

  public View view2131231254;
  public View view2131231169;

  public CartAdapter$CartViewHolder_ViewBinding(final CartAdapter.CartViewHolder target,
          View source) {
    this.target = target;

    View view;
    // Only the two views that get a listener go through findRequiredView plus castView; the rest
    // use findRequiredViewAsType, which looks up and casts in one step.
    view = Utils.findRequiredView(source, R.id.shop_all_cb, "field 'mShopAllCb' and method 'onViewClicked'");
    target.mShopAllCb = Utils.castView(view, R.id.shop_all_cb, "field 'mShopAllCb'", CheckBox.class);
    view2131231254 = view;
    view.setOnClickListener(new CartHolderClickListener(this, target));
    target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIcon'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_ticket_tv, "field 'mProfitTicketTv' and method 'onViewClicked'");
    target.mProfitTicketTv = Utils.castView(view, R.id.profit_ticket_tv, "field 'mProfitTicketTv'", TextView.class);
    view2131231169 = view;
    // The two clickable views take different listener classes, each built with this binding and
    // the holder.
    view.setOnClickListener(new CartHolderSecondClickListener(this, target));
    target.mLimitSalePriceTv = Utils.findRequiredViewAsType(source, R.id.limit_sale_price_tv, "field 'mLimitSalePriceTv'", TextView.class);
    target.mManjianIv = Utils.findRequiredViewAsType(source, R.id.manjian_iv, "field 'mManjianIv'", ImageView.class);
    target.mGoodsProfitTv = Utils.findRequiredViewAsType(source, R.id.goods_profit_tv, "field 'mGoodsProfitTv'", TextView.class);
    target.mMakeOrderTv = Utils.findRequiredViewAsType(source, R.id.make_order_tv, "field 'mMakeOrderTv'", TextView.class);
    target.mQidingLayout = Utils.findRequiredViewAsType(source, R.id.qiding_layout, "field 'mQidingLayout'", ConstraintLayout.class);
    target.mGoodsItemRv = Utils.findRequiredViewAsType(source, R.id.goods_item_rv, "field 'mGoodsItemRv'", GRecyclerView.class);
    target.mSupplierTotalTv = Utils.findRequiredViewAsType(source, R.id.supplier_total_tv, "field 'mSupplierTotalTv'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour on every API level, including those without the
    // themed Resources.getColor overload.
    target.mColorGray = ContextCompat.getColor(context, R.color.text_color_l2);
    // getDimensionPixelSize rounds to whole pixels, which matches the single-argument
    // AbsoluteSizeSpan that CartAdapter builds from this value.
    target.mTextSize = res.getDimensionPixelSize(R.dimen.text_size_l5);
    target.mCanBuyFormat = res.getString(R.string.text_can_buy);
    target.mQiDingFormat = res.getString(R.string.text_qiding);
    target.mSupplierTotalFromat = res.getString(R.string.text_cart_supplier_total);
    target.mUnEffectiveFormat = res.getString(R.string.text_cart_unEffective_goods);
  }

  @Override
  public void unbind() {
    CartAdapter.CartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled so the holder no longer references them; the int and String resource fields
    // are left as they are.
    target.mShopAllCb = null;
    target.mShopIcon = null;
    target.mShopNameTv = null;
    target.mProfitTicketTv = null;
    target.mLimitSalePriceTv = null;
    target.mManjianIv = null;
    target.mGoodsProfitTv = null;
    target.mMakeOrderTv = null;
    target.mQidingLayout = null;
    target.mGoodsItemRv = null;
    target.mSupplierTotalTv = null;

    // Listeners are removed through the saved references because the target fields are already
    // null.
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
  }
}
