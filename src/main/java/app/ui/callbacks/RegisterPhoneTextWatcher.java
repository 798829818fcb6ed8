/*
 * Re-checks RegisterActivity's get-code button after every edit to the watched field. The button
 * is enabled only when the field has text and no countdown is running.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextUtils;

import app.net.callbacks.SimpleTextWatcher;

import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;

public class RegisterPhoneTextWatcher extends SimpleTextWatcher {
    public final RegisterActivity activity;

    public RegisterPhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // isTiming is cleared by RegisterCodeCountDownTimer when the countdown finishes.
        activity.mGetcode.setEnabled(!TextUtils.isEmpty(editable.toString()) && !activity.isTiming);
    }
}
