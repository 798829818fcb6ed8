/*
 * Bundles the data for paying one order: the amount as BigDecimal, the order number, an expiry
 * string and the list of PayTypeBean options in dtos. Accessors pass values through unchanged, so
 * getDtos returns the same list object the setter stored.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 支付方式数据结构
 */

public class PayTypeDataBean implements Serializable {
    public static final long serialVersionUID = -1L;
    public BigDecimal amountPaid;
    public List<PayTypeBean> dtos;
    public String expire;
    public String orderSn;

    public BigDecimal getAmountPaid() {
        return amountPaid;
    }

    public List<PayTypeBean> getDtos() {
        return dtos;
    }

    public String getExpire() {
        return expire;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setAmountPaid(BigDecimal amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setDtos(List<PayTypeBean> dtos) {
        this.dtos = dtos;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
