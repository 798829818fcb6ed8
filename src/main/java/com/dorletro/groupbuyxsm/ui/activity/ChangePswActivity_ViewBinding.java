/*
 * Binds the change-password screen's views into the fields of ChangePswActivity. Five of them (the
 * back icon, the three eye icons and the confirm button) each get their own click listener, built
 * with this binding and the activity. The three password inputs are bound as DeleteEditText
 * without listeners. The binding holds the activity and the five clicked views until unbind, which
 * can succeed only once and then clears all nine activity fields and removes the listeners.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.ChangePswIbBackClickListener;
import app.ui.callbacks.ChangePswIvShowPasswordClickListener;
import app.ui.callbacks.ChangePswIvShowPasswordNewClickListener;
import app.ui.callbacks.ChangePswBtnConfirmClickListener;
import app.ui.callbacks.ChangePswIvShowPasswordConfirmClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class ChangePswActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the cleared marker checked there.
   */
  public ChangePswActivity target;

  public View viewBack;

  public View viewShowPassword;

  public View viewShowPasswordNew;

  public View viewConfirm;

  public View viewShowPasswordConfirm;

  /**
   * Each lookup throws an IllegalStateException with its description string when the id is missing
   * or the view has another type, so binding stops at the first bad view and leaves earlier fields
   * already set.
   */
  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    View view;
    // Views that get a listener are found as a plain View, cast into the activity field, and kept
    // in a view* field so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.ib_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ChangePswIbBackClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The input widgets get no listener here; ChangePswActivity reaches their inner EditText
    // itself.
    target.mEditPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'mEditPsw'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'mIvShowPassword' and method 'onViewClicked'");
    target.mIvShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'mIvShowPassword'", ImageView.class);
    viewShowPassword = view;
    view.setOnClickListener(new ChangePswIvShowPasswordClickListener(this, target));
    target.mEditPswNew = Utils.findRequiredViewAsType(source, R.id.edit_psw_new, "field 'mEditPswNew'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password_new, "field 'mIvShowPasswordNew' and method 'onViewClicked'");
    target.mIvShowPasswordNew = Utils.castView(view, R.id.iv_show_password_new, "field 'mIvShowPasswordNew'", ImageView.class);
    viewShowPasswordNew = view;
    view.setOnClickListener(new ChangePswIvShowPasswordNewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirm' and method 'onViewClicked'");
    target.mConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new ChangePswBtnConfirmClickListener(this, target));
    target.mEditPswCofirm = Utils.findRequiredViewAsType(source, R.id.edit_psw_cofirm, "field 'mEditPswCofirm'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password_confirm, "field 'mIvShowPasswordConfirm' and method 'onViewClicked'");
    target.mIvShowPasswordConfirm = Utils.castView(view, R.id.iv_show_password_confirm, "field 'mIvShowPasswordConfirm'", ImageView.class);
    viewShowPasswordConfirm = view;
    view.setOnClickListener(new ChangePswIvShowPasswordConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangePswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above, instead
    // of calling setOnClickListener on view fields already nulled.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mEditPsw = null;
    target.mIvShowPassword = null;
    target.mEditPswNew = null;
    target.mIvShowPasswordNew = null;
    target.mConfirm = null;
    target.mEditPswCofirm = null;
    target.mIvShowPasswordConfirm = null;

    // Removing the listeners means the views no longer hold references to this binding and the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewShowPasswordNew.setOnClickListener(null);
    viewShowPasswordNew = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewShowPasswordConfirm.setOnClickListener(null);
    viewShowPasswordConfirm = null;
  }
}
