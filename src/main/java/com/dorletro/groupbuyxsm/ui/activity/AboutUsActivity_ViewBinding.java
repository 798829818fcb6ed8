package com.dorletro.groupbuyxsm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.AboutUsBackClickListener;
import app.ui.callbacks.AboutUsCheckClickListener;

import com.dorletro.groupbuyxsm.R;

/**
 * Binds the about screen's version text and QR image and routes the back and check-update views
 * to onViewClicked. The required lookups throw if the layout lacks one of these ids.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    public AboutUsActivity target;

    public View backView;

    public View checkUpdateView;

    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        View view;
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionTv'", TextView.class);
        target.mQrIv = Utils.findRequiredViewAsType(source, R.id.qr_iv, "field 'mQrIv'", ImageView.class);
        // The click-only views have no field; the stored views are what unbind() detaches.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new AboutUsBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.check_update_bt, "method 'onViewClicked'");
        checkUpdateView = view;
        view.setOnClickListener(new AboutUsCheckClickListener(this, target));
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVersionTv = null;
        target.mQrIv = null;

        // The listeners were built with this binding and the activity, so clearing them drops those
        // references from the views.
        backView.setOnClickListener(null);
        backView = null;
        checkUpdateView.setOnClickListener(null);
        checkUpdateView = null;
    }
}
