/*
 * Runs the phone-number registration screen: it validates the phone, code and password fields,
 * sends requests through an AccountPresenter attached in onCreate, and continues each flow in the
 * RegisterView callbacks. Requesting a code runs checkMobile and requestVerifyCode;
 * mobileEnable(true) then runs a security check, a non-null token in securityCallBack opens a
 * no-captcha verification screen, and setCodeSuccess starts a 60-second lock on the get-code
 * button. The next button runs check and checkCode, and setCheckResponse hands phone, code and
 * password to RegisterInfoActivity. The presenter, the EventBus subscription and the countdown are
 * released in onDestroy.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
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

import app.event.EmptyRecord;
import app.presenter.AccountPresenter;
import app.presenter.RegisterView;
import app.ui.callbacks.RegisterCodeCountDownTimer;
import app.ui.callbacks.RegisterPhoneTextWatcher;
import app.ui.callbacks.VerificationCallback;
import app.util.AppUtils;
import app.util.ActivityUtils;
import app.util.ButtonEnabler;
import app.util.DialogUtils;
import app.util.MobileUtils;
import app.util.PasswordValidator;

import com.alibaba.verificationsdk.ui.VerifyActivity;
import com.alibaba.verificationsdk.ui.VerifyType;
import com.alibaba.wireless.security.jaq.SecurityVerification;
import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.dialog.ProtocalDialog;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Implements RegisterView so that the presenter, attached with this activity in initData, has a
 * screen to report results to.
 */
