/*
 * Binds a DelGoodsSheetFragment to its layout. It stores the remind text view in the target and
 * puts DelGoodsFirstClickListener on the cancel button and DelGoodsSecondClickListener on the
 * confirm button. The buttons are kept only in this binding, because the fragment has no fields
 * for them.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.DelGoodsFirstClickListener;
import app.dialog.listener.DelGoodsSecondClickListener;

import com.dorletro.groupbuyxsm.R;

public class DelGoodsSheetFragment_ViewBinding implements Unbinder {
    public DelGoodsSheetFragment target;

    public View cancelView;
    public View confirmView;

    public DelGoodsSheetFragment_ViewBinding(DelGoodsSheetFragment target, View source) {
        this.target = target;

        View view;
        target.mRemindTv = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'mRemindTv'", TextView.class);
        // ButterKnife's required-view lookup reports this description in its exception if the id
        // is absent from the layout.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DelGoodsFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DelGoodsSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        DelGoodsSheetFragment target = this.target;
        // unbind may run once; the cleared target marks a binding that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRemindTv = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
