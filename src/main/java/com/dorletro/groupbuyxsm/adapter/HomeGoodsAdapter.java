/*
 * Lays out home-page products three to a row in a list adapter. getItemCount turns the product
 * count into a row count and records it in size. Each ViewHolder then fills its three slots from
 * the mList entries at 3*row, 3*row+1 and 3*row+2. For each filled slot, bindData sets the image,
 * name, coupon text, purchase limits, price, sold count and a banded stock progress, and decides
 * whether the add button shows. Clickable views are tagged with their list index, which onClicked
 * reads back to either open the product detail screen or post a QuantityRecord on the default
 * EventBus.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import app.event.QuantityRecord;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;
import com.dorletro.groupbuyxsm.enums.ProductStatusEnum;
import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HomeGoodsAdapter extends GBaseRecyclerAdapter<HomeDataBean.FloorBeansBean.ProductBean> {
    /**
     * Product count from the last getItemCount call. bindData compares slot indexes against it, so
     * it stays 0 until getItemCount runs with a non-null list.
     */
    public int size = 0;

    public HomeGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows and leaves size unchanged.
        if (mList == null) {
            return 0;
        }
        // Updating size here is the side effect that bindData relies on to know which slots hold
        // products.
        size = mList.size();
        // Rows are the ceiling of size/3. For example, 7 products give 6/3+1 = 3 rows and 6
        // products give 5/3+1 = 2. An empty list still reports one row, since -1/3 truncates to 0,
        // and bindData then hides all three of its slots.
        return (size - 1) / 3 + 1;
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same item layout; viewType is not consulted.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_home_goods, parent, false));
    }


    /**
     * Holds the three product slots of one row. The views of each slot share a numeric suffix, and
     * the layout and add views of each slot carry the mList index as a tag.
     */
    public class ViewHolder extends GBaseRecyclerAdapter.GViewHolder {
        @BindView(R.id.line1)
        public View mLine1;
        @BindView(R.id.producticon1)
        public ImageView mProducticon1;
        @BindView(R.id.goods_cover1)
        public TextView mGoodsCoverIv1;
        @BindView(R.id.goods_layout1)
        public FrameLayout mGoodsLayout1;
        @BindView(R.id.kill_icon1)
        public ImageView mKillIcon1;
        @BindView(R.id.tv_fanquan1)
        public TextView mFanquanTv1;
        @BindView(R.id.tv_limitpurchase1)
        public TextView mLimitPurchase1;
        @BindView(R.id.productinfo1)
        public TextView mProductinfo1;
        @BindView(R.id.add1)
        public ImageView mAdd1;
        @BindView(R.id.discountprice1)
        public TextView mDiscountprice1;
        @BindView(R.id.price_layout1)
        public RelativeLayout mPriceLayout1;
        @BindView(R.id.progressbar1)
        public ProgressBar mProgressbar1;
        @BindView(R.id.tv_goods_saled1)
        public TextView mGoodsSaledTv1;
        @BindView(R.id.layout1)
        public RelativeLayout mLayout1;
        @BindView(R.id.line2)
        public View mLine2;
        @BindView(R.id.producticon2)
        public ImageView mProducticon2;
        @BindView(R.id.goods_cover2)
        public TextView mGoodsCoverIv2;
        @BindView(R.id.goods_layout2)
        public FrameLayout mGoodsLayout2;
        @BindView(R.id.kill_icon2)
        public ImageView mKillIcon2;
        @BindView(R.id.tv_fanquan2)
        public TextView mFanquanTv2;
        @BindView(R.id.tv_limitpurchase2)
        public TextView mLimitPurchase2;
        @BindView(R.id.productinfo2)
        public TextView mProductinfo2;
        @BindView(R.id.add2)
        public ImageView mAdd2;
        @BindView(R.id.discountprice2)
        public TextView mDiscountprice2;
        @BindView(R.id.price_layout2)
        public RelativeLayout mPriceLayout2;
        @BindView(R.id.progressbar2)
        public ProgressBar mProgressbar2;
        @BindView(R.id.tv_goods_saled2)
        public TextView mGoodsSaledTv2;
        @BindView(R.id.layout2)
        public RelativeLayout mLayout2;
        @BindView(R.id.producticon3)
        public ImageView mProducticon3;
        @BindView(R.id.goods_cover3)
        public TextView mGoodsCoverIv3;
        @BindView(R.id.goods_layout3)
        public FrameLayout mGoodsLayout3;
        @BindView(R.id.kill_icon3)
        public ImageView mKillIcon3;
        @BindView(R.id.tv_fanquan3)
        public TextView mFanquanTv3;
        @BindView(R.id.tv_limitpurchase3)
        public TextView mLimitPurchase3;
        @BindView(R.id.productinfo3)
        public TextView mProductinfo3;
        @BindView(R.id.add3)
        public ImageView mAdd3;
        @BindView(R.id.discountprice3)
        public TextView mDiscountprice3;
        @BindView(R.id.price_layout3)
        public RelativeLayout mPriceLayout3;
        @BindView(R.id.progressbar3)
        public ProgressBar mProgressbar3;
        @BindView(R.id.tv_goods_saled3)
        public TextView mGoodsSaledTv3;
        @BindView(R.id.layout3)
        public RelativeLayout mLayout3;
        /**
         * Pixel size that applySizeSpan gives to the first character of each price text, which is
         * the currency sign.
         */
        @BindDimen(R.dimen.goods_detail_price_flag)
        public int mFlagSize;
        /**
         * Used with the lowest sale quantity and the unit. The add_purchase_limit format takes the
         * max sale quantity and the unit instead.
         */
        @BindString(R.string.purchase_limit)
        public String mGoodsLimitFormat;
        @BindString(R.string.add_purchase_limit)
        public String mGoodsLimitFormat2;
        /**
         * Filled with the shown sold count as an integer and a unit string.
         */
        @BindString(R.string.goods_saled)
        public String mGoodsSaled;
        @BindString(R.string.fanquan_format)
        public String mFanQuanFormat;

        /**
         * ButterKnife.bind fills the annotated fields from view, so every slot widget and resource
         * value is usable once the constructor returns.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /* Each row shows up to three products. */
        @Override
        public void bindData(int positon) {
            // Indexes into mList for the three slots: row 2 covers items 6, 7 and 8. A slot is
            // drawn only when its index is at most size - 1. Otherwise its whole layout is made
            // INVISIBLE, which keeps the row's spacing.
            int i = positon * 3;
            int j = positon * 3 + 1;
            int k = positon * 3 + 2;
            if (i <= size - 1) {
                HomeDataBean.FloorBeansBean.ProductBean productBean = mList.get(i);
                String url;
                // The first detail image is preferred; a null or empty detail list falls back to
                // the single image field. Glide shows ic_empty until the load finishes.
                if (productBean.getDetailImage() != null && productBean.getDetailImage().size() > 0) {
                    url = productBean.getDetailImage().get(0);
                } else {
                    url = productBean.getImage();
                }
                Glide.with(mContext).load(url).placeholder(R.drawable.ic_empty).into(mProducticon1);
                mProductinfo1.setText(productBean.getName());
                // Flag value 2 shows the kill icon. Any other value makes it INVISIBLE rather than
                // GONE, so the slot layout does not shift.
                if ((productBean.getActivityflg() == 2)) {
                    mKillIcon1.setVisibility(View.VISIBLE);
                } else {
                    mKillIcon1.setVisibility(View.INVISIBLE);
                }

                // A null coupon point removes the coupon text entirely.
                if (productBean.getCouponPoint() == null) {
                    mFanquanTv1.setVisibility(View.GONE);
                } else {
                    // getTextSize returns pixels, which is the unit AbsoluteSizeSpan's int
                    // constructor expects.
                    float couponPointTvSize = mFanquanTv1.getTextSize();
                    String reward = String.valueOf(productBean.getCouponPoint());
                    String result = String.format(mFanQuanFormat, reward);
                    SpannableStringBuilder rewardBuilder = new SpannableStringBuilder(result);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red));
                    // Both spans cover characters 2 up to 2 + reward length, end exclusive. This
                    // requires the format to put the reward right after its first two characters:
                    // with reward "15", characters 2 and 3 become red and larger.
                    rewardBuilder.setSpan(colorSpan, 2, reward.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The larger size is the view's text size plus 2 sp converted to pixels. At 36
                    // px text and scaledDensity 3, that is 36 + 6 = 42 px.
                    rewardBuilder.setSpan(new AbsoluteSizeSpan((int) (couponPointTvSize + mContext.getResources().getDisplayMetrics().scaledDensity * 2)), 2, reward.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mFanquanTv1.setText(rewardBuilder);
                    // The coupon text never shows together with the kill icon. It is GONE whenever
                    // the icon is VISIBLE, so the icon's state must be set before this line.
                    mFanquanTv1.setVisibility(mKillIcon1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }

                // A max sale quantity of -1 shows only the lowest-purchase text. Any other value
                // appends the max-purchase text after a single space.
                if (productBean.getMaxSaleQuantity() == -1) {
                    mLimitPurchase1.setText(String.format(mGoodsLimitFormat, productBean.getLowestSaleQuantity(), productBean.getUnit()));
                } else {
                    mLimitPurchase1.setText(String.format("%s %s",
                            String.format(mGoodsLimitFormat, productBean.getLowestSaleQuantity(), productBean.getUnit()),
                            String.format(mGoodsLimitFormat2, productBean.getMaxSaleQuantity(), productBean.getUnit())));
                }
                // The add button starts INVISIBLE and stays that way when the price is null or
                // masked. It ends VISIBLE only when the price is set and not -1, stock is non-null
                // and non-zero, and status is null or equals GOING's code.
                mAdd1.setVisibility(View.INVISIBLE);
                if (productBean.getGroupbuyPrice()!=null) {
                    // compareTo is used rather than equals, so -1 at any scale, such as -1.00,
                    // counts as a masked price and shows a fixed placeholder.
                    if (productBean.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                        mDiscountprice1.setText("￥* * *");
                        mAdd1.setVisibility(View.INVISIBLE);
                    }else {
                        // The price is rounded HALF_UP to two places: 12.345 shows as ￥12.35 and 5
                        // shows as ￥5.00.
                        mDiscountprice1.setText(String.format("￥%s", productBean.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP)));

                        mAdd1.setVisibility(View.INVISIBLE);
                        if (productBean.getStock() != null && productBean.getStock() == 0) {
                            mAdd1.setVisibility(View.GONE);
                        } else {
                            mAdd1.setVisibility(View.VISIBLE);
                        }
                        // A non-null status overrides the stock-based choice above: any status
                        // other than GOING's code hides the button, and GOING shows it.
                        if (productBean.getProductStatus() != null) {
                            if (!productBean.getProductStatus().equals(ProductStatusEnum.GOING.getCode())) {
                                mAdd1.setVisibility(View.GONE);
                            } else {
                                mAdd1.setVisibility(View.VISIBLE);
                            }
                        }
                        // The add button's tag is set only in this priced branch. It carries the
                        // mList index that onClicked reads back.
                        mAdd1.setTag(i);
                    }
                    // This runs for both masked and real prices. The range 0 to 1 given to
                    // applySizeSpan covers the leading ￥ sign, sized to mFlagSize.
                    mDiscountprice1.setText(AppUtils.applySizeSpan(mDiscountprice1.getText(), mFlagSize, 0, 1));
                }

                // Null or zero stock shows the cover text and hides the add button, overriding
                // every earlier visibility choice for the button.
                if (productBean.getStock() == null || productBean.getStock() == 0) {
                    mGoodsCoverIv1.setVisibility(View.VISIBLE);
                    mAdd1.setVisibility(View.GONE);
                } else {
                    mGoodsCoverIv1.setVisibility(View.GONE);
                }
                // saled counts only real sales, and stays 0 when they are null. It feeds both the
                // shown count and the progress ratio.
                int saled = 0;
                int realSell, virtualSell;
                if (productBean.getRealSaleQuantity() != null) {
                    realSell = productBean.getRealSaleQuantity();
                    saled += realSell;
                }
                // the shown count scales real sales by a positive virtual quantity
                int shownSaled = 0;
                // A null virtual quantity leaves the shown count at 0. With 4 real sales and a
                // virtual quantity of 5, the count shows 20. A virtual quantity of 0 or less shows
                // the real 4.
                if (productBean.getVirtualSaleQuantity() != null) {
                    virtualSell = productBean.getVirtualSaleQuantity();
                    shownSaled = virtualSell > 0 ? virtualSell * saled : saled;
                }
                // A null unit falls back to the literal default unit string.
                mGoodsSaledTv1.setText(String.format(mGoodsSaled, shownSaled, productBean.getUnit() == null ? "件" :
                        productBean.getUnit()));
                BigDecimal consumePercent = BigDecimal.ZERO.setScale(4);
                if (productBean.getMaxStock() != null && productBean.getMaxStock() != 0) {
                    // In divide(divisor, 4), the 4 is the legacy rounding-mode constant
                    // ROUND_HALF_UP, and the quotient keeps the dividend's scale of 4: 1 sold of 3
                    // gives 0.3333. A null or zero max stock leaves the ratio at 0, so division by
                    // zero never happens.
                    consumePercent = BigDecimal.valueOf(saled).setScale(4).divide(BigDecimal.valueOf(productBean.getMaxStock()).setScale(4), 4);
                }
                // Stock of exactly 0 forces a full ratio of 1, which becomes 100 after scaling,
                // whatever the sales were.
                if (productBean.getStock() != null && productBean.getStock() == 0) {
                    consumePercent = BigDecimal.ONE;
                }
                consumePercent = consumePercent.multiply(BigDecimal.valueOf(100));
                // Percentages are rounded up into bands: above 0 up to 30 becomes 30, up to 50
                // becomes 50 and up to 70 becomes 70. Exactly 0 and anything above 70 pass through
                // unchanged. So 12 sold of 40 gives 30, 45 of 100 becomes 50, and 80 of 100 stays
                // 80.
                if (consumePercent.compareTo(BigDecimal.ZERO) > 0 && consumePercent.compareTo(BigDecimal.valueOf(30)) <= 0) {
                    consumePercent = BigDecimal.valueOf(30);
                } else if (consumePercent.compareTo(BigDecimal.valueOf(30)) > 0 && consumePercent.compareTo(BigDecimal.valueOf(50)) <= 0) {
                    consumePercent = BigDecimal.valueOf(50);
                } else if (consumePercent.compareTo(BigDecimal.valueOf(50)) > 0 && consumePercent.compareTo(BigDecimal.valueOf(70)) <= 0) {
                    consumePercent = BigDecimal.valueOf(70);
                }

                // intValue drops any fraction, so 83.3300 becomes 83. Only the secondary progress
                // is set here.
                mProgressbar1.setSecondaryProgress(consumePercent.intValue());

                mLayout1.setVisibility(View.VISIBLE);
                // Tagging the layout with its mList index lets onClicked find the product without
                // knowing the row.
                mGoodsLayout1.setTag(i);
            } else {
                mLayout1.setVisibility(View.INVISIBLE);
            }

            // The second slot applies the same rules to index j, using the views with suffix 2.
            if (j <= size - 1) {
                HomeDataBean.FloorBeansBean.ProductBean productBean = mList.get(j);
                String url;
                if (productBean.getDetailImage() != null && productBean.getDetailImage().size() > 0) {
                    url = productBean.getDetailImage().get(0);
                } else {
                    url = productBean.getImage();
                }
                Glide.with(mContext).load(url).placeholder(R.drawable.ic_empty).into(mProducticon2);
                mProductinfo2.setText(productBean.getName());
                if ((productBean.getActivityflg() == 2)) {
                    mKillIcon2.setVisibility(View.VISIBLE);
                } else {
                    mKillIcon2.setVisibility(View.INVISIBLE);
                }
                if (productBean.getCouponPoint() == null) {
                    mFanquanTv2.setVisibility(View.GONE);
                } else {
                    float couponPointTvSize = mFanquanTv2.getTextSize();
                    String reward = String.valueOf(productBean.getCouponPoint());
                    String result = String.format(mFanQuanFormat, reward);
                    SpannableStringBuilder rewardBuilder = new SpannableStringBuilder(result);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red));
                    rewardBuilder.setSpan(colorSpan, 2, reward.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardBuilder.setSpan(new AbsoluteSizeSpan((int) (couponPointTvSize + mContext.getResources().getDisplayMetrics().scaledDensity * 2)), 2, reward.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mFanquanTv2.setText(rewardBuilder);
                    mFanquanTv2.setVisibility(mKillIcon2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                if (productBean.getMaxSaleQuantity() == -1) {
                    mLimitPurchase2.setText(String.format(mGoodsLimitFormat, productBean.getLowestSaleQuantity(), productBean.getUnit()));
                } else {
                    mLimitPurchase2.setText(String.format("%s %s",
                            String.format(mGoodsLimitFormat, productBean.getLowestSaleQuantity(), productBean.getUnit()),
                            String.format(mGoodsLimitFormat2, productBean.getMaxSaleQuantity(), productBean.getUnit())));
                }
                mAdd2.setVisibility(View.INVISIBLE);
                if (productBean.getGroupbuyPrice()!=null) {
                    if (productBean.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                        mDiscountprice2.setText("￥* * *");
                        mAdd2.setVisibility(View.INVISIBLE);
                    }else {
                        mDiscountprice2.setText(String.format("￥%s", productBean.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP)));

                        mAdd2.setVisibility(View.INVISIBLE);
                        if (productBean.getStock() != null && productBean.getStock() == 0) {
                            mAdd2.setVisibility(View.GONE);
                        } else {
                            mAdd2.setVisibility(View.VISIBLE);
                        }
                        if (productBean.getProductStatus() != null) {
                            if (!productBean.getProductStatus().equals(ProductStatusEnum.GOING.getCode())) {
                                mAdd2.setVisibility(View.GONE);
                            } else {
                                mAdd2.setVisibility(View.VISIBLE);
                            }
                        }
                        // As in slot one, the add tag is set only when a real price is shown.
                        mAdd2.setTag(j);
                    }

                    mDiscountprice2.setText(AppUtils.applySizeSpan(mDiscountprice2.getText(), mFlagSize, 0, 1));
                }
                if (productBean.getStock() == null || productBean.getStock() == 0) {
                    mGoodsCoverIv2.setVisibility(View.VISIBLE);
                    mAdd2.setVisibility(View.GONE);
                } else {
                    mGoodsCoverIv2.setVisibility(View.GONE);
                }
                int saled = 0;
                int realSell, virtualSell;
                if (productBean.getRealSaleQuantity() != null) {
                    realSell = productBean.getRealSaleQuantity();
                    saled += realSell;
                }
                // the shown count scales real sales by a positive virtual quantity
                int shownSaled = 0;
                if (productBean.getVirtualSaleQuantity() != null) {
                    virtualSell = productBean.getVirtualSaleQuantity();
                    shownSaled = virtualSell > 0 ? virtualSell * saled : saled;
                }
                mGoodsSaledTv2.setText(String.format(mGoodsSaled, shownSaled,
                        productBean.getUnit() == null ? "件" : productBean.getUnit()));
                BigDecimal consumePercent = BigDecimal.ZERO.setScale(4);
                if (productBean.getMaxStock() != null && productBean.getMaxStock() != 0) {
                    consumePercent = BigDecimal.valueOf(saled).setScale(4).divide(BigDecimal.valueOf(productBean.getMaxStock()).setScale(4), 4);
                }
                if (productBean.getStock() != null && productBean.getStock() == 0) {
                    consumePercent = BigDecimal.ONE;
                }
                consumePercent = consumePercent.multiply(BigDecimal.valueOf(100));
                if (consumePercent.compareTo(BigDecimal.ZERO) > 0 && consumePercent.compareTo(BigDecimal.valueOf(30)) <= 0) {
                    consumePercent = BigDecimal.valueOf(30);
                } else if (consumePercent.compareTo(BigDecimal.valueOf(30)) > 0 && consumePercent.compareTo(BigDecimal.valueOf(50)) <= 0) {
                    consumePercent = BigDecimal.valueOf(50);
                } else if (consumePercent.compareTo(BigDecimal.valueOf(50)) > 0 && consumePercent.compareTo(BigDecimal.valueOf(70)) <= 0) {
                    consumePercent = BigDecimal.valueOf(70);
                }

                mProgressbar2.setSecondaryProgress(consumePercent.intValue());

                mLayout2.setVisibility(View.VISIBLE);
                // The tag is the list index j, not the row position.
                mGoodsLayout2.setTag(j);
            } else {
                mLayout2.setVisibility(View.INVISIBLE);
            }

            // The third slot applies the same rules to index k, using the views with suffix 3.
            if (k <= size - 1) {
                final HomeDataBean.FloorBeansBean.ProductBean productBean = mList.get(k);

                String url;
                if (productBean.getDetailImage() != null && productBean.getDetailImage().size() > 0) {
                    url = productBean.getDetailImage().get(0);
                } else {
                    url = productBean.getImage();
                }
                Glide.with(mContext).load(url).placeholder(R.drawable.ic_empty).into(mProducticon3);
                mProductinfo3.setText(productBean.getName());
                if ((productBean.getActivityflg() == 2)) {
                    mKillIcon3.setVisibility(View.VISIBLE);
                } else {
                    mKillIcon3.setVisibility(View.INVISIBLE);
                }
                if (productBean.getCouponPoint() == null) {
                    mFanquanTv3.setVisibility(View.GONE);
                } else {

                    float couponPointTvSize = mFanquanTv3.getTextSize();
                    String reward = String.valueOf(productBean.getCouponPoint());
                    String result = String.format(mFanQuanFormat, reward);
                    SpannableStringBuilder rewardBuilder = new SpannableStringBuilder(result);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red));
                    rewardBuilder.setSpan(colorSpan, 2, reward.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardBuilder.setSpan(new AbsoluteSizeSpan((int) (couponPointTvSize + mContext.getResources().getDisplayMetrics().scaledDensity * 2)), 2, reward.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mFanquanTv3.setText(rewardBuilder);
                    mFanquanTv3.setVisibility(mKillIcon3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                if (productBean.getMaxSaleQuantity() == -1) {
                    mLimitPurchase3.setText(String.format(mGoodsLimitFormat, productBean.getLowestSaleQuantity(), productBean.getUnit()));
                } else {
                    mLimitPurchase3.setText(String.format("%s %s",
                            String.format(mGoodsLimitFormat, productBean.getLowestSaleQuantity(), productBean.getUnit()),
                            String.format(mGoodsLimitFormat2, productBean.getMaxSaleQuantity(), productBean.getUnit())));
                }
                mAdd3.setVisibility(View.INVISIBLE);
                if (productBean.getGroupbuyPrice()!=null) {
                    if (productBean.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                        mDiscountprice3.setText("￥* * *");
                        mAdd3.setVisibility(View.INVISIBLE);
                    }else {
                        mDiscountprice3.setText(String.format("￥%s", productBean.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP)));

                        mAdd3.setVisibility(View.INVISIBLE);
                        if (productBean.getStock() != null && productBean.getStock() == 0) {
                            mAdd3.setVisibility(View.GONE);
                        } else {
                            mAdd3.setVisibility(View.VISIBLE);
                        }
                        if (productBean.getProductStatus() != null) {
                            if (!productBean.getProductStatus().equals(ProductStatusEnum.GOING.getCode())) {
                                mAdd3.setVisibility(View.GONE);
                            } else {
                                mAdd3.setVisibility(View.VISIBLE);
                            }
                        }
                        // The add button's tag is the mList index k, read back by onClicked.
                        mAdd3.setTag(k);
                    }

                    mDiscountprice3.setText(AppUtils.applySizeSpan(mDiscountprice3.getText(), mFlagSize, 0, 1));
                }
                if (productBean.getStock() == null || productBean.getStock() == 0) {
                    mGoodsCoverIv3.setVisibility(View.VISIBLE);
                    mAdd3.setVisibility(View.GONE);
                } else {
                    mGoodsCoverIv3.setVisibility(View.GONE);
                }
                int saled = 0;
                int realSell, virtualSell;
                if (productBean.getRealSaleQuantity() != null) {
                    realSell = productBean.getRealSaleQuantity();
                    saled += realSell;
                }
                // the shown count scales real sales by a positive virtual quantity
                int shownSaled = 0;
                if (productBean.getVirtualSaleQuantity() != null) {
                    virtualSell = productBean.getVirtualSaleQuantity();
                    shownSaled = virtualSell > 0 ? virtualSell * saled : saled;
                }
                mGoodsSaledTv3.setText(String.format(mGoodsSaled, shownSaled,
                        productBean.getUnit() == null ? "件" : productBean.getUnit()));
                BigDecimal consumePercent = BigDecimal.ZERO.setScale(4);
                if (productBean.getMaxStock() != null && productBean.getMaxStock() != 0) {
                    consumePercent = BigDecimal.valueOf(saled).setScale(4).divide(BigDecimal.valueOf(productBean.getMaxStock()).setScale(4), 4);
                }
                if (productBean.getStock() != null && productBean.getStock() == 0) {
                    consumePercent = BigDecimal.ONE;
                }
                consumePercent = consumePercent.multiply(BigDecimal.valueOf(100));
                if (consumePercent.compareTo(BigDecimal.ZERO) > 0 && consumePercent.compareTo(BigDecimal.valueOf(30)) <= 0) {
                    consumePercent = BigDecimal.valueOf(30);
                } else if (consumePercent.compareTo(BigDecimal.valueOf(30)) > 0 && consumePercent.compareTo(BigDecimal.valueOf(50)) <= 0) {
                    consumePercent = BigDecimal.valueOf(50);
                } else if (consumePercent.compareTo(BigDecimal.valueOf(50)) > 0 && consumePercent.compareTo(BigDecimal.valueOf(70)) <= 0) {
                    consumePercent = BigDecimal.valueOf(70);
                }

                mProgressbar3.setSecondaryProgress(consumePercent.intValue());

                mLayout3.setVisibility(View.VISIBLE);
                // Setting the layout tag last means it is set for every filled slot, whatever the
                // price state.
                mGoodsLayout3.setTag(k);
            } else {
                // An empty third slot is made invisible; this happens whenever size is not a
                // multiple of 3.
                mLayout3.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * One handler serves all six clickable views. The tag is cast to int, so the view must
         * have been tagged with its mList index by bindData.
         */
        @OnClick({R.id.goods_layout1, R.id.add1, R.id.goods_layout2, R.id.add2, R.id.goods_layout3, R.id.add3})
        public void onClicked(View view) {
            int position = (int) view.getTag();
            switch (view.getId()) {
                // Any product layout opens ProductDetailActivity, passing the product id under
                // groupBuyProductId and option set to true.
                case R.id.goods_layout1:
                case R.id.goods_layout2:
                case R.id.goods_layout3:
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("groupBuyProductId", mList.get(position).getId());
                    bundle.putBoolean("option", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    break;
                // Add buttons post a QuantityRecord on the default EventBus, with the product id
                // in its timestamp field and the lowest sale quantity as quantity. This handler
                // does not change the list itself.
                case R.id.add1:
                case R.id.add2:
                case R.id.add3:
                    QuantityRecord quantityRecord = new QuantityRecord();
                    quantityRecord.timestamp = mList.get(position).getId();
                    quantityRecord.quantity = mList.get(position).getLowestSaleQuantity();
                    EventBus.getDefault().post(quantityRecord);
                    break;
            }
        }
    }
}
