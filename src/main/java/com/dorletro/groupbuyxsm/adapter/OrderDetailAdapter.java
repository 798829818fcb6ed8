/*
 * Shows one order's detail as a list. Every entry except the last is a shop, with its goods and a
 * summary of item count and total price; the last entry is the order-wide payment summary.
 * getItemViewType picks the row kind from the position alone, getViewHolder inflates the matching
 * layout, and each holder's bindData reads the OdpdsBean at its position in mList.
 * OrderDetailHolder nests an OrderDetailGoodsAdapter for the shop's goods, while OrderInfoHolder
 * prints the order number, time and amounts.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.DtosBean;
import com.dorletro.groupbuyxsm.bean.OdpdsBean;
import com.dorletro.groupbuyxsm.view.DividerItemDecoration;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailAdapter extends GBaseRecyclerAdapter<OdpdsBean> {

    public OrderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position. With three entries, positions 0 and 1 are shops (type
        // 0) and position 2 is the payment summary (type 1); a list of one entry holds only the
        // summary.
        return position == mList.size() - 1 ? 1 : 0;
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new OrderDetailHolder(mLayoutInflater.inflate(R.layout.item_detail_order, parent, false));
        } else {
            return new OrderInfoHolder(mLayoutInflater.inflate(R.layout.item_detail_order_pay, parent, false));
        }
    }

    class OrderDetailHolder extends GViewHolder {
        @BindView(R.id.mShopName_tv)
        public TextView mShopNameTv;
        @BindView(R.id.recyclerview_goods)
        public GRecyclerView mRecyclerviewGoods;
        @BindView(R.id.mSupplierTotal_tv)
        public TextView mSupplierTotalTv;

        @BindColor(R.color.light_gray)
        public int mColorGray;
        @BindDimen(R.dimen.text_font_small)
        public int mTextSize;
        @BindString(R.string.a_company_items_number)
        public String mSupplierTotalFromat;

        public OrderDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The divider and layout manager are added once per holder. Adding the decoration in
            // bindData would stack another divider each time the row is recycled.
            Drawable divider = mContext.getResources().getDrawable(R.drawable.iphon_div_xian);
            DividerItemDecoration gdi = new DividerItemDecoration(divider);
            mRecyclerviewGoods.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerviewGoods.addItemDecoration(gdi);
        }

        @Override
        public void bindData(int position) {
            final OdpdsBean bean = mList.get(position);

            mShopNameTv.setText(bean.getName());

            // A new goods adapter on each bind gives the nested list exactly this shop's DtosBean
            // entries.
            GBaseRecyclerAdapter<DtosBean> mAdapter = new OrderDetailGoodsAdapter(mContext);
            List<DtosBean> list = bean.getDtos();
            mAdapter.setList(list);
            mRecyclerviewGoods.setAdapter(mAdapter);

            // Quantities and line totals are summed: prices 12.50 × 2 and 3.00 × 1 give totalNum 3
            // and totalAmount 28.00. A null list leaves both at zero.
            int totalNum = 0;
            BigDecimal totalAmount = BigDecimal.ZERO.setScale(2);

            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    DtosBean dtosBean = list.get(i);
                    totalNum += dtosBean.getQuantity();
                    totalAmount = totalAmount.add(dtosBean.getGroupbuyPriceAmount().multiply(BigDecimal.valueOf(dtosBean.getQuantity())));
                }
            }

            // The format receives the number of goods lines, the summed quantity, and the amount
            // rounded half-up to two places, so 28.005 prints as 28.01.
            String text = String.format(mSupplierTotalFromat, list == null ? 0 : list.size(), totalNum, totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP));
            // Everything from the first ￥ to the end is drawn gray and in the small size, so the
            // format string must contain ￥ for the span offsets to be valid.
            int index = text.indexOf("￥");
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mColorGray);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(mTextSize);
            builder.setSpan(colorSpan, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(sizeSpan, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSupplierTotalTv.setText(builder);
        }
    }

    class OrderInfoHolder extends GViewHolder {

        @BindView(R.id.orderSn_tv)
        public TextView mOrderSnTv;
        @BindView(R.id.orderTime_tv)
        public TextView mOrderTimeTv;
        @BindView(R.id.payType_tv)
        public TextView mPayTypeTv;
        @BindView(R.id.order_pay_tv)
        public TextView mOrderPayTv;
        @BindView(R.id.order_discount_tv)
        public TextView mOrderDiscountTv;
        @BindView(R.id.order_other_tv)
        public TextView mOrderOtherTv;
        @BindView(R.id.order_realpay_tv)
        public TextView mOrderRealPayTv;
        @BindView(R.id.order_realpay_tag_tv)
        public TextView mOrderRealPayTagTv;

        @BindString(R.string.print_text_orderdetail_ordersn)
        public String orderSnFormat;
        @BindString(R.string.print_text_orderdetail_paytype)
        public String mPayTypeFormat;
        @BindString(R.string.print_text_format_pay_flag)
        public String mPayFlagFromat;
        @BindString(R.string.print_text_orderdetail_createtime)
        public String mCreateTime;

        public OrderInfoHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindData(int position) {
            OdpdsBean bean = mList.get(position);

            mOrderTimeTv.setText(String.format(mCreateTime, converNullToStr(bean.getCreateDate())));
            mOrderSnTv.setText(String.format(orderSnFormat, converNullToStr(bean.getOrderSn())));
            // The payment type is always the same fixed text, whatever the bean holds.
            mPayTypeTv.setText(String.format(mPayTypeFormat, "在线支付"));

            // The original, coupon and paid amounts are each rounded half-up to two places and
            // placed in the pay-flag format; for example, 19.995 becomes 20.00. These three
            // getters must return non-null values, because setScale is called on them directly.
            String origianlAmount = String.format(mPayFlagFromat, String.valueOf(bean.getOriginalAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
            mOrderPayTv.setText(origianlAmount);

            // The discount line uses the same format with a leading minus sign.
            String discountAmount = "-" + String.format(mPayFlagFromat, String.valueOf(bean.getCouponAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
            mOrderDiscountTv.setText(discountAmount);
            // Other charges are always shown as zero.
            mOrderOtherTv.setText("+￥0.00");

            String paymentAmount = String.format(mPayFlagFromat, String.valueOf(bean.getPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
            mOrderRealPayTv.setText(paymentAmount);
        }
    }
}
