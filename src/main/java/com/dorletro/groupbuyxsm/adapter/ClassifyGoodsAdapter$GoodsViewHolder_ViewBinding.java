/*
 * Fills a GoodsViewHolder from an inflated row. Each required view is looked up by id, cast to its
 * type and stored in the holder's fields. The add-to-cart button and the root view get click
 * listeners built from this binding and the holder. Pixel dimensions and strings are then read
 * from the row's Resources. unbind clears the view fields and detaches both listeners, and it may
 * run only once per binding.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.ClassifyGoodsClickListener;
import app.adapter.ClassifyGoodsRootViewClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;

public class ClassifyGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null is how unbind detects that it already ran.
     */
    public ClassifyGoodsAdapter.GoodsViewHolder target;

    /**
     * Kept so unbind can remove the listener set on the add-to-cart button.
     */
    public View addBtView;

    /**
     * Kept so unbind can remove the listener set on the row's root view.
     */
    public View rootView;

    /**
     * Each findRequired call throws if the id is missing from source or has the wrong type. The
     * quoted string only names the field or method in that error message.
     */
    public ClassifyGoodsAdapter$GoodsViewHolder_ViewBinding(final ClassifyGoodsAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        View view;
        target.mGoodsItemIv = Utils.findRequiredViewAsType(source, R.id.item_goods_iv, "field 'mGoodsItemIv'", ImageView.class);
        target.mSecondTagTv = Utils.findRequiredViewAsType(source, R.id.second_tag_tv, "field 'mSecondTagTv'", TextView.class);
        target.mTicketTagTv = Utils.findRequiredViewAsType(source, R.id.ticket_tag_tv, "field 'mTicketTagTv'", TextView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
        target.mGoodsLimitTv = Utils.findRequiredViewAsType(source, R.id.item_goods_limit, "field 'mGoodsLimitTv'", TextView.class);
        target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'mGoodsPriceTv'", TextView.class);
        target.mGoodsOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_original_price, "field 'mGoodsOriginalPriceTv'", TextView.class);
        target.mTimeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTagTv'", TextView.class);
        target.mTagIv = Utils.findRequiredViewAsType(source, R.id.top_tag_iv, "field 'mTagIv'", ImageView.class);
        target.mFanquanIv = Utils.findRequiredViewAsType(source, R.id.fan_quandou, "field 'mFanquanIv'", TextView.class);
        target.mGoodsCoverTv = Utils.findRequiredViewAsType(source, R.id.goods_cover_layer_tv, "field 'mGoodsCoverTv'", TextView.class);
        target.mDownViewGroup = Utils.findRequiredViewAsType(source, R.id.item_down_view_group, "field 'mDownViewGroup'", CountdownView.class);
        // The button is fetched untyped first so the same View can be cast into mAddBt, kept in
        // addBtView and given a listener.
        view = Utils.findRequiredView(source, R.id.item_footer_to_cart_bt, "field 'mAddBt' and method 'onViewClicked'");
        target.mAddBt = Utils.castView(view, R.id.item_footer_to_cart_bt, "field 'mAddBt'", ImageButton.class);
        addBtView = view;
        view.setOnClickListener(new ClassifyGoodsClickListener(this, target));
        target.mDealerNameTv = Utils.findRequiredViewAsType(source, R.id.dealer_name_tv, "field 'mDealerNameTv'", TextView.class);
        target.mDiXianIv = Utils.findRequiredViewAsType(source, R.id.dixian_iv, "field 'mDiXianIv'", ImageView.class);
        // The root view is not stored on the holder; only this binding keeps it, for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
        rootView = view;
        view.setOnClickListener(new ClassifyGoodsRootViewClickListener(this, target));
        // Resources come from the row's own context, so getDimensionPixelSize yields whole pixels
        // for that display.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.progressBarW = res.getDimensionPixelSize(R.dimen.progress_bar_w);
        target.cornerDimen = res.getDimensionPixelSize(R.dimen.common_corner);
        target.mTagMargin = res.getDimensionPixelSize(R.dimen.specail_tag_w);
        target.mFlagSize = res.getDimensionPixelSize(R.dimen.common_flag_size);
        target.mFlagSizeSmall = res.getDimensionPixelSize(R.dimen.common_flag_size_small);
        target.mGoodsLimit = res.getString(R.string.classify_goods_limit);
        target.mGoodsLimit2 = res.getString(R.string.classify_goods_limit2);
        target.mGoodsPrice = res.getString(R.string.classify_goods_price);
        target.mGoodsSold = res.getString(R.string.classify_goods_sold);
        target.mBeginTag = res.getString(R.string.begin_time_tag);
        target.mEndTimeTag = res.getString(R.string.end_time_tag);
        target.mUnCheckPrice = res.getString(R.string.un_check_price);
        target.mFanQuanFormat = res.getString(R.string.goods_fan_quan);
    }

    @Override
    public void unbind() {
        ClassifyGoodsAdapter.GoodsViewHolder target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the dimension and string fields set by the constructor
        // keep their values.
        target.mGoodsItemIv = null;
        target.mSecondTagTv = null;
        target.mTicketTagTv = null;
        target.mGoodsNameTv = null;
        target.mGoodsLimitTv = null;
        target.mGoodsPriceTv = null;
        target.mGoodsOriginalPriceTv = null;
        target.mTimeTagTv = null;
        target.mTagIv = null;
        target.mFanquanIv = null;
        target.mGoodsCoverTv = null;
        target.mDownViewGroup = null;
        target.mAddBt = null;
        target.mDealerNameTv = null;
        target.mDiXianIv = null;

        // Removing the listeners drops the views' references to this binding and the holder.
        addBtView.setOnClickListener(null);
        addBtView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