public class RegisterActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.close_iv)
    public ImageView mCloseIv;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.register_customer)
    public TextView mCustomer;
    @BindView(R.id.register_edit_phone)
    public DeleteEditText mEditPhone;
    @BindView(R.id.register_edit_code)
    public DeleteEditText mEditCode;
    @BindView(R.id.register_getcode)
    public TextView mGetcode;
    @BindView(R.id.register_edit_psw)
    public DeleteEditText mEditPsw;
    @BindView(R.id.iv_show_password)
    public ImageView mIvShowPassword;
    @BindView(R.id.register_forgetpsw)
    public TextView mForgetpsw;
    @BindView(R.id.register_next_bt)
    public Button mNextBt;

    /**
     * Created and attached in initData during onCreate, detached and nulled in onDestroy; the
     * click handlers call it without a null check.
     */
    public AccountPresenter mPresenter;
    /**
     * Counts down 60000 ms in 1000 ms steps, so 60 ticks; it is built with this activity and
     * started only from setCodeSuccess.
     */
    public CountDownTimer cdt = new RegisterCodeCountDownTimer(this, 60000, 1000);
    public boolean isTiming;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_register, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarLightMode(this);
        // Registered here and unregistered in onDestroy, so an EmptyRecord posted while the screen
        // exists reaches onEvent.
        EventBus.getDefault().register(this);
        initData();
        initView();
        // The agreement dialog appears on every creation, and cancelling it closes the
        // registration screen.
        showProtocalDialog();
        // Created during onCreate so the instance exists before any tap can lead to security().
        mSecurityVerification = new SecurityVerification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        // Cancelled before being nulled so no pending tick runs against the destroyed activity.
        cdt.cancel();
        cdt = null;
    }

    @Subscribe
    public void onEvent(EmptyRecord record) {
        finish();
    }

    @Override
    public void licenceVaild() {
    }

    @Override
    public void toastMsg(String msg) {
        toastMessage(msg);
    }

    @OnClick({R.id.close_iv, R.id.register_customer, R.id.register_getcode, R.id.register_next_bt, R.id.iv_show_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.register_customer:
                getServerTel();
                break;
            case R.id.register_getcode:
                checkMobile();
                break;
            case R.id.register_next_bt:
                check();
                break;
            case R.id.iv_show_password:
                showPwd();
                break;
        }
    }

    private void getServerTel() {
        // Sends nothing when isNetConnected() is false; the request is keyed by the
        // customer-service phone setting.
        if (isNetConnected())
            mPresenter.fetchUserInfo(SettingKeyEnum.CUSTOMER_SERVICE_PHONE.getKey());
    }

    @Override
    public void setSettingValue(BaseBean<List<String>> baseBean) {
        // Only the first entry of the data list is used, both as the dialog text and as the number
        // dialled on confirm; a null bean or null data shows nothing.
        if (baseBean != null && baseBean.getData() != null) {
            CommRemindDialogFragment fragment = CommRemindDialogFragment.getInstance();
            fragment.setRemindText(baseBean.getData().get(0));
            fragment.setConfirmListener(view -> {
                AppUtils.callPhone(RegisterActivity.this, baseBean.getData().get(0));
            }).show(getSupportFragmentManager(), "show");
        }
    }

    /**
     * Checks run in order, empty number then MobileUtils format; the first failure toasts and
     * returns before any request is made.
     */
    private void checkMobile() {
        String telStr = mEditPhone.getEditText().getText().toString();
        if (TextUtils.isEmpty(telStr)) {
            toastMessage("手机号不能为空");
            return;
        }
        if (!MobileUtils.isMobile(telStr)) {
            toastMessage("手机号不正确，请重新输入");
            return;
        }
        if (isNetConnected()) mPresenter.requestVerifyCode(telStr);
    }

    @Override
    public void mobileEnable(boolean enable) {
        // A usable number moves on to the security check; an unusable one only toasts.
        if (enable) {
            security();
        } else {
            toastMsg("手机号不可用");
        }
    }

    @Override
    public void setPath(String pathUrl) {
    }

    @Override
    public void setCheckResponse(String name) {
        goNext();

    }

    /**
     * Validates in order phone empty, phone format, code empty, password rule, stopping at the
     * first failure; only when all pass and the network is up is checkCode called, with the code
     * first and the phone second.
     */
    private void check() {
        String telStr = mEditPhone.getEditText().getText().toString();
        if (TextUtils.isEmpty(telStr)) {
            toastMessage("手机号不能为空");
            return;
        }
        if (!MobileUtils.isMobile(telStr)) {
            toastMessage("手机号不正确，请重新输入");
            return;
        }
        String codeStr = mEditCode.getEditText().getText().toString();
        if (TextUtils.isEmpty(codeStr)) {
            toastMessage("验证码不能为空");
            return;
        }
        String psw = mEditPsw.getEditText().getText().toString();
        if (!PasswordValidator.isValidPassword(psw)) {
            toastMessage("密码只能为4-16位的数字，英文，特殊符号");
            return;
        }
        if (isNetConnected()) mPresenter.checkCode(codeStr,telStr);
    }

    /**
     * Reads the fields afresh, so the extras carry what the fields hold when the check response
     * arrives; the password travels under the key data, and an emptied password field stops the
     * launch.
     */
    private void goNext() {
        String psw = mEditPsw.getEditText().getText().toString();
        if (TextUtils.isEmpty(psw)) {
            toastMessage("密码不能为空");
            return;
        }
        Intent intent = new Intent(this, RegisterInfoActivity.class);
        intent.putExtra("phone", mEditPhone.getEditText().getText().toString());
        intent.putExtra("code", mEditCode.getEditText().getText().toString());
        intent.putExtra("data", psw);
        startActivity(intent);
    }

    @Override
    public void setCodeSuccess(String backMsg) {
        // Only the exact string true starts the countdown; any other value, null included, leaves
        // the get-code button enabled.
        if ("true".equals(backMsg)) {
            cdt.start();
            isTiming = true;
            mGetcode.setEnabled(false);
            mEditCode.getEditText().requestFocus();
        }
    }

    @Override
    public void setStreetResponse(AreaBean streetBean) {
    }


    /**
     * Built in onCreate and handed to the presenter each time security() runs.
     */
    public SecurityVerification mSecurityVerification;

    private void security() {
        mPresenter.verifySecurity(mSecurityVerification);
    }

    @Override
    public void securityCallBack(String token) {
        // A null token shows a failure dialog; any other token opens the SDK's no-captcha
        // verification screen with a VerificationCallback bound to this activity.
        if (token == null) {
            DialogUtils.showMessage("验证失败", this);
        } else {
            VerifyActivity.startSimpleVerifyUI(this, VerifyType.NOCAPTCHA, "0335", null, new VerificationCallback(this));
        }
    }

    /**
     * Validates the current phone text again, then sends it with result to loginWithPassword; a
     * bad number toasts, while a missing network returns without a message.
     */
    public final void getCode(String result) {
        if (!MobileUtils.isMobile(mEditPhone.getEditText().getText().toString())) {
            toastMessage("请输入正确的手机号");
            return;
        }
        if (!isNetConnected()) return;
        mPresenter.loginWithPassword(mEditPhone.getEditText().getText().toString(), result);
    }

    private void initData() {
        mPresenter = new AccountPresenter();
        mPresenter.attachView(this);
    }

    private void showProtocalDialog() {
        ProtocalDialog dialog = new ProtocalDialog(this);
        dialog.setCancelListener(view -> {
            finish();
        });
        dialog.show();
    }

    /**
     * Tells what the next showPwd call does: true reveals the password, false masks it. It starts
     * false and initView calls showPwd once, so the field opens masked with the closed-eye icon
     * and the flag becomes true.
     */
    public boolean showPassword;

    private void showPwd() {
        if (showPassword) {
            mIvShowPassword.setImageDrawable(getResources().getDrawable(R.drawable.drawable_open_eye));
            mEditPsw.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the caret back to the end of the text after the transformation changes.
            mEditPsw.getEditText().setSelection(mEditPsw.getEditText().getText().toString().length());
        } else {
            mIvShowPassword.setImageDrawable(getResources().getDrawable(R.drawable.drawable_close_eye));
            mEditPsw.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEditPsw.getEditText().setSelection(mEditPsw.getEditText().getText().toString().length());
        }
        showPassword = !showPassword;
    }

    private void initView() {
        mTitleTv.setText("手机快速注册");
        mCloseIv.setVisibility(View.VISIBLE);
        mEditPhone.setImeOption(EditorInfo.IME_ACTION_NEXT);
        mEditPhone.getEditText().setHint("请输入手机号");
        mEditPhone.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // Caps the phone field at 11 characters; a RegisterPhoneTextWatcher bound to this activity
        // follows each edit.
        mEditPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mEditPhone.getEditText().addTextChangedListener(new RegisterPhoneTextWatcher(this));
        mEditCode.setImeOption(EditorInfo.IME_ACTION_NEXT);
        mEditCode.getEditText().setHint(getString(R.string.code_sn_hint_new));
        mEditCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditPsw.setImeOption(EditorInfo.IME_ACTION_DONE);
        mEditPsw.getEditText().setHint("请输入4-16位密码");
        showPwd();

        // the next button is enabled only while all three inputs are filled
        ButtonEnabler buttonEnabler = new ButtonEnabler(mNextBt);
        buttonEnabler.bindInputs(mEditPhone.getEditText(), mEditCode.getEditText(), mEditPsw.getEditText());
        // Starts disabled because all three fields are empty at this point; after that the
        // enabler's listener sets the state.
        mNextBt.setEnabled(false);
        buttonEnabler.setOnEnabledChangeListener(enable -> mNextBt.setEnabled(enable));
    }
}
