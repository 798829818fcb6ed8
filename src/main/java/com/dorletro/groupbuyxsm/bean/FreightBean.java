/*
 * Holds one delivery record: serial number, name, status code, delivered quantity and a BigDecimal
 * amount, with creation and modification dates as strings. CartProductBean keeps a list of these
 * in freightBeanList, so one cart item can carry several deliveries. Only accessors are present.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class FreightBean implements Serializable {

    /**
     * The fixed id of -1 makes stream compatibility depend on this constant rather than on the
     * field layout.
     */
    public static final long serialVersionUID = -1L;

    public String createDate;
    public String modifyDate;
    public Long id;
    public String sn;
    public String name;
    /**
     * A boxed Integer code with no mapping to meanings here. It may be null.
     */
    public Integer deliveryStatus;
    public Integer deliveryQuantity;
    /**
     * BigDecimal keeps the amount exact. Summing amounts with add avoids binary rounding such as
     * 0.1 + 0.2 not equalling 0.3 in double.
     */
    public BigDecimal deliveryAmount;

    public String getCreateDate() {
        return createDate;
    }

    public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }

    public Integer getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public Long getId() {
        return id;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryAmount(BigDecimal deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setDeliveryQuantity(Integer deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
