/*
 * Receives results from the Alibaba verification SDK for RegisterActivity. When the flag is 1 and
 * a sessionID is present, it asks the activity to request a code with that ID. Other flags are
 * ignored.
 */
package app.ui.callbacks;

import com.alibaba.verificationsdk.ui.IActivityCallback;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;

import java.util.Map;

public class VerificationCallback implements IActivityCallback {
    public final RegisterActivity activity;

    public VerificationCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotifyBackPressed() {
    }

    @Override
    public void onResult(int flag, Map<String, String> result) {
        switch (flag) {
            case 0:
                break;
            case 1:
                // A null map or a missing sessionID key leaves the activity untouched, so no code
                // is requested.
                if (result != null && result.get("sessionID") != null) { // 获取到SessionId
                    activity.getCode(result.get("sessionID"));
                }
                break;
            default:
                break;
        }
    }
}
