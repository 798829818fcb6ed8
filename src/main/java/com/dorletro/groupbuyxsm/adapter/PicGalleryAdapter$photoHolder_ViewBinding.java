/*
 * Connects a gallery cell's image and delete icon to a photoHolder and gives each its own click
 * listener, both built from this binding and the holder. unbind clears the holder's view fields,
 * detaches both listeners and drops the view references. It can run only once: a repeated call
 * finds target null and throws.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.PhotoHolderClickListener;
import app.adapter.PhotoHolderSecondClickListener;

import com.dorletro.groupbuyxsm.R;

/**
 * {@link PicGalleryAdapter.photoHolder}类的ViewBinding
 */
public class PicGalleryAdapter$photoHolder_ViewBinding implements Unbinder {
  public PicGalleryAdapter.photoHolder target;

  /**
   * Held here, apart from mImg and mDelete, so unbind can remove the listeners after the holder
   * fields are cleared.
   */
  public View imgView;

  public View deleteView;

  public PicGalleryAdapter$photoHolder_ViewBinding(PicGalleryAdapter.photoHolder target,
      View source) {
    this.target = target;

    imgView = Utils.findRequiredView(source, R.id.img, "field 'mImg' and method 'onViewClicked'");
    target.mImg = Utils.castView(imgView, R.id.img, "field 'mImg'", ImageView.class);
    imgView.setOnClickListener(new PhotoHolderClickListener(this, target));
    deleteView = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(deleteView, R.id.delete, "field 'mDelete'", ImageView.class);
    deleteView.setOnClickListener(new PhotoHolderSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    PicGalleryAdapter.photoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mDelete = null;

    imgView.setOnClickListener(null);
    imgView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
