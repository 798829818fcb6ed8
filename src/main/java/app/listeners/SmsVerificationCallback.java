/*
 * Receives the verification SDK's activity result and, on success, asks LoginBySmsFragment to
 * request the SMS code with the returned session id.
 */
package app.listeners;

import com.alibaba.verificationsdk.ui.IActivityCallback;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;

import java.util.Map;

public class SmsVerificationCallback implements IActivityCallback {

    private final LoginBySmsFragment fragment;

    public SmsVerificationCallback(LoginBySmsFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void onResult(int code, Map<String, String> extras) {
        // Only result code 1 with a non-null sessionID entry goes on; any other code, null extras
        // or a missing id is ignored.
        if (code == 1) {
            if (null != extras && null != extras.get("sessionID")) {

                fragment.getCode(extras.get("sessionID"));
            }
        }
    }

    @Override
    public void onNotifyBackPressed() {
    }
}
