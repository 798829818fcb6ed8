package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * Ad slot entry: appUrl is where a tap leads, imgPath the picture shown.
 */
public class AdBean implements Serializable {

    public Long id;
    public String appUrl;
    public String imgPath;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
