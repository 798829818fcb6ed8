/*
 * Lists the products in an order, one row each with image, name, group-buy price and quantity.
 * bindData takes the bean at the given position from mList and loads its image with Glide. It
 * fills the text views using the two format strings the holder receives from its resources. The
 * holder has no click handling, so rows are display only.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.OrderProductListBean;

import java.math.RoundingMode;

/**
 * 功能描述：订单内商品Adapter
 */

public class ProductOrderListAdapter extends GBaseRecyclerAdapter<OrderProductListBean> {
    public ProductOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ProductListHolder(mLayoutInflater.inflate(R.layout.list_item_order_products, parent, false));
    }

    class ProductListHolder extends GViewHolder {
        @BindView(R.id.goods_icon_iv)
        public ImageView mGoodsIconIv;
        @BindView(R.id.second_tag_tv)
        public TextView mSecondTagTv;
        @BindView(R.id.goods_name_tv)
        public TextView mGoodsNameTv;
        @BindView(R.id.goods_price_tv)
        public TextView mGoodsPriceTv;
        @BindView(R.id.goods_num_tv)
        public TextView mGoodsNumTv;
        @BindView(R.id.fanquan_tv)
        public TextView mTicketTagTv;
        @BindString(R.string.pay_flag_format)
        public String mPayFlag;
        @BindString(R.string.quantity_format)
        public String mQuantity;

        public ProductListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {
            OrderProductListBean bean = mList.get(position);
            RequestBuilder<Drawable> apply = Glide.with(mContext)
                    .load(bean.getImage());
            // Falls back to goods_placeholder if the image fails to load.
            apply.error(R.drawable.goods_placeholder);
            apply.into(mGoodsIconIv);

            mGoodsNameTv.setText(bean.getFullName() == null ? "" : bean.getFullName());

            // The price is rounded half-up to two decimals before it fills mPayFlag's placeholder.
            // For example, 12.345 becomes "12.35" and 5 becomes "5.00".
            mGoodsPriceTv.setText(String.format(mPayFlag,String.valueOf(bean.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP))));
            //订单内商品数量
            mGoodsNumTv.setText(String.format(mQuantity, bean.getQuantity()));
        }
    }
}
