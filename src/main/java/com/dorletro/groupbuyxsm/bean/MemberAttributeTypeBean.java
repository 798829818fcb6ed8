/*
 * Holds the shop profile as ten public fields, each with a plain getter and setter and no checks,
 * so any field can be set to any value, including null for all but picCnt. Licence pictures are
 * nested LicencePictureBean items, each carrying its own order and source.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Shop profile sent as JSON to profile/update.do.
 */
public class MemberAttributeTypeBean implements Serializable {

    public String address;
    public String area;
    public String mobile;
    public String name;
    public String shopName;
    public String security;
    public String street;
    /**
     * Boxed Long, so an unset area id stays null rather than becoming zero.
     */
    public Long areaId;
    /**
     * The setter stores the given list reference as is, so later changes by the caller show up
     * here.
     */
    public List<LicencePictureBean> licencePictures;
    /**
     * Primitive int, so it reads as 0 when never set; nothing here ties it to the size of
     * licencePictures.
     */
    public int picCnt;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public List<LicencePictureBean> getLicencePictures() {
        return licencePictures;
    }

    public void setLicencePictures(List<LicencePictureBean> licencePictures) {
        this.licencePictures = licencePictures;
    }

    public int getPicCnt() {
        return picCnt;
    }

    public void setPicCnt(int picCnt) {
        this.picCnt = picCnt;
    }
}
