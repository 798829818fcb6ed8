// Stand-in for the Alibaba verification SDK's VerifyActivity, which no registry here serves: no
// captcha screen is shown; the verification passes at once with a generated session id.
package com.alibaba.verificationsdk.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class VerifyActivity {

    public static void startSimpleVerifyUI(Context context, VerifyType type, String scene, String language, IActivityCallback callback) {
        Map<String, String> result = new HashMap<>();
        result.put("sessionID", UUID.randomUUID().toString());
        callback.onResult(1, result);
    }
}
