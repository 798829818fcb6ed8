package com.dorletro.groupbuyxsm.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.web.BaseWebClickListener;

import com.dorletro.groupbuyxsm.R;

/**
 * Wires the web screen's back view to onViewClicked(). The lookup throws if the layout lacks the
 * id.
 */
public class BaseWebActivity_ViewBinding implements Unbinder {
    public BaseWebActivity target;

    public View backView;

    public BaseWebActivity_ViewBinding(final BaseWebActivity target, View source) {
        this.target = target;

        View view;
        // The back view has no field of its own; backView is the only reference kept for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BaseWebClickListener(this, target));
    }

    @Override
    public void unbind() {
        BaseWebActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listener was built with this binding and the activity; clearing it drops those
        // references from the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
