/*
 * Describes one cart or order line item: product and group-buy ids, prices, stock and sale limits,
 * dealer details, coupon details, detail images and freight entries. It also carries list state
 * such as picked, itemType, changeCount and invalid. Every member is a field with a plain getter
 * and setter, and no method computes anything from the others.
 */
package com.dorletro.groupbuyxsm.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Extending DBFlow's BaseModel gives the item that library's model methods, and Serializable lets
 * the same object be passed whole between components.
 */
public class CartProductBean extends BaseModel implements Serializable {

    /**
     * An explicit id ties serialization compatibility to this constant instead of a hash of the
     * fields.
     */
    public static final long serialVersionUID = 0l;

    public Long groupBuyProductId;
    public Long productId;
    public int productState;
    /**
     * Prices are BigDecimal so sums stay exact. equals also compares scale, so 2.0 and 2.00 are
     * not equal; compareTo treats them as the same value.
     */
    public BigDecimal originalPrice;
    public BigDecimal groupbuyPrice;
    /**
     * Start and end times are raw strings. Nothing here parses them or checks that end comes after
     * start.
     */
    public String startTime;
    public String endTime;
    public String fullName;
    public String name;
    public String image;
    public String unit;
    /**
     * quantity, stock, orderQuantity and the sale limits are boxed and may be null. Unboxing a
     * null one in arithmetic or a comparison throws NullPointerException.
     */
    public Integer quantity;
    public Integer stock;//商品实时库存
    public Long id;
    public Long dealerId;
    public String dealerName;
    public BigDecimal couponPoint;
    public Long outDealerId;
    public String time;
    /**
     * Boxed Boolean, so isPicked can return null, and using it directly as an if condition throws
     * when it is unset.
     */
    public Boolean picked;
    /**
     * itemType and changeCount are primitive ints and default to 0 until set.
     */
    public int itemType;
    public int changeCount;
    /**
     * Primitive, so it reads false until setInvalid is called.
     */
    public boolean invalid;//商品是否失效
    public Integer orderQuantity;//订单购买商品数量
    public Long infoId;
    public String applyPlatformCode;
    public String couponSn;
    /**
     * The list setters store the caller's list reference and the getters return that same list, so
     * changes made through either side are shared.
     */
    public List<String> detailImage;
    public List<FreightBean> freightBeanList;
    /**
     * Boxed Integer with no range check here, and null when unset.
     */
    public Integer activityflg;
    public Integer maxStock;
    /**
     * Nothing here keeps quantity between lowestSaleQuantity and maxSaleQuantity or at most
     * maxStock. The setters accept any value, including null.
     */
    public Integer lowestSaleQuantity;
    public Integer maxSaleQuantity;

    public Integer getMaxSaleQuantity() {
        return maxSaleQuantity;
    }

    public void setMaxSaleQuantity(Integer maxSaleQuantity) {
        this.maxSaleQuantity = maxSaleQuantity;
    }

    public Integer getActivityflg() {
        return activityflg;
    }

    public void setActivityflg(Integer activityflg) {
        this.activityflg = activityflg;
    }

    public String getApplyPlatformCode() {
        return applyPlatformCode;
    }

    public String getCouponSn() {
        return couponSn;
    }

    public List<String> getDetailImage() {
        return detailImage;
    }

    public Long getInfoId() {
        return infoId;
    }

    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    public Long getOutDealerId() {
        return outDealerId;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public List<FreightBean> getFreightBeanList() {
        return freightBeanList;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Returns the boxed field unchanged, so the result can be null even though the is- prefix
     * suggests a plain boolean.
     */
    public Boolean isPicked() {
        return picked;
    }

    public BigDecimal getCouponPoint() {
        return couponPoint;
    }

    public String getDealerName() {
        return dealerName;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public BigDecimal getGroupbuyPrice() {
        return groupbuyPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public Long getProductId() {
        return productId;
    }

    public int getProductState() {
        return productState;
    }


    public Integer getQuantity() {
        return quantity;
    }

    public Integer getStock() {
        return stock;
    }

    public Long getId() {
        return id;
    }

    public Long getGroupBuyProductId() {
        return groupBuyProductId;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setPicked(Boolean picked) {
        this.picked = picked;
    }

    public void setGroupbuyPrice(BigDecimal groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOutDealerId(Long outDealerId) {
        this.outDealerId = outDealerId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductState(int productState) {
        this.productState = productState;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setGroupBuyProductId(Long groupBuyProductId) {
        this.groupBuyProductId = groupBuyProductId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCouponPoint(BigDecimal couponPoint) {
        this.couponPoint = couponPoint;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setChangeCount(int changeCount) {
        this.changeCount = changeCount;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public void setApplyPlatformCode(String applyPlatformCode) {
        this.applyPlatformCode = applyPlatformCode;
    }

    public void setCouponSn(String couponSn) {
        this.couponSn = couponSn;
    }

    public void setDetailImage(List<String> detailImage) {
        this.detailImage = detailImage;
    }

    public void setFreightBeanList(List<FreightBean> freightBeanList) {
        this.freightBeanList = freightBeanList;
    }

    public Integer getLowestSaleQuantity() {
        return lowestSaleQuantity;
    }

    public void setLowestSaleQuantity(Integer lowestSaleQuantity) {
        this.lowestSaleQuantity = lowestSaleQuantity;
    }

    public Integer getMaxStock() {
        return maxStock;
    }

    public void setMaxStock(Integer maxStock) {
        this.maxStock = maxStock;
    }
}
