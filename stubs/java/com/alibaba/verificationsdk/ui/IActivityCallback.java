// Stand-in for the Alibaba verification SDK's IActivityCallback, which no registry here serves.
package com.alibaba.verificationsdk.ui;

import java.util.Map;

public interface IActivityCallback {

    /**
     * flag 1 is a passed verification, with its "sessionID" in result.
     */
    void onResult(int flag, Map<String, String> result);

    void onNotifyBackPressed();
}
