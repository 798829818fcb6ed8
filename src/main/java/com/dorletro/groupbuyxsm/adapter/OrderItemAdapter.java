/*
 * Lists an order's dealers, one row per OrderDealerBean, followed by a final summary row.
 * getItemViewType gives type 1 to the last list position and 0 to the rest, and getViewHolder
 * builds an OrderAmountHolder or an OrderItemHolder to match. Dealer rows show the shop name, up
 * to three goods images through a nested OrderGoodsImgAdapter, a styled subtotal and an editable
 * memo that is written back into the bean. The summary row reads the ticket count, discount and
 * member that setTicket and setMember store on the adapter, and forwards its two clicks to the
 * CheckTicketListener.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.OrderItemTextWatcher;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.MemoBean;
import com.dorletro.groupbuyxsm.bean.OrderDealerBean;
import com.dorletro.groupbuyxsm.bean.OrderProductListBean;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends GBaseRecyclerAdapter<OrderDealerBean> {

    /**
     * Name shown in the summary row; set through setMember.
     */
    public String mSelectMember;

    /**
     * Callbacks from the summary row: onSelectTicket for the ticket text and getManager for the
     * business-boss text.
     */
    public interface CheckTicketListener {
        void onSelectTicket();

        void getManager();
    }

    public void setCheckTicketListener(CheckTicketListener checkTicketListener) {
        mICheckTicketListener = checkTicketListener;
    }

    /**
     * May stay null, in which case summary-row clicks do nothing.
     */
    public CheckTicketListener mICheckTicketListener;

    public OrderItemAdapter(Context context) {
        super(context);
    }

    /**
     * With four beans, positions 0 to 2 become dealer rows and position 3 the summary row. The
     * last bean in mList therefore supplies the order totals rather than a dealer.
     */
    @Override
    public int getItemViewType(int position) {
        //最后一个为总付款
        if (position == mList.size() - 1)
            return 1;
        return 0;
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1)
            return new OrderAmountHolder(mLayoutInflater.inflate(R.layout.item_order_amount, parent, false));
        else if (viewType == 0)
            return new OrderItemHolder(mLayoutInflater.inflate(R.layout.item_order_child, parent, false));
        return null;
    }

    public class OrderItemHolder extends GViewHolder {

        @BindView(R.id.tv_shop_name)
        public TextView mShopNameTv;
        @BindView(R.id.goods_icon_recyc)
        public GRecyclerView mGRecyclerView;
        @BindView(R.id.tv_goods_count)
        public TextView mGoodsCountTv;
        @BindView(R.id.tv_supplier_commit)
        public EditText mCommitEt;
        @BindView(R.id.tv_supplier_total)
        public TextView mSupplierTotalTv;

        @BindColor(R.color.colorIndicatorSecond)
        public int mColorGray;
        @BindDimen(R.dimen.dimen_txt_middle_size)
        public int mTextSize;
        @BindString(R.string.item_second_flag)
        public String goodsMountStr;
        @BindString(R.string.item_order_supplier_total)
        public String mSupplierTotalFormat;

        /**
         * Held in a field so bindData can detach and reattach the same watcher.
         */
        private OrderItemTextWatcher mCommitWatcher;

        public OrderItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Goods images scroll horizontally inside the row.
            mGRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mCommitWatcher = new OrderItemTextWatcher(this, OrderItemAdapter.this);
            mCommitEt.addTextChangedListener(mCommitWatcher);
        }

        /**
         * Writes memo onto the bean at this holder's current layout position. A MemoBean is
         * created and attached the first time; the dealer id is copied onto it on every call.
         */
        public final void saveMemo(String memo) {
            OrderDealerBean orderDealerBean = mList.get(getLayoutPosition());
            Long dealerId = orderDealerBean.getDealerId();
            MemoBean memoBean;
            if (orderDealerBean.getMemos() == null) {
                memoBean = new MemoBean();
                orderDealerBean.setMemos(memoBean);
            } else {
                memoBean = orderDealerBean.getMemos();
            }
            memoBean.setDealerId(dealerId);
            memoBean.setMemo(memo);
        }

        @Override
        public void bindData(int layoutPosition) {
            OrderDealerBean dealerBean = mList.get(layoutPosition);
            mShopNameTv.setText(AppUtils.converNullToStr(dealerBean.getName()));
            // Stays null when the bean has no product list; the subtotal then stays 0.00.
            List<String> listGoothImag = null;
            List<OrderProductListBean> cartProductBeanList = dealerBean.getCartProductBeanList();
            // The subtotal is the sum of price times quantity over all products, e.g. 9.90 x 2
            // plus 5.00 x 1 gives 24.80.
            BigDecimal mBigDecimal = BigDecimal.ZERO.setScale(2);
            if (cartProductBeanList != null) {
                listGoothImag = new ArrayList<>();
                for (OrderProductListBean productBean : cartProductBeanList) {
                    listGoothImag.add(productBean.getImage());
                    mBigDecimal = mBigDecimal.add(productBean.getGroupbuyPrice().multiply
                            (BigDecimal.valueOf(productBean.getQuantity())));
                }
                GBaseRecyclerAdapter<String> adapter = new OrderGoodsImgAdapter(mContext);
                adapter.setList(listGoothImag);
                mGRecyclerView.setAdapter(adapter);
            }
            // Fewer than three images, or none, show only the end drawable. Three or more also
            // show the more_oblique start drawable.
            if (listGoothImag == null || listGoothImag.size() < 3) {
                mGoodsCountTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.more_nodirect), null);
            }else {
                mGoodsCountTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.more_oblique), null, mContext.getResources().getDrawable(R.mipmap.more_nodirect), null);
            }

            // setScale(2) without a rounding mode throws ArithmeticException if the sum has
            // nonzero digits past two decimals.
            String destination = String.format(mSupplierTotalFormat, dealerBean.getKind(), dealerBean.getQuantity(), mBigDecimal.setScale(2));
            /**
             * 以下代码是改变金额字体的格式
             */
            SpannableStringBuilder style = new SpannableStringBuilder(destination);
            // Everything after the first ￥ gets the gray color and the middle text size. If there
            // is no ￥, indexOf returns -1 and the spans cover the whole string.
            int startIndex = destination.indexOf("￥");
            style.setSpan(new ForegroundColorSpan(mColorGray), startIndex + 1,
                    destination.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan(mTextSize), startIndex + 1, destination.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSupplierTotalTv.setText(style);
            MemoBean memoBean = dealerBean.getMemos();
            // The watcher is detached while the stored memo is written, so this programmatic
            // setText does not reach it. It is then reattached for user edits.
            mCommitEt.removeTextChangedListener(mCommitWatcher);
            mCommitEt.setText(memoBean == null ? "" : AppUtils.converNullToStr(memoBean.getMemo()));
            mCommitEt.addTextChangedListener(mCommitWatcher);
            mCommitEt.clearFocus();
        }

        @OnClick(R.id.item_root)
        public void onViewClicked() {
            // Forwards the click with the current layout position; with no listener set, the click
            // is ignored.
            if (mRecyclerItemClickListener != null)
                mRecyclerItemClickListener.onItemClick(getLayoutPosition());
        }
    }

    public class OrderAmountHolder extends GViewHolder {
        @BindView(R.id.tv_select_ticket)
        public TextView mSelectTicketTv;
        @BindView(R.id.tv_order_pay)
        public TextView mOrderPayTv;
        @BindView(R.id.tv_order_discount)
        public TextView mOrderDiscountTv;
        @BindView(R.id.order_subtract)
        public TextView mOrderSubtractTv;
        @BindView(R.id.order_other)
        public TextView mOrderOtherTv;
        @BindView(R.id.order_business_boss)
        public TextView mBissnessBossTv;
        @BindString(R.string.item_currency_pay_flag)
        public String mPayFlagStr;
        @BindString(R.string.item_useful_ticket)
        public String mUsefulTicket;
        @BindString(R.string.item_selected_tickets)
        public String mSelectedTicketFormat;

        public OrderAmountHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Defaults shown until bindData runs. Only the discount text is replaced later, and
            // only while mAmount is non-null.
            mOrderDiscountTv.setText(String.format("-￥%s", "0.00"));
            mOrderSubtractTv.setText(String.format("-￥%s", "0.00"));
            mOrderOtherTv.setText(String.format("+￥%s", "0.00"));
        }

        @Override
        public void bindData(int layoutPosition) {
            OrderDealerBean dealerBean = mList.get(layoutPosition);
            // The order total comes from the last bean's getOrderAmount.
            mOrderPayTv.setText(String.format(mPayFlagStr, converNullToStr(dealerBean.getOrderAmount())));
            // A nonzero selected-ticket count uses the selected format. Zero shows the available
            // coupon count instead, with a null count shown as 0.
            if (mSelctTicket != 0) {
                mSelectTicketTv.setText(String.format(mSelectedTicketFormat, mSelctTicket));
            } else {
                mSelectTicketTv.setText(String.format(mUsefulTicket, dealerBean.getCouponCount() == null ? 0 : dealerBean.getCouponCount()));
            }
            mBissnessBossTv.setText(converNullToStr(mSelectMember));
            if (mAmount != null) {
                // The discount is rounded half-up to two decimals and prefixed with a minus, e.g.
                // 3.456 is shown as minus the formatted 3.46.
                mOrderDiscountTv.setText("-" + String.format(mPayFlagStr, String.valueOf(mAmount.setScale(2, BigDecimal.ROUND_HALF_UP))));
            }

        }

        @OnClick({R.id.tv_select_ticket, R.id.order_business_boss})
        public void onViewClicked(View view) {
            // Dispatches by view id; both cases do nothing when no CheckTicketListener is set.
            switch (view.getId()) {
                case R.id.tv_select_ticket:

                    if (mICheckTicketListener != null)
                        mICheckTicketListener.onSelectTicket();

                    break;

                case R.id.order_business_boss:

                    if (mICheckTicketListener != null)
                        mICheckTicketListener.getManager();

                    break;
            }
        }
    }

    /**
     * Stores the ticket count and discount, then redraws every row, although only the summary row
     * reads these values.
     */
    public void setTicket(int ticketNum, BigDecimal amount) {
        mSelctTicket = ticketNum;
        mAmount = amount;

        notifyDataSetChanged();
    }

    /**
     * Redraws only the last position, the summary row, so mList must not be empty.
     */
    public void setMember(String user) {
        mSelectMember = user;

        notifyItemChanged(mList.size() - 1);
    }

    /**
     * Zero means no ticket is selected, which switches the summary row to the available-coupon
     * text.
     */
    public int mSelctTicket;
    /**
     * Discount amount; while it is null, the discount text keeps its last value.
     */
    public BigDecimal mAmount;
}
