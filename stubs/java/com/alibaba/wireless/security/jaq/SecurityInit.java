// Stand-in for the Alibaba JAQ security SDK's SecurityInit, which no registry here serves: the
// outside service is not used, so there is nothing to set up.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityInit {

    public static void Initialize(Context context) throws JAQException {
    }
}
