/*
 * Shows a list of Goods rows in either a list or a grid layout, with an on-shelf countdown on each
 * row. A row counts as begun when its shelf time is earlier than a reference time, which is
 * mServiceDate if set and the device clock otherwise. isShelf computes this and stores it in the
 * shared field mIsBegined. bindData calls isShelf first and then reads that field, so the call
 * order matters. The countdown starts when a row is attached and stops when it is detached.
 * bindData formats quantity limits, prices, sold count and a stock progress bar from the Goods
 * fields. The add button and row taps are passed on to the registered listeners.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dorletro.groupbuyxsm.view.ProgressBarLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.List;

public class GoodsAdapter extends GBaseRecyclerAdapter<Goods> {


    /**
     * Chooses the view type for every row. In grid mode it also hides the end-of-list image.
     */
    public boolean mIsGrid;
    /**
     * Shared scratch value that holds the result of the most recent isShelf call. It is only
     * meaningful for the row being bound or attached at that moment.
     */
    public boolean mIsBegined;
    /**
     * Reference time string, parsed with DateUtils.getDateFormat(). When it is null the device
     * clock is used.
     */
    public String mServiceDate;
    /**
     * Read only in the GoodsViewHolder constructor, so it must be set before the holders are
     * created.
     */
    public int tag;
    /**
     * Passed to each holder's countdown when that holder is created.
     */
    public CountdownView.OnCountdownEndListener mCountDownEndListener;

    public GoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Returns whether the shelf time is already before the reference time. It also stores the
     * result in mIsBegined, and bindData reads that field afterwards, so this must run before
     * anything that uses mIsBegined. On a parse error it returns true and sets mIsBegined to true.
     */
    private boolean isShelf(Goods item) {
        try {
            Long serviceTime;
            if (mServiceDate != null) {
                serviceTime = DateUtils.getDateFormat().parse(mServiceDate).getTime();
            } else {
                serviceTime = System.currentTimeMillis();
            }
            // Example: a shelf time of 10:00:00 against a reference of 10:05:00 gives -300000 ms,
            // which is below zero, so the row counts as begun.
            mIsBegined = DateUtils.getDateFormat().parse(item.getShelfTime()).getTime() - serviceTime < 0;
        } catch (ParseException e) {
            Logger.error(GoodsAdapter.class, e);
            mIsBegined = true;
            return true;
        }
        return mIsBegined;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the adapter-wide flag, not on position, so all rows share one
        // type. layoutMode does not refresh the adapter, so rows that are already bound keep their
        // old layout until a refresh.
        return mIsGrid ? 1 : 0;
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the list layout. Any other value inflates the grid layout. The same
        // holder class serves both.
        if (viewType == 0) {
            return new GoodsViewHolder(mLayoutInflater.inflate(R.layout.item_goods_list, parent, false));
        } else {
            return new GoodsViewHolder(mLayoutInflater.inflate(R.layout.item_goods_grid, parent, false));
        }
    }

    public void layoutMode(boolean isLayoutMode) {
        mIsGrid = isLayoutMode;
    }

    public interface OnAddShoppingCartListener {
        void onAddShoppingCart(Goods goods, View view);
    }

    public OnAddShoppingCartListener mAddListener;

    public void setAddShoppingCartListener(OnAddShoppingCartListener listener) {
        mAddListener = listener;
    }

    public void setCountDownEndListener(CountdownView.OnCountdownEndListener listener) {
        mCountDownEndListener = listener;
    }

    public void setServiceDdate(String serviceDate) {
        this.mServiceDate = serviceDate;
        // Every row's begun state, labels and countdown depend on the reference time, so all rows
        // are rebound.
        notifyDataSetChanged();
    }

    /**
     * No refresh happens here. Only holders created after this call see the new value.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Starts the countdown each time a row becomes visible. Shelved goods count down to the down
     * time, the rest to the shelf time. Example: shelf time 10:00:00 with reference 09:59:00 gives
     * 60000 ms. A parse error stops the countdown at zero.
     */
    @Override
    public void onViewAttachedToWindow(final GViewHolder holder) {
        int position = holder.getAdapterPosition();
        Goods goods = mList.get(position);
        Long time;
        try {
            Long serviceTime;
            if (mServiceDate != null) {
                serviceTime = DateUtils.getDateFormat().parse(mServiceDate).getTime();
            } else {
                serviceTime = System.currentTimeMillis();
            }
            // isShelf also overwrites mIsBegined. The reference time is parsed here a second time,
            // independently of isShelf.
            if (this.isShelf(goods)) {
                time = DateUtils.getDateFormat().parse(goods.getDownTime()).getTime() - serviceTime;
            } else {
                time = DateUtils.getDateFormat().parse(goods.getShelfTime()).getTime() - serviceTime;
            }
            ((GoodsViewHolder) holder).updateCountdown(time);
        } catch (ParseException e) {
            // After a parse failure, updateCountdown(0) stops the timer and shows all zeros.
            e.printStackTrace();
            ((GoodsViewHolder) holder).updateCountdown(0);
        }
    }


    @Override
    public void onViewDetachedFromWindow(final GViewHolder holder) {
        ((GoodsViewHolder) holder).getCountdownView().stop();
    }

    /**
     * Inner class, so it reads the adapter's mList, tag, mIsBegined, mIsGrid and listeners
     * directly. Its fields are filled by the paired binding class.
     */
    public class GoodsViewHolder extends GBaseRecyclerAdapter.GViewHolder {
        @BindDimen(R.dimen.goods_progress_bar_w)
        public int progressBarW;
        @BindDimen(R.dimen.goods_corner)
        public int cornerDimen;
        @BindView(R.id.item_category_goods_iv)
        public ImageView mGoodsItemIv;
        @BindView(R.id.item_category_goods_secondtag_tv)
        public TextView mSecondTagTv;
        @BindView(R.id.item_category_goods_tagticket_tv)
        public TextView mTicketTagTv;
        @BindView(R.id.item_category_goods_name_tv)
        public TextView mGoodsNameTv;
        @BindView(R.id.item_category_goods_limit_tv)
        public TextView mGoodsLimitTv;
        @BindView(R.id.item_category_goods_price_tv)
        public TextView mGoodsPriceTv;
        @BindView(R.id.item_category_goods_originalprice_tv)
        public TextView mGoodsOriginalPriceTv;
        @BindView(R.id.item_category_goods_sold_tv)
        public TextView mGoodsSoldTv;
        @BindView(R.id.item_category_goods_way_tag_tv)
        public TextView mTimeTagTv;
        @BindView(R.id.item_category_goods_sample_iv)
        public ImageView mTagIv;
        @BindView(R.id.item_category_goods_fanquan_iv)
        public TextView mFanquanIv;
        @BindView(R.id.item_category_goods_cover_tv)
        public TextView mGoodsCoverTv;
        @BindView(R.id.item_category_goods_ppb)
        public ProgressBarLayout mProgressBarLayout;
        @BindView(R.id.item_category_goods_doubleDown)
        public CountdownView mDownViewGroup;
        @BindView(R.id.item_category_goods_add_bt)
        public ImageButton mAddBt;
        @BindView(R.id.item_category_goods_dealer_tv)
        public TextView mDealerNameTv;
        @BindView(R.id.item_category_goods_dixian_iv)
        public ImageView mDiXianIv;
        @BindView(R.id.item_category_goods_layout)
        public ConstraintLayout mConstraintLayout;

        @BindDimen(R.dimen.goods_tag_margin)
        public int mTagMargin;
        @BindDimen(R.dimen.price_flag_size)
        public int mFlagSize;
        @BindDimen(R.dimen.price_flag_size_small)
        public int mFlagSizeSmall;

        @BindString(R.string.cart_goods_limit_format)
        public String mGoodsLimit;
        @BindString(R.string.cart_goods_limit_format2)
        public String mGoodsLimit2;
        @BindString(R.string.cart_goods_price_format)
        public String mGoodsPrice;
        @BindString(R.string.goods_sold_format)
        public String mGoodsSold;
        @BindString(R.string.begin_time_tag)
        public String mBeginTag;
        @BindString(R.string.end_time_tag)
        public String mEndTimeTag;
        @BindString(R.string.un_check_price)
        public String mUnCheckPrice;
        @BindString(R.string.cart_fan_quan_format)
        public String mFanQuanFormat;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tag 1 gives a compact row. It uses a 100dp image, hides the progress bar and sold
            // count, pins both price views to the bottom, and sets a 130dp row height. The casts
            // require the price views to sit in a RelativeLayout.
            if (tag == 1) {
                mGoodsItemIv.setLayoutParams(new ConstraintLayout.LayoutParams(AppUtils.dp2px(mContext, 100), AppUtils.dp2px(mContext, 100)));
                mProgressBarLayout.setVisibility(View.GONE);
                mGoodsSoldTv.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mGoodsPriceTv.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mGoodsPriceTv.setLayoutParams(layoutParams);
                layoutParams = (RelativeLayout.LayoutParams) mGoodsOriginalPriceTv.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mGoodsOriginalPriceTv.setLayoutParams(layoutParams);
                mConstraintLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(mContext, 130)));
            }
            // The listener is captured now. A later setCountDownEndListener does not reach holders
            // that already exist.
            mDownViewGroup.setOnCountdownEndListener(mCountDownEndListener);

        }

        @Override
        public void bindData(final int position) {
            Goods goods = mList.get(position);
            // Must come first, because it fills mIsBegined, which the time tag and the add-button
            // logic read further down.
            isShelf(goods);

            List<String> detailImages = goods.getDetailImage();
            // Uses the first detail image when that list is non-empty. Otherwise it uses the main
            // image.
            String finalImageUrl = (detailImages!=null&&goods.getDetailImage().size()>0)?goods.getDetailImage().get(0):goods.getImage();
            RequestBuilder<Drawable> request = Glide.with(mContext).load(finalImageUrl);
            request.placeholder(R.drawable.goods_placeholder);
            request.into(mGoodsItemIv);

            bindTagAndCoupon(goods);

            int mark = 0;
            int merge = 0;

            String allLowest = "";
            // A value of -1 means no maximum, so the maximum part is empty. A null unit falls back
            // to the fixed default unit string.
            if (goods.getMaxSaleQuantity() == -1) {
                allLowest = "";
            } else {
                allLowest = String.format(mGoodsLimit2, goods.getMaxSaleQuantity(), goods.getUnit() == null ? "件" : goods.getUnit());
            }

            // If both limits are -1, the text is empty. If only a lowest quantity exists, the text
            // is that limit followed by a space and the empty maximum part.
            if (goods.getLowestSaleQuantity() == -1) {
                mGoodsLimitTv.setText(allLowest);
            } else {
                String goodsLimit = String.format(mGoodsLimit, goods.getLowestSaleQuantity(), goods.getUnit() == null ? "件" : goods.getUnit());
                mGoodsLimitTv.setText(String.format("%s %s", goodsLimit, allLowest));
            }

            if (goods.getGroupbuyPrice() != null) {
                // -1 is a marker price that shows mUnCheckPrice in the price format. Real prices
                // are rounded to two places half-up, for example 12.345 becomes 12.35.
                if (goods.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                    mGoodsPriceTv.setText(String.format(mGoodsPrice, mUnCheckPrice));
                } else {
                    mGoodsPriceTv.setText(String.format(mGoodsPrice, goods.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP)));
                }
                // The formatted text is passed back through AppUtils.applySizeSpan with mFlagSize
                // over the range 0 to 1.
                mGoodsPriceTv.setText(AppUtils.applySizeSpan(mGoodsPriceTv.getText(), mFlagSize, 0, 1));
            } else {
                mGoodsPriceTv.setText("");
            }

            if (goods.getOriginalPrice() != null) {
                // mark becomes 1 only for a real original price, and it is reset to 0 for the -1
                // marker. It later decides the sold text and whether the add button can appear.
                mark = 1;
                if (goods.getOriginalPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                    mGoodsOriginalPriceTv.setText(String.format(mGoodsPrice, mUnCheckPrice));
                    // The strikethrough is cleared explicitly because a recycled holder may still
                    // carry it from an earlier item.
                    mGoodsOriginalPriceTv.setPaintFlags(mGoodsOriginalPriceTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    mark = 0;
                } else {
                    mGoodsOriginalPriceTv.setText(String.format(mGoodsPrice, goods.getOriginalPrice().setScale(2, RoundingMode.HALF_UP)));
                    // A real original price gets a strikethrough. The other two branches clear it,
                    // so a recycled holder shows the correct state.
                    mGoodsOriginalPriceTv.setPaintFlags(mGoodsOriginalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                mGoodsOriginalPriceTv.setText(AppUtils.applySizeSpan(mGoodsOriginalPriceTv.getText(), mFlagSizeSmall, 0, 1));
            } else {
                mGoodsOriginalPriceTv.setText("");
                mGoodsOriginalPriceTv.setPaintFlags(mGoodsOriginalPriceTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The cover is shown when stock is null or zero.
            if (goods.getStock() != null && goods.getStock() != 0) {
                mGoodsCoverTv.setVisibility(View.GONE);
            } else {
                mGoodsCoverTv.setVisibility(View.VISIBLE);
            }


            mTimeTagTv.setText(mIsBegined ? mEndTimeTag : mBeginTag);
            mDealerNameTv.setText(goods.getDealerName() != null ? goods.getDealerName() : "");
            //统计销量 虚拟销量＊实际销量
            if (goods.getRealSaleQuantity() != null) {
                merge += goods.getRealSaleQuantity();
            }
            int sold = 0;
            // A positive virtual quantity multiplies the real count, for example 3 and 5 give 15.
            // Zero or a negative value gives the real count alone. A null value leaves sold at 0.
            if (goods.getVirtualSaleQuantity() != null) {
                if (goods.getVirtualSaleQuantity().intValue() > 0) {
                    sold = goods.getVirtualSaleQuantity() * merge;
                } else {
                    sold = merge;
                }
            }
            // Without a real original price, mUnCheckPrice replaces the number in the sold format.
            if (mark != 0) {
                mGoodsSoldTv.setText(String.format(mGoodsSold, sold, goods.getUnit() != null ? goods.getUnit() : "件"));
            } else {
                mGoodsSoldTv.setText(String.format(mGoodsSold, mUnCheckPrice, goods.getUnit() != null ? goods.getUnit() : "件"));
            }

            // The button is shown only when mark is set, the row has begun, and stock is null or
            // non-zero.
            if (mark == 0 || !mIsBegined) {
                mAddBt.setVisibility(View.GONE);
            } else {
                if (goods.getStock() == null || goods.getStock() != 0) {
                    mAddBt.setVisibility(View.VISIBLE);
                } else {
                    mAddBt.setVisibility(View.GONE);
                }
            }

            // Progress is merge divided by maxStock at scale 4, with rounding mode 4 (half-up),
            // times 100. For example, 30 of 120 gives 0.2500, shown as 25. A zero stock forces
            // 100. A null or zero maxStock leaves 0.
            BigDecimal stock = BigDecimal.ZERO.setScale(4);
            if (goods.getMaxStock() != null && goods.getMaxStock() != 0) {
                stock = BigDecimal.valueOf(merge).setScale(4).divide(BigDecimal.valueOf(goods.getMaxStock()).setScale(4), 4);
            }
            if (goods.getStock() != null && goods.getStock() == 0) {
                stock = BigDecimal.ONE;
            }
            stock = stock.multiply(BigDecimal.valueOf(100));
            mProgressBarLayout.setSnappedProgress(stock, progressBarW);
            // The image is shown only on the last row, and only in list mode.
            mDiXianIv.setVisibility(mIsGrid || position != mList.size() - 1 ? View.GONE : View.VISIBLE);
        }

        public final void bindTagAndCoupon(Goods goods) {
            // Reset first, because recycled holders keep the visibility they had for their
            // previous item.
            mTagIv.setVisibility(View.GONE);

            // The condition is true only when activityflg is 2.
            if (goods.getActivityflg() != 1 && goods.getActivityflg() == 2) {
                mTagIv.setVisibility(View.VISIBLE);
            }

            // The colour and size spans cover indexes 2 up to 2 plus the number's length, so the
            // format must place the number at index 2. For example, "12" covers indexes 2 to 4.
            // The size is the current text size plus 2 scaled pixels.
            if (goods.getCouponPoint() != null) {
                float defaultSize = mFanquanIv.getTextSize();
                String fanQuanNum = String.valueOf(goods.getCouponPoint());
                String lastFormat = String.format(mFanQuanFormat,fanQuanNum);
                SpannableStringBuilder sb = new SpannableStringBuilder(lastFormat);
                ForegroundColorSpan whiteSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.price_red));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (defaultSize + mContext.getResources().getDisplayMetrics().scaledDensity * 2));
                sb.setSpan(whiteSpan, 2, fanQuanNum.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(sizeSpan, 2, fanQuanNum.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFanquanIv.setText(sb);
                // The coupon text is hidden whenever the tag image is visible, so at most one of
                // the two appears.
                mFanquanIv.setVisibility(mTagIv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                mFanquanIv.setVisibility(View.GONE);
            }

            mGoodsNameTv.setText(goods.getName() == null ? "" : goods.getName());
        }

        @OnClick({R.id.item_category_goods_add_bt, R.id.item_category_goods_layout})
        public void onViewClicked(View view) {
            // A row tap passes its position to the item click listener. The add button passes the
            // Goods item and the image view, and it is skipped when the position is -1, meaning
            // the holder is not attached to adapter data.
            switch (view.getId()) {
                case R.id.item_category_goods_layout:
                    if (mRecyclerItemClickListener != null) {
                        mRecyclerItemClickListener.onItemClick(getAdapterPosition());
                    }
                    break;
                case R.id.item_category_goods_add_bt:
                    if (mAddListener != null && getAdapterPosition() != -1) {
                        mAddListener.onAddShoppingCart(mList.get(getAdapterPosition()), mGoodsItemIv);
                    }
                    break;
            }
        }

        public final void updateCountdown(long time) {
            // A positive remaining time starts the timer. Zero or a negative time stops it and
            // shows all zeros.
            if (time > 0) {
                mDownViewGroup.start(time);
            } else {
                mDownViewGroup.stop();
                mDownViewGroup.allShowZero();
            }
        }

        public final CountdownView getCountdownView() {
            return mDownViewGroup;
        }

    }
}
