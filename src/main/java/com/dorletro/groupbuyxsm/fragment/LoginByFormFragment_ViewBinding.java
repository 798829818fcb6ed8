/*
 * Connects the inflated login form layout to a LoginByFormFragment and later releases it. The
 * constructor looks up each required view by id and casts it into the fragment's public field. For
 * the seven tappable views it also keeps the view in a field here and sets a dedicated listener
 * that receives this binding and the fragment. unbind reverses this: it clears the fragment's
 * fields, removes each stored listener and drops the references. A second call is refused.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.LoginFormClickListener;
import app.listeners.LoginFormCustomerClickListener;
import app.listeners.LoginFormForgetpswClickListener;
import app.listeners.LoginFormIvShowPasswordClickListener;
import app.listeners.LoginFormLoginClickListener;
import app.listeners.LoginFormSwitchtologin2ClickListener;
import app.listeners.LoginFormRegisterClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class LoginByFormFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null means the bindings are already
     * released.
     */
    public LoginByFormFragment target;

    /**
     * These hold the clickable views so unbind can still detach their listeners after the
     * fragment's own fields have been nulled.
     */
    public View closeView;
    public View customerView;
    public View ivShowPasswordView;
    public View forgetpswView;
    public View loginView;
    public View switchtologin2View;
    public View registerView;

    public LoginByFormFragment_ViewBinding(final LoginByFormFragment target, View source) {
        this.target = target;

        // findRequiredView fails with this description text if the id is missing from the layout,
        // so a layout without this view breaks at bind time.
        View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // Each clickable view gets its own listener class, built with this binding and the
        // fragment.
        view.setOnClickListener(new LoginFormClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onViewClicked'");
        target.customer = Utils.castView(view, R.id.customer, "field 'customer'", TextView.class);
        customerView = view;
        view.setOnClickListener(new LoginFormCustomerClickListener(this, target));

        // The two input fields are only assigned. They get no click listener, so no view is stored
        // for them here.
        target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", DeleteEditText.class);
        target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", DeleteEditText.class);

        view = Utils.findRequiredView(source, R.id.forgetpsw, "field 'forgetpsw' and method 'onViewClicked'");
        target.forgetpsw = Utils.castView(view, R.id.forgetpsw, "field 'forgetpsw'", TextView.class);
        forgetpswView = view;
        view.setOnClickListener(new LoginFormForgetpswClickListener(this, target));

        // This id matches the one listed in the fragment's @OnClick for the password visibility
        // toggle.
        view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onViewClicked'");
        target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
        ivShowPasswordView = view;
        view.setOnClickListener(new LoginFormIvShowPasswordClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        view.setOnClickListener(new LoginFormLoginClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.switchtologin2, "field 'switchtologin2' and method 'onViewClicked'");
        target.switchtologin2 = Utils.castView(view, R.id.switchtologin2, "field 'switchtologin2'", TextView.class);
        switchtologin2View = view;
        view.setOnClickListener(new LoginFormSwitchtologin2ClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
        target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
        registerView = view;
        view.setOnClickListener(new LoginFormRegisterClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared before the fragment's views are nulled, so
        // any later unbind sees null.
        LoginByFormFragment target = this.target;
        if (target == null) {
            // A repeated unbind fails here instead of nulling fields that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.close = null;
        target.customer = null;
        target.editUsername = null;
        target.editPsw = null;
        target.forgetpsw = null;
        target.ivShowPassword = null;
        target.login = null;
        target.switchtologin2 = null;
        target.register = null;

        // Listeners are removed through the stored views because the fragment's fields are already
        // null at this point.
        closeView.setOnClickListener(null);
        closeView = null;
        customerView.setOnClickListener(null);
        customerView = null;
        forgetpswView.setOnClickListener(null);
        forgetpswView = null;
        ivShowPasswordView.setOnClickListener(null);
        ivShowPasswordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        switchtologin2View.setOnClickListener(null);
        switchtologin2View = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
