/*
 * Connects a popular-search word row to a TheMostSearchContentAdapter.ViewHolder. The constructor
 * stores the text view, attaches a listener to the row container, and reads two dimension
 * resources as pixel sizes into the holder. unbind clears the text field and the container's
 * listener, and it throws if it is called a second time.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.TheMostSearchHolderClickListener;

import com.dorletro.groupbuyxsm.R;

public class TheMostSearchContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TheMostSearchContentAdapter.ViewHolder target;

  public View itemView;

  public TheMostSearchContentAdapter$ViewHolder_ViewBinding(final TheMostSearchContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the row layout has no view with this id.
    target.mTx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'mTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'onViewClicked'");
    itemView = view;
    // The container gets a listener but no holder field. It is kept in itemView so that unbind can
    // detach that listener.
    view.setOnClickListener(new TheMostSearchHolderClickListener(this, target));
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels, so the holder's sizes are
    // ready for layout params without further conversion.
    target.mWidth = res.getDimensionPixelSize(R.dimen.homerv_spacing_horizontal);
    target.mHeight = res.getDimensionPixelSize(R.dimen.themostseasrchcontent_height);
  }

  @Override
  public void unbind() {
    TheMostSearchContentAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTx = null;

    itemView.setOnClickListener(null);
    itemView = null;
  }
}
