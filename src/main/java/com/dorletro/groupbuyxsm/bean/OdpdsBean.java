/*
 * Holds one sub-order's name, serial, creation date as text, three money amounts as BigDecimal and
 * its product list in public fields with plain getters and setters.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One sub-order of an order's detail, with its products in dtos.
 */
public class OdpdsBean implements Serializable {

    public String name;
    public String orderSn;
    /**
     * The date stays a string; nothing here parses or checks its format.
     */
    public String createDate;
    /**
     * The amounts are separate values; nothing in this class computes paymentAmount from
     * originalAmount and couponAmount, so whoever fills them keeps them consistent.
     */
    public BigDecimal couponAmount;
    public BigDecimal originalAmount;
    public BigDecimal paymentAmount;
    /**
     * The list is stored by reference and is null when never set.
     */
    public List<DtosBean> dtos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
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

    public List<DtosBean> getDtos() {
        return dtos;
    }

    public void setDtos(List<DtosBean> dtos) {
        this.dtos = dtos;
    }
}
