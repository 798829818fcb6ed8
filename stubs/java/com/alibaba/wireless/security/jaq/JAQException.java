// Stand-in for the Alibaba JAQ security SDK's JAQException (com.alibaba.wireless.security.jaq),
// which no registry here serves.
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {

    public JAQException(String message) {
        super(message);
    }
}
