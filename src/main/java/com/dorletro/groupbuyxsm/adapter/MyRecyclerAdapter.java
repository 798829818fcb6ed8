/*
 * Fills a vertical list of home-page floors. Each row shows a text or image header, a horizontal
 * strip of that floor's products, and a "more" link that opens GoodsListActivity for that floor.
 * The adapter's mList holds the floors, and getViewHolder inflates one row layout. MyHolder binds
 * its views through ButterKnife in its constructor, and bindData reads the floor at its position
 * to set visibility, images and a fresh ProductsAdapter. setServiceDate stores a value and calls
 * notifyDataSetChanged so every visible row is bound again.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;
import com.dorletro.groupbuyxsm.enums.FloorTypeEnum;
import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity;
import com.dorletro.groupbuyxsm.widget.BetterRecyclerView;

public class MyRecyclerAdapter extends GBaseRecyclerAdapter<HomeDataBean.FloorBeansBean> {

    public String mServiceDate;
    public CountdownView.OnCountdownEndListener mCountDownEndListener;

    public MyRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.item_title_product, parent, false));
    }

    public void setCountDownEndListener(CountdownView.OnCountdownEndListener countDownEndListener) {
        mCountDownEndListener = countDownEndListener;
    }

    /**
     * notifyDataSetChanged makes the list rebind all visible holders, so every row is drawn again.
     */
    public void setServiceDate(String date) {
        this.mServiceDate = date;
        notifyDataSetChanged();
    }

    public class MyHolder extends GViewHolder {

        @BindView(R.id.mGroupName)
        public TextView mGroupName;
        @BindView(R.id.mGroupbuy_floor_txt)
        public RelativeLayout mGroupbuyFloorTxt;
        @BindView(R.id.mGroupbuy_floor_img)
        public ImageView mGroupbuyFloorImg;
        @BindView(R.id.mGroupbuy_floor_product_more)
        public TextView mGroupbuyFloorProductMore;
        @BindView(R.id.mRe_img)
        public RelativeLayout mReImg;
        @BindView(R.id.mTxt)
        public TextView mTxt;
        @BindView(R.id.mGroupbup_floor_timer)
        public CountdownView mGroupbupFloorTimer;
        @BindView(R.id.mGroupbuy_floor_product_null)
        public ImageView mGroupbuyFloorProductNull;
        @BindView(R.id.irecyclerview)
        public BetterRecyclerView mIrecyclerview;
        @BindView(R.id.mDixian)
        public LinearLayout mDixian;

        public MyHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Set once per holder, so each floor's products scroll sideways; bindData only swaps
            // in a new adapter.
            mIrecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void bindData(int position) {
            HomeDataBean.FloorBeansBean bean = mList.get(position);

            // A floor without a type is shown as a text floor
            if (bean.getType() == null || bean.getType().equals(FloorTypeEnum.TXT.getCode())) {
                mGroupbuyFloorTxt.setVisibility(View.VISIBLE);
                mGroupbuyFloorImg.setVisibility(View.GONE);
                mGroupName.setText(bean.getName());
            } else if (bean.getType().equals(FloorTypeEnum.IMG.getCode())) {
                mGroupbuyFloorTxt.setVisibility(View.GONE);
                mGroupbuyFloorImg.setVisibility(View.VISIBLE);
            }

            // The header bitmap is set for every floor type, even when the image header is hidden.
            // The floor's image is passed as the only extra argument when present; otherwise an
            // empty array is passed.
            if (TextUtils.isEmpty(bean.getImage())) {
                mGroupbuyFloorImg.setImageBitmap(AppUtils.loadBitmap(mContext, "default_nodata", new String[0]));
            } else {
                mGroupbuyFloorImg.setImageBitmap(AppUtils.loadBitmap(mContext, "default_nodata", new String[]{bean.getImage()}));
            }

            // With no products, the placeholder image takes the strip's place and the "more" link
            // is hidden, so an empty floor offers nothing to open.
            if (AppUtils.isEmpty(bean.getProductBeans())) {
                mGroupbuyFloorProductNull.setImageBitmap(AppUtils.loadBitmap(mContext, "floor_nodata", new String[0]));
                mGroupbuyFloorProductNull.setVisibility(View.VISIBLE);
                mGroupbuyFloorProductMore.setVisibility(View.GONE);
            } else {
                mGroupbuyFloorProductNull.setVisibility(View.GONE);
                mGroupbuyFloorProductMore.setVisibility(View.VISIBLE);
            }

            // A new ProductsAdapter is built on every bind, so a recycled holder never shows the
            // previous floor's products.
            ProductsAdapter productsAdapter = new ProductsAdapter(mContext, bean.getProductBeans());
            mIrecyclerview.setAdapter(productsAdapter);

            // The bottom strip appears only under the last floor: with five floors, only position
            // 4 shows it.
            if (position == mList.size() - 1) {
                mDixian.setVisibility(View.VISIBLE);
            } else {
                mDixian.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.mGroupbuy_floor_product_more)
        public void onViewClicked(View view) {
            // The id check limits this handler to the "more" link.
            if (view.getId() == R.id.mGroupbuy_floor_product_more) {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the row is being removed or before
                // layout catches up; returning here avoids mList.get(-1).
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeDataBean.FloorBeansBean floorBeansBean = mList.get(position);

                // The floor's info id, its own id and its name go to GoodsListActivity under the
                // keys infoId, floorId and title.
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("infoId", floorBeansBean.getInfoId());
                intent.putExtra("floorId", floorBeansBean.getId());
                intent.putExtra("title", floorBeansBean.getName());
                mContext.startActivity(intent);
            }
        }
    }
}
