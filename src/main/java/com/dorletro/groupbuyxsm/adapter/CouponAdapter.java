/*
 * Shows a list of coupons in a RecyclerView and, outside MyTicketActivity, lets the user tick
 * coupons to apply to a payment. The adapter-wide mCouponState picks each row's icons and enabled
 * look, while mLimit and mPayMoney, set through setLimit, cap how many coupons may be ticked and
 * their total amount. Each CouponHolder renders one CounponBean from the inherited mList and, on a
 * checkbox click, checks both caps against the ticked flags stored in the beans before saving the
 * new state into its bean. The go_use button instead closes MyTicketActivity when that is the host
 * and posts an IndexedPair event.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.event.IndexedPair;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.Logger;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.CounponBean;
import com.dorletro.groupbuyxsm.ui.activity.MyTicketActivity;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.ParseException;

public class CouponAdapter extends GBaseRecyclerAdapter<CounponBean> {
    public int mLimit;
    public BigDecimal mPayMoney;
    public int mCouponState;//0,有效 1，未生效 2，已过期
    public CouponAdapter(Context context) {
        super(context);
    }

    /**
     * Should be called before the user can tick coupons, since the checkbox handler compares
     * counts with mLimit and sums with mPayMoney.
     */
    public void setLimit(int limit, BigDecimal payMoney){
        mLimit = limit;
        mPayMoney = payMoney;
    }

    public void setType(int type){mCouponState = type;}

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(
                mLayoutInflater.inflate(R.layout.item_coupon, parent, false));
    }


    /**
     * True when the ticked beans already number exactly mLimit; with mLimit 3 and three beans
     * ticked it returns true, so a fourth tick is undone.
     */
    private boolean noMoreSelect(){
        int selectedSize = 0;
        for(CounponBean bean:mList){
            if(bean.isChecked()){
                selectedSize = selectedSize + 1;
            }
        }
        return selectedSize == mLimit;
    }

    /**
     * Adds the given amount to the amounts of all ticked beans and reports whether the sum exceeds
     * mPayMoney. Example: mPayMoney 50, ticked 20 and 20, new coupon 15 gives 55, so true; a new
     * coupon of 10 gives exactly 50, so false.
     */
    private boolean outOfTotalPay(BigDecimal money){
        for(CounponBean bean:mList){
            if(bean.isChecked()){
                money = money.add(bean.getMoney());
            }
        }
        return money.compareTo(mPayMoney)>0;
    }

    public class CouponHolder extends GViewHolder {
        @BindView(R.id.ticket_price) public TextView mTicketPriceTv;
        @BindView(R.id.ticket_limituse) public TextView mTicketLimitUseTv;
        @BindView(R.id.ticket_price_layout) public LinearLayout mTicketPriceLayout;
        @BindView(R.id.ticket_icon) public ImageView mTicketTypeIv;
        @BindView(R.id.ticket_limit) public TextView mTicketLimitTv;
        @BindView(R.id.go_use) public TextView mGoUseTv;
        @BindView(R.id.checkbox) public CheckBox mCheckBox;
        @BindView(R.id.effective_date) public TextView mEffectiveTv;
        @BindView(R.id.status_icon) public ImageView mStatusIv;
        @BindDimen(R.dimen.ticket_text_size) public int mTicketTextSize;
        @BindDimen(R.dimen.ticket_price_text_size1) public int ticketPriceTextSize1;
        @BindDimen(R.dimen.ticket_price_text_size2) public int ticketPriceTextSize2;
        @BindDimen(R.dimen.ticket_price_text_size3) public int ticketPriceTextSize3;
        @BindString(R.string.pay_flag_format) public String mPayflag;
        public CouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Inside MyTicketActivity rows offer only go_use, elsewhere only the checkbox; the
            // remark line is hidden in both cases.
            if((CouponAdapter.this.mContext)  instanceof MyTicketActivity){
                mCheckBox.setVisibility(View.GONE);
            }else{
                mGoUseTv.setVisibility(View.INVISIBLE);
            }
            mTicketLimitUseTv.setVisibility(View.GONE);
        }

        @Override
        public void bindData(int position) {
            CounponBean bean = mList.get(position);

            String money = String.valueOf(bean.getMoney());
            if(TextUtils.isEmpty(money)){
                return;
            }

            money = AppUtils.formatPrice(money);
            String allPirce = String.format(mPayflag, money);
            SpannableStringBuilder builder = new SpannableStringBuilder(allPirce);
            // Text size follows the formatted amount's length: under 3 characters keeps size1, 3
            // to 5 use size2, longer uses size3; for example "12" stays at size1, "99.90" gets
            // size2 and "1200.00" gets size3.
            int innerTextSize = ticketPriceTextSize1;
            if (money.length() >= 3 && money.length() <= 5) {
                innerTextSize = ticketPriceTextSize2;
            } else if (money.length() > 5) {
                innerTextSize = ticketPriceTextSize3;
            }
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(innerTextSize);
            // The span starts at index 1, so the first character of the formatted text keeps the
            // view's own size and the rest is drawn at innerTextSize.
            builder.setSpan(span, 1, allPirce.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTicketPriceTv.setText(builder);
            mTicketLimitUseTv.setText(bean.getRemark());
            mTicketLimitTv.setText(bean.getName());
            mCheckBox.setChecked(bean.isChecked());
            if(mCouponState == 0){
                mTicketTypeIv.setImageResource(R.drawable.ticket_type_cash);
                mStatusIv.setVisibility(View.GONE);
                mTicketPriceLayout.setEnabled(true);
                // Set again on every bind because a recycled holder may have been made INVISIBLE
                // while bound under another state.
                mGoUseTv.setVisibility((CouponAdapter.this.mContext)  instanceof MyTicketActivity ?View.VISIBLE:View.INVISIBLE);
            }else if(mCouponState == 1){
                mTicketTypeIv.setImageResource(R.drawable.ticket_type_full);
                mStatusIv.setVisibility(View.VISIBLE);
                mStatusIv.setImageResource(R.drawable.ticket_status_expired);
                mTicketPriceLayout.setEnabled(false);
                mGoUseTv.setVisibility(View.INVISIBLE);
            }
            else{
                mTicketTypeIv.setImageResource(R.drawable.ticket_type_full);
                mStatusIv.setVisibility(View.VISIBLE);
                mStatusIv.setImageResource(R.drawable.ticket_status_used);
                mTicketPriceLayout.setEnabled(false);
                mGoUseTv.setVisibility(View.INVISIBLE);
            }
            // Both dates are parsed with the parse format and shown as start-end in the display
            // format; if either fails to parse, the date line is emptied and the error logged.
            try {
                String effectifDate = DateUtils.getDisplayFormat()
                        .format(DateUtils.getParseFormat().parse(bean.getStartDate()))
                        + "-"
                        + DateUtils.getDisplayFormat().format(DateUtils.getParseFormat().parse(bean.getEndDate()));
                mEffectiveTv.setText(effectifDate);
            } catch (ParseException e) {
                mEffectiveTv.setText("");
                Logger.error(CouponAdapter.class, e);
            }

        }

        @OnClick({R.id.go_use, R.id.checkbox})
        public void onClicked(View v){
            switch(v.getId()){
                case R.id.go_use:
                    // Closes the host only when it is MyTicketActivity; the event with index
                    // to_main is posted in either case.
                    if((CouponAdapter.this.mContext) instanceof  MyTicketActivity){
                        ((MyTicketActivity)CouponAdapter.this.mContext).finish();
                    }
                    IndexedPair pair = new IndexedPair();
                    pair.index = R.id.to_main;
                    EventBus.getDefault().post(pair);
                    break;
                case R.id.checkbox:
                    CounponBean bean = mList.get(getLayoutPosition());
                    // A CheckBox has already toggled when its click listener runs, so isChecked
                    // gives the new state, and a rejected tick is reverted by setting it back to
                    // false. The bean itself is not yet marked, so outOfTotalPay counts its amount
                    // once through the argument.
                    CheckBox checkbox = (CheckBox)v;
                    if(checkbox.isChecked() && outOfTotalPay(bean.getMoney())){
                        checkbox.setChecked(false);
                        DialogUtils.showMessage("优惠券金额不能大于应付金额",mContext);
                        return;
                    }
                    // Only ticks are checked against the limits; unticking always reaches
                    // setChecked and frees a slot and its amount.
                    if(noMoreSelect() && checkbox.isChecked()){
                        checkbox.setChecked(false);
                        return;
                    }
                    // The bean's flag, not the view, is what the limit checks and later binds
                    // read.
                    bean.setChecked(checkbox.isChecked());

                    break;
            }
        }
    }
}
