/*
 * Fills an OrderDetailAdapter.OrderInfoHolder with the eight text views of the order summary row
 * and the four format strings its bindData passes to String.format. ButterKnife.bind in the holder
 * constructor creates this object. unbind clears the view fields, and a repeat call throws.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;

public class OrderDetailAdapter$OrderInfoHolder_ViewBinding implements Unbinder {
    public OrderDetailAdapter.OrderInfoHolder target;

    public OrderDetailAdapter$OrderInfoHolder_ViewBinding(OrderDetailAdapter.OrderInfoHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is not a
        // TextView; the quoted name appears in that error.
        target.mOrderSnTv = Utils.findRequiredViewAsType(source, R.id.orderSn_tv, "field 'mOrderSnTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTime_tv, "field 'mOrderTimeTv'", TextView.class);
        target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.payType_tv, "field 'mPayTypeTv'", TextView.class);
        target.mOrderPayTv = Utils.findRequiredViewAsType(source, R.id.order_pay_tv, "field 'mOrderPayTv'", TextView.class);
        target.mOrderDiscountTv = Utils.findRequiredViewAsType(source, R.id.order_discount_tv, "field 'mOrderDiscountTv'", TextView.class);
        target.mOrderOtherTv = Utils.findRequiredViewAsType(source, R.id.order_other_tv, "field 'mOrderOtherTv'", TextView.class);
        target.mOrderRealPayTv = Utils.findRequiredViewAsType(source, R.id.order_realpay_tv, "field 'mOrderRealPayTv'", TextView.class);
        target.mOrderRealPayTagTv = Utils.findRequiredViewAsType(source, R.id.order_realpay_tag_tv, "field 'mOrderRealPayTagTv'", TextView.class);
        // The four strings are read once here from the row view's resources, so bindData can
        // format text without reading Resources on every bind.
        Resources res = source.getContext().getResources();
        target.orderSnFormat = res.getString(R.string.print_text_orderdetail_ordersn);
        target.mPayTypeFormat = res.getString(R.string.print_text_orderdetail_paytype);
        target.mPayFlagFromat = res.getString(R.string.print_text_format_pay_flag);
        target.mCreateTime = res.getString(R.string.print_text_orderdetail_createtime);

    }

    @Override
    public void unbind() {
        // Copying target into a local before nulling the field lets the clears below run, while a
        // second unbind sees null and throws.
        OrderDetailAdapter.OrderInfoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderSnTv = null;
        target.mOrderTimeTv = null;
        target.mPayTypeTv = null;
        target.mOrderPayTv = null;
        target.mOrderDiscountTv = null;
        target.mOrderOtherTv = null;
        target.mOrderRealPayTv = null;
        target.mOrderRealPayTagTv = null;

    }
}
