/*
 * Holds a WeChat payment submission as returned data: a nested ParameterMapBean plus the submit
 * message, submit status, request charset and request method, all as strings. Accessors only read
 * or assign the public fields.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * 微信支付
 */
public class WXBean implements Serializable {
    /**
     * Java serialization compares this value when it reads an instance back; changing it makes
     * instances stored earlier unreadable.
     */
    public static final long serialVersionUID = -1;

    /**
     * Serialized along with this bean, so ParameterMapBean must itself be serializable for Java
     * serialization of a WXBean to succeed.
     */
    public ParameterMapBean parameterMap;

    public String paySubmitMessage;
    public String paySubmitStatus;
    public String requestCharset;
    /**
     * Kept as given; nothing here checks the charset or method against allowed values.
     */
    public String requestMethod;

    public ParameterMapBean getParameterMap() {
        return parameterMap;
    }

    public String getPaySubmitMessage() {
        return paySubmitMessage;
    }

    public String getPaySubmitStatus() {
        return paySubmitStatus;
    }

    public String getRequestCharset() {
        return requestCharset;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setParameterMap(ParameterMapBean parameterMap) {
        this.parameterMap = parameterMap;
    }

    public void setPaySubmitMessage(String paySubmitMessage) {
        this.paySubmitMessage = paySubmitMessage;
    }

    public void setPaySubmitStatus(String paySubmitStatus) {
        this.paySubmitStatus = paySubmitStatus;
    }

    public void setRequestCharset(String requestCharset) {
        this.requestCharset = requestCharset;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

}
