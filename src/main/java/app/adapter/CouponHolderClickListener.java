/*
 * Forwards a click on a coupon row to CouponAdapter.CouponHolder.onClicked, passing the clicked
 * view on so the holder can tell which of its views was tapped.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.CouponAdapter;
import com.dorletro.groupbuyxsm.adapter.CouponAdapter$CouponHolder_ViewBinding;

public class CouponHolderClickListener extends DebouncingOnClickListener {
    public final CouponAdapter$CouponHolder_ViewBinding binding;
    public final CouponAdapter.CouponHolder holder;

    public CouponHolderClickListener(
            CouponAdapter$CouponHolder_ViewBinding binding, CouponAdapter.CouponHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Called by the ButterKnife debouncing base class, which skips clicks until a re-enable it
     * posts to the view has run.
     */
    @Override public void doClick(View view) {
        holder.onClicked(view);
    }
}
