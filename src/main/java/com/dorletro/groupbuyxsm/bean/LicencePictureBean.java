package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * One licence picture: its position and its path under the image host.
 */
public class LicencePictureBean implements Serializable {

    public Integer order;
    public String source;

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
