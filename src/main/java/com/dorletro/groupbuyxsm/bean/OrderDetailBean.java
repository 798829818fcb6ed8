/*
 * Holds one order's details as a plain serializable record: amounts as BigDecimal, dates and
 * status text as strings, and a list of OdpdsBean entries. Every field is public and also has a
 * getter and setter that read or write it directly with no checks, so both routes see the same
 * state. The Long and Integer fields start as null rather than zero, so readers must test for null
 * before unboxing.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailBean implements Serializable {
    /**
     * couponAmount, originalPrice and paymentAmount are BigDecimal, so compare them with compareTo
     * rather than equals, because equals also compares scale and treats 1.0 and 1.00 as different.
     */
    public BigDecimal couponAmount;
    public String createDate;
    public String expireDate;
    public String memberName;
    public String mobile;
    /**
     * getOdpds and setOdpds pass the list reference through unchanged, so a list handed to the
     * setter and later changed by its owner changes this order too.
     */
    public List<OdpdsBean> odpds;
    public Long orderId;
    public String orderSn;
    public BigDecimal originalAmount;
    public BigDecimal paymentAmount;
    /**
     * paymentStatus and showOrderStatusTag are Integer, so unboxing either one while it is still
     * null throws NullPointerException.
     */
    public Integer paymentStatus;
    public String shopAddress;
    public String showOrderStatus;
    public Integer showOrderStatusTag;

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = -6989265200155137551L;

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<OdpdsBean> getOdpds() {
        return odpds;
    }

    public void setOdpds(List<OdpdsBean> odpds) {
        this.odpds = odpds;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShowOrderStatus() {
        return showOrderStatus;
    }

    public void setShowOrderStatus(String showOrderStatus) {
        this.showOrderStatus = showOrderStatus;
    }

    public Integer getShowOrderStatusTag() {
        return showOrderStatusTag;
    }

    public void setShowOrderStatusTag(Integer showOrderStatusTag) {
        this.showOrderStatusTag = showOrderStatusTag;
    }
}
