/*
 * Describes one payment option as a serializable record of strings plus a checked flag, and its
 * accessors read and write the public fields directly.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * 支付方式响应实体
 */

public class PayTypeBean implements Serializable {
    public static final long serialVersionUID = -1L;


    public String logo;
    public String name;
    public String paymentName;
    /** "pluginId":"weixinPayPlugin" */
    public String pluginId;
    /** 默认支付方式 */
    public boolean checked = false;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * setChecked changes only this bean's flag; nothing here clears checked on other PayTypeBean
     * instances in the same list, so more than one can end up marked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
