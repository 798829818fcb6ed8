/*
 * Looks up the row's child views by id in the inflated source view and stores each one in its
 * field on the given GoodsViewHolder. It also attaches click listeners to the add button and the
 * row layout, and copies dimension and string resources into the holder. The constructor fills
 * every binding in one pass, and unbind clears them in reverse. The target field is the only
 * state. While it is non-null the bindings are live, and a second unbind call fails.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.GoodsViewHolderClickListener;
import app.adapter.GoodsViewHolderSecondaryClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.ProgressBarLayout;

public class GoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, and unbind uses a null
   * value to detect a repeated call.
   */
  public GoodsAdapter.GoodsViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on the add button.
   */
  public View addBtView;

  /**
   * Kept only so unbind can remove the listener set on the row layout.
   */
  public View constraintLayoutView;

  /**
   * Each findRequiredViewAsType call fails with an exception naming the field when the id is
   * absent from source or the view has another type, so a layout missing any of these ids cannot
   * be bound.
   */
  public GoodsAdapter$GoodsViewHolder_ViewBinding(final GoodsAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mGoodsItemIv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_iv, "field 'mGoodsItemIv'", ImageView.class);
    target.mSecondTagTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_secondtag_tv, "field 'mSecondTagTv'", TextView.class);
    target.mTicketTagTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_tagticket_tv, "field 'mTicketTagTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsLimitTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_limit_tv, "field 'mGoodsLimitTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    target.mGoodsOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_originalprice_tv, "field 'mGoodsOriginalPriceTv'", TextView.class);
    target.mGoodsSoldTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_sold_tv, "field 'mGoodsSoldTv'", TextView.class);
    target.mTimeTagTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_way_tag_tv, "field 'mTimeTagTv'", TextView.class);
    target.mTagIv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_sample_iv, "field 'mTagIv'", ImageView.class);
    target.mFanquanIv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_fanquan_iv, "field 'mFanquanIv'", TextView.class);
    target.mGoodsCoverTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_cover_tv, "field 'mGoodsCoverTv'", TextView.class);
    target.mProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.item_category_goods_ppb, "field 'mProgressBarLayout'", ProgressBarLayout.class);
    target.mDownViewGroup = Utils.findRequiredViewAsType(source, R.id.item_category_goods_doubleDown, "field 'mDownViewGroup'", CountdownView.class);
    // The lookup and the cast are separate steps because the same view is needed twice: once as
    // the typed field and once as the target of a click listener.
    view = Utils.findRequiredView(source, R.id.item_category_goods_add_bt, "field 'mAddBt' and method 'onViewClicked'");
    target.mAddBt = Utils.castView(view, R.id.item_category_goods_add_bt, "field 'mAddBt'", ImageButton.class);
    addBtView = view;
    // The listener gets both this binding and the holder. The row layout below gets a second
    // listener class in the same way.
    view.setOnClickListener(new GoodsViewHolderClickListener(this, target));
    target.mDealerNameTv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_dealer_tv, "field 'mDealerNameTv'", TextView.class);
    target.mDiXianIv = Utils.findRequiredViewAsType(source, R.id.item_category_goods_dixian_iv, "field 'mDiXianIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_category_goods_layout, "field 'mConstraintLayout' and method 'onViewClicked'");
    target.mConstraintLayout = Utils.castView(view, R.id.item_category_goods_layout, "field 'mConstraintLayout'", ConstraintLayout.class);
    constraintLayoutView = view;
    view.setOnClickListener(new GoodsViewHolderSecondaryClickListener(this, target));
    // Resources come from the inflated view's context. getDimensionPixelSize converts each
    // dimension to whole pixels before the holder's layout and span code uses it.
    Resources res = source.getContext().getResources();
    target.progressBarW = res.getDimensionPixelSize(R.dimen.goods_progress_bar_w);
    target.cornerDimen = res.getDimensionPixelSize(R.dimen.goods_corner);
    target.mTagMargin = res.getDimensionPixelSize(R.dimen.goods_tag_margin);
    target.mFlagSize = res.getDimensionPixelSize(R.dimen.price_flag_size);
    target.mFlagSizeSmall = res.getDimensionPixelSize(R.dimen.price_flag_size_small);
    target.mGoodsLimit = res.getString(R.string.cart_goods_limit_format);
    target.mGoodsLimit2 = res.getString(R.string.cart_goods_limit_format2);
    target.mGoodsPrice = res.getString(R.string.cart_goods_price_format);
    target.mGoodsSold = res.getString(R.string.goods_sold_format);
    target.mBeginTag = res.getString(R.string.begin_time_tag);
    target.mEndTimeTag = res.getString(R.string.end_time_tag);
    target.mUnCheckPrice = res.getString(R.string.un_check_price);
    target.mFanQuanFormat = res.getString(R.string.cart_fan_quan_format);
  }

  @Override
  public void unbind() {
    GoodsAdapter.GoodsViewHolder target = this.target;
    // Reading target into a local before nulling the field lets the rest of the method keep
    // clearing the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsItemIv = null;
    target.mSecondTagTv = null;
    target.mTicketTagTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsLimitTv = null;
    target.mGoodsPriceTv = null;
    target.mGoodsOriginalPriceTv = null;
    target.mGoodsSoldTv = null;
    target.mTimeTagTv = null;
    target.mTagIv = null;
    target.mFanquanIv = null;
    target.mGoodsCoverTv = null;
    target.mProgressBarLayout = null;
    target.mDownViewGroup = null;
    target.mAddBt = null;
    target.mDealerNameTv = null;
    target.mDiXianIv = null;
    target.mConstraintLayout = null;

    // The listener views are cleared last. Their fields are still set here, because only the
    // holder's fields were nulled above.
    addBtView.setOnClickListener(null);
    addBtView = null;
    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
  }
}
