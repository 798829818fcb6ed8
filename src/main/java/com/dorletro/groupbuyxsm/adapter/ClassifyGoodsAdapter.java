/*
 * Shows goods as RecyclerView rows and manages each row's countdown. getViewHolder inflates a row
 * into a GoodsViewHolder. Its bindData fills the image, tags, quantity limits, prices, sold-out
 * cover, time label and add button. isShelf compares a goods' shelf time with mServiceDate, or the
 * device clock when that is null, and stores the answer in the shared mIsBegined. bindData reads
 * that field right after calling it. On attach a row counts down to its down time if it has begun,
 * otherwise to its shelf time; on detach the countdown stops.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.Logger;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.Goods;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;

public class ClassifyGoodsAdapter extends GBaseRecyclerAdapter<Goods> {

    /**
     * May be null; add-button clicks are then ignored.
     */
    public AddShoppingCartListener mAddListener;
    /**
     * Shared by all rows and overwritten by every isShelf call, so it holds only the
     * result for the goods checked most recently.
     */
    public boolean mIsBegined;
    /**
     * Copied into each holder only in its constructor, so holders created before
     * setCountDownEndListener keep the earlier value.
     */
    public CountdownView.OnCountdownEndListener mCountDownEndListener;
    /**
     * Parsed with DateUtils.getDateFormat() for every row check; null makes isShelf and
     * onViewAttachedToWindow use the device clock.
     */
    public String mServiceDate;

    public ClassifyGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(mLayoutInflater.inflate(R.layout.item_group_buy_arrange, parent, false));
    }

    public void setAddShoppingCartListener(AddShoppingCartListener listener) {
        mAddListener = listener;
    }

    public interface AddShoppingCartListener {
        /**
         * 添加购物车事件回调
         *
         * @param goods    当前购买的商品
         * @param flyImage 动画的飞图
         */
        void onAddClick(Goods goods, View flyImage);
    }

    public void setCountDownEndListener(CountdownView.OnCountdownEndListener listener) {
        mCountDownEndListener = listener;
    }

    /**
     * Non-static, so it reads the adapter's mList, mContext and listeners directly.
     */
    public class GoodsViewHolder extends GViewHolder {

        @BindView(R.id.item_goods_iv)
        public ImageView mGoodsItemIv;
        @BindView(R.id.second_tag_tv)
        public TextView mSecondTagTv;
        @BindView(R.id.ticket_tag_tv)
        public TextView mTicketTagTv;
        @BindView(R.id.goods_name_tv)
        public TextView mGoodsNameTv;
        @BindView(R.id.item_goods_limit)
        public TextView mGoodsLimitTv;
        @BindView(R.id.item_goods_price)
        public TextView mGoodsPriceTv;
        @BindView(R.id.item_goods_original_price)
        public TextView mGoodsOriginalPriceTv;
        @BindView(R.id.time_tv)
        public TextView mTimeTagTv;
        @BindView(R.id.top_tag_iv)
        public ImageView mTagIv;
        @BindView(R.id.fan_quandou)
        public TextView mFanquanIv;
        @BindView(R.id.goods_cover_layer_tv)
        public TextView mGoodsCoverTv;
        @BindView(R.id.item_down_view_group)
        public CountdownView mDownViewGroup;
        @BindView(R.id.item_footer_to_cart_bt)
        public ImageButton mAddBt;
        @BindView(R.id.dealer_name_tv)
        public TextView mDealerNameTv;
        @BindView(R.id.dixian_iv)
        public ImageView mDiXianIv;
        @BindDimen(R.dimen.progress_bar_w)
        public int progressBarW;
        @BindDimen(R.dimen.common_corner)
        public int cornerDimen;
        @BindDimen(R.dimen.specail_tag_w)
        public int mTagMargin;
        @BindDimen(R.dimen.common_flag_size)
        public int mFlagSize;
        @BindDimen(R.dimen.common_flag_size_small)
        public int mFlagSizeSmall;
        @BindString(R.string.classify_goods_limit)
        public String mGoodsLimit;
        @BindString(R.string.classify_goods_limit2)
        public String mGoodsLimit2;
        @BindString(R.string.classify_goods_price)
        public String mGoodsPrice;
        @BindString(R.string.classify_goods_sold)
        public String mGoodsSold;
        @BindString(R.string.begin_time_tag)
        public String mBeginTag;
        @BindString(R.string.end_time_tag)
        public String mEndTimeTag;
        @BindString(R.string.un_check_price)
        public String mUnCheckPrice;
        @BindString(R.string.goods_fan_quan)
        public String mFanQuanFormat;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDownViewGroup.setOnCountdownEndListener(mCountDownEndListener);
        }

        /**
         * Positive milliseconds start the timer. Zero or negative, such as -5000 for an expired
         * time, stops it and shows all zeros.
         */
        public final void applyCountdown(long countdown) {
            if (countdown > 0) {
                mDownViewGroup.start(countdown);
            } else {
                mDownViewGroup.stop();
                mDownViewGroup.allShowZero();
            }
        }

        public final CountdownView getCountdownView() {
            return mDownViewGroup;
        }

        @Override
        public void bindData(int position) {
            // Set to true only when a real original price (not -1) is shown; it gates the add
            // button below.
            boolean shouldShow = false;

            Goods goods = mList.get(position);
            // updates mIsBegined for this item
            isShelf(goods);
            String itemImage = null;

            // The first detail image is preferred; the main image is used when the list is null or
            // empty.
            if (goods.getDetailImage() != null && goods.getDetailImage().size() > 0) {
                itemImage = goods.getDetailImage().get(0);
            } else {
                itemImage = goods.getImage();
            }

            // 商品主图
            RequestBuilder<Drawable> request = Glide.with(mContext).load(itemImage);
            request.placeholder(R.drawable.ic_goods_holder);
            request.into(mGoodsItemIv);

            bindTags(goods);

            // 限购信息
            String s = "";

            // -1 means no maximum, and s then stays empty.
            int maxSaleQuantity = goods.getMaxSaleQuantity();

            if (maxSaleQuantity != -1) {
                s = String.format(mGoodsLimit2, goods.getMaxSaleQuantity(), goods.getUnit() == null ? "件" : goods.getUnit());
            }

            // With a minimum, the text is the minimum part, a space, then s. So with no maximum it
            // ends in a trailing space.
            if (goods.getLowestSaleQuantity() == -1) {
                mGoodsLimitTv.setText(s);
            } else {
                mGoodsLimitTv.setText(String.format("%s %s", String.format(mGoodsLimit, goods.getLowestSaleQuantity(), goods.getUnit() != null ? goods.getUnit() : "件"), s));
            }

            // 等同于拼团价
            if (goods.getGroupbuyPrice() != null) {
                // compareTo is used instead of equals so the scale does not matter: -1.00 matches
                // the -1 marker, where equals would not.
                if (goods.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                    mGoodsPriceTv.setText(String.format(mGoodsPrice, mUnCheckPrice));
                } else {
                    // Shown with two decimals, rounded half-up; for example 9.995 becomes 10.00
                    // and 3.5 becomes 3.50.
                    mGoodsPriceTv.setText(String.format(mGoodsPrice, goods.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP)));
                }

                mGoodsPriceTv.setText(AppUtils.applySizeSpan(mGoodsPriceTv.getText(), mFlagSize, 0, 1));
            } else {
                mGoodsPriceTv.setText("");
            }

            // 等同于原价
            if (goods.getOriginalPrice() != null) {
                // The same -1 marker applies here. Strike-through is set only for a real price and
                // is cleared otherwise.
                if (goods.getOriginalPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                    mGoodsOriginalPriceTv.setText(String.format(mGoodsPrice, mUnCheckPrice));
                    // Clears only the strike-through a recycled row may still carry.
                    mGoodsOriginalPriceTv.setPaintFlags(mGoodsOriginalPriceTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    mGoodsOriginalPriceTv.setText(String.format(mGoodsPrice, goods.getOriginalPrice().setScale(2, RoundingMode.HALF_UP)));
                    mGoodsOriginalPriceTv.setPaintFlags(mGoodsOriginalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    shouldShow = true;
                }

                mGoodsOriginalPriceTv.setText(AppUtils.applySizeSpan(mGoodsOriginalPriceTv.getText(), mFlagSizeSmall, 0, 1));
            } else {
                mGoodsOriginalPriceTv.setText("");
            }

            // A null or zero stock shows the cover layer over the row.
            if (goods.getStock() == null || goods.getStock() == 0) {
                mGoodsCoverTv.setVisibility(View.VISIBLE);
            } else {
                mGoodsCoverTv.setVisibility(View.GONE);
            }

            // Matches onViewAttachedToWindow: once begun, the label and the countdown both refer
            // to the end time.
            mTimeTagTv.setText(mIsBegined ? mEndTimeTag : mBeginTag);

            mDealerNameTv.setText(goods.getDealerName() != null ? goods.getDealerName() : "");

            // item状态
            if (shouldShow && mIsBegined) {
                // 显示item
                if (goods.getStock() != null && goods.getStock() == 0) {
                    mAddBt.setVisibility(View.GONE);
                } else {
                    mAddBt.setVisibility(View.VISIBLE);
                }
            } else {
                mAddBt.setVisibility(View.GONE);
            }
        }

        /**
         * mTagIv is hidden first so a recycled row never keeps an earlier row's tag.
         */
        public final void bindTags(Goods goods) {
            // 优拼
            mTagIv.setVisibility(View.GONE);

            if (goods.getActivityflg() == 2) {
                mTagIv.setVisibility(View.VISIBLE);
            }

            // 返圈
            if (goods.getCouponPoint() != null) {
                // Text size is in pixels and is used below as the base for the enlarged span.
                float textSize = mFanquanIv.getTextSize();
                String hintGoodsReward = goods.getCouponPoint() + "";
                String finalHint = String.format(mFanQuanFormat, hintGoodsReward);
                SpannableStringBuilder builder = new SpannableStringBuilder(finalHint);

                // Colour covers characters 2 up to 2 plus the value's length. For a value of "15"
                // that is characters 2 and 3, which relies on mFanQuanFormat placing the value at
                // index 2.
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.fan_quan_flag)),
                        2, hintGoodsReward.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The new size is the current size plus 2sp. For example, 36px with scaledDensity
                // 3 gives 42px.
                builder.setSpan(new AbsoluteSizeSpan((int) (textSize + 2 * mContext.getResources().getDisplayMetrics().scaledDensity)), 2, hintGoodsReward.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mFanquanIv.setText(builder);
                // The coupon text shows only when the activity tag is hidden, so the two never
                // appear together.
                mFanquanIv.setVisibility(mTagIv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                mFanquanIv.setVisibility(View.GONE);
            }

            mGoodsNameTv.setText(goods.getFullName() == null ? "" : goods.getFullName());
        }

        @OnClick({R.id.item_footer_to_cart_bt, R.id.root_view})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.item_footer_to_cart_bt:
                    // getAdapterPosition is -1 when the holder has no current position. The check
                    // keeps mList.get from being called with -1.
                    if (mAddListener != null && getAdapterPosition() >= 0) {
                        mAddListener.onAddClick(mList.get(getAdapterPosition()), mGoodsItemIv);
                    }
                    break;
                case R.id.root_view:
                    // This path passes the position through unchecked, so the listener may receive
                    // -1.
                    if (mRecyclerItemClickListener != null) {
                        mRecyclerItemClickListener.onItemClick(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * The rebind lets time labels and add buttons use the new reference time.
     */
    public void setServiceDdate(String date) {
        mServiceDate = date;
        notifyDataSetChanged();
    }

    /**
     * Returns true when the shelf time is strictly before the service time. Equal times count as
     * not begun. On a parse failure it returns true and sets mIsBegined to true.
     */
    private boolean isShelf(Goods goods) {
        // Defaults to true, so an unparsable date counts as already begun.
        boolean isShelf = true;

        try {
            long service;
            if (mServiceDate != null)
                service = DateUtils.getDateFormat().parse(mServiceDate).getTime();
            else
                service = System.currentTimeMillis();

            long start = DateUtils.getDateFormat().parse(goods.getShelfTime()).getTime();

            // With shelf 10:00 and service 10:05 the difference is negative, so it returns true.
            // Equal times give 0, which returns false.
            isShelf = start - service < 0;
        } catch (ParseException e) {
            Logger.error(ClassifyGoodsAdapter.class, e);
        }

        // Overwrites the shared field; callers must read it before another row is checked.
        mIsBegined = isShelf;

        return isShelf;
    }

    @Override
    public void onViewAttachedToWindow(GViewHolder holder) {
        int position = holder.getAdapterPosition();
        long serviceDate = 0;
        long end = 0;

        // The position is used without a range check.
        Goods goods = mList.get(position);

        try {
            if (mServiceDate != null)
                serviceDate = DateUtils.getDateFormat().parse(mServiceDate).getTime();
            else
                serviceDate = System.currentTimeMillis();

            // Besides choosing the target, isShelf also rewrites mIsBegined. For example, with the
            // sale begun, a down time of 12:00 and a service time of 11:00, end is 3,600,000 ms.
            if (isShelf(goods)) {
                end = DateUtils.getDateFormat().parse(goods.getDownTime()).getTime() - serviceDate;
            } else {
                end = DateUtils.getDateFormat().parse(goods.getShelfTime()).getTime() - serviceDate;
            }

            ((GoodsViewHolder) holder).applyCountdown(end);

        } catch (ParseException e) {
            // Any parse failure falls back to a zeroed, stopped countdown.
            e.printStackTrace();
            ((GoodsViewHolder) holder).applyCountdown(0);
        }
    }

    /**
     * Stopping on detach keeps off-screen rows from ticking; the next attach computes the
     * countdown again.
     */
    @Override
    public void onViewDetachedFromWindow(GViewHolder holder) {
        ((GoodsViewHolder) holder).getCountdownView().stop();
    }

}
