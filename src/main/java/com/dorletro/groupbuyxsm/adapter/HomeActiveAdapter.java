/*
 * Shows home-page activity "floors", each with a heading (text or image), a "more" link and a
 * horizontally paged strip of products. getViewHolder inflates one row layout, and the holder sets
 * up a horizontal LinearLayoutManager with page snapping once, when it is built. bindData reads
 * the floor at its position from the inherited mList. It chooses the heading style, builds a fresh
 * HomeGoodsAdapter for that floor's products and sizes the page indicator. The goods list reports
 * page changes back to the indicator through setIndicateListener. Tapping "more" opens
 * GoodsListActivity for the floor at the holder's current adapter position.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dorletro.groupbuyxsm.view.GRecyclerView;
import com.dorletro.groupbuyxsm.view.RecyclerViewIndicateView;

public class HomeActiveAdapter extends GBaseRecyclerAdapter<HomeDataBean.FloorBeansBean> {

    public HomeActiveAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_home_active, parent,
                false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends GViewHolder {

        @BindView(R.id.groupbuy_floor_img)
        public ImageView mGroupbuyFloorImg;
        @BindView(R.id.more_tv)
        public TextView mMoreTv;
        @BindView(R.id.active_name_tv)
        public TextView mActiveNameTv;
        @BindView(R.id.time_tag_tv)
        public TextView mTimeTagTv;
        @BindView(R.id.countdown_view)
        public CountdownView mCountDownView;
        @BindView(R.id.goods_recyclerview)
        public GRecyclerView mGoodsRecyclerView;
        @BindView(R.id.indicate_view)
        public RecyclerViewIndicateView mIndicateView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // PagerSnapHelper makes a fling stop on one page of the horizontal product list, not
            // at an arbitrary scroll offset.
            SnapHelper snapHelper = new PagerSnapHelper();
            mGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            snapHelper.attachToRecyclerView(mGoodsRecyclerView);
        }

        @Override
        public void bindData(int position) {

            HomeDataBean.FloorBeansBean bean = mList.get(position);

            // A floor with no type, or with the TXT code, shows its name as text and hides the
            // image; every other type does the reverse. The name is still set either way, so
            // switching visibility alone is enough when the row is reused.
            boolean isTxtFlag = bean.getType() == null || bean.getType().equals(FloorTypeEnum.TXT.getCode());

            mActiveNameTv.setVisibility(isTxtFlag ? View.VISIBLE : View.GONE);
            mActiveNameTv.setText(converNullToStr(bean.getName()));

            mGroupbuyFloorImg.setVisibility(isTxtFlag ? View.GONE : View.VISIBLE);
            // Both branches pass the "default_nodata" name to loadBitmap; the image path is added
            // only when the bean has one.
            if (TextUtils.isEmpty(bean.getImage())) {
                mGroupbuyFloorImg.setImageBitmap(AppUtils.loadBitmap(mContext, "default_nodata"));
            } else {
                mGroupbuyFloorImg.setImageBitmap(AppUtils.loadBitmap(mContext, "default_nodata", bean.getImage()));
            }

            // "More" is hidden when the product list is null or empty, so the click handler never
            // opens an empty listing from this row.
            mMoreTv.setVisibility(bean.getProductBeans() == null || bean.getProductBeans().size() == 0 ? View.GONE : View.VISIBLE);

            // A new goods adapter is made on every bind, so a recycled row never keeps the
            // products of the floor it showed before.
            HomeGoodsAdapter homeGoodsAdapter = new HomeGoodsAdapter(mContext);
            homeGoodsAdapter.setList(bean.getProductBeans());

            mGoodsRecyclerView.setAdapter(homeGoodsAdapter);

            int productCount = bean.getProductBeans() == null ? 0 : bean.getProductBeans().size();

            if (productCount > 0) {
                // three products per page
                int pageCount = (productCount - 1) / 3 + 1;
                mIndicateView.setCount(pageCount);
                mIndicateView.setVisibility(View.VISIBLE);
            } else {
                mIndicateView.setVisibility(View.GONE);
            }

            // Set again on every bind so the callback updates this row's indicator as the user
            // pages through the products.
            mGoodsRecyclerView.setIndicateListener(pos -> {
                mIndicateView.setSelectedPos(pos);
            });

        }

        @OnClick({R.id.more_tv})
        public void onViewClicked(View view) {

            switch (view.getId()) {
                case R.id.more_tv:
                    int adapterPosition = getAdapterPosition();
                    // NO_POSITION happens when the row is being removed or rebound, and
                    // mList.get(-1) would throw, so the click is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        break;
                    }
                    HomeDataBean.FloorBeansBean bean = mList.get(adapterPosition);
                    Intent intent = new Intent(mContext, GoodsListActivity.class);
                    // GoodsListActivity receives the floor's infoId, its id as "floorId", and its
                    // name as the screen title.
                    intent.putExtra("infoId", bean.getInfoId());
                    intent.putExtra("floorId", bean.getId());
                    intent.putExtra("title", bean.getName());
                    mContext.startActivity(intent);
                    break;
            }

        }

    }
}
