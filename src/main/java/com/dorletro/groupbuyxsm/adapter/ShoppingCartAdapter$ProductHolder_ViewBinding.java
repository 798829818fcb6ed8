/*
 * Wires one cart product row's views and strings into a ProductHolder and later releases them. The
 * constructor looks up each required child of the row view by resource id, stores it in the
 * matching holder field, and attaches a click listener to the checkbox, the increase and decrease
 * icons and the delete text. It keeps those four views so their listeners can be removed later,
 * then reads the row's format and tag strings from the view's resources. unbind can run only once;
 * a second call throws. The bindings for the other row types build on this one, running this
 * constructor first and this unbind last.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.ShoppingCartProductClickListener;
import app.adapter.ShoppingCartProductImgIncreaseClickListener;
import app.adapter.ShoppingCartProductImgDecreaseClickListener;
import app.adapter.ShoppingCartProductTvDeleteClickListener;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;
import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;

public class ShoppingCartAdapter$ProductHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and a null value marks the bindings as already
   * released.
   */
  public ShoppingCartAdapter.ProductHolder target;

  /**
   * Kept only so unbind can detach the listener set on this view; the three view fields below
   * serve the same purpose.
   */
  public View goodsCbView;

  public View increaseView;

  public View decreaseView;

  public View deleteView;

  public ShoppingCartAdapter$ProductHolder_ViewBinding(final ShoppingCartAdapter.ProductHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the row layout and puts the description
    // string in the message; castView then checks that the view is a CheckBox before it is stored.
    view = Utils.findRequiredView(source, R.id.cb_goods_item, "field 'mGoodsCb' and method 'onViewClicked'");
    target.mGoodsCb = Utils.castView(view, R.id.cb_goods_item, "field 'mGoodsCb'", CheckBox.class);
    goodsCbView = view;
    // The listener is built with this binding and the holder; the increase, decrease and delete
    // views below follow the same pattern.
    view.setOnClickListener(new ShoppingCartProductClickListener(this, target));
    // Views with no click handling are looked up and type-checked in a single call.
    target.mUnEffectiveIv = Utils.findRequiredViewAsType(source, R.id.img_un_effective, "field 'mUnEffectiveIv'", ImageView.class);
    target.mGoodsItemIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_item, "field 'mGoodsItemIv'", ImageView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
    target.mFanQuanTv = Utils.findRequiredViewAsType(source, R.id.tv_fan_quan, "field 'mFanQuanTv'", TextView.class);
    target.mSecondTagTv = Utils.findRequiredViewAsType(source, R.id.tv_sup_tag, "field 'mSecondTagTv'", TextView.class);
    target.mTicketTagTv = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tag, "field 'mTicketTagTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsLimitTv = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mGoodsLimitTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mGoodsPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_increase, "field 'mIncreaseIv' and method 'onViewClicked'");
    target.mIncreaseIv = Utils.castView(view, R.id.img_increase, "field 'mIncreaseIv'", ImageView.class);
    increaseView = view;
    view.setOnClickListener(new ShoppingCartProductImgIncreaseClickListener(this, target));
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.et_editable, "field 'mInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_decrease, "field 'mDecreaseIv' and method 'onViewClicked'");
    target.mDecreaseIv = Utils.castView(view, R.id.img_decrease, "field 'mDecreaseIv'", ImageView.class);
    decreaseView = view;
    view.setOnClickListener(new ShoppingCartProductImgDecreaseClickListener(this, target));
    target.mTimeTagTv = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'mTimeTagTv'", TextView.class);
    target.mGoodsCoverTv = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'mGoodsCoverTv'", TextView.class);
    target.mTimeDownLayout = Utils.findRequiredViewAsType(source, R.id.layout_timedown, "field 'mTimeDownLayout'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteTv' and method 'onViewClicked'");
    target.mDeleteTv = Utils.castView(view, R.id.tv_delete, "field 'mDeleteTv'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new ShoppingCartProductTvDeleteClickListener(this, target));
    target.mSwipeItemLayout = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mSwipeItemLayout'", BGASwipeItemLayout.class);
    target.mGoodsRemindTv = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning, "field 'mGoodsRemindTv'", TextView.class);
    target.mPlatFormTagTv = Utils.findRequiredViewAsType(source, R.id.tv_platform_tag, "field 'mPlatFormTagTv'", TextView.class);
    // The strings are read once per binding from the row view's resources, so they follow the
    // context's configuration at the time the row is created.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGoodsLimit2 = res.getString(R.string.two_item_limit2);
    target.mGoodsLimit = res.getString(R.string.two_item_limit);
    target.mGoodsPrice = res.getString(R.string.goods_item_price);
    target.mUnCheckPrice = res.getString(R.string.uncheck_price);
    target.mEndTimeTag = res.getString(R.string.end_time_tag);
    target.mMostPurchaseFormat = res.getString(R.string.most_purchase_number_format);
    target.mStockWarning = res.getString(R.string.low_stock_warning);
    target.mFanQuanFormat = res.getString(R.string.fan_quan_number_format);
    target.mPcGoods = res.getString(R.string.pc_goods_tag);
    target.mIOSGoods = res.getString(R.string.ios_goods_tag);
    target.mAppGoods = res.getString(R.string.app_goods_tag);
    target.mWxGoods = res.getString(R.string.wx_goods_tag);
    target.mXcxGoods = res.getString(R.string.xcx_goods_tag);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of clearing again.
    ShoppingCartAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's view fields are cleared; the string fields read in the constructor keep
    // their values.
    target.mGoodsCb = null;
    target.mUnEffectiveIv = null;
    target.mGoodsItemIv = null;
    target.mImgTag = null;
    target.mFanQuanTv = null;
    target.mSecondTagTv = null;
    target.mTicketTagTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsLimitTv = null;
    target.mGoodsPriceTv = null;
    target.mIncreaseIv = null;
    target.mInputEt = null;
    target.mDecreaseIv = null;
    target.mTimeTagTv = null;
    target.mGoodsCoverTv = null;
    target.mTimeDownLayout = null;
    target.mDeleteTv = null;
    target.mSwipeItemLayout = null;
    target.mGoodsRemindTv = null;
    target.mPlatFormTagTv = null;

    // Listeners are detached before the views are dropped, so a row view that outlives this
    // binding no longer calls back into it.
    goodsCbView.setOnClickListener(null);
    goodsCbView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
