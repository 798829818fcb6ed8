/*
 * Screen for changing the account password, with inputs for the old, new and confirmation
 * password, an eye icon per input that toggles masked and plain text, and a confirm button.
 * onCreate needs the views already bound. It keeps the confirm button disabled until ButtonEnabler
 * reports a change, sets the keyboard actions, and masks all three inputs. A confirm click first
 * checks the network. If that passes, the entries are validated locally, and only then are both
 * passwords encoded and sent through ApiManager, with a ChangePswCallback that also receives this
 * activity as its ExceptionCallback.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.ApiManager;
import app.ui.callbacks.ChangePswCallback;
import app.util.ActivityUtils;
import app.util.ButtonEnabler;
import app.util.PasswordEncoder;
import app.util.PasswordValidator;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class ChangePswActivity extends BaseActivity implements ExceptionCallback {

    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.ib_back)
    public ImageView mBack;
    @BindView(R.id.edit_psw)
    public DeleteEditText mEditPsw;
    @BindView(R.id.btn_confirm)
    public Button mConfirm;
    @BindView(R.id.iv_show_password)
    public ImageView mIvShowPassword;
    @BindView(R.id.edit_psw_new)
    public DeleteEditText mEditPswNew;
    @BindView(R.id.iv_show_password_new)
    public ImageView mIvShowPasswordNew;
    @BindView(R.id.edit_psw_cofirm)
    public DeleteEditText mEditPswCofirm;
    @BindView(R.id.iv_show_password_confirm)
    public ImageView mIvShowPasswordConfirm;
    /**
     * After the first toggle in onCreate, each flag is true while its field is masked; the next
     * toggle reads it to pick the opposite state.
     */
    public boolean showPassword;
    public boolean showPassword_confirm;
    public boolean showPassword_new;


    @Override
    public View getView() {
        // Inflated without a parent, so the XML root's layout params are not resolved against any
        // container.
        return getLayoutInflater().inflate(R.layout.activity_change_psw, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields are read right below, so they must be assigned by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarColor(this, R.color.status_bar_white);
        ActivityUtils.setStatusBarLightMode(this);
        mTitle.setText(R.string.change_psw_title);
        ButtonEnabler buttonEnabler = new ButtonEnabler(mConfirm);
        buttonEnabler.bindInputs(mEditPsw.getEditText(),mEditPswNew.getEditText(),mEditPswCofirm.getEditText());
        // Starts disabled; after this, only the ButtonEnabler listener below changes the button's
        // enabled state.
        mConfirm.setEnabled(false);
        buttonEnabler.setOnEnabledChangeListener((enabled) -> {
            mConfirm.setEnabled(enabled);
        });

        // NEXT on the first two inputs and DONE on the last lets the keyboard move through old,
        // new and confirmation in order.
        mEditPsw.setImeOption(EditorInfo.IME_ACTION_NEXT);
        mEditPswNew.setImeOption(EditorInfo.IME_ACTION_NEXT);
        mEditPswCofirm.setImeOption(EditorInfo.IME_ACTION_DONE);
        // All flags start false, so each call takes the masking branch and leaves its flag true;
        // for example, showPwd sets eye_opened and PasswordTransformationMethod, then sets
        // showPassword to true.
        showPwd();
        showNPwd();
        showCPwd();
    }

    @OnClick({R.id.ib_back, R.id.iv_show_password, R.id.iv_show_password_new, R.id.iv_show_password_confirm, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            case R.id.iv_show_password:
                showPwd();
                break;
            case R.id.iv_show_password_new:
                showNPwd();
                break;
            case R.id.iv_show_password_confirm:
                showCPwd();
                break;
            case R.id.btn_confirm:
                // Without a connection, the confirm click does nothing in this method.
                if (isNetConnected()) {
                    Editable oldPwd = mEditPsw.getEditText().getText();
                    Editable editable = mEditPswNew.getEditText().getText();

                    // TextUtils.equals compares the characters of the two Editables, not their
                    // identity; for example, old "abc123" and new "abc123" stop here and no
                    // request is sent.
                    if (TextUtils.equals(oldPwd, editable)) {
                        toastMessage("新旧密码不能相同");
                        return;
                    }

                    // The new password must match the confirmation exactly; a mismatch returns
                    // before the rule check below.
                    if (!TextUtils.equals(editable, mEditPswCofirm.getEditText().getText())) {
                        toastMessage("新密码以及确认密码两次输入不一致");
                        return;
                    }

                    // Only the new password is checked against the rule; the old one is sent
                    // unchecked, as long as it differs from the new one.
                    if (!PasswordValidator.isValidPassword(editable.toString())) {
                        toastMessage(getResources().getString(R.string.psw_rule_message));
                        return;
                    }

                    // Both passwords pass through PasswordEncoder before the request, and the
                    // confirmation text is not sent.
                    ApiManager.getInstance().changePassword(PasswordEncoder.encode(oldPwd.toString()), PasswordEncoder.encode(editable.toString()), new ChangePswCallback(ChangePswActivity.this, ChangePswActivity.this));
                }

                break;

        }
    }

    /**
     * Toggles the old-password input: when showPassword is true the text is shown plainly with the
     * eye_closed icon, otherwise it is masked with eye_opened; the flag flips in both cases.
     */
    private void showPwd() {
        if (showPassword) {
            mIvShowPassword.setImageDrawable(getResources().getDrawable(R.drawable.eye_closed));
            mEditPsw.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the cursor at the end of the current text after the transformation change.
            mEditPsw.getEditText().setSelection(mEditPsw.getEditText().getText().toString().length());
            showPassword = !showPassword;
        } else {
            mIvShowPassword.setImageDrawable(getResources().getDrawable(R.drawable.eye_opened));
            mEditPsw.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEditPsw.getEditText().setSelection(mEditPsw.getEditText().getText().toString().length());
            showPassword = !showPassword;
        }
    }

    /**
     * The same toggle as showPwd, applied to the new-password input and showPassword_new.
     */
    private void showNPwd() {
        if (showPassword_new) {
            mIvShowPasswordNew.setImageDrawable(getResources().getDrawable(R.drawable.eye_closed));
            mEditPswNew.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEditPswNew.getEditText().setSelection(mEditPswNew.getEditText().getText().toString().length());
            showPassword_new = !showPassword_new;
        } else {
            mIvShowPasswordNew.setImageDrawable(getResources().getDrawable(R.drawable.eye_opened));
            mEditPswNew.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEditPswNew.getEditText().setSelection(mEditPswNew.getEditText().getText().toString().length());
            showPassword_new = !showPassword_new;
        }
    }

    /**
     * The same toggle as showPwd, applied to the confirmation input and showPassword_confirm.
     */
    private void showCPwd() {
        if (showPassword_confirm) {
            mIvShowPasswordConfirm.setImageDrawable(getResources().getDrawable(R.drawable.eye_closed));
            mEditPswCofirm.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEditPswCofirm.getEditText().setSelection(mEditPswCofirm.getEditText().getText().toString().length());
            showPassword_confirm = !showPassword_confirm;
        } else {
            mIvShowPasswordConfirm.setImageDrawable(getResources().getDrawable(R.drawable.eye_opened));
            mEditPswCofirm.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEditPswCofirm.getEditText().setSelection(mEditPswCofirm.getEditText().getText().toString().length());
            showPassword_confirm = !showPassword_confirm;
        }
    }

}
