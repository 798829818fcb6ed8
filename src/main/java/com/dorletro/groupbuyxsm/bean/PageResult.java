/*
 * Wraps one page of a response: a generic list of items, a success flag and a total count, on top
 * of BaseBean. success is a primitive boolean, so it reads false until set, while totalSize is
 * Integer and stays null until set.
 */
package com.dorletro.groupbuyxsm.bean;

import java.util.List;

/**
 * Http请求返回的响应
 */

public class PageResult<T> extends BaseBean {
    public static final long serialVersionUID = 7536406864670130086L;
    public List<T> result;
    public boolean success;
    public Integer totalSize;

    public List<T> getResult() {
        return result;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }
}
