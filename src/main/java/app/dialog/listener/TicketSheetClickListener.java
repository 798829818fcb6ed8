/*
 * Invokes a TicketBottomSheetFragment's no-argument onViewClicked when its bound view receives a
 * debounced click.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.dialog.TicketBottomSheetFragment;
import com.dorletro.groupbuyxsm.dialog.TicketBottomSheetFragment_ViewBinding;

public class TicketSheetClickListener extends DebouncingOnClickListener {
    public final TicketBottomSheetFragment_ViewBinding binding;
    public final TicketBottomSheetFragment fragment;

    public TicketSheetClickListener(TicketBottomSheetFragment_ViewBinding v, TicketBottomSheetFragment f) {
        binding = v;
        fragment = f;
    }

    /**
     * The view parameter is dropped, so every view wired to this listener triggers the same
     * fragment action.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
