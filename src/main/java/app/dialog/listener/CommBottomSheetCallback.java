/*
 * Pins a CommBottomDialogFragment's bottom sheet open by resetting its behavior to expanded as
 * soon as a drag begins, so dragging cannot collapse or hide it.
 */
package app.dialog.listener;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.dorletro.groupbuyxsm.dialog.CommBottomDialogFragment;

public class CommBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final CommBottomDialogFragment fragment;

    public CommBottomSheetCallback(CommBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Slide offsets need no handling.
     */
    @Override
    public void onSlide(View view, float v) {

    }

    @Override
    public void onStateChanged(View view, int newState) {
        // Other states, such as settling, are left untouched.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            //不允许拖动，设置状态
            fragment.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
