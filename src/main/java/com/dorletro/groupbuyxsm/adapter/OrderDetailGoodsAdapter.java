/*
 * Shows the goods of an order detail as a list, one row per DtosBean in the inherited list.
 * getViewHolder inflates item_order_detail_child for every position, and the holder's constructor
 * binds its views and strings through ButterKnife. bindData then fills the row for its position.
 * Pressing a row's confirm button posts a KeyedPair carrying that row's bean on the default
 * EventBus, so the click reaches KeyedPair subscribers rather than a listener set on this adapter.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.event.KeyedPair;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.DtosBean;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情商品列表适配器
 */
public class OrderDetailGoodsAdapter extends GBaseRecyclerAdapter<DtosBean> {

    public OrderDetailGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new OrderDetailGoodsHolder(mLayoutInflater.inflate(R.layout.item_order_detail_child, parent, false));
    }

    public class OrderDetailGoodsHolder extends GViewHolder {
        @BindView(R.id.tv_order_sn)
        public TextView mOrderSnTv;
        @BindView(R.id.item_ticket_status)
        public TextView mOrderStatusTv;
        @BindView(R.id.layout_order_sn)
        public ConstraintLayout mOrderSnLayout;

        @BindView(R.id.iv_grid_item_goods_icon)
        public ImageView mGoodsIconIv;
        @BindView(R.id.tv_goods_sec_flag)
        public TextView mSecondTagTv;

        @BindView(R.id.tv_grid_item_goods_name)
        public TextView mGoodsNameTv;
        @BindView(R.id.tv_grid_item_goods_price)
        public TextView mGoodsPriceTv;
        @BindView(R.id.tv_goods_num)
        public TextView mGoodsNumTv;

        @BindView(R.id.btn_confirm)
        public Button mConfirmBt;

        @BindString(R.string.item_currency_pay_flag)
        public String mPayFlagFromat;
        @BindString(R.string.item_goods_su)
        public String mOrderCountFormat;
        @BindString(R.string.item_order)
        public String orderSnFormat;


        public OrderDetailGoodsHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The second tag is hidden once per holder; bindData never changes its visibility.
            mSecondTagTv.setVisibility(View.GONE);
        }

        @Override
        public void bindData(int layoutPosition) {
            DtosBean item = mList.get(layoutPosition);

            // A null or empty order number hides the whole order-number block. Otherwise the
            // number is formatted into orderSnFormat, the block is shown and the status text is
            // set.
            if (TextUtils.isEmpty(item.getOrderSn())) {
                mOrderSnLayout.setVisibility(View.GONE);
            } else {
                mOrderSnTv.setText(String.format(orderSnFormat, converNullToStr(item.getOrderSn())));
                mOrderSnLayout.setVisibility(View.VISIBLE);
                mOrderStatusTv.setText(converNullToStr(item.getOrderInfoProductStatus()));
            }

            // Status tags 5 and 6 color the status with ticket_invalid_bg, and every other tag
            // uses order_status_normal. The color is reset on every bind because holders are
            // recycled across rows.
            if (item.getOrderInfoProductStatusTag() == 5 || item.getOrderInfoProductStatusTag() == 6)
                mOrderStatusTv.setTextColor(mContext.getResources().getColor(R.color.ticket_invalid_bg));
            else
                mOrderStatusTv.setTextColor(mContext.getResources().getColor(R.color.order_status_normal));


            // Only status tag 1 shows the confirm button; any other tag hides it without leaving
            // space.
            if (item.getOrderInfoProductStatusTag() == 1)
                mConfirmBt.setVisibility(View.VISIBLE);
            else
                mConfirmBt.setVisibility(View.GONE);

            // Glide shows icon_gbuy_default until the image from item.getImage() has loaded.
            RequestBuilder<Drawable> request = Glide.with(mContext)
                    .load(item.getImage());
            request.placeholder(R.mipmap.icon_gbuy_default);
            request.into(mGoodsIconIv);
            // The price is rounded half-up to two decimals before formatting, e.g. 12.345 becomes
            // "12.35". getGroupbuyPriceAmount must not be null here.
            mGoodsPriceTv.setText(String.format(mPayFlagFromat, String.valueOf(item.getGroupbuyPriceAmount().setScale(2, BigDecimal.ROUND_HALF_UP))));
            mGoodsNameTv.setText(converNullToStr(item.getName()));
            mGoodsNumTv.setText(String.format(mOrderCountFormat, item.getQuantity()));
        }

        @OnClick(R.id.btn_confirm)
        public void onViewClicked(View view) {
            KeyedPair event = new KeyedPair();
            event.slot = 2;
            // The bean is read at click time from the row's current layout position, not captured
            // during bind.
            event.label = mList.get(getLayoutPosition());
            EventBus.getDefault().post(event);
        }
    }
}
