/*
 * Binds an ImageHolder's single image view by id and clears it again on unbind. unbind can run
 * only once: it nulls target, so a second call throws IllegalStateException.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;

public class OrderGoodsImgAdapter$ImageHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  public OrderGoodsImgAdapter.ImageHolder target;

  public OrderGoodsImgAdapter$ImageHolder_ViewBinding(OrderGoodsImgAdapter.ImageHolder target, View source) {
    this.target = target;

    target.mImageview = Utils.findRequiredViewAsType(source, R.id.iv_order_goods_img, "field 'mImageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsImgAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
  }
}
