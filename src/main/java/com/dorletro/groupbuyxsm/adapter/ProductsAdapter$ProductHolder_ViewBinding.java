/*
 * Wires a product row's views, click handlers and format strings into a
 * ProductsAdapter.ProductHolder, and clears them again. The constructor looks each view up by id
 * in the inflated row, assigns it to the holder's public fields, and then reads four string
 * resources. unbind reverses this and detaches the two click listeners it kept. The constructor
 * must run before unbind, and unbind can succeed only once, because after the first call the
 * target is null.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.ProductHolderClickListener;
import app.adapter.ProductHolderSecondClickListener;

import com.dorletro.groupbuyxsm.R;

public class ProductsAdapter$ProductHolder_ViewBinding implements Unbinder {
  public ProductsAdapter.ProductHolder target;

  public View addView;

  public View itemView;

  public ProductsAdapter$ProductHolder_ViewBinding(final ProductsAdapter.ProductHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the row layout lacks that id,
    // so the layout and these ids must stay in step.
    target.mKillIcon = Utils.findRequiredViewAsType(source, R.id.kill_icon, "field 'mKillIcon'", ImageView.class);
    target.mProducticon = Utils.findRequiredViewAsType(source, R.id.producticon, "field 'mProducticon'", ImageView.class);
    target.mLimitPurchase = Utils.findRequiredViewAsType(source, R.id.limit_purchase, "field 'mLimitPurchase'", TextView.class);
    target.mProductinfo = Utils.findRequiredViewAsType(source, R.id.productinfo, "field 'mProductinfo'", TextView.class);
    target.mDiscountprice = Utils.findRequiredViewAsType(source, R.id.discountprice, "field 'mDiscountprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onViewClicked'");
    target.mAdd = Utils.castView(view, R.id.add, "field 'mAdd'", ImageView.class);
    // The add view is kept in its own field so that unbind can remove its listener after the
    // holder's reference to it has been cleared.
    addView = view;
    view.setOnClickListener(new ProductHolderClickListener(this, target));
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mFanQuanTv = Utils.findRequiredViewAsType(source, R.id.fanquan_tv, "field 'mFanQuanTv'", TextView.class);
    target.mGoodsCoverTv = Utils.findRequiredViewAsType(source, R.id.goods_cover_tv, "field 'mGoodsCoverTv'", TextView.class);
    target.mGoodsSoldTv = Utils.findRequiredViewAsType(source, R.id.goods_sold_tv, "field 'mGoodsSoldTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // The row container has no holder field. It is looked up only to attach the second listener,
    // and it is kept in itemView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.item, "method 'onViewClicked'");
    itemView = view;
    view.setOnClickListener(new ProductHolderSecondClickListener(this, target));
    // Strings are read through the row's own context, so they follow that context's resources,
    // such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mFanQuanFormat = res.getString(R.string.fanquan_tips);
    target.mGoodsLimitFormat = res.getString(R.string.goods_limit_format);
    target.mGoodsLimitFormat2 = res.getString(R.string.goods_limit_format2);
    target.mGoodsSaled = res.getString(R.string.goods_saled);
  }

  @Override
  public void unbind() {
    ProductsAdapter.ProductHolder target = this.target;
    // A null target means unbind already ran. Throwing here stops a second call from touching
    // listener views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKillIcon = null;
    target.mProducticon = null;
    target.mLimitPurchase = null;
    target.mProductinfo = null;
    target.mDiscountprice = null;
    target.mAdd = null;
    target.mLine = null;
    target.mFanQuanTv = null;
    target.mGoodsCoverTv = null;
    target.mGoodsSoldTv = null;
    target.mProgressBar = null;

    // The listeners were built with this binding and the holder, so they are removed here along
    // with the field references.
    addView.setOnClickListener(null);
    addView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
