/*
 * Passes clicks on a ProductDetailActivity view to the activity's onViewClicked, handing over the
 * clicked View unchanged. ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before
 * doClick runs.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity;
import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity_ViewBinding;

public class ProductDetailClickListener5 extends DebouncingOnClickListener {
    public final ProductDetailActivity_ViewBinding binding;
    public final ProductDetailActivity activity;

    public ProductDetailClickListener5(ProductDetailActivity_ViewBinding binding, ProductDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this once per accepted click, so a quick double tap reaches the
        // activity only once.
        activity.onViewClicked(view);
    }
}
