/*
 * Watches the phone field and shows the SMS code row and the licence row only while the text is a
 * non-empty valid mobile number that differs from mOldPhone. Any other text hides both rows and
 * resets the code flow: it clears the entered code, stops the countdown and restores the get-code
 * button.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.net.callbacks.SimpleTextWatcher;
import app.util.MobileUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;

public class PhoneInputWatcher extends SimpleTextWatcher {
    public final MineInfoActivity activity;

    public PhoneInputWatcher(MineInfoActivity activity) {this.activity = activity;}

    @Override
    public void afterTextChanged(Editable s) {
        // SMS verification is only needed for a valid number that differs from the current one
        if(!TextUtils.isEmpty(s.toString()) && MobileUtils.isMobile(s.toString())
                && !s.toString().equals(activity.mOldPhone)) {
            activity.mSmsLayout.setVisibility(View.VISIBLE);
            activity.mLicenceLl.setVisibility(View.VISIBLE);
        } else {
            activity.mSmsLayout.setVisibility(View.GONE);
            activity.mLicenceLl.setVisibility(View.GONE);
            activity.mSmsCodeEt.setText("");
            // The timer is cancelled first so its later ticks cannot overwrite the label set
            // below.
            activity.cdt.cancel();
            activity.mGetcodeTv.setEnabled(true);
            activity.mGetcodeTv.setText(R.string.get_sms_code);
        }
    }
}
