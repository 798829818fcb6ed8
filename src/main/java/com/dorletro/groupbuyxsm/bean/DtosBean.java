/*
 * Describes one product line in an order listing: product name and image, quantity, an amount, two
 * order serial numbers, the dealer, and a product status held both as an Integer tag and as a
 * String. All members are plain accessors. Nothing derives the amount from quantity or ties the
 * tag to the status text.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape and
 * changes whenever a field is added or removed.
 */
public class DtosBean implements Serializable {

    /**
     * Stored exactly as supplied. No method here computes it from quantity or any price.
     */
    public BigDecimal groupbuyPriceAmount;
    public String image;
    public Integer quantity;
    public String name;
    /**
     * orderSn and ecomOrderSn are independent strings, and nothing here links one to the other.
     */
    public String orderSn;
    /**
     * This tag and orderInfoProductStatus are set separately, so they can disagree. Nothing here
     * keeps them consistent.
     */
    public Integer orderInfoProductStatusTag;
    public String ecomOrderSn;
    public Long dealerId;
    public String dealerName;
    public String orderInfoProductStatus;

    public Long getDealerId() {
        return dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getEcomOrderSn() {
        return ecomOrderSn;
    }

    public BigDecimal getGroupbuyPriceAmount() {
        return groupbuyPriceAmount;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getOrderInfoProductStatusTag() {
        return orderInfoProductStatusTag;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getOrderInfoProductStatus() {
        return orderInfoProductStatus;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setEcomOrderSn(String ecomOrderSn) {
        this.ecomOrderSn = ecomOrderSn;
    }

    public void setGroupbuyPriceAmount(BigDecimal groupbuyPriceAmount) {
        this.groupbuyPriceAmount = groupbuyPriceAmount;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderInfoProductStatusTag(Integer orderInfoProductStatusTag) {
        this.orderInfoProductStatusTag = orderInfoProductStatusTag;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setOrderInfoProductStatus(String orderInfoProductStatus) {
        this.orderInfoProductStatus = orderInfoProductStatus;
    }
}
