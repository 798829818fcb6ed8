/*
 * Gathers what an order form needs in one object: buyer and shop text, the address split into area
 * and detail, the total amount as a string, counters, and three lists of nested beans. Every field
 * is public with a getter and setter that only read or assign it, so the class holds no rules of
 * its own and callers must check for null before reading any boxed or list value.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order being filled: the buyer, the address, the coupons and the dealers' carts.
 */
public class OrderBean implements Serializable {

    public String memberName;
    public String mobile;
    public String shopName;
    public String shopAddress;
    public String addressArea;
    public String addressInfo;
    /**
     * The total is kept as text, not as a number, so arithmetic needs parsing first and the stored
     * form is whatever the source supplied.
     */
    public String orderAmount;
    /**
     * Boxed Integer status; it is null when absent, so unboxing it directly would throw
     * NullPointerException.
     */
    public Integer shippingAddressStatus;
    /**
     * couponCount and couponLimit are independent values; nothing here checks one against the
     * other or against the size of couponDtos.
     */
    public Integer couponCount;
    public Integer couponLimit;
    /**
     * The lists are assigned by reference in the setters, not copied.
     */
    public List<CounponBean> couponDtos;
    public List<OrderDealerBean> cartDealerProductDtos;
    public List<DealerAgentBean> dealerAgentTeamBean;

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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getShippingAddressStatus() {
        return shippingAddressStatus;
    }

    public void setShippingAddressStatus(Integer shippingAddressStatus) {
        this.shippingAddressStatus = shippingAddressStatus;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public Integer getCouponLimit() {
        return couponLimit;
    }

    public void setCouponLimit(Integer couponLimit) {
        this.couponLimit = couponLimit;
    }

    public List<CounponBean> getCouponDtos() {
        return couponDtos;
    }

    public void setCouponDtos(List<CounponBean> couponDtos) {
        this.couponDtos = couponDtos;
    }

    public List<OrderDealerBean> getCartDealerProductDtos() {
        return cartDealerProductDtos;
    }

    public void setCartDealerProductDtos(List<OrderDealerBean> cartDealerProductDtos) {
        this.cartDealerProductDtos = cartDealerProductDtos;
    }

    public List<DealerAgentBean> getDealerAgentTeamBean() {
        return dealerAgentTeamBean;
    }

    public void setDealerAgentTeamBean(List<DealerAgentBean> dealerAgentTeamBean) {
        this.dealerAgentTeamBean = dealerAgentTeamBean;
    }
}
