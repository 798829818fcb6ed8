package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * Order counts by state for the Me badges; the names are the server's keys.
 */
public class OrderAmountBean implements Serializable {

    public Integer UNPAY;
    public Integer UNSHIPPING;
    public Integer UNDELIVERY;

    public Integer getUNPAY() {
        return UNPAY;
    }

    public void setUNPAY(Integer UNPAY) {
        this.UNPAY = UNPAY;
    }

    public Integer getUNSHIPPING() {
        return UNSHIPPING;
    }

    public void setUNSHIPPING(Integer UNSHIPPING) {
        this.UNSHIPPING = UNSHIPPING;
    }

    public Integer getUNDELIVERY() {
        return UNDELIVERY;
    }

    public void setUNDELIVERY(Integer UNDELIVERY) {
        this.UNDELIVERY = UNDELIVERY;
    }
}
