/*
 * Shows the available payment methods as a single-choice list. Each row has an icon chosen by
 * plugin id, the method's name and a checkbox that mirrors the bean's checked flag. A checkbox
 * click passes the row position and the box's new state to selectPayType. selectPayType rewrites
 * the checked flags in mList, reports the position to the shared item click listener and redraws
 * every row. The beans, not the checkboxes, hold the selection, since bindData resets each box
 * from its bean.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.PayTypeBean;

/**
 * 功能描述：支付方式列表适配器
 */

public class PayTypeAdapter extends GBaseRecyclerAdapter<PayTypeBean> {
    public PayTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new PayTypeHolder(mLayoutInflater.inflate(R.layout.list_item_pay_type, parent, false));
    }

    public class PayTypeHolder extends GViewHolder {
        @BindView(R.id.pay_type_icon_iv)
        public ImageView mPayTypeIconIv;
        @BindView(R.id.pay_type_name_tv)
        public TextView mPayTypeNameTv;
        @BindView(R.id.checkbox)
        public CheckBox mCheckbox;

        public PayTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.checkbox)
        public void onViewClicked(View view) {
            CheckBox checkBox = (CheckBox) view;
            // By the time the click listener runs, the checkbox has already toggled, so true means
            // the user has just selected this method.
            selectPayType(getLayoutPosition(), checkBox.isChecked());
        }

        @Override
        public void bindData(int position) {
            PayTypeBean payTypeBean = mList.get(position);

            // Any other plugin id clears the icon, so a recycled row shows none.
            switch (payTypeBean.getPluginId()) {
                case "jinfuAlipayWapDirectPlugin":
                    Glide.with(mContext).load(R.drawable.icon_pay_alipay).into(mPayTypeIconIv);
                    break;
                case "weixinMobileSdkPlugin":
                    Glide.with(mContext).load(R.drawable.icon_pay_wechat).into(mPayTypeIconIv);
                    break;
                case "alipayBankPlugin":
                    Glide.with(mContext).load(R.drawable.icon_pay_alipay).into(mPayTypeIconIv);
                    break;
                default:
                    mPayTypeIconIv.setImageDrawable(null);
                    break;
            }

            mPayTypeNameTv.setText(payTypeBean.getName());

            mCheckbox.setChecked(payTypeBean.isChecked());
        }
    }

    /**
     * Checking a row unchecks all the others. For example, with three methods and position 1,
     * items 0 and 2 become false and item 1 true. Unchecking clears only that item, which leaves
     * no method selected. The listener runs after the flags change, so it can read the new
     * selection from the list.
     */
    private void selectPayType(int position, boolean isChecked) {
        if (isChecked) {
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                mList.get(i).setChecked(i == position);
            }
        } else {
            mList.get(position).setChecked(false);
        }

        if (mRecyclerItemClickListener != null) {
            mRecyclerItemClickListener.onItemClick(position);
        }

        // A full refresh is needed because one selection can flip the checkbox in any row, not
        // just the clicked one.
        notifyDataSetChanged();
    }
}
