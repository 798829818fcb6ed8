/*
 * Wires a pay-type row's icon, name and checkbox views into a PayTypeHolder and attaches a click
 * listener, built from this binding and the holder, to the checkbox. unbind clears those fields
 * and detaches the listener. It may run only once: a second call finds target null and throws.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.PayTypeHolderClickListener;

import com.dorletro.groupbuyxsm.R;

/**
 * {@link PayTypeAdapter.PayTypeHolder}类的ViewBinding
 */
public class PayTypeAdapter$PayTypeHolder_ViewBinding implements Unbinder {
  public PayTypeAdapter.PayTypeHolder target;

  /**
   * Kept apart from target.mCheckbox so unbind can still remove the listener after the holder
   * field has been nulled.
   */
  public View checkboxView;

  public PayTypeAdapter$PayTypeHolder_ViewBinding(PayTypeAdapter.PayTypeHolder target,
      View source) {
    this.target = target;

    target.mPayTypeIconIv = Utils.findRequiredViewAsType(source, R.id.pay_type_icon_iv, "field 'mPayTypeIconIv'", ImageView.class);
    target.mPayTypeNameTv = Utils.findRequiredViewAsType(source, R.id.pay_type_name_tv, "field 'mPayTypeNameTv'", TextView.class);
    // Fetched as a plain View first so one reference serves both the typed cast and the listener
    // registration.
    checkboxView = Utils.findRequiredView(source, R.id.checkbox, "field 'mCheckbox' and method 'onViewClicked'");
    target.mCheckbox = Utils.castView(checkboxView, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    checkboxView.setOnClickListener(new PayTypeHolderClickListener(this, target));
  }

  @Override
  public void unbind() {
    PayTypeAdapter.PayTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayTypeIconIv = null;
    target.mPayTypeNameTv = null;
    target.mCheckbox = null;

    checkboxView.setOnClickListener(null);
    checkboxView = null;
  }
}
