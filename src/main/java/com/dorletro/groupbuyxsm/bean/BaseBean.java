package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * Shape of every mall answer: code 200 on success, content the server's message, data the
 * payload, time the server's time.
 */
public class BaseBean<T> implements Serializable {

    public int code;
    public String content;
    public T data;
    public String time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
