/*
 * Connects a HomeGoodsAdapter.ViewHolder to the views of one inflated row, and later undoes that
 * link. The constructor looks up each widget by id in the source view, casts it to the type of its
 * field and stores it on the holder. It then registers one click listener on each of the six
 * clickable views, two per product slot. Last, it copies a dimension and four strings from the
 * resources of the source view's context onto the holder. unbind works only once per binding: it
 * nulls every view field on the holder and removes the six listeners, but leaves the
 * resource-derived fields as they are.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.HomeGoodsHolderClickListenerFifth;
import app.adapter.HomeGoodsHolderClickListenerFirst;
import app.adapter.HomeGoodsHolderClickListenerFourth;
import app.adapter.HomeGoodsHolderClickListenerSecond;
import app.adapter.HomeGoodsHolderClickListenerSixth;
import app.adapter.HomeGoodsHolderClickListenerThird;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;

public class HomeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled in. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    public HomeGoodsAdapter.ViewHolder target;
    /**
     * The six clickable views are also kept here, not only on the holder. unbind nulls the holder
     * fields first and still needs these references afterwards to remove the listeners.
     */
    public View viewGoodsLayout1;
    public View viewAdd1;
    public View viewGoodsLayout2;
    public View viewAdd2;
    public View viewGoodsLayout3;
    public View viewAdd3;

    /**
     * source must be the root of a row that contains every id looked up below. A missing id, or a
     * view of the wrong class, stops construction with an exception whose message uses the quoted
     * description string.
     */
    public HomeGoodsAdapter$ViewHolder_ViewBinding(final HomeGoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // The line views are fetched as plain View with no cast, so any widget type works for
        // those ids. Only slots one and two have one.
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mProducticon1 = Utils.findRequiredViewAsType(source, R.id.producticon1, "field 'mProducticon1'", ImageView.class);
        target.mGoodsCoverIv1 = Utils.findRequiredViewAsType(source, R.id.goods_cover1, "field 'mGoodsCoverIv1'", TextView.class);
        // A clickable view is first found as a plain View so that one reference can be cast into
        // the holder field, stored for unbind and given a listener. The description names both the
        // field and onClicked because this one lookup serves both bindings.
        view = Utils.findRequiredView(source, R.id.goods_layout1, "field 'mGoodsLayout1' and method 'onClicked'");
        target.mGoodsLayout1 = Utils.castView(view, R.id.goods_layout1, "field 'mGoodsLayout1'", FrameLayout.class);
        viewGoodsLayout1 = view;
        // Each clickable view gets its own listener instance, built from this binding and the
        // holder. First to sixth follow the order layout1, add1, layout2, add2, layout3 and add3.
        view.setOnClickListener(new HomeGoodsHolderClickListenerFirst(this, target));
        target.mKillIcon1 = Utils.findRequiredViewAsType(source, R.id.kill_icon1, "field 'mKillIcon1'", ImageView.class);
        target.mFanquanTv1 = Utils.findRequiredViewAsType(source, R.id.tv_fanquan1, "field 'mFanquanTv1'", TextView.class);
        target.mLimitPurchase1 = Utils.findRequiredViewAsType(source, R.id.tv_limitpurchase1, "field 'mLimitPurchase1'", TextView.class);
        target.mProductinfo1 = Utils.findRequiredViewAsType(source, R.id.productinfo1, "field 'mProductinfo1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add1, "field 'mAdd1' and method 'onClicked'");
        target.mAdd1 = Utils.castView(view, R.id.add1, "field 'mAdd1'", ImageView.class);
        viewAdd1 = view;
        view.setOnClickListener(new HomeGoodsHolderClickListenerSecond(this, target));
        target.mDiscountprice1 = Utils.findRequiredViewAsType(source, R.id.discountprice1, "field 'mDiscountprice1'", TextView.class);
        target.mPriceLayout1 = Utils.findRequiredViewAsType(source, R.id.price_layout1, "field 'mPriceLayout1'", RelativeLayout.class);
        target.mProgressbar1 = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'mProgressbar1'", ProgressBar.class);
        target.mGoodsSaledTv1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_saled1, "field 'mGoodsSaledTv1'", TextView.class);
        target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", RelativeLayout.class);
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mProducticon2 = Utils.findRequiredViewAsType(source, R.id.producticon2, "field 'mProducticon2'", ImageView.class);
        target.mGoodsCoverIv2 = Utils.findRequiredViewAsType(source, R.id.goods_cover2, "field 'mGoodsCoverIv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_layout2, "field 'mGoodsLayout2' and method 'onClicked'");
        target.mGoodsLayout2 = Utils.castView(view, R.id.goods_layout2, "field 'mGoodsLayout2'", FrameLayout.class);
        viewGoodsLayout2 = view;
        view.setOnClickListener(new HomeGoodsHolderClickListenerThird(this, target));
        target.mKillIcon2 = Utils.findRequiredViewAsType(source, R.id.kill_icon2, "field 'mKillIcon2'", ImageView.class);
        target.mFanquanTv2 = Utils.findRequiredViewAsType(source, R.id.tv_fanquan2, "field 'mFanquanTv2'", TextView.class);
        target.mLimitPurchase2 = Utils.findRequiredViewAsType(source, R.id.tv_limitpurchase2, "field 'mLimitPurchase2'", TextView.class);
        target.mProductinfo2 = Utils.findRequiredViewAsType(source, R.id.productinfo2, "field 'mProductinfo2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add2, "field 'mAdd2' and method 'onClicked'");
        target.mAdd2 = Utils.castView(view, R.id.add2, "field 'mAdd2'", ImageView.class);
        viewAdd2 = view;
        view.setOnClickListener(new HomeGoodsHolderClickListenerFourth(this, target));
        target.mDiscountprice2 = Utils.findRequiredViewAsType(source, R.id.discountprice2, "field 'mDiscountprice2'", TextView.class);
        target.mPriceLayout2 = Utils.findRequiredViewAsType(source, R.id.price_layout2, "field 'mPriceLayout2'", RelativeLayout.class);
        target.mProgressbar2 = Utils.findRequiredViewAsType(source, R.id.progressbar2, "field 'mProgressbar2'", ProgressBar.class);
        target.mGoodsSaledTv2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_saled2, "field 'mGoodsSaledTv2'", TextView.class);
        target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", RelativeLayout.class);
        // The third slot begins here and has no line view, unlike slots one and two.
        target.mProducticon3 = Utils.findRequiredViewAsType(source, R.id.producticon3, "field 'mProducticon3'", ImageView.class);
        target.mGoodsCoverIv3 = Utils.findRequiredViewAsType(source, R.id.goods_cover3, "field 'mGoodsCoverIv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_layout3, "field 'mGoodsLayout3' and method 'onClicked'");
        target.mGoodsLayout3 = Utils.castView(view, R.id.goods_layout3, "field 'mGoodsLayout3'", FrameLayout.class);
        viewGoodsLayout3 = view;
        view.setOnClickListener(new HomeGoodsHolderClickListenerFifth(this, target));
        target.mKillIcon3 = Utils.findRequiredViewAsType(source, R.id.kill_icon3, "field 'mKillIcon3'", ImageView.class);
        target.mFanquanTv3 = Utils.findRequiredViewAsType(source, R.id.tv_fanquan3, "field 'mFanquanTv3'", TextView.class);
        target.mLimitPurchase3 = Utils.findRequiredViewAsType(source, R.id.tv_limitpurchase3, "field 'mLimitPurchase3'", TextView.class);
        target.mProductinfo3 = Utils.findRequiredViewAsType(source, R.id.productinfo3, "field 'mProductinfo3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add3, "field 'mAdd3' and method 'onClicked'");
        target.mAdd3 = Utils.castView(view, R.id.add3, "field 'mAdd3'", ImageView.class);
        viewAdd3 = view;
        view.setOnClickListener(new HomeGoodsHolderClickListenerSixth(this, target));
        target.mDiscountprice3 = Utils.findRequiredViewAsType(source, R.id.discountprice3, "field 'mDiscountprice3'", TextView.class);
        target.mPriceLayout3 = Utils.findRequiredViewAsType(source, R.id.price_layout3, "field 'mPriceLayout3'", RelativeLayout.class);
        target.mProgressbar3 = Utils.findRequiredViewAsType(source, R.id.progressbar3, "field 'mProgressbar3'", ProgressBar.class);
        target.mGoodsSaledTv3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_saled3, "field 'mGoodsSaledTv3'", TextView.class);
        target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'mLayout3'", RelativeLayout.class);

        // Resource values are read through the source view's context, so they follow that
        // context's configuration. getDimensionPixelSize returns the dimension already converted
        // to whole pixels for the current display.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mFlagSize = res.getDimensionPixelSize(R.dimen.goods_detail_price_flag);
        target.mFanQuanFormat = res.getString(R.string.fanquan_format);
        target.mGoodsLimitFormat = res.getString(R.string.purchase_limit);
        target.mGoodsLimitFormat2 = res.getString(R.string.add_purchase_limit);
        target.mGoodsSaled = res.getString(R.string.goods_saled);
    }

    @Override
    public void unbind() {
        HomeGoodsAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws IllegalStateException, so each
        // binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields means a call that fails partway still
        // counts as unbound.
        this.target = null;

        // Only view references are cleared here; mFlagSize and the four format strings keep their
        // values.
        target.mLine1 = null;
        target.mProducticon1 = null;
        target.mGoodsCoverIv1 = null;
        target.mGoodsLayout1 = null;
        target.mKillIcon1 = null;
        target.mFanquanTv1 = null;
        target.mLimitPurchase1 = null;
        target.mProductinfo1 = null;
        target.mAdd1 = null;
        target.mDiscountprice1 = null;
        target.mPriceLayout1 = null;
        target.mProgressbar1 = null;
        target.mGoodsSaledTv1 = null;
        target.mLayout1 = null;
        target.mLine2 = null;
        target.mProducticon2 = null;
        target.mGoodsCoverIv2 = null;
        target.mGoodsLayout2 = null;
        target.mKillIcon2 = null;
        target.mFanquanTv2 = null;
        target.mLimitPurchase2 = null;
        target.mProductinfo2 = null;
        target.mAdd2 = null;
        target.mDiscountprice2 = null;
        target.mPriceLayout2 = null;
        target.mProgressbar2 = null;
        target.mGoodsSaledTv2 = null;
        target.mLayout2 = null;
        target.mProducticon3 = null;
        target.mGoodsCoverIv3 = null;
        target.mGoodsLayout3 = null;
        target.mKillIcon3 = null;
        target.mFanquanTv3 = null;
        target.mLimitPurchase3 = null;
        target.mProductinfo3 = null;
        target.mAdd3 = null;
        target.mDiscountprice3 = null;
        target.mPriceLayout3 = null;
        target.mProgressbar3 = null;
        target.mGoodsSaledTv3 = null;
        target.mLayout3 = null;

        // Listeners are removed through the stored views, because the holder fields were nulled
        // just above. Each view drops its reference to the listener, which was built with this
        // binding and the holder.
        viewGoodsLayout1.setOnClickListener(null);
        viewGoodsLayout1 = null;
        viewAdd1.setOnClickListener(null);
        viewAdd1 = null;
        viewGoodsLayout2.setOnClickListener(null);
        viewGoodsLayout2 = null;
        viewAdd2.setOnClickListener(null);
        viewAdd2 = null;
        viewGoodsLayout3.setOnClickListener(null);
        viewGoodsLayout3 = null;
        viewAdd3.setOnClickListener(null);
        viewAdd3 = null;
    }
}
