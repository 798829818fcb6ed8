/*
 * Fills an OrderDetailAdapter.OrderDetailHolder with its three row views and with the gray color,
 * small text size and format string it uses to build the shop total line. ButterKnife.bind in the
 * holder constructor creates this object, so all of these are ready before bindData runs.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class OrderDetailAdapter$OrderDetailHolder_ViewBinding implements Unbinder {
    public OrderDetailAdapter.OrderDetailHolder target;

    public OrderDetailAdapter$OrderDetailHolder_ViewBinding(OrderDetailAdapter.OrderDetailHolder target, View source) {
        this.target = target;

        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.mShopName_tv, "field 'mShopNameTv'", TextView.class);
        target.mRecyclerviewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'mRecyclerviewGoods'", GRecyclerView.class);
        target.mSupplierTotalTv = Utils.findRequiredViewAsType(source, R.id.mSupplierTotal_tv, "field 'mSupplierTotalTv'", TextView.class);
        // Resources come from the row view's context and are read once per holder, not once per
        // bind.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorGray = ContextCompat.getColor(context, R.color.light_gray);
        target.mTextSize = res.getDimensionPixelSize(R.dimen.text_font_small);
        target.mSupplierTotalFromat = res.getString(R.string.a_company_items_number);
    }

    @Override
    public void unbind() {
        OrderDetailAdapter.OrderDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the color, size and format string are plain values and
        // stay in the holder.
        target.mShopNameTv = null;
        target.mRecyclerviewGoods = null;
        target.mSupplierTotalTv = null;

    }
}
