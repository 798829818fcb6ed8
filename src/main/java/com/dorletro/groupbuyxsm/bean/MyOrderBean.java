/*
 * Carries one order row's display data in public fields with plain accessors. Counts and status
 * codes are boxed Integers that stay null when unset, while allShipping is a primitive that
 * defaults to false; the amount is a BigDecimal and the images a list of strings.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One row of the order list.
 */
public class MyOrderBean implements Serializable {

    public String orderSn;
    public String showOrderStatus;
    public Integer kind;
    public Integer quantity;
    /**
     * Boxed status code; compare with equals or unbox only after a null check, since unboxing null
     * throws NullPointerException.
     */
    public Integer paymentStatus;
    /**
     * BigDecimal keeps the amount exact; its equals also compares scale, so 1.0 and 1.00 differ,
     * while compareTo treats them as equal.
     */
    public BigDecimal paymentAmount;
    public List<String> productImages;
    public boolean allShipping;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getShowOrderStatus() {
        return showOrderStatus;
    }

    public void setShowOrderStatus(String showOrderStatus) {
        this.showOrderStatus = showOrderStatus;
    }

    public Integer getKind() {
        return kind;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public boolean isAllShipping() {
        return allShipping;
    }

    public void setAllShipping(boolean allShipping) {
        this.allShipping = allShipping;
    }
}
