/*
 * Wires RegisterActivity to its inflated layout: the constructor finds each view by id, stores it
 * in the matching activity field, and gives each of the five clickable views its own listener
 * object built with this binding and the activity. The clickable views are also kept in fields so
 * unbind can remove their listeners. unbind clears every activity field and listener and may run
 * only once per binding.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.RegisterClickListener;
import app.ui.callbacks.RegisterViewClickListener;
import app.ui.callbacks.RegisterCloseIvClickListener;
import app.ui.callbacks.RegisterCustomerClickListener;
import app.ui.callbacks.RegisterGetcodeClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public View closeView;
  public View customerView;
  public View getCodeView;
  public View showPasswordView;
  public View nextView;

  /**
   * A missing id in source makes the lookup fail with a message naming the field and method; the
   * description strings only feed that message.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The chained assignment keeps the view both in a field for unbind and in the local used for
    // the cast and the listener.
    closeView =
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    view.setOnClickListener(new RegisterCloseIvClickListener(this, target));
    // Views without a click handler use the combined lookup-and-cast call and are not kept by the
    // binding.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    customerView =
        view = Utils.findRequiredView(source, R.id.register_customer, "field 'mCustomer' and method 'onViewClicked'");
    target.mCustomer = Utils.castView(view, R.id.register_customer, "field 'mCustomer'", TextView.class);
    view.setOnClickListener(new RegisterCustomerClickListener(this, target));
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.register_edit_phone, "field 'mEditPhone'", DeleteEditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.register_edit_code, "field 'mEditCode'", DeleteEditText.class);
    getCodeView =
        view = Utils.findRequiredView(source, R.id.register_getcode, "field 'mGetcode' and method 'onViewClicked'");
    target.mGetcode = Utils.castView(view, R.id.register_getcode, "field 'mGetcode'", TextView.class);
    view.setOnClickListener(new RegisterGetcodeClickListener(this, target));
    target.mEditPsw = Utils.findRequiredViewAsType(source, R.id.register_edit_psw, "field 'mEditPsw'", DeleteEditText.class);
    showPasswordView =
        view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'mIvShowPassword' and method 'onViewClicked'");
    target.mIvShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'mIvShowPassword'", ImageView.class);
    view.setOnClickListener(new RegisterClickListener(this, target));
    target.mForgetpsw = Utils.findRequiredViewAsType(source, R.id.register_forgetpsw, "field 'mForgetpsw'", TextView.class);
    nextView =
        view = Utils.findRequiredView(source, R.id.register_next_bt, "field 'mNextBt' and method 'onViewClicked'");
    target.mNextBt = Utils.castView(view, R.id.register_next_bt, "field 'mNextBt'", Button.class);
    view.setOnClickListener(new RegisterViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mTitleTv = null;
    target.mCustomer = null;
    target.mEditPhone = null;
    target.mEditCode = null;
    target.mGetcode = null;
    target.mEditPsw = null;
    target.mIvShowPassword = null;
    target.mForgetpsw = null;
    target.mNextBt = null;

    // Listeners are detached from the views kept in the constructor, then those references are
    // dropped as well.
    closeView.setOnClickListener(null);
    closeView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
