/*
 * Binds the single option text view of a filter option holder and routes its clicks through a
 * listener built from this binding and the holder. The view is kept in clickView so that unbind
 * can detach the listener after nulling the holder's field. A second unbind throws because target
 * is already null.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.GoodsFilterItemHolderClickListener;

import com.dorletro.groupbuyxsm.R;

public class GoodsFilterItemAdapter$GoodsItemHolder_ViewBinding implements Unbinder {
  public GoodsFilterItemAdapter.GoodsItemHolder target;

  public View clickView;

  public GoodsFilterItemAdapter$GoodsItemHolder_ViewBinding(
      GoodsFilterItemAdapter.GoodsItemHolder target, View source) {
    this.target = target;

    View view;
    // The same view serves as the holder's mTextView field and as its click target, so one lookup
    // covers both.
    view = Utils.findRequiredView(source, R.id.text_view, "field 'mTextView' and method 'onViewClicked'");
    target.mTextView = Utils.castView(view, R.id.text_view, "field 'mTextView'", TextView.class);
    clickView = view;
    view.setOnClickListener(new GoodsFilterItemHolderClickListener(this, target));
  }

  @Override
  public void unbind() {
    GoodsFilterItemAdapter.GoodsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    // Detaches the click listener so a recycled view no longer calls into the unbound holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
