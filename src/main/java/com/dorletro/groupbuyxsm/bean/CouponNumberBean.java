/*
 * Holds three coupon counts (expired, unused and used) as boxed Integers with plain accessors.
 * Nothing here sums them or checks that they are non-negative.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

public class CouponNumberBean implements Serializable {

    public static final long serialVersionUID = -4918438932319149869l;
    /**
     * Boxed, so a count that is never set stays null rather than 0, and unboxing it directly
     * throws NullPointerException.
     */
    public Integer couponExpiredNum;
    public Integer couponNoUsedNum;
    public Integer couponUsedNum;

    public Integer getCouponExpiredNum() {
        return couponExpiredNum;
    }

    public Integer getCouponNoUsedNum() {
        return couponNoUsedNum;
    }

    public Integer getCouponUsedNum() {
        return couponUsedNum;
    }

    public void setCouponExpiredNum(Integer couponExpiredNum) {
        this.couponExpiredNum = couponExpiredNum;
    }

    public void setCouponNoUsedNum(Integer couponNoUsedNum) {
        this.couponNoUsedNum = couponNoUsedNum;
    }

    public void setCouponUsedNum(Integer couponUsedNum) {
        this.couponUsedNum = couponUsedNum;
    }
}
