/*
 * Holds the full detail of one product as a serializable record: identity and dealer, prices and
 * coupon data, sale limits and counts, stock, shelf and removal times, a detail image list, and
 * rule and promotion text. Each field is public and has a getter and setter that read or write it
 * directly, with no validation, copying or derived values, so relations such as groupbuyPrice
 * against originalPrice or stock against maxStock are not checked here. Apart from isHighProfit,
 * every field is boxed, a String or a List and starts as null; isHighProfit is primitive and
 * starts as false.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 商品详情
 */

public class ProductDetailInfoBean implements Serializable {
    /**
     * activityflg, isHide, productStatus and stickTop are stored as Integer and may be null, and
     * this class attaches no meaning to their values.
     */
    public Integer activityflg;
    public String couponMessage;
    /**
     * couponPoint, groupbuyPrice and originalPrice are BigDecimal, so use compareTo for numeric
     * comparisons, because equals also compares scale.
     */
    public BigDecimal couponPoint;
    public String couponSn;
    public Long dealerId;
    public String dealerName;
    /**
     * getDetailImage hands back the stored list itself, so changes made through the returned list
     * alter this bean.
     */
    public List<String> detailImage;
    public String downTime;
    /**
     * freight is kept as a String rather than a number, so arithmetic on it needs parsing first.
     */
    public String freight;
    public String fullName;
    public BigDecimal groupbuyPrice;
    public Integer guaranteeDays;
    public Long id;
    public String image;
    public Long infoId;
    public Integer isHide;
    /**
     * A primitive boolean, so a missing value reads as false rather than null, unlike the Boolean
     * field of the same name in OrderProductListBean.
     */
    public boolean isHighProfit;
    /**
     * The two sale quantities are Long here but Integer in OrderProductListBean, so assigning
     * between them needs a conversion, and narrowing to int wraps for values above 2147483647.
     */
    public Long lowestSaleQuantity;
    public Long maxSaleQuantity;
    public Integer maxStock;
    public String memo;
    public String name;
    public BigDecimal originalPrice;
    public Long productId;
    public Integer productStatus;
    public String promotionActivity;
    /**
     * realSaleQuantity and virtualSaleQuantity are separate Integer fields; no sum of them is
     * stored or computed here.
     */
    public Integer realSaleQuantity;
    public String saleSpecification;
    public String secondKillRule;
    /**
     * shelfTime, downTime and the other times are plain strings; this class does no date parsing
     * or ordering checks.
     */
    public String shelfTime;
    public String sn;
    public Integer stickTop;
    public Integer stock;
    public String unit;
    public Integer virtualSaleQuantity;

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = -2564816192431908157L;

    public Integer getActivityflg() {
        return activityflg;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public BigDecimal getCouponPoint() {
        return couponPoint;
    }

    public String getCouponSn() {
        return couponSn;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public List<String> getDetailImage() {
        return detailImage;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getFreight() {
        return freight;
    }

    public String getFullName() {
        return fullName;
    }

    public BigDecimal getGroupbuyPrice() {
        return groupbuyPrice;
    }

    public Integer getGuaranteeDays() {
        return guaranteeDays;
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

    public Integer getIsHide() {
        return isHide;
    }

    /**
     * Named isIsHighProfit, so JavaBeans introspection reports the property as isHighProfit,
     * matching the field name, whereas the accessors in OrderProductListBean expose highProfit.
     */
    public boolean isIsHighProfit() {
        return isHighProfit;
    }

    public Long getLowestSaleQuantity() {
        return lowestSaleQuantity;
    }

    public Long getMaxSaleQuantity() {
        return maxSaleQuantity;
    }

    public Integer getMaxStock() {
        return maxStock;
    }

    public String getMemo() {
        return memo;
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

    public Integer getProductStatus() {
        return productStatus;
    }

    public String getPromotionActivity() {
        return promotionActivity;
    }

    public Integer getRealSaleQuantity() {
        return realSaleQuantity;
    }

    public String getSaleSpecification() {
        return saleSpecification;
    }

    public String getSecondKillRule() {
        return secondKillRule;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public String getSn() {
        return sn;
    }

    public Integer getStickTop() {
        return stickTop;
    }

    public Integer getStock() {
        return stock;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getVirtualSaleQuantity() {
        return virtualSaleQuantity;
    }

    public void setActivityflg(Integer activityflg) {
        this.activityflg = activityflg;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public void setCouponPoint(BigDecimal couponPoint) {
        this.couponPoint = couponPoint;
    }

    public void setCouponSn(String couponSn) {
        this.couponSn = couponSn;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDetailImage(List<String> detailImage) {
        this.detailImage = detailImage;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGroupbuyPrice(BigDecimal groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    public void setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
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

    public void setIsHide(Integer isHide) {
        this.isHide = isHide;
    }

    /**
     * Assigns without this. because the parameter is named highProfit and does not shadow the
     * field.
     */
    public void setIsHighProfit(boolean highProfit) {
        isHighProfit = highProfit;
    }

    public void setLowestSaleQuantity(Long lowestSaleQuantity) {
        this.lowestSaleQuantity = lowestSaleQuantity;
    }

    public void setMaxSaleQuantity(Long maxSaleQuantity) {
        this.maxSaleQuantity = maxSaleQuantity;
    }

    public void setMaxStock(Integer maxStock) {
        this.maxStock = maxStock;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
    }

    public void setPromotionActivity(String promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    public void setRealSaleQuantity(Integer realSaleQuantity) {
        this.realSaleQuantity = realSaleQuantity;
    }

    public void setSaleSpecification(String saleSpecification) {
        this.saleSpecification = saleSpecification;
    }

    public void setSecondKillRule(String secondKillRule) {
        this.secondKillRule = secondKillRule;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStickTop(Integer stickTop) {
        this.stickTop = stickTop;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVirtualSaleQuantity(Integer virtualSaleQuantity) {
        this.virtualSaleQuantity = virtualSaleQuantity;
    }
}
