/*
 * Connects ProductDetailActivity's fields to the views and resources of an inflated layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. For the
 * five clickable ids it also stores the view and attaches a listener that forwards to
 * onViewClicked, and it then reads the dimension and string resources. unbind reverses this once:
 * it nulls every view field, removes the listeners and clears target, and a second call throws.
 * The constructor must run before the activity reads its view fields.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.DrawableTextView;
import com.dorletro.groupbuyxsm.view.ProgressBarLayout;
import com.dorletro.groupbuyxsm.widget.MyGridView;
import com.dorletro.groupbuyxsm.widget.Banner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where it marks that the bindings were cleared.
   */
  public ProductDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners; only these five are held.
   */
  public View view2131230755;
  public View view2131230770;
  public View view2131231150;
  public View view2131231154;
  public View view2131231142;

  /**
   * findRequiredView and its typed forms fail with a message naming the given field or method when
   * the id is missing from source or the view has another type, so every listed id must exist in
   * the inflated layout.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mMygridview = Utils.findRequiredViewAsType(source, R.id.my_gridview, "field 'mMygridview'", MyGridView.class);
    // One lookup serves both the mAddToCart field and its click handler; castView then checks the
    // view's type.
    view = Utils.findRequiredView(source, R.id.add_to_cart, "field 'mAddToCart' and method 'onViewClicked'");
    target.mAddToCart = Utils.castView(view, R.id.add_to_cart, "field 'mAddToCart'", TextView.class);
    view2131230755 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mProductUnit = Utils.findRequiredViewAsType(source, R.id.product_unit, "field 'mProductUnit'", TextView.class);
    target.mProductProvider = Utils.findRequiredViewAsType(source, R.id.product_provider, "field 'mProductProvider'", TextView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mProductPrice'", TextView.class);
    target.mProductOriginPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price, "field 'mProductOriginPrice'", TextView.class);
    target.mProductTime = Utils.findRequiredViewAsType(source, R.id.productTime, "field 'mProductTime'", CountdownView.class);
    target.mProductTime_ = Utils.findRequiredViewAsType(source, R.id.productTime_, "field 'mProductTime_'", CountdownView.class);
    target.mProductFullname = Utils.findRequiredViewAsType(source, R.id.product_fullname, "field 'mProductFullname'", TextView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
    target.mProductfanquan = Utils.findRequiredViewAsType(source, R.id.product_fanquan, "field 'mProductfanquan'", DrawableTextView.class);
    target.mProductquanfanbei = Utils.findRequiredViewAsType(source, R.id.product_quanfanbei, "field 'mProductquanfanbei'", DrawableTextView.class);
    target.mProductxianzhi = Utils.findRequiredViewAsType(source, R.id.product_xianzhi, "field 'mProductxianzhi'", TextView.class);
    target.mProgressbarLayout = Utils.findRequiredViewAsType(source, R.id.progressbar_layout, "field 'mProgressbarLayout'", ProgressBarLayout.class);
    target.mIconSecondKill = Utils.findRequiredViewAsType(source, R.id.icon_secondkill, "field 'mIconSecondKill'", ImageView.class);
    target.mFanQuanIv = Utils.findRequiredViewAsType(source, R.id.fanquan_iv, "field 'mFanQuanIv'", ImageView.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.product_progress_text, "field 'mProgressText'", TextView.class);
    target.mProducePriceQuantity = Utils.findRequiredViewAsType(source, R.id.product_price_quantity, "field 'mProducePriceQuantity'", RelativeLayout.class);
    target.mTipTimer = Utils.findRequiredViewAsType(source, R.id.tip_timer, "field 'mTipTimer'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mRemakerContent = Utils.findRequiredViewAsType(source, R.id.remakerContent, "field 'mRemakerContent'", TextView.class);
    target.mRemakerLayout = Utils.findRequiredViewAsType(source, R.id.remakerlayout, "field 'mRemakerLayout'", LinearLayout.class);
    target.mProductdispatchLayout = Utils.findRequiredViewAsType(source, R.id.productdispatch_layout, "field 'mProductdispatchLayout'", LinearLayout.class);
    target.mFanQuanTv = Utils.findRequiredViewAsType(source, R.id.fanquan_tv, "field 'mFanQuanTv'", TextView.class);
    target.mProductPromotion = Utils.findRequiredViewAsType(source, R.id.product_promotion, "field 'mProductPromotion'", LinearLayout.class);
    target.mProductshippingfee = Utils.findRequiredViewAsType(source, R.id.product_shippingfee, "field 'mProductshippingfee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // prompt_1, prompt_2 and cart have no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.prompt_1, "method 'onViewClicked'");
    view2131231150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prompt_2, "method 'onViewClicked'");
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    view2131231142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Resources come from the source view's context. The int dimensions are rounded to whole
    // pixels, while mMarginTop keeps the float value that onCreate adds to the status bar height.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.progressBarW = res.getDimensionPixelSize(R.dimen.product_detail_progressbar_width);
    target.cornerDimen = res.getDimensionPixelSize(R.dimen.product_detail_quan_corner_radius);
    target.mMarginTop = res.getDimension(R.dimen.product_detail_progressbar_margin_top);
    // mFanQuanFormat is the format string that setProductDetailInfo fills with the coupon point.
    target.mFanQuanFormat = res.getString(R.string.product_detail_fanquan);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind fails here, before it can dereference listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point each view field is null, so the activity must not touch them.
    target.mMygridview = null;
    target.mAddToCart = null;
    target.mBanner = null;
    target.mProductUnit = null;
    target.mProductProvider = null;
    target.mProductPrice = null;
    target.mProductOriginPrice = null;
    target.mProductTime = null;
    target.mProductTime_ = null;
    target.mProductFullname = null;
    target.mImgTag = null;
    target.mProductfanquan = null;
    target.mProductquanfanbei = null;
    target.mProductxianzhi = null;
    target.mProgressbarLayout = null;
    target.mIconSecondKill = null;
    target.mFanQuanIv = null;
    target.mProgressText = null;
    target.mProducePriceQuantity = null;
    target.mTipTimer = null;
    target.mProgressbar = null;
    target.mRemakerContent = null;
    target.mRemakerLayout = null;
    target.mProductdispatchLayout = null;
    target.mFanQuanTv = null;
    target.mProductPromotion = null;
    target.mProductshippingfee = null;
    target.mBackIv = null;

    // Removing the listeners stops these views from calling onViewClicked on an activity whose
    // view fields are already null.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
  }
}
