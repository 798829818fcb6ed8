/*
 * Forwards debounced taps on a payment type row to its PayTypeHolder, storing the row's view
 * binding too.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.PayTypeAdapter;
import com.dorletro.groupbuyxsm.adapter.PayTypeAdapter$PayTypeHolder_ViewBinding;

public class PayTypeHolderClickListener extends DebouncingOnClickListener {
    public final PayTypeAdapter$PayTypeHolder_ViewBinding binding;
    public final PayTypeAdapter.PayTypeHolder holder;

    public PayTypeHolderClickListener(PayTypeAdapter$PayTypeHolder_ViewBinding binding,
                               PayTypeAdapter.PayTypeHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The debouncing base class filters out quick repeat taps; each accepted tap hands its view to
     * the holder.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
