/*
 * Binds a ClassifyFragment's view fields to views in an inflated layout and clears them again, in
 * the ButterKnife Unbinder pattern. The constructor finds each required id under source, casts it
 * to the field's type and stores it on the target. For four clickable views it also keeps its own
 * reference and attaches a listener built from this binding and the target. It then reads two
 * dimension resources into pixel fields. unbind nulls the target's view fields and detaches those
 * four listeners, and a second call throws IllegalStateException.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.ClassifyFragmentTitleClickListener;
import app.listeners.ClassifyFragmentUnloginBtClickListener;
import app.listeners.ClassifyFragmentSupplierLayoutClickListener;
import app.listeners.ClassifyFragmentBrandLayoutClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  public ClassifyFragment target;

  /**
   * This and the next three fields hold the views that got click listeners, so unbind can still
   * reach them after the target's own fields are nulled.
   */
  public View topLlView;

  public View unloginBtView;

  public View supplierLayoutView;

  public View brandLayoutView;

  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.title, "field 'mTopLl' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout before storing it, so a layout with a
    // different view type under this id fails here.
    target.mTopLl = Utils.castView(view, R.id.title, "field 'mTopLl'", RelativeLayout.class);
    topLlView = view;
    view.setOnClickListener(new ClassifyFragmentTitleClickListener(this, target));
    target.mViewExlist = Utils.findRequiredViewAsType(source, R.id.exp_list_view, "field 'mViewExlist'", ExpandableListView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mMsg'", ImageView.class);
    target.mListProduct = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'mListProduct'", GRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.unlogin_bt, "field 'mUnloginBt' and method 'onViewClicked'");
    target.mUnloginBt = Utils.castView(view, R.id.unlogin_bt, "field 'mUnloginBt'", Button.class);
    unloginBtView = view;
    view.setOnClickListener(new ClassifyFragmentUnloginBtClickListener(this, target));
    target.mCommErrorView = Utils.findRequiredViewAsType(source, R.id.common_error_view, "field 'mCommErrorView'", CommErrorView.class);
    view = Utils.findRequiredView(source, R.id.supplier_layout, "field 'mSupplierLayout' and method 'onViewClicked'");
    target.mSupplierLayout = Utils.castView(view, R.id.supplier_layout, "field 'mSupplierLayout'", LinearLayout.class);
    supplierLayoutView = view;
    view.setOnClickListener(new ClassifyFragmentSupplierLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.brand_layout, "field 'mBrandLayout' and method 'onViewClicked'");
    target.mBrandLayout = Utils.castView(view, R.id.brand_layout, "field 'mBrandLayout'", LinearLayout.class);
    brandLayoutView = view;
    view.setOnClickListener(new ClassifyFragmentBrandLayoutClickListener(this, target));
    target.mSupplierTv = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'mSupplierTv'", TextView.class);
    target.mBrandTv = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mBrandTv'", TextView.class);
    target.mThridClassifyRv = Utils.findRequiredViewAsType(source, R.id.thrid_classify_rv, "field 'mThridClassifyRv'", GRecyclerView.class);
    target.mFullErrorView = Utils.findRequiredViewAsType(source, R.id.full_error_view, "field 'mFullErrorView'", CommErrorView.class);
    // mLine and mLine2 are stored as plain View, with no type check.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    // getDimensionPixelSize turns the dimensions into whole device pixels, so both fields hold
    // pixel counts, not dp.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mExlistviewW = res.getDimensionPixelSize(R.dimen.x538);
    target.mPopHeight = res.getDimensionPixelSize(R.dimen.y154);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree.
    target.mTopLl = null;
    target.mViewExlist = null;
    target.mMsg = null;
    target.mListProduct = null;
    target.mUnloginBt = null;
    target.mCommErrorView = null;
    target.mSupplierLayout = null;
    target.mBrandLayout = null;
    target.mSupplierTv = null;
    target.mBrandTv = null;
    target.mThridClassifyRv = null;
    target.mFullErrorView = null;
    target.mLine = null;
    target.mLine2 = null;

    // Listeners are removed through the saved views because the matching target fields were
    // already cleared above.
    topLlView.setOnClickListener(null);
    topLlView = null;
    unloginBtView.setOnClickListener(null);
    unloginBtView = null;
    supplierLayoutView.setOnClickListener(null);
    supplierLayoutView = null;
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
  }
}
