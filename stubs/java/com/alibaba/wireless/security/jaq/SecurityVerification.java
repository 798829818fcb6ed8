// Stand-in for the Alibaba JAQ security SDK's SecurityVerification, which no registry here serves:
// instead of asking Alibaba's service it hands back a generated token.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

public class SecurityVerification {
    public Context context;

    public SecurityVerification(Context context) {
        this.context = context;
    }

    /**
     * Returns a new token at once; params and timeout (seconds) are not used.
     */
    public String doJAQVerfificationSync(HashMap<String, String> params, int timeout) throws JAQException {
        return UUID.randomUUID().toString();
    }
}
