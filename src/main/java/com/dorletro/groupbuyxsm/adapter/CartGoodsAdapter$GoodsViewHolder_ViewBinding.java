/*
 * Wires one cart item row's views and string resources into a GoodsViewHolder and later releases
 * them. The constructor looks up each required view by id in the inflated row, casts it to the
 * type of the holder's field, and loads thirteen format and tag strings from the row's resources.
 * The four clickable views (delete, select, increase and decrease) are also kept in fields of this
 * binding and given click listeners built from the binding and the holder, so that unbind can
 * detach them. unbind may run only once after construction; a second call throws.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.CartGoodsHolderClickListener;
import app.adapter.CartGoodsClickListener;
import app.adapter.CartGoodsIncreaseClickListener;
import app.adapter.CartGoodsDecreaseClickListener;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;
import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;

public class CartGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind call is
   * detected.
   */
  public CartGoodsAdapter.GoodsViewHolder target;

  /**
   * The four view fields keep the clickable views so that unbind can remove their listeners after
   * the holder's own fields have already been cleared.
   */
  public View deleteView;

  public View selectView;

  public View increaseView;

  public View decreaseView;

  public CartGoodsAdapter$GoodsViewHolder_ViewBinding(final CartGoodsAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method if the row layout has
    // no view with this id, so every id used here must exist in item_cart_goods.
    view = Utils.findRequiredView(source, R.id.item_cart_goods_delete, "field 'mDeleteTv' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here TextView, and fails
    // with the field description if the types do not match.
    target.mDeleteTv = Utils.castView(view, R.id.item_cart_goods_delete, "field 'mDeleteTv'", TextView.class);
    deleteView = view;
    // Each click listener receives both this binding and the holder; the same pattern repeats for
    // the select, increase and decrease views.
    view.setOnClickListener(new CartGoodsHolderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_cart_goods_select, "field 'mGoodsCb' and method 'onViewClicked'");
    target.mGoodsCb = Utils.castView(view, R.id.item_cart_goods_select, "field 'mGoodsCb'", CheckBox.class);
    selectView = view;
    view.setOnClickListener(new CartGoodsClickListener(this, target));
    // Views that need no click handling are looked up and cast in a single step.
    target.mUneffectiveIv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_invalid, "field 'mUneffectiveIv'", ImageView.class);
    target.mGoodsItemIv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_photo, "field 'mGoodsItemIv'", ImageView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_img_tag, "field 'mImgTag'", ImageView.class);
    target.mFanQuanTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_fan_quan, "field 'mFanQuanTv'", TextView.class);
    target.mGoodsCoverTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_goods_tag, "field 'mGoodsCoverTv'", TextView.class);
    target.mPlatFormTagTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_platform_tag, "field 'mPlatFormTagTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_name, "field 'mGoodsNameTv'", TextView.class);
    target.mSecondTagTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_dealer_tag, "field 'mSecondTagTv'", TextView.class);
    target.mTicketTagTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_ticket_tag, "field 'mTicketTagTv'", TextView.class);
    target.mGoodsLimitTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_limit_buy, "field 'mGoodsLimitTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_price, "field 'mGoodsPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_cart_goods_increase, "field 'mIncreaseIv' and method 'onViewClicked'");
    target.mIncreaseIv = Utils.castView(view, R.id.item_cart_goods_increase, "field 'mIncreaseIv'", ImageView.class);
    increaseView = view;
    view.setOnClickListener(new CartGoodsIncreaseClickListener(this, target));
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_input_view, "field 'mInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_cart_goods_decrease, "field 'mDecreaseIv' and method 'onViewClicked'");
    target.mDecreaseIv = Utils.castView(view, R.id.item_cart_goods_decrease, "field 'mDecreaseIv'", ImageView.class);
    decreaseView = view;
    view.setOnClickListener(new CartGoodsDecreaseClickListener(this, target));
    target.mGoodsRemindTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_remind, "field 'mGoodsRemindTv'", TextView.class);
    target.mTimeTagTv = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_time_tag, "field 'mTimeTagTv'", TextView.class);
    target.mTimeDownLayout = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_time_down_layout, "field 'mTimeDownLayout'", CountdownView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.item_cart_goods_ll, "field 'mLl'", RelativeLayout.class);
    target.mSwipeItemLayout = Utils.findRequiredViewAsType(source, R.id.item_cart_swipe, "field 'mSwipeItemLayout'", BGASwipeItemLayout.class);

    // Strings are read through the row view's own context, so they follow the resources and locale
    // in force when the holder is created.
    Resources res = source.getContext().getResources();
    target.mGoodsLimit2 = res.getString(R.string.cart_goods_limit_format2);
    target.mGoodsLimit = res.getString(R.string.cart_goods_limit_format);
    target.mGoodsPrice = res.getString(R.string.cart_goods_price_format);
    target.mUnCheckPrice = res.getString(R.string.un_check_price);
    target.mEndTimeTag = res.getString(R.string.end_time_tag);
    target.mMostPurchaseFormat = res.getString(R.string.most_purchase_number_format);
    target.mStockWarning = res.getString(R.string.low_stock_warning);
    target.mFanQuanFormat = res.getString(R.string.cart_fan_quan_format);
    target.mPcGoods = res.getString(R.string.pc_goods_tag);
    target.mIOSGoods = res.getString(R.string.ios_goods_tag);
    target.mAppGoods = res.getString(R.string.app_goods_tag);
    target.mWxGoods = res.getString(R.string.wx_goods_tag);
    target.mXcxGoods = res.getString(R.string.xcx_goods_tag);
  }

  @Override
  public void unbind() {
    CartGoodsAdapter.GoodsViewHolder target = this.target;
    // Nulling target before any other step means a repeated call fails here instead of clearing
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteTv = null;
    target.mGoodsCb = null;
    target.mUneffectiveIv = null;
    target.mGoodsItemIv = null;
    target.mImgTag = null;
    target.mFanQuanTv = null;
    target.mGoodsCoverTv = null;
    target.mPlatFormTagTv = null;
    target.mGoodsNameTv = null;
    target.mSecondTagTv = null;
    target.mTicketTagTv = null;
    target.mGoodsLimitTv = null;
    target.mGoodsPriceTv = null;
    target.mIncreaseIv = null;
    target.mInputEt = null;
    target.mDecreaseIv = null;
    target.mGoodsRemindTv = null;
    target.mTimeTagTv = null;
    target.mTimeDownLayout = null;
    target.mLl = null;
    target.mSwipeItemLayout = null;

    // Listeners are removed through the stored view fields rather than through the holder, because
    // the holder's fields were already set to null above.
    deleteView.setOnClickListener(null);
    deleteView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
  }
}
