/*
 * Sends debounced clicks from a ProductDetailActivity view to the activity's onViewClicked, with
 * the clicked View. ButterKnife's DebouncingOnClickListener filters rapid repeat taps first.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity;
import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity_ViewBinding;

public class ProductDetailClickListener4 extends DebouncingOnClickListener {
    public final ProductDetailActivity_ViewBinding binding;
    public final ProductDetailActivity activity;

    public ProductDetailClickListener4(ProductDetailActivity_ViewBinding binding, ProductDetailActivity activity) {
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
