package com.dorletro.groupbuyxsm.net;

/**
 * A mall answer whose code is not 200: code is the server's code, the message its content.
 */
public class ServerException extends Exception {

    private final int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
