/*
 * Describes one dealer's share of an order: its id and name, the amount as text, counters, its
 * product list and one MemoBean. Fields are public and the accessors only read or assign them,
 * with no validation.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One dealer's part of an order being filled; memos is a single note.
 */
public class OrderDealerBean implements Serializable {

    /**
     * Boxed Long; it is a separate value from memos.dealerId, and nothing here keeps the two
     * equal.
     */
    public Long dealerId;
    public String name;
    /**
     * The amount is held as a string, like the order-level total, so it is not summed or checked
     * here.
     */
    public String orderAmount;
    public Integer kind;
    public Integer quantity;
    public Integer couponCount;
    public List<OrderProductListBean> cartProductBeanList;
    /**
     * Null until set; reading memos.memo needs a null check on memos first.
     */
    public MemoBean memos;

    public Long getDealerId() {
        return dealerId;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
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

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public List<OrderProductListBean> getCartProductBeanList() {
        return cartProductBeanList;
    }

    public void setCartProductBeanList(List<OrderProductListBean> cartProductBeanList) {
        this.cartProductBeanList = cartProductBeanList;
    }

    public MemoBean getMemos() {
        return memos;
    }

    public void setMemos(MemoBean memos) {
        this.memos = memos;
    }
}
