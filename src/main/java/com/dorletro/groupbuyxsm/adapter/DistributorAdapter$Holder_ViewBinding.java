/*
 * Looks up the item_bg and distributor_tx views of a distributor row into
 * DistributorAdapter.Holder, reads its two pixel dimensions, and attaches a click listener to the
 * background view. unbind nulls both view fields and removes that listener, and may run only once:
 * a second call throws because target is cleared first.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.DistributorHolderClickListener;

import com.dorletro.groupbuyxsm.R;

public class DistributorAdapter$Holder_ViewBinding implements Unbinder {
  public DistributorAdapter.Holder target;

  public View backgroundView;

  public DistributorAdapter$Holder_ViewBinding(final DistributorAdapter.Holder target, View source) {
    this.target = target;

    View view;
    // The background view is kept in backgroundView so unbind can detach its listener after the
    // holder's field is gone.
    view = Utils.findRequiredView(source, R.id.item_bg, "field 'mBackground' and method 'onViewClicked'");
    target.mBackground = Utils.castView(view, R.id.item_bg, "field 'mBackground'", RelativeLayout.class);
    backgroundView = view;
    view.setOnClickListener(new DistributorHolderClickListener(this, target));
    target.mTx = Utils.findRequiredViewAsType(source, R.id.distributor_tx, "field 'mTx'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWidth = res.getDimensionPixelSize(R.dimen.distributor_item_width);
    target.mHeight = res.getDimensionPixelSize(R.dimen.distributor_item_height);
  }

  @Override
  public void unbind() {
    DistributorAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mTx = null;

    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
