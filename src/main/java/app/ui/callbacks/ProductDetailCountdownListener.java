/*
 * Behaves exactly like ProductDetailCountdownEndListener: when the countdown view ends, it
 * disables add-to-cart and sets the activity's out-of-date flag.
 */
package app.ui.callbacks;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity;

public class ProductDetailCountdownListener implements CountdownView.OnCountdownEndListener {
    public final ProductDetailActivity activity;

    public ProductDetailCountdownListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView countdownView) {
        activity.mAddToCart.setEnabled(false);
        activity.mOutOfDate = true;
    }
}
