/*
 * Connects an UpdateDialogFragment to its inflated layout, which ButterKnife.bind looks up by this
 * class name. The constructor assigns six required views to fragment fields. It sends cancel
 * clicks through UpdateDialogFirstClickListener and confirm clicks through
 * UpdateDialogSecondClickListener, and it loads two dimensions and the version title format.
 * unbind nulls the view fields and removes both click listeners; calling it a second time throws.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.UpdateDialogFirstClickListener;
import app.dialog.listener.UpdateDialogSecondClickListener;

import com.dorletro.groupbuyxsm.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind to detect a repeated call.
     */
    public UpdateDialogFragment target;

    /**
     * The two button views are kept so unbind can detach their click listeners.
     */
    public View viewCancelBt;
    public View viewConfirmBt;

    public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call fails if the id is missing or has the wrong view type,
        // naming the field from the quoted description.
        target.mRemindTv = Utils.findRequiredViewAsType(source, R.id.remindTv, "field 'mRemindTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
        // The cancel button is found once, cast into the mCancelBt field, and given its click
        // listener.
        view = Utils.findRequiredView(source, R.id.cancelBt, "field 'mCancelBt' and method 'onViewClicked'");
        target.mCancelBt = Utils.castView(view, R.id.cancelBt, "field 'mCancelBt'", Button.class);
        viewCancelBt = view;
        view.setOnClickListener(new UpdateDialogFirstClickListener(this, target));
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.downloadProgressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mBottomBarLl = Utils.findRequiredViewAsType(source, R.id.bottomBarLl, "field 'mBottomBarLl'", LinearLayout.class);
        // The confirm button has no field in the fragment, so it is stored only here and cast to
        // nothing.
        view = Utils.findRequiredView(source, R.id.confirmBt, "method 'onViewClicked'");
        viewConfirmBt = view;
        view.setOnClickListener(new UpdateDialogSecondClickListener(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to a whole pixel count, ready to use as the
        // window width in onStart.
        target.dialogW = res.getDimensionPixelSize(R.dimen.dialog_normal_w);
        target.dialogH = res.getDimensionPixelSize(R.dimen.dialog_normal_h);
        target.newVersionFormat = res.getString(R.string.title_version_format);
    }

    @Override
    public void unbind() {
        UpdateDialogFragment target = this.target;
        // Reads the target into a local before clearing it, so the fields below can still be
        // reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRemindTv = null;
        target.mTitleTv = null;
        target.mCancelBt = null;
        target.mCheckBox = null;
        target.mProgressBar = null;
        target.mBottomBarLl = null;

        // Detaching both listeners stops later clicks from reaching the fragment once its views
        // are cleared.
        viewCancelBt.setOnClickListener(null);
        viewCancelBt = null;
        viewConfirmBt.setOnClickListener(null);
        viewConfirmBt = null;
    }
}
