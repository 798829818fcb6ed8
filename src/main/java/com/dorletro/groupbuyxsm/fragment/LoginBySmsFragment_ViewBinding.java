/*
 * Connects the inflated SMS login layout to a LoginBySmsFragment and later releases it. The
 * constructor finds each required view by id and assigns it to the fragment's field. The six
 * tappable views are also kept here, and each gets a dedicated listener built from this binding
 * and the fragment. unbind, reached through the Unbinder the fragment keeps, clears the fragment
 * fields, removes the stored listeners and refuses a second call.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.LoginBySmsClickListener;
import app.listeners.LoginSmsClickListener;
import app.listeners.LoginSmsCustomerClickListener;
import app.listeners.LoginSmsGetcodeClickListener;
import app.listeners.LoginSmsByCodeClickListener;
import app.listeners.LoginSmsSwitchtologinClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class LoginBySmsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how unbind detects a repeated call.
     */
    public LoginBySmsFragment target;

    /**
     * Kept so unbind can detach listeners after the fragment's matching fields are nulled.
     */
    public View closeView;
    public View customerView;
    public View getcodeView;
    public View loginByCodeView;
    public View switchtologinView;
    public View registerView;

    public LoginBySmsFragment_ViewBinding(final LoginBySmsFragment target, View source) {
        this.target = target;

        // A missing id fails here with the description string naming the field and method.
        View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // The close view gets LoginSmsClickListener, and the register view further down gets
        // LoginBySmsClickListener. Each listener holds this binding and the fragment.
        view.setOnClickListener(new LoginSmsClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onViewClicked'");
        target.customer = Utils.castView(view, R.id.customer, "field 'customer'", TextView.class);
        customerView = view;
        view.setOnClickListener(new LoginSmsCustomerClickListener(this, target));

        // The phone and code fields are assigned without listeners, so unbind only nulls their
        // fragment fields.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", DeleteEditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", DeleteEditText.class);

        view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onViewClicked'");
        target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
        getcodeView = view;
        view.setOnClickListener(new LoginSmsGetcodeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.login_by_code, "field 'loginByCode' and method 'onViewClicked'");
        target.loginByCode = Utils.castView(view, R.id.login_by_code, "field 'loginByCode'", Button.class);
        loginByCodeView = view;
        view.setOnClickListener(new LoginSmsByCodeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.switchtologin, "field 'switchtologin' and method 'onViewClicked'");
        target.switchtologin = Utils.castView(view, R.id.switchtologin, "field 'switchtologin'", TextView.class);
        switchtologinView = view;
        view.setOnClickListener(new LoginSmsSwitchtologinClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
        target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
        registerView = view;
        view.setOnClickListener(new LoginBySmsClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginBySmsFragment target = this.target;
        // Guards against a repeated unbind. The fragment nulls its Unbinder after the first call,
        // so onDestroyView does not reach this path.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.close = null;
        target.customer = null;
        target.editPhone = null;
        target.editCode = null;
        target.getcode = null;
        target.loginByCode = null;
        target.switchtologin = null;
        target.register = null;

        // Detaching the listeners from the kept views drops their references to this binding and
        // the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
        customerView.setOnClickListener(null);
        customerView = null;
        getcodeView.setOnClickListener(null);
        getcodeView = null;
        loginByCodeView.setOnClickListener(null);
        loginByCodeView = null;
        switchtologinView.setOnClickListener(null);
        switchtologinView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
