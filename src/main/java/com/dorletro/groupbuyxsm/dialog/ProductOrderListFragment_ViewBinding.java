/*
 * Fills ProductOrderListFragment's four view fields from the inflated layout and loads the product
 * amount format string into the fragment. It also hooks the close view to a click listener built
 * with this binding and the fragment. unbind reverses the view and listener parts, and can run
 * only once.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.ProductOrderListClickListener;
import com.dorletro.groupbuyxsm.R;

public class ProductOrderListFragment_ViewBinding implements Unbinder {
    public ProductOrderListFragment target;
    public View view2131230815;

    public ProductOrderListFragment_ViewBinding(ProductOrderListFragment productOrderListFragment, View view) {
        this.target = productOrderListFragment;
        // findRequiredViewAsType throws with the quoted description if the id is absent or the
        // view is not of the given class.
        productOrderListFragment.mSupplierName = Utils.findRequiredViewAsType(view, R.id.supplier_name, "field 'mSupplierName'", TextView.class);
        productOrderListFragment.mProductQuantity = Utils.findRequiredViewAsType(view, R.id.product_quantity, "field 'mProductQuantity'", TextView.class);
        productOrderListFragment.mProductList = Utils.findRequiredViewAsType(view, R.id.product_list, "field 'mProductList'", RecyclerView.class);
        productOrderListFragment.mRelativeLayout = Utils.findRequiredViewAsType(view, R.id.re_list, "field 'mRelativeLayout'", RelativeLayout.class);
        View v = Utils.findRequiredView(view, R.id.close, "method 'onViewClicked'");
        this.view2131230815 = v;
        // Only the close view is kept in a field, because it is the one view whose listener has to
        // be removed on unbind.
        v.setOnClickListener(new ProductOrderListClickListener(this, productOrderListFragment));
        Resources resources = view.getContext().getResources();
        // The string is read from the view's context resources at bind time, and unbind leaves it
        // set on the fragment.
        productOrderListFragment.mProductAmount = resources.getString(R.string.product_amount_format);
    }

    @Override
    public void unbind() {
        ProductOrderListFragment productOrderListFragment = this.target;
        if (productOrderListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the rest means a repeated unbind throws at the check above.
        this.target = null;
        productOrderListFragment.mSupplierName = null;
        productOrderListFragment.mProductQuantity = null;
        productOrderListFragment.mProductList = null;
        productOrderListFragment.mRelativeLayout = null;
        this.view2131230815.setOnClickListener(null);
        this.view2131230815 = null;
    }
}
