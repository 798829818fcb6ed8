/*
 * Keeps the get-code button on LoginBySmsFragment enabled only while the typed text counts as a
 * mobile number by MobileUtils.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;

import app.net.callbacks.SimpleTextWatcher;
import app.util.MobileUtils;

import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;

public class LoginSmsTextWatcher extends SimpleTextWatcher {
    private final LoginBySmsFragment fragment;

    public LoginSmsTextWatcher(LoginBySmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The base handler runs first, then the check; an empty field disables the button without
        // consulting MobileUtils.
        super.afterTextChanged(s);
        fragment.getcode.setEnabled(!TextUtils.isEmpty(s.toString())
                && MobileUtils.isMobile(s.toString()));
    }
}
