/*
 * Lists the user's orders and lets a row request payment or confirm receipt. Each MyOrderHolder
 * binds one MyOrderBean from mList: it fills in the number, status and price text and a fresh
 * image strip. It colors the status by payment status and shows an action button labeled from the
 * bean. A tap on the row goes to the inherited item-click listener. A tap on the button passes
 * through performOperation to the PayOperationListener. Confirming receipt first shows a dialog on
 * the hosting OrderListActivity.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.MyOrderBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.ui.activity.OrderListActivity;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.math.BigDecimal;
import java.util.List;

public class MyOrderAdapter extends GBaseRecyclerAdapter<MyOrderBean> {

    /**
     * Payment status codes. bindData compares against the same raw numbers: 0 is UNPAY, and 3 and
     * 4 are CANCEL and OUTOFDATE.
     */
    public static final int UNPAY = 0;
    public static final int PAID = 1;
    public static final int RETURN_PAY = 2;
    public static final int CANCEL = 3;
    public static final int OUTOFDATE = 4;
    /**
     * May stay null; both calls in performOperation check it, so button taps then do nothing
     * beyond showing the dialog.
     */
    public PayOperationListener mPayOperationListener;

    public MyOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {

        View view = mLayoutInflater.inflate(R.layout.item_myorder, parent, false);

        return new MyOrderHolder(view);
    }

    public class MyOrderHolder extends GViewHolder {

        @BindView(R.id.order_sn_tv)
        public TextView mOrderSnTv;
        @BindView(R.id.order_status_tv)
        public TextView mOrderStatusTv;
        @BindView(R.id.goods_img_recyclerview)
        public GRecyclerView mGRecyclerView;
        @BindView(R.id.goods_count_tv)
        public TextView mGoodsCountTv;
        @BindView(R.id.order_pay_info_tv)
        public TextView mOrderPayInfoTv;
        @BindView(R.id.order_operation_bt)
        public Button mOrderOperationBt;

        @BindString(R.string.order_sn)
        public String mOrderSnFormat;
        @BindString(R.string.order_item_info)
        public String mOrderItemInfoFormat;
        @BindDimen(R.dimen.pirce_text_size)
        public int mPirceTextSize;
        @BindString(R.string.sign_now)
        public String mSignNow;
        @BindColor(R.color.orange)
        public int mOrange;
        @BindColor(R.color.gray_999)
        public int mGray999;

        @BindDrawable(R.drawable.pic_enter_red)
        public Drawable mEnterDrawable;
        @BindDrawable(R.drawable.pic_detail)
        public Drawable mMoreDrawable;
        @BindString(R.string.go_pay)
        public String mGoPay;

        public MyOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set once per holder; bindData only swaps the adapter on this horizontal image strip.
            mGRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void bindData(int position) {

            MyOrderBean bean = mList.get(position);

            // A null order number is formatted as an empty string, so the text shows the format
            // with nothing filled in.
            mOrderSnTv.setText(String.format(mOrderSnFormat, bean.getOrderSn() == null ? "" : bean.getOrderSn()));
            mOrderStatusTv.setText(bean.getShowOrderStatus() == null ? "" : bean.getShowOrderStatus());

            // The amount is rounded to two places half-up, so 12.345 becomes 12.35 and 12.344
            // becomes 12.34.
            String itemInfo = String.format(mOrderItemInfoFormat, bean.getKind(), bean.getQuantity(), bean.getPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP), "0.00");
            SpannableStringBuilder span = new SpannableStringBuilder(itemInfo);
            // The text from just after the first "￥" up to the first "(" (the amount) is drawn
            // black and at the price size. Both spans use the same range.
            span.setSpan(new ForegroundColorSpan(Color.BLACK), itemInfo.indexOf("￥") + 1, itemInfo.indexOf("("), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(mPirceTextSize), itemInfo.indexOf("￥") + 1, itemInfo.indexOf("("), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mOrderPayInfoTv.setText(span);

            List<String> images = bean.getProductImages();

            // A new image adapter is made on every bind, so a recycled row shows only this order's
            // images.
            OrderGoodsImgAdapter goodsImgAdapter = new OrderGoodsImgAdapter(mContext);
            goodsImgAdapter.setList(images);
            mGRecyclerView.setAdapter(goodsImgAdapter);

            // With 3 or more images, the "more" icon is added on the left of the count text; the
            // enter icon on the right is always shown.
            if (images != null && images.size() >= 3) {
                mGoodsCountTv.setCompoundDrawablesWithIntrinsicBounds(mMoreDrawable, null, mEnterDrawable, null);
            } else {
                mGoodsCountTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mEnterDrawable, null);
            }

            // Status 3 or 4 is shown gray and every other status orange.
            mOrderStatusTv.setTextColor(bean.getPaymentStatus() == 3 || bean.getPaymentStatus() == 4 ? mGray999 : mOrange);

            // The button shows for unpaid orders or for orders that are fully shipped; in all
            // other cases it is hidden.
            if (bean.getPaymentStatus() == 0 || bean.isAllShipping()) {
                mOrderOperationBt.setVisibility(View.VISIBLE);

                // When both conditions hold, the sign-for-goods label wins over the pay label.
                if (bean.isAllShipping()) {
                    mOrderOperationBt.setText(mSignNow);
                } else {
                    mOrderOperationBt.setText(mGoPay);
                }
            } else {
                mOrderOperationBt.setVisibility(View.GONE);
            }
        }

        @OnClick({R.id.order_item, R.id.order_operation_bt})
        public void onViewClicked(View view) {
            // The whole row and the button have separate ids, so a button tap is handled here as
            // an operation and is not reported as an item click.
            switch (view.getId()) {
                case R.id.order_item:

                    if (mRecyclerItemClickListener != null) {
                        mRecyclerItemClickListener.onItemClick(getLayoutPosition());
                    }

                    break;

                case R.id.order_operation_bt:
                    Button btn = (Button) view;
                    // The button's current label decides the action, so it must be one of the two
                    // strings set in bindData.
                    performOperation(btn.getText().toString());
                    break;
            }
        }

        /**
         * Matching the sign-for-goods label asks for confirmation before reporting sign=true. Any
         * other text reports sign=false at once. The listener receives the order number and the
         * layout position.
         */
        public final void performOperation(String text) {

            if (text.equals(mSignNow)) {
                // Showing the dialog casts mContext to OrderListActivity, so this adapter must be
                // created with that activity as its context.
                CommRemindDialogFragment fragment = CommRemindDialogFragment.getInstance();
                fragment.setRemindText("确认收到货物，且货物完好？")
                        .setConfirmListener(v -> {

                            if (mPayOperationListener != null) {
                                // The position is read when the user confirms, not when the dialog
                                // opens, so it reflects the row's place at that moment.
                                MyOrderBean item = mList.get(getLayoutPosition());
                                mPayOperationListener.onPayOperation(item.getOrderSn(), true, getLayoutPosition());
                            }

                        }).show(((OrderListActivity) mContext).getSupportFragmentManager(), "confirm");

            } else {
                // Non-sign labels (the pay label) go straight to the listener with sign=false.
                if (mPayOperationListener != null) {
                    MyOrderBean item = mList.get(getLayoutPosition());
                    mPayOperationListener.onPayOperation(item.getOrderSn(), false, getLayoutPosition());
                }
            }
        }

    }

    /**
     * Replaces any earlier listener; passing null turns button actions off.
     */
    public void setPayOperationListener(PayOperationListener listener) {

        mPayOperationListener = listener;
    }

    /**
     * Implemented by the screen that performs the request; sign tells confirm-receipt (true) from
     * pay (false), and pos is the row's layout position.
     */
    public interface PayOperationListener {
        void onPayOperation(String orderSn, boolean sign, int pos);
    }

}
