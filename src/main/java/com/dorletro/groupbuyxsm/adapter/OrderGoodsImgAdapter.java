/*
 * Shows at most three order-goods images from a list of image strings. Each row is inflated from
 * item_order_goods_img, and Glide loads the string at that position into it, with
 * icon_gbuy_default as the placeholder.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.dorletro.groupbuyxsm.R;

public class OrderGoodsImgAdapter extends GBaseRecyclerAdapter<String> {


    public OrderGoodsImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        if (mList == null) {
            return 0;
        } else {
            // Caps the count at three. With five images, only positions 0 to 2 are ever bound; the
            // rest stay in mList but are not shown.
            return mList.size() > 3 ? 3 : mList.size();
        }
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(mLayoutInflater.inflate(R.layout.item_order_goods_img, parent, false));
    }

    class ImageHolder extends GBaseRecyclerAdapter.GViewHolder {
        @BindView(R.id.iv_order_goods_img)
        public ImageView mImageview;

        public ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bindData(int layoutPosition) {
            RequestBuilder<Drawable> request = Glide.with(mContext)
                    .load(mList.get(layoutPosition));
            request.placeholder(R.mipmap.icon_gbuy_default);
            request.into(mImageview);
        }
    }
}
