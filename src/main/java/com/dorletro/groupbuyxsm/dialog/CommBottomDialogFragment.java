/*
 * Dialog fragment that shows its content in a BottomSheetDialog and, once the view is laid out,
 * fully expands the sheet and attaches a CommBottomSheetCallback to its behavior.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import app.dialog.listener.CommBottomSheetCallback;

import java.util.Objects;

public class CommBottomDialogFragment extends CommDialogFragment {

    /**
     * Null until the task posted in onStart finds the behavior.
     */
    public BottomSheetBehavior mBottomSheetBehavior;

    public BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
            new CommBottomSheetCallback(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no activity when the dialog is created.
        return new BottomSheetDialog(Objects.requireNonNull(getActivity()), getTheme());
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            // Posted so it runs after the view is attached. The view's parent is the sheet
            // container, whose CoordinatorLayout params carry the BottomSheetBehavior; the cast
            // throws if the parent uses other params.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams =
                        (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                mBottomSheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
                if (null != mBottomSheetBehavior) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                }
            });
        }
    }
}
