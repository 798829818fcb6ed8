/*
 * Binds a CommRemindDialogFragment to its inflated layout. The constructor finds the remind text,
 * the two buttons and the divider in the source view and stores them in the target's fields. It
 * attaches click listeners to both buttons and reads two dimensions, in pixels, into dialogW and
 * dialogH. unbind reverses the view part and may run only once per binding.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.CommRemindFirstClickListener;
import app.dialog.listener.CommRemindSecondClickListener;

import com.dorletro.groupbuyxsm.R;

public class CommRemindDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public CommRemindDialogFragment target;

    /**
     * Kept so unbind can still detach the listener after the target's button fields have been
     * cleared.
     */
    public View cancelView;
    public View confirmView;

    public CommRemindDialogFragment_ViewBinding(CommRemindDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mRemindTv = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'mRemindTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mCancelBt' and method 'onViewClicked'");
        target.mCancelBt = Utils.castView(view, R.id.bt_cancel, "field 'mCancelBt'", Button.class);
        cancelView = view;
        view.setOnClickListener(new CommRemindFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mConfirmBt' and method 'onViewClicked'");
        target.mConfirmBt = Utils.castView(view, R.id.bt_confirm, "field 'mConfirmBt'", Button.class);
        confirmView = view;
        view.setOnClickListener(new CommRemindSecondClickListener(this, target));
        target.mVLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'mVLine'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // screen density.
        target.dialogW = res.getDimensionPixelSize(R.dimen.comm_dialog_w);
        target.dialogH = res.getDimensionPixelSize(R.dimen.comm_dialog_h);
    }

    @Override
    public void unbind() {
        CommRemindDialogFragment target = this.target;
        // A second call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRemindTv = null;
        target.mCancelBt = null;
        target.mConfirmBt = null;
        target.mVLine = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
