/*
 * Fills ProtocalDialog's four view fields from its layout and attaches click listeners to the
 * cancel and confirm buttons, each built with this binding and the dialog. The two button views
 * are kept so that unbind can detach their listeners after it nulls the dialog's fields.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.ProtocalDialogFirstClickListener;
import app.dialog.listener.ProtocalDialogSecondClickListener;
import com.dorletro.groupbuyxsm.R;

public class ProtocalDialog_ViewBinding implements Unbinder {
    public ProtocalDialog target;
    public View view2131230796;
    public View view2131230825;

    public ProtocalDialog_ViewBinding(ProtocalDialog protocalDialog, View view) {
        this.target = protocalDialog;
        protocalDialog.mRemindTv = Utils.findRequiredViewAsType(view, R.id.remind_tv, "field 'mRemindTv'", TextView.class);
        View v = Utils.findRequiredView(view, R.id.cancel_bt, "field 'mCancelBt' and method 'onViewClicked'");
        // castView checks that the found view is a Button and throws with the quoted description
        // if it is not. The same view is also kept for unbinding.
        protocalDialog.mCancelBt = Utils.castView(v, R.id.cancel_bt, "field 'mCancelBt'", Button.class);
        this.view2131230796 = v;
        v.setOnClickListener(new ProtocalDialogFirstClickListener(this, protocalDialog));
        v = Utils.findRequiredView(view, R.id.confirm_bt, "field 'mConfirmBt' and method 'onViewClicked'");
        protocalDialog.mConfirmBt = Utils.castView(v, R.id.confirm_bt, "field 'mConfirmBt'", Button.class);
        this.view2131230825 = v;
        v.setOnClickListener(new ProtocalDialogSecondClickListener(this, protocalDialog));
        // The divider is looked up as a TextView, so the layout element with that id must be one.
        protocalDialog.mVLine = Utils.findRequiredViewAsType(view, R.id.v_line, "field 'mVLine'", TextView.class);
    }

    @Override
    public void unbind() {
        ProtocalDialog protocalDialog = this.target;
        if (protocalDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;
        protocalDialog.mRemindTv = null;
        protocalDialog.mCancelBt = null;
        protocalDialog.mConfirmBt = null;
        protocalDialog.mVLine = null;
        this.view2131230796.setOnClickListener(null);
        this.view2131230796 = null;
        this.view2131230825.setOnClickListener(null);
        this.view2131230825 = null;
    }
}
