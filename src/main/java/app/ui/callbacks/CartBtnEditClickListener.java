/*
 * Debounced click handler for an SCartActivity view: clicks that follow the last one too quickly
 * are dropped, and each remaining click reaches the activity with its view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SCartActivity;
import com.dorletro.groupbuyxsm.ui.activity.SCartActivity_ViewBinding;

public class CartBtnEditClickListener extends DebouncingOnClickListener {
    public final SCartActivity_ViewBinding binding;
    public final SCartActivity activity;

    public CartBtnEditClickListener(SCartActivity_ViewBinding binding, SCartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The other two SCartActivity listeners call the same onViewClicked, so that method must
     * branch on the view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
