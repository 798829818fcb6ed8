/*
 * Fills product rows of a recycler list from home-floor product data and turns taps into
 * navigation or cart events. getViewHolder inflates one row per holder, and the holder's
 * constructor binds the row's views and strings. bindData then reads the product at its position
 * from the shared mList and sets the image, name, coupon text, purchase limits, price, add button,
 * sold-out cover, sales count and progress bar. Several steps set the add button's visibility in
 * turn, so the last rule that applies wins. onViewClicked looks the product up again by adapter
 * position, so mList must still match what the list shows.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.event.QuantityRecord;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;
import com.dorletro.groupbuyxsm.enums.ProductStatusEnum;
import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ProductsAdapter extends GBaseRecyclerAdapter<HomeDataBean.FloorBeansBean.ProductBean> {

    public Context mContext;
    public ProductsAdapter( Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(mLayoutInflater.inflate(R.layout.item_products_goods, parent, false));
    }

    /**
     * Delegates to the one-argument constructor for the inflater setup and then installs the
     * caller's list as mList without copying it.
     */
    public ProductsAdapter(Context context, List<HomeDataBean.FloorBeansBean.ProductBean> list) {
        this(context);
        mList = list;
        mContext = context;
    }

    public class ProductHolder extends GBaseRecyclerAdapter.GViewHolder {
        @BindView(R.id.kill_icon)
        public ImageView mKillIcon;
        @BindView(R.id.producticon)
        public ImageView mProducticon;
        @BindView(R.id.limit_purchase)
        public TextView mLimitPurchase;
        @BindView(R.id.productinfo)
        public TextView mProductinfo;
        @BindView(R.id.discountprice)
        public TextView mDiscountprice;
        @BindView(R.id.add)
        public ImageView mAdd;
        @BindView(R.id.line)
        public View mLine;
        @BindView(R.id.fanquan_tv)
        public TextView mFanQuanTv;
        @BindView(R.id.goods_cover_tv)
        public TextView mGoodsCoverTv;
        @BindView(R.id.goods_sold_tv)
        public TextView mGoodsSoldTv;
        @BindView(R.id.progressBar)
        public ProgressBar mProgressBar;

        @BindString(R.string.fanquan_tips)
        public String mFanQuanFormat;


        @BindString(R.string.goods_limit_format)
        public String mGoodsLimitFormat;

        @BindString(R.string.goods_limit_format2)
        public String mGoodsLimitFormat2;

        @BindString(R.string.goods_saled)
        public String mGoodsSaled;

        public ProductHolder(View itemView) {
            super(itemView);
            // Binding fills every @BindView and @BindString field before bindData can run, so
            // bindData may use the format strings directly.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {
            HomeDataBean.FloorBeansBean.ProductBean productBean =
                    mList.get(position);
            // Uses the first detail image when that list is non-empty and falls back to the main
            // image when it is null or empty.
            String img = productBean.getDetailImage() != null && productBean.getDetailImage().size() > 0 ? productBean.getDetailImage().get(0) : productBean.getImage();
            RequestBuilder<Drawable> request = Glide.with(mContext).load(img);
            request.placeholder(R.drawable.img_loading_default_small_default);
            request.into(mProducticon);
            mProductinfo.setText(productBean.getName());
            // Only an activity flag of 2 shows the kill icon. INVISIBLE keeps its space in the
            // layout, while the coupon step below checks this visibility.
            mKillIcon.setVisibility(productBean.getActivityflg() == 2? View.VISIBLE: View.INVISIBLE);

            if(productBean.getCouponPoint() == null){
                mFanQuanTv.setVisibility(View.GONE);
            } else {
                float defSize = mFanQuanTv.getTextSize();
                String integer = String.valueOf(productBean.getCouponPoint());
                String value =
                        String.format(mFanQuanFormat, integer);
                SpannableStringBuilder style = new SpannableStringBuilder(value);
                // The colour span covers the number's length starting at index 2 of the formatted
                // text. For a coupon point of 15, "15" has length 2, so characters 2 to 3 are
                // coloured (the end bound 4 is exclusive).
                style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yellow)),
                        2, 2+integer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The number is drawn at the view's text size plus 2 scaled-density units, which
                // is about 2sp larger than the surrounding text.
                style.setSpan(new AbsoluteSizeSpan((int) (defSize + mContext.getResources().getDisplayMetrics().scaledDensity * 2)),
                        2, 2+integer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFanQuanTv.setText(style);
                // The coupon text is shown only when the kill icon is hidden, so the two never
                // appear together.
                mFanQuanTv.setVisibility(mKillIcon.getVisibility()==View.VISIBLE? View.GONE: View.VISIBLE);
            }

            // A maximum of -1 shows only the minimum-quantity text. Any other value appends the
            // maximum text after a space.
            if (productBean.getMaxSaleQuantity() == -1) {
                mLimitPurchase.setText(String.format(mGoodsLimitFormat,productBean.getLowestSaleQuantity(),productBean.getUnit())
                );
            }else {
                String minText = String.format(mGoodsLimitFormat,productBean.getLowestSaleQuantity(),productBean.getUnit());
                String maxText = String.format(mGoodsLimitFormat2,productBean.getMaxSaleQuantity(),productBean.getUnit());
                mLimitPurchase.setText(String.format("%s %s",
                        minText, maxText));
            }

            if(productBean.getGroupbuyPrice() != null){
                // A price equal to -1 masks the amount and hides the add button. compareTo is used
                // because it ignores scale, so -1.00 also matches.
                if (productBean.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                    mDiscountprice.setText("￥* * *");
                    mAdd.setVisibility(View.INVISIBLE);
                } else {
                    // The price is shown with two decimals, rounded half up, so 12.345 is shown as
                    // 12.35.
                    mDiscountprice.setText("￥" +productBean.getGroupbuyPrice().setScale(2,
                            RoundingMode.HALF_UP));
                    mAdd.setVisibility(View.INVISIBLE);
                    // The stock rule runs first, and a non-null product status then overrides it:
                    // only the GOING code leaves the button visible.
                    if (productBean.getStock() == null || productBean.getStock() != 0) {
                        mAdd.setVisibility(View.VISIBLE);
                    }else {
                        mAdd.setVisibility(View.GONE);
                    }
                    if(productBean.getProductStatus() != null) {
                        if (!productBean.getProductStatus().equals(ProductStatusEnum.GOING.getCode())) {
                            mAdd.setVisibility(View.GONE);
                        }else {
                            mAdd.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


            // This runs after the price rules and wins over them. A null or zero stock shows the
            // sold-out cover and always hides the add button.
            if (productBean.getStock() == null || productBean.getStock() == 0) {
                mGoodsCoverTv.setVisibility(View.VISIBLE);
                mAdd.setVisibility(View.GONE);
            }else {
                mGoodsCoverTv.setVisibility(View.GONE);
            }

            int realSales = productBean.getRealSaleQuantity() != null ? productBean.getRealSaleQuantity() : 0;
            int virtual = productBean.getVirtualSaleQuantity() != null ? productBean.getVirtualSaleQuantity() : 0;

            // without a virtual sale quantity the sold count is shown as 0
            int saleQuantity = productBean.getVirtualSaleQuantity() != null ? realSales : 0;
            if (virtual > 0) {
                saleQuantity  = realSales *virtual;
            }
            // When the product has no unit, a fixed fallback unit string is shown.
            mGoodsSoldTv.setText(String.format(mGoodsSaled,saleQuantity,productBean.getUnit()==null?"件":productBean.getUnit()));
            BigDecimal percentage = BigDecimal.ZERO.setScale(4);
            if (productBean.getMaxStock()!=null&&productBean.getMaxStock()!=0){
                // The ratio of real sales to maximum stock uses scale 4 and rounding mode 4, which
                // is HALF_UP. For example, 12 of 100 gives 0.1200. A null or zero maximum stock
                // leaves the ratio at 0.
                percentage = BigDecimal.valueOf(realSales).setScale(4).divide(BigDecimal.valueOf(productBean.getMaxStock()).setScale(4),4);
            }
            // A stock of exactly zero forces the ratio to 1, so a sold-out product shows 100.
            if (productBean.getStock() != null && productBean.getStock() == 0){
                percentage = BigDecimal.ONE;
            }
            percentage = percentage.multiply(BigDecimal.valueOf(100));
            // Any percentage above 0 and up to 70 is raised to the next of 30, 50 or 70. For
            // example, 12 becomes 30 and 45 becomes 50. A value of 0 or one above 70 passes
            // through truncated to an int, so 80.5 becomes 80.
            int realSize = 0;
            if (percentage.compareTo(BigDecimal.ZERO)>0 && percentage.compareTo(BigDecimal.valueOf(30))<=0){
                    realSize = 30;
            } else if (percentage.compareTo(BigDecimal.valueOf(30))>0 && percentage.compareTo(BigDecimal.valueOf(50))<=0){
                realSize = 50;
            } else if (percentage.compareTo(BigDecimal.valueOf(50))>0 && percentage.compareTo(BigDecimal.valueOf(70))<=0){
                realSize = 70;
            }else {
                realSize = percentage.intValue();
            }

            mProgressBar.setSecondaryProgress(realSize);
        }

        @OnClick({R.id.item, R.id.add})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.item:
                    Intent i = new Intent(mContext, ProductDetailActivity.class);
                    Bundle b = new Bundle();
                    // The product id and an option flag set to true travel in the extras under
                    // fixed keys, and ProductDetailActivity reads them by those same keys.
                    b.putLong("groupBuyProductId", mList.get(getAdapterPosition()).getId());
                    b.putBoolean("option", true);
                    i.putExtras(b);
                    mContext.startActivity(i);
                    break;
                case R.id.add:
                    // The record carries the product id in its timestamp field and the lowest sale
                    // quantity as the amount. It is posted on the default EventBus, so any
                    // subscriber registered there receives it.
                    QuantityRecord record = new QuantityRecord();
                    record.timestamp = mList.get(getAdapterPosition()).getId();
                    record.quantity = mList.get(getAdapterPosition()).getLowestSaleQuantity();
                    org.greenrobot.eventbus.EventBus.getDefault().post(record);
                    break;

            }
        }
    }
}
