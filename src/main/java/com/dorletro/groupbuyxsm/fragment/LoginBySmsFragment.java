/*
 * Shows the phone-and-SMS-code login form. The user requests a code, waits out a resend countdown,
 * and logs in with the phone number and the received code through the presenter inherited from the
 * base fragment. onCreateView inflates and binds the views and keeps the Unbinder. onViewCreated
 * sets up the inputs and the login button's enabled state, and onActivityCreated creates the
 * SecurityVerification object. The countdown timer is shared: setCodeSuccess starts it, while
 * rememberName, onDestroyView and onDestroy cancel it. securityCallBack turns a verification
 * result into either an error dialog or a verification screen.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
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
import butterknife.Unbinder;

import app.listeners.SmsCodeCountDownTimer;
import app.listeners.LoginSmsTextWatcher;
import app.listeners.LoginSmsRemindObserver;
import app.listeners.SmsVerificationCallback;
import app.net.ApiManager;
import app.refresh.ExceptionCallback;
import app.util.AppStateUtil;
import app.util.ButtonEnabler;
import app.util.DialogUtils;
import app.util.MobileUtils;

import com.alibaba.verificationsdk.ui.VerifyActivity;
import com.alibaba.verificationsdk.ui.VerifyType;
import com.alibaba.wireless.security.jaq.SecurityVerification;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class LoginBySmsFragment extends LoginBaseFragment implements ExceptionCallback {

    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.customer)
    public TextView customer;
    @BindView(R.id.edit_phone)
    public DeleteEditText editPhone;
    @BindView(R.id.edit_code)
    public DeleteEditText editCode;
    @BindView(R.id.getcode)
    public TextView getcode;
    @BindView(R.id.login_by_code)
    public Button loginByCode;
    @BindView(R.id.switchtologin)
    public TextView switchtologin;
    @BindView(R.id.register)
    public TextView register;
    // 60 second resend countdown, ticking every second
    public CountDownTimer cdt = new SmsCodeCountDownTimer(this, 60000L, 1000L);
    /**
     * Created in onActivityCreated with the host activity, so it is null before that callback
     * runs.
     */
    public SecurityVerification mSecurityVerification;
    private Unbinder unbinder;

    /**
     * Checks the phone number with MobileUtils.isMobile and only then asks the presenter to send a
     * code. An invalid number just shows a toast.
     */
    public final void getCode(String alivcid) {
        if (!MobileUtils.isMobile(editPhone.getEditText().getText().toString())) {
            toastMessage("请输入正确的手机号");
        } else {
            mpresenter.getCode(editPhone.getEditText().getText().toString());
        }
    }

    public static LoginBySmsFragment getInstance() {
        return new LoginBySmsFragment();
    }

    private void security() {
        // Passes the SecurityVerification created in onActivityCreated to the presenter; calling
        // this any earlier would pass null.
        mpresenter.verifySecurity(mSecurityVerification);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mSecurityVerification = new SecurityVerification(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_by_sms, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown updates bound views, so it stops before they are released.
        cdt.cancel();
        // Nulling the field keeps a second onDestroyView from calling unbind again, which would
        // throw because the bindings are already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling again is harmless, since CountDownTimer.cancel only removes pending ticks.
        // The timer stops here even if onDestroyView did not run.
        cdt.cancel();
    }

    @OnClick({R.id.close, R.id.customer, R.id.getcode, R.id.login_by_code, R.id.switchtologin, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                requireActivity().finish();
                break;
            case R.id.customer:
                ApiManager.getInstance().getSearchHistory(SettingKeyEnum.CUSTOMER_SERVICE_PHONE.getKey(), new LoginSmsRemindObserver(this, this));
                break;
            case R.id.getcode:
                // The code request path passes null and relies on getCode's own phone check.
                getCode(null);
                break;
            case R.id.login_by_code:
                // The phone format is checked before the code, stopping at the first failure. The
                // code is only checked for being non-empty, not for its length.
                if (!MobileUtils.isMobile(editPhone.getEditText().getText().toString())) {
                    toastMessage("请输入正确的手机号");
                } else if (TextUtils.isEmpty(editCode.getEditText().getText().toString())) {
                    toastMessage("请输入验证码");
                } else {
                    // The code is sent exactly as typed, with no encoding applied.
                    mpresenter.loginBySms(editPhone.getEditText().getText().toString(), editCode.getEditText().getText().toString());
                }
                break;
            case R.id.switchtologin:
                switchLogin(2);
                break;
            case R.id.register:
                startActivity(new Intent(requireActivity(), RegisterActivity.class));
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editPhone.setImeOption(EditorInfo.IME_ACTION_NEXT);
        editCode.setImeOption(EditorInfo.IME_ACTION_DONE);
        editPhone.getEditText().setHint(new SpannableString(getResources().getString(R.string.phone_hint)));
        // The watcher is added before the pre-fill below, so setText on a saved number already
        // reaches it.
        editPhone.getEditText().addTextChangedListener(new LoginSmsTextWatcher(this));
        // Only a saved name that passes isMobile is copied in. An account name saved by the form
        // login that is not a phone number leaves this field empty.
        if (MobileUtils.isMobile(AppStateUtil.getLoginName())) {
            editPhone.getEditText().setText(AppStateUtil.getLoginName());
            // Puts the cursor after the pre-filled number.
            editPhone.getEditText().setSelection(AppStateUtil.getLoginName().length());
        }
        // 3 is InputType.TYPE_CLASS_PHONE, which brings up a phone keypad.
        editPhone.getEditText().setInputType(3);

        // Caps typed input at 11 characters. The filter is set after the pre-fill, so it only
        // limits later edits.
        editPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        editCode.getEditText().setHint(new SpannableString(getResources().getString(R.string.proof_hint)));
        editCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // Disabled first. After this, the enabler's callback sets the state based on the phone and
        // code fields.
        loginByCode.setEnabled(false);
        ButtonEnabler buttonEnabler = new ButtonEnabler(loginByCode);
        buttonEnabler.bindInputs(editPhone.getEditText(), editCode.getEditText());
        buttonEnabler.setOnEnabledChangeListener(enabled -> loginByCode.setEnabled(enabled));
    }

    @Override
    public void rememberName() {
        AppStateUtil.saveLoginName(editPhone.getEditText().getText().toString());
        // Stops the resend countdown. Only the phone number is stored; no code or password is
        // saved.
        cdt.cancel();
    }


    @Override
    public void securityCallBack(String result) {
        // A null result shows an error dialog. Any other result opens the NOCAPTCHA verification
        // screen, with SmsVerificationCallback receiving its outcome.
        if (result == null) {
            DialogUtils.showMessage("验证失败", requireActivity());
        } else {
            VerifyActivity.startSimpleVerifyUI(requireActivity(), VerifyType.NOCAPTCHA, "0335", null, new SmsVerificationCallback(this));
        }
    }

    @Override
    public void setCodeSuccess(BaseBean entity) {
        super.setCodeSuccess(entity);
        // Only a 200 response disables the code button, starts the 60-second countdown and moves
        // focus to the code field. Any other code leaves the button usable, so the user can ask
        // again.
        if (entity.getCode() == 200) {
            getcode.setEnabled(false);
            cdt.start();
            editCode.getEditText().requestFocus();
        }
    }

}
