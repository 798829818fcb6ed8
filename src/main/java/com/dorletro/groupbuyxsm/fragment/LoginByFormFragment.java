/*
 * Shows the account-and-password login form, checks it when the user taps login, and passes the
 * username and encoded password to the presenter inherited from the base fragment. onCreateView
 * inflates the layout and binds the views. onViewCreated then sets up the two input fields, fills
 * in the saved login name, links the login button's enabled state to both inputs, and applies the
 * initial masked password mode. Every tap reaches onViewClicked, which branches on the view id.
 * rememberName stores the name and the encoded password through AppStateUtil.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.listeners.LoginFormRemindObserver;
import app.net.ApiManager;
import app.refresh.ExceptionCallback;
import app.util.AppStateUtil;
import app.util.ButtonEnabler;
import app.util.PasswordEncoder;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class LoginByFormFragment extends LoginBaseFragment implements ExceptionCallback {

    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.customer)
    public TextView customer;
    @BindView(R.id.edit_username)
    public DeleteEditText editUsername;
    @BindView(R.id.edit_psw)
    public DeleteEditText editPsw;
    @BindView(R.id.forgetpsw)
    public TextView forgetpsw;
    @BindView(R.id.iv_showPassword)
    public ImageView ivShowPassword;
    @BindView(R.id.login)
    public Button login;
    @BindView(R.id.switchtologin2)
    public TextView switchtologin2;
    @BindView(R.id.register)
    public TextView register;

    /**
     * Means the next switchMode call will reveal the password. It starts false, so the call in
     * onViewCreated masks the field and leaves this true.
     */
    public boolean showPassword;

    /**
     * Returns a new instance on each call, with no arguments bundle set.
     */
    public static LoginByFormFragment getInstance() {
        return new LoginByFormFragment();
    }

    // Applies the current visibility state to the password field and icon, then flips the state.
    private void switchMode() {
        if (showPassword) {
            ivShowPassword.setImageDrawable(getResources().getDrawable(R.drawable.eye_on));
            editPsw.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Using the length of the current text puts the cursor at the end. For an empty field
            // this is position 0.
            editPsw.getEditText().setSelection(editPsw.getEditText().getText().toString().length());
        } else {
            ivShowPassword.setImageDrawable(getResources().getDrawable(R.drawable.eye_off));
            editPsw.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            editPsw.getEditText().setSelection(editPsw.getEditText().getText().toString().length());
        }
        // Trace: the first call, from onViewCreated, sees false, shows eye_off, masks the text,
        // then sets true. The next tap sees true, shows plain text with eye_on, then sets false.
        showPassword = !showPassword;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_by_form, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.close, R.id.customer, R.id.iv_show_password, R.id.forgetpsw, R.id.login, R.id.switchtologin2, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // Close finishes the whole host activity rather than removing only this fragment.
                requireActivity().finish();
                break;
            case R.id.customer:
                // Asks the server for the customer service phone setting. This fragment is passed
                // both as the host and as the ExceptionCallback for failures.
                ApiManager.getInstance().getSearchHistory(SettingKeyEnum.CUSTOMER_SERVICE_PHONE.getKey(), new LoginFormRemindObserver(this, this));
                break;
            case R.id.iv_show_password:
                switchMode();
                break;
            case R.id.forgetpsw:
                // Forgot-password only shows a notice string; no reset flow starts here.
                toastMessage(getResources().getString(R.string.modify_warn));
                break;
            case R.id.login:
                // The checks run in order and stop at the first failure, so an empty username is
                // reported even when the password is also empty. TextUtils.isEmpty treats a
                // whitespace-only username as filled in.
                if (TextUtils.isEmpty(editUsername.getEditText().getText().toString())) {
                    toastMessage("请输入正确的烟草证号或手机号");
                } else if (TextUtils.isEmpty(editPsw.getEditText().getText().toString())) {
                    toastMessage("请输入密码");
                } else {
                    // The username is sent as typed. The password goes through PasswordEncoder
                    // before it is sent.
                    mpresenter.loginByPassword(editUsername.getEditText().getText().toString(), PasswordEncoder.encode(editPsw.getEditText().getText().toString()), true);
                }
                break;
            case R.id.switchtologin2:
                // Asks the base fragment to switch mode. This form passes 1, while the SMS
                // fragment passes 2.
                switchLogin(1);
                break;
            case R.id.register:
                startActivity(new Intent(requireActivity(), RegisterActivity.class));
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Next on the username field moves on to the password field, which then offers Done on the
        // keyboard.
        editUsername.setImeOption(EditorInfo.IME_ACTION_NEXT);
        editPsw.setImeOption(EditorInfo.IME_ACTION_DONE);
        editUsername.getEditText().setHint(new SpannableString(getResources().getString(R.string.account_hint)));
        editPsw.getEditText().setHint(new SpannableString(getResources().getString(R.string.psw_hint)));

        ButtonEnabler buttonEnabler = new ButtonEnabler(login);
        buttonEnabler.bindInputs(editUsername.getEditText(), editPsw.getEditText());
        // The button starts disabled. After this, its state changes through the enabler's callback
        // below.
        login.setEnabled(false);
        buttonEnabler.setOnEnabledChangeListener(enabled -> login.setEnabled(enabled));

        // Fills in the last saved login name, which either fragment's rememberName may have
        // written, and focuses that field.
        editUsername.getEditText().setText(AppStateUtil.getLoginName());
        editUsername.getEditText().requestFocus();
        // Runs once here so the field starts masked; see showPassword.
        switchMode();
    }

    @Override
    public void rememberName() {
        // Stores the password in the same encoded form that is sent to loginByPassword, not as
        // typed.
        AppStateUtil.saveLoginName(editUsername.getEditText().getText().toString());
        AppStateUtil.saveLoginPassword(PasswordEncoder.encode(editPsw.getEditText().getText().toString()));
    }

}
