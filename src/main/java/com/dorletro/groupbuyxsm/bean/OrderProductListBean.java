/*
 * Carries one product line of an order or cart as a serializable record: identifiers as Long,
 * prices as BigDecimal, times as strings, and quantity and stock limits as Integer. Fields are
 * public, and each has a getter and setter that reads or writes the field directly without
 * validation or copying. No relation between fields, such as quantity against the sale limits or
 * stock, is enforced here. Every field is a reference type, so any of them may be null after
 * construction.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品详情
 */

public class OrderProductListBean implements Serializable {
    /**
     * The value -1L is also used by other beans in this package, which is allowed because
     * serialization checks each class only against its own stream data; changing it breaks
     * deserialization of data written with the old value.
     */
    public static final long serialVersionUID = -1L;
    public Integer activityflg;
    public String barCode;
    public Long cartId;
    /**
     * costPrice, groupbuyPrice and originalPrice are BigDecimal; compare them with compareTo,
     * since equals treats 5.0 and 5.00 as different.
     */
    public BigDecimal costPrice;
    public String couponSn;
    public String createTime;
    public Long dealerId;
    public String endTime;
    public String fullName;
    public Long groupBuyProductId;
    public BigDecimal groupbuyPrice;
    public Long id;
    public String image;
    public Long infoId;
    /**
     * isHighProfit is a Boolean, so it can be null as well as true or false; unboxing it in a
     * plain if test throws NullPointerException when it is null.
     */
    public Boolean isHighProfit;
    /**
     * lowestSaleQuantity, maxSaleQuantity, maxStock, quantity and stock are Integer here, while
     * ProductDetailInfoBean stores the two sale quantities as Long, so moving values between the
     * two classes needs an explicit conversion.
     */
    public Integer lowestSaleQuantity;
    public Integer maxSaleQuantity;
    public Integer maxStock;
    public String modifyTime;
    public String name;
    public BigDecimal originalPrice;
    public Long productId;
    public String productName;
    public Integer quantity;
    public String saleSpecification;
    public String startTime;
    public Integer stock;
    public String unit;

    public Integer getActivityflg() {
        return activityflg;
    }

    public String getBarCode() {
        return barCode;
    }

    public Long getCartId() {
        return cartId;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public String getCouponSn() {
        return couponSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFullName() {
        return fullName;
    }

    public Long getGroupBuyProductId() {
        return groupBuyProductId;
    }

    public BigDecimal getGroupbuyPrice() {
        return groupbuyPrice;
    }

    /**
     * Named getHighProfit rather than getIsHighProfit, so under JavaBeans rules this pair exposes
     * a property called highProfit while the public field is called isHighProfit; tools that map
     * by accessors and tools that map by fields see different names.
     */
    public Boolean getHighProfit() {
        return isHighProfit;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Long getInfoId() {
        return infoId;
    }

    public Integer getLowestSaleQuantity() {
        return lowestSaleQuantity;
    }

    public Integer getMaxSaleQuantity() {
        return maxSaleQuantity;
    }

    public Integer getMaxStock() {
        return maxStock;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSaleSpecification() {
        return saleSpecification;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStock() {
        return stock;
    }

    public String getUnit() {
        return unit;
    }

    public void setActivityflg(Integer activityflg) {
        this.activityflg = activityflg;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public void setCouponSn(String couponSn) {
        this.couponSn = couponSn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGroupBuyProductId(Long groupBuyProductId) {
        this.groupBuyProductId = groupBuyProductId;
    }

    public void setGroupbuyPrice(BigDecimal groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    /**
     * Assigns the field without this. because the parameter name highProfit does not shadow the
     * field isHighProfit.
     */
    public void setHighProfit(Boolean highProfit) {
        isHighProfit = highProfit;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public void setLowestSaleQuantity(Integer lowestSaleQuantity) {
        this.lowestSaleQuantity = lowestSaleQuantity;
    }

    public void setMaxSaleQuantity(Integer maxSaleQuantity) {
        this.maxSaleQuantity = maxSaleQuantity;
    }

    public void setMaxStock(Integer maxStock) {
        this.maxStock = maxStock;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSaleSpecification(String saleSpecification) {
        this.saleSpecification = saleSpecification;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
