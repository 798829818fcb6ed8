/*
 * Connects the single text view of a ManagerAdapter.ManagerHolder row. The constructor finds the
 * view by id, casts it into the holder's mManagerTv field and attaches a click listener built from
 * this binding and the holder. unbind() nulls the field and removes the listener. It throws if it
 * is called a second time.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.ManagerHolderClickListener;

import com.dorletro.groupbuyxsm.R;

public class ManagerAdapter$ManagerHolder_ViewBinding implements Unbinder {

    public ManagerAdapter.ManagerHolder target;

    public View mManagerTvView;

    public ManagerAdapter$ManagerHolder_ViewBinding(ManagerAdapter.ManagerHolder target, View source) {
        this.target = target;

        mManagerTvView = Utils.findRequiredView(source, R.id.manager_tv, "field 'mManagerTv' and method 'onViewClicked'");
        target.mManagerTv = Utils.castView(mManagerTvView, R.id.manager_tv, "field 'mManagerTv'", TextView.class);
        // The view reference is kept in mManagerTvView so the listener can still be detached after
        // the holder field is cleared.
        mManagerTvView.setOnClickListener(new ManagerHolderClickListener(this, target));
    }

    @Override
    public void unbind() {
        ManagerAdapter.ManagerHolder target = this.target;
        // The holder reference is cleared first, so a second unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mManagerTv = null;

        mManagerTvView.setOnClickListener(null);
        mManagerTvView = null;
    }
}
