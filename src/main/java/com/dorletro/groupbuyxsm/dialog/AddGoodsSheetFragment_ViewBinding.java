/*
 * Binds AddGoodsSheetFragment to its inflated layout. The constructor finds the input field and
 * four clickable views in the given root view, stores the views, and attaches to each one a
 * listener object built from this binding and the fragment. unbind reverses this and may run only
 * once.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.view.View;
import android.widget.EditText;

import com.dorletro.groupbuyxsm.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.AddGoodsSheetFirstClickListener;
import app.dialog.listener.AddGoodsSheetSecondClickListener;
import app.dialog.listener.AddGoodsSheetThirdClickListener;
import app.dialog.listener.AddGoodsSheetFourthClickListener;

public class AddGoodsSheetFragment_ViewBinding implements Unbinder {
  public AddGoodsSheetFragment target;

  public View confirmView;

  public View increaseView;

  public View decreaseView;

  public View cancelView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the
   * given description, when an id is missing from source or the view has the wrong type, so a
   * layout without any one of these five ids fails here.
   */
  public AddGoodsSheetFragment_ViewBinding(final AddGoodsSheetFragment target, View source) {
    this.target = target;

    View view;
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new AddGoodsSheetFirstClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.increase_view, "method 'onViewClicked'");
    increaseView = view;
    view.setOnClickListener(new AddGoodsSheetSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.decrease_view, "method 'onViewClicked'");
    decreaseView = view;
    view.setOnClickListener(new AddGoodsSheetThirdClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.cancel_layout, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new AddGoodsSheetFourthClickListener(this,target));
  }

  @Override
  public void unbind() {
    AddGoodsSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call to unbind fails the null check above and throws.
    this.target = null;

    target.mInputEt = null;

    // Each listener is removed before the view reference is dropped, so the views no longer hold
    // listener objects built with this binding and the fragment.
    confirmView.setOnClickListener(null);
    confirmView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
