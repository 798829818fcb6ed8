/*
 * Binds ShopViewHolder to its dealer header row: it finds ten views, sets click listeners on the
 * select-all checkbox and the profit ticket text, and reads three format strings. The two
 * clickable views are kept in fields so unbind() can remove their listeners after it nulls the
 * holder's view references. A second unbind() throws because the target is already cleared.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.ShopHolderClickListener;
import app.adapter.ShopHolderSecondClickListener;

import com.dorletro.groupbuyxsm.R;

public class SCartGoodsAdapter$ShopViewHolder_ViewBinding implements Unbinder {
    public SCartGoodsAdapter.ShopViewHolder target;

    public View shopAllCbClickView;
    public View profitTicketClickView;

    public SCartGoodsAdapter$ShopViewHolder_ViewBinding(final SCartGoodsAdapter.ShopViewHolder target, View source) {
        this.target = target;

        View view;
        // Both clickable ids match the @OnClick list on ShopViewHolder.onViewClicked; a missing or
        // wrongly typed view throws here with the quoted description.
        view = Utils.findRequiredView(source, R.id.shop_all_cb, "field 'mShopAllCb' and method 'onViewClicked'");
        target.mShopAllCb = Utils.castView(view, R.id.shop_all_cb, "field 'mShopAllCb'", CheckBox.class);
        shopAllCbClickView = view;
        view.setOnClickListener(new ShopHolderClickListener(this, target));
        target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIcon'", ImageView.class);
        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.profit_ticket_tv, "field 'mProfitTicketTv' and method 'onViewClicked'");
        target.mProfitTicketTv = Utils.castView(view, R.id.profit_ticket_tv, "field 'mProfitTicketTv'", TextView.class);
        profitTicketClickView = view;
        view.setOnClickListener(new ShopHolderSecondClickListener(this, target));
        target.mLimitSalePriceTv = Utils.findRequiredViewAsType(source, R.id.limit_sale_price_tv, "field 'mLimitSalePriceTv'", TextView.class);
        target.mShopHeader = Utils.findRequiredViewAsType(source, R.id.shop_header, "field 'mShopHeader'", ConstraintLayout.class);
        target.mManjianIv = Utils.findRequiredViewAsType(source, R.id.manjian_iv, "field 'mManjianIv'", ImageView.class);
        target.mGoodsProfitTv = Utils.findRequiredViewAsType(source, R.id.goods_profit_tv, "field 'mGoodsProfitTv'", TextView.class);
        target.mMakeOrderTv = Utils.findRequiredViewAsType(source, R.id.make_order_tv, "field 'mMakeOrderTv'", TextView.class);
        target.mQidingLayout = Utils.findRequiredViewAsType(source, R.id.qiding_layout, "field 'mQidingLayout'", ConstraintLayout.class);
        // The format strings are read once per holder, from the context of the inflated row.
        Resources res = source.getContext().getResources();
        target.mUnEffectiveFormat = res.getString(R.string.cart_un_effective_format);
        target.mCanBuyFormat = res.getString(R.string.cart_can_buy_format);
        target.mQiDingFormat = res.getString(R.string.cart_qiding_format);
    }

    @Override
    public void unbind() {
        SCartGoodsAdapter.ShopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShopAllCb = null;
        target.mShopIcon = null;
        target.mShopNameTv = null;
        target.mProfitTicketTv = null;
        target.mLimitSalePriceTv = null;
        target.mShopHeader = null;
        target.mManjianIv = null;
        target.mGoodsProfitTv = null;
        target.mMakeOrderTv = null;
        target.mQidingLayout = null;

        // Detaches through the saved views because the holder's copies are already null.
        shopAllCbClickView.setOnClickListener(null);
        shopAllCbClickView = null;
        profitTicketClickView.setOnClickListener(null);
        profitTicketClickView = null;
    }
}
