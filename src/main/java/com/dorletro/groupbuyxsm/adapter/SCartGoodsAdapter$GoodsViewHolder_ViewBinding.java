/*
 * Wires GoodsViewHolder to its inflated cart row: it looks up twenty-one views, attaches click
 * listeners to four of them and copies one dimension and thirteen strings from resources into the
 * holder. ButterKnife.bind in the holder's constructor creates this binding, so all fields are
 * filled before the holder's constructor goes on to use the countdown and input views. The four
 * clickable views are kept in public fields so unbind() can detach their listeners later. After
 * unbind() the binding holds no target, and a second call throws.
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

import app.adapter.GoodsHolderClickListener;
import app.adapter.GoodsHolderSecondClickListener;
import app.adapter.GoodsHolderThirdClickListener;
import app.adapter.GoodsHolderFourthClickListener;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;
import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;

public class SCartGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    public SCartGoodsAdapter.GoodsViewHolder target;

    public View deleteClickView;
    public View checkClickView;
    public View increaseClickView;
    public View decreaseClickView;

    /**
     * Each required lookup throws with its quoted description if the id is missing or the type
     * does not match, so a layout lacking any of these views fails when the holder is created, not
     * when it is bound.
     */
    public SCartGoodsAdapter$GoodsViewHolder_ViewBinding(final SCartGoodsAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        View view;
        // Clickable views go through findRequiredView and then castView, so the untyped View can
        // be kept for later listener removal while the typed view goes to the holder.
        view = Utils.findRequiredView(source, R.id.delete_tv, "field 'mDeleteTv' and method 'onViewClicked'");
        target.mDeleteTv = Utils.castView(view, R.id.delete_tv, "field 'mDeleteTv'", TextView.class);
        deleteClickView = view;
        // Each listener receives both this binding and the holder; the four ids given listeners
        // are the same four listed in @OnClick on GoodsViewHolder.onViewClicked.
        view.setOnClickListener(new GoodsHolderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.goods_cb, "field 'mGoodsCb' and method 'onViewClicked'");
        target.mGoodsCb = Utils.castView(view, R.id.goods_cb, "field 'mGoodsCb'", CheckBox.class);
        checkClickView = view;
        view.setOnClickListener(new GoodsHolderSecondClickListener(this, target));
        target.mUneffectiveIv = Utils.findRequiredViewAsType(source, R.id.uneffective_iv, "field 'mUneffectiveIv'", ImageView.class);
        target.mGoodsItemIv = Utils.findRequiredViewAsType(source, R.id.goods_item_iv, "field 'mGoodsItemIv'", ImageView.class);
        target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
        target.mFanquanTv = Utils.findRequiredViewAsType(source, R.id.fanquan_tv, "field 'mFanquanTv'", TextView.class);
        target.mGoodsCoverIv = Utils.findRequiredViewAsType(source, R.id.goods_cover_iv, "field 'mGoodsCoverIv'", TextView.class);
        target.mPlatformTagTv = Utils.findRequiredViewAsType(source, R.id.platform_tag_tv, "field 'mPlatformTagTv'", TextView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
        target.mSecondTagTv = Utils.findRequiredViewAsType(source, R.id.second_tag_tv, "field 'mSecondTagTv'", TextView.class);
        target.mTicketTagTv = Utils.findRequiredViewAsType(source, R.id.ticket_tag_tv, "field 'mTicketTagTv'", TextView.class);
        target.mGoodsLimitTv = Utils.findRequiredViewAsType(source, R.id.goods_limit_tv, "field 'mGoodsLimitTv'", TextView.class);
        target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.increase_iv, "field 'mIncreaseIv' and method 'onViewClicked'");
        target.mIncreaseIv = Utils.castView(view, R.id.increase_iv, "field 'mIncreaseIv'", ImageView.class);
        increaseClickView = view;
        view.setOnClickListener(new GoodsHolderThirdClickListener(this, target));
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.decrease_iv, "field 'mDecreaseIv' and method 'onViewClicked'");
        target.mDecreaseIv = Utils.castView(view, R.id.decrease_iv, "field 'mDecreaseIv'", ImageView.class);
        decreaseClickView = view;
        view.setOnClickListener(new GoodsHolderFourthClickListener(this, target));
        target.mGoodsRemindTv = Utils.findRequiredViewAsType(source, R.id.goods_remind_tv, "field 'mGoodsRemindTv'", TextView.class);
        target.mTimeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'mTimeTagTv'", TextView.class);
        target.mTimeDownLayout = Utils.findRequiredViewAsType(source, R.id.time_down_layout, "field 'mTimeDownLayout'", CountdownView.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", RelativeLayout.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", BGASwipeItemLayout.class);
        // Resource values are read once per holder here, not on every bind, so they come from the
        // context the row was inflated with.
        Resources res = source.getContext().getResources();
        target.mFlagSize = res.getDimensionPixelSize(R.dimen.price_flag_size);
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
        // Clearing this.target before the fields makes a repeated unbind fail on the null check
        // instead of touching a released holder.
        SCartGoodsAdapter.GoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeleteTv = null;
        target.mGoodsCb = null;
        target.mUneffectiveIv = null;
        target.mGoodsItemIv = null;
        target.mImgTag = null;
        target.mFanquanTv = null;
        target.mGoodsCoverIv = null;
        target.mPlatformTagTv = null;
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
        target.mSwipeLayout = null;

        // Listeners are removed through the saved views rather than through the holder, because
        // the holder's view fields were just set to null.
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        checkClickView.setOnClickListener(null);
        checkClickView = null;
        increaseClickView.setOnClickListener(null);
        increaseClickView = null;
        decreaseClickView.setOnClickListener(null);
        decreaseClickView = null;
    }
}
