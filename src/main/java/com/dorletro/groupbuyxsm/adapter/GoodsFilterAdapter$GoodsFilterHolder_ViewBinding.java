/*
 * Binds the views of one filter section to its holder: the name label, the option grid, the
 * divider line and the expand toggle. The toggle gets a click listener built from this binding and
 * the holder. The toggle view is kept in a field so that unbind can detach that listener after
 * nulling the holder's fields. A second unbind throws because target is already null.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.GoodsFilterHolderClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class GoodsFilterAdapter$GoodsFilterHolder_ViewBinding implements Unbinder {
  public GoodsFilterAdapter.GoodsFilterHolder target;

  /**
   * Holds the toggle view between bind and unbind, because unbind needs it after the holder's
   * fields have been nulled.
   */
  public View showGroupView;

  public GoodsFilterAdapter$GoodsFilterHolder_ViewBinding(GoodsFilterAdapter.GoodsFilterHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field cast below and the click wiring, since the same view is
    // both a field and a click target.
    view = Utils.findRequiredView(source, R.id.showgroup, "field 'mShowgroup' and method 'onViewClicked'");
    target.mShowgroup = Utils.castView(view, R.id.showgroup, "field 'mShowgroup'", TextView.class);
    showGroupView = view;
    // The listener receives both this binding and the holder, and is attached to the raw view
    // found above.
    view.setOnClickListener(new GoodsFilterHolderClickListener(this, target));
    target.mFilterItemRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_item_recyclerview, "field 'mFilterItemRecyclerview'", GRecyclerView.class);
    target.mFilterItemLine = Utils.findRequiredViewAsType(source, R.id.filter_item_line, "field 'mFilterItemLine'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsFilterAdapter.GoodsFilterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowgroup = null;
    target.mFilterItemRecyclerview = null;
    target.mFilterItemLine = null;
    target.mNameTv = null;

    // Detaches the toggle's listener so clicks after unbind no longer reach it.
    showGroupView.setOnClickListener(null);
    showGroupView = null;
  }
}
