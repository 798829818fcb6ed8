/*
 * Pairs a dealer id with free text; both fields are public reference types, so either may be null,
 * and the accessors add no checks.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * Buyer's note for one dealer's part of an order.
 */
public class MemoBean implements Serializable {

    public Long dealerId;
    public String memo;

    public Long getDealerId() {
        return dealerId;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
