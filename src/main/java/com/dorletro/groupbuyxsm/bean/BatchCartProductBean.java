/*
 * Pairs a group-buy product id with a quantity as a plain serializable record. Both fields are
 * boxed, so either may be null when unset.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

public class BatchCartProductBean implements Serializable {

    public static final long serialVersionUID = -1l;

    public Long groupBuyProductId;
    public Integer quantity;

    public Long getGroupBuyProductId() {
        return groupBuyProductId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setGroupBuyProductId(Long groupBuyProductId) {
        this.groupBuyProductId = groupBuyProductId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
