package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One product in search and list results.
 */
public class Goods implements Serializable {

    public Long id;
    public String name;
    public String fullName;
    public String image;
    public String unit;
    public String dealerName;
    public String shelfTime;
    public String downTime;
    public List<String> detailImage;
    public BigDecimal groupbuyPrice;
    public BigDecimal originalPrice;
    public BigDecimal couponPoint;
    public Integer activityflg;
    public Integer stock;
    public Integer maxStock;
    public Integer realSaleQuantity;
    public Integer virtualSaleQuantity;
    public Integer lowestSaleQuantity;
    public Integer maxSaleQuantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public List<String> getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(List<String> detailImage) {
        this.detailImage = detailImage;
    }

    public BigDecimal getGroupbuyPrice() {
        return groupbuyPrice;
    }

    public void setGroupbuyPrice(BigDecimal groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getCouponPoint() {
        return couponPoint;
    }

    public void setCouponPoint(BigDecimal couponPoint) {
        this.couponPoint = couponPoint;
    }

    public Integer getActivityflg() {
        return activityflg;
    }

    public void setActivityflg(Integer activityflg) {
        this.activityflg = activityflg;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public Integer getMaxStock() {
        return maxStock;
    }

    public void setMaxStock(Integer maxStock) {
        this.maxStock = maxStock;
    }

    public Integer getRealSaleQuantity() {
        return realSaleQuantity;
    }

    public void setRealSaleQuantity(Integer realSaleQuantity) {
        this.realSaleQuantity = realSaleQuantity;
    }

    public Integer getVirtualSaleQuantity() {
        return virtualSaleQuantity;
    }

    public void setVirtualSaleQuantity(Integer virtualSaleQuantity) {
        this.virtualSaleQuantity = virtualSaleQuantity;
    }

    public Integer getLowestSaleQuantity() {
        return lowestSaleQuantity;
    }

    public void setLowestSaleQuantity(Integer lowestSaleQuantity) {
        this.lowestSaleQuantity = lowestSaleQuantity;
    }

    public Integer getMaxSaleQuantity() {
        return maxSaleQuantity;
    }

    public void setMaxSaleQuantity(Integer maxSaleQuantity) {
        this.maxSaleQuantity = maxSaleQuantity;
    }
}
