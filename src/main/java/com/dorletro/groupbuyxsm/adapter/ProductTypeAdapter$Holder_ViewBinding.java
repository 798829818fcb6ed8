/*
 * Binds a product-type tab's background layout and text view into a Holder and registers a click
 * listener on the background. It also converts three dimension resources to pixel sizes stored on
 * the holder. The Holder constructor reads mWidth and mHeight right after binding, so they must be
 * filled here. unbind clears both view fields and the background listener, and throws if called
 * again.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.ProductTypeHolderClickListener;

import com.dorletro.groupbuyxsm.R;

/**
 * {@link ProductTypeAdapter.Holder}类的ViewBinding
 */
public class ProductTypeAdapter$Holder_ViewBinding implements Unbinder {
  public ProductTypeAdapter.Holder target;

  /**
   * Kept apart from mOutRl so unbind can detach the listener after the holder field is cleared.
   */
  public View outRlView;

  public ProductTypeAdapter$Holder_ViewBinding(ProductTypeAdapter.Holder target, View source) {
    this.target = target;

    outRlView = Utils.findRequiredView(source, R.id.background, "field 'mOutRl' and method 'onViewClicked'");
    target.mOutRl = Utils.castView(outRlView, R.id.background, "field 'mOutRl'", RelativeLayout.class);
    outRlView.setOnClickListener(new ProductTypeHolderClickListener(this, target));
    target.mTx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'mTx'", TextView.class);
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the device's screen
    // density.
    target.mWidth = res.getDimensionPixelSize(R.dimen.dp_56);
    target.mHeight = res.getDimensionPixelSize(R.dimen.dp_36);
    target.mItemHeight = res.getDimensionPixelSize(R.dimen.product_type_item_height);
  }

  @Override
  public void unbind() {
    ProductTypeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutRl = null;
    target.mTx = null;

    outRlView.setOnClickListener(null);
    outRlView = null;
  }
}
