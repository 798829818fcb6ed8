/*
 * Binds a GoodsFilterDialog to its layout. The recycler view goes into the target's field, and the
 * reset and confirm buttons get GoodsFilterFirstClickListener and GoodsFilterSecondClickListener,
 * each given this binding and the target. unbind clears the field and detaches both listeners.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.GoodsFilterFirstClickListener;
import app.dialog.listener.GoodsFilterSecondClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class GoodsFilterDialog_ViewBinding implements Unbinder {
    public GoodsFilterDialog target;

    public View resetView;
    public View confirmView;

    /**
     * The (target, View) constructor is the form ButterKnife.bind(target, view) looks up;
     * GoodsFilterDialog makes that call in its constructor.
     */
    public GoodsFilterDialog_ViewBinding(GoodsFilterDialog target, View source) {
        this.target = target;

        View view;
        target.mFilterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'mFilterRecyclerview'", GRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        resetView = view;
        view.setOnClickListener(new GoodsFilterFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new GoodsFilterSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        GoodsFilterDialog target = this.target;
        // A binding can be released only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterRecyclerview = null;

        resetView.setOnClickListener(null);
        resetView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
