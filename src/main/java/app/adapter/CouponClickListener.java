/*
 * Relays debounced clicks on a coupon row to CouponHolder.onClicked, keeping the binding and
 * holder it was created with.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.CouponAdapter;
import com.dorletro.groupbuyxsm.adapter.CouponAdapter$CouponHolder_ViewBinding;

public class CouponClickListener extends DebouncingOnClickListener {
    public final CouponAdapter$CouponHolder_ViewBinding binding;
    public final CouponAdapter.CouponHolder holder;

    public CouponClickListener(CouponAdapter$CouponHolder_ViewBinding binding,
        CouponAdapter.CouponHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override public void doClick(View view) {
        // Unlike the goods listeners, this one calls onClicked rather than onViewClicked.
        this.holder.onClicked(view);
    }
}
