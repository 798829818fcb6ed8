/*
 * Connects the take-picture, gallery and cancel views of PicTakeAndShowDialongFragment's layout to
 * click listeners, each built with this binding and the fragment. The views are kept in fields so
 * that unbind can detach the listeners later. The constructor attaches them, and a single unbind
 * call reverses that.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.PicTakeAndShowFirstClickListener;
import app.dialog.listener.PicTakeAndShowSecondClickListener;
import app.dialog.listener.PicTakeAndShowThirdClickListener;
import com.dorletro.groupbuyxsm.R;

public class PicTakeAndShowDialongFragment_ViewBinding implements Unbinder {
    public PicTakeAndShowDialongFragment target;
    public View view2131231313;
    public View view2131231246;
    public View view2131230796;

    public PicTakeAndShowDialongFragment_ViewBinding(PicTakeAndShowDialongFragment picTakeAndShowDialongFragment, View view) {
        this.target = picTakeAndShowDialongFragment;
        // findRequiredView throws an exception quoting the description string if the layout lacks
        // this id, so all three views must exist in the layout.
        View v = Utils.findRequiredView(view, R.id.takepic, "method 'onViewClicked'");
        this.view2131231313 = v;
        v.setOnClickListener(new PicTakeAndShowFirstClickListener(this, picTakeAndShowDialongFragment));
        v = Utils.findRequiredView(view, R.id.select_from_gallery, "method 'onViewClicked'");
        this.view2131231246 = v;
        v.setOnClickListener(new PicTakeAndShowSecondClickListener(this, picTakeAndShowDialongFragment));
        v = Utils.findRequiredView(view, R.id.cancel_bt, "method 'onViewClicked'");
        this.view2131230796 = v;
        v.setOnClickListener(new PicTakeAndShowThirdClickListener(this, picTakeAndShowDialongFragment));
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind fail at the check above,
        // instead of running on views that are already null.
        this.target = null;
        this.view2131231313.setOnClickListener(null);
        this.view2131231313 = null;
        this.view2131231246.setOnClickListener(null);
        this.view2131231246 = null;
        this.view2131230796.setOnClickListener(null);
        this.view2131230796 = null;
    }
}
