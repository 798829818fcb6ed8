/*
 * Binds FooterViewHolder's total TextView from the inflated row and reads its gray color, footer
 * text size and total format string from the row's context resources. The constructor fills every
 * field at once. unbind() may run only once: it clears just the view reference, leaves the
 * resolved resource values on the holder, and a second call throws.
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

public class SCartGoodsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public SCartGoodsAdapter.FooterViewHolder target;

    public SCartGoodsAdapter$FooterViewHolder_ViewBinding(SCartGoodsAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is absent or
        // the view is of another type.
        target.mSupplierTotalTv = Utils.findRequiredViewAsType(source, R.id.supplier_total_tv, "field 'mSupplierTotalTv'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorGray = ContextCompat.getColor(context, R.color.text_gray);
        target.mTextSize = res.getDimensionPixelSize(R.dimen.cart_footer_text_size);
        target.mSupplierTotalFromat = res.getString(R.string.cart_supplier_total_format);
    }

    @Override
    public void unbind() {
        SCartGoodsAdapter.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSupplierTotalTv = null;
    }
}
