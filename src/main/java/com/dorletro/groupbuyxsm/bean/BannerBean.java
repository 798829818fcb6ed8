/*
 * Holds one banner entry: its identity, display name, link, icon and two integer codes, with plain
 * getters and setters. Creation and modification times are kept as strings rather than parsed
 * dates.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public static final long serialVersionUID = -108755602459674807l;
    /**
     * Both dates stay raw strings, and nothing here parses them or checks their format.
     */
    public String createDate;
    public String modifyDate;
    public Long id;
    public String name;
    public String url;
    public String icon;
    /**
     * locationCode and platformCode are primitive ints, so an unset value reads as 0 rather than
     * null, and any real code of 0 looks the same as a missing one.
     */
    public int locationCode;
    public int platformCode;

    public String getCreateDate() {
        return createDate;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public int getLocationCode() {
        return locationCode;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public int getPlatformCode() {
        return platformCode;
    }

    public String getUrl() {
        return url;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocationCode(int locationCode) {
        this.locationCode = locationCode;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformCode(int platformCode) {
        this.platformCode = platformCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
