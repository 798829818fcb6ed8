/*
 * Adds two area flags and a string-to-string map to the fields inherited from BaseBean, with plain
 * accessors only.
 */
package com.dorletro.groupbuyxsm.bean;

import java.util.Map;

public class AreaBean extends BaseBean {

    public static final long serialVersionUID = 0l;

    /**
     * This is a boxed Boolean, so null is a third state apart from false. getDistrict and
     * setDistrict read and write this field.
     */
    public Boolean isDistrict;
    public Boolean isStreet;
    public Map<String, String> map;

    public Boolean getDistrict() {
        return isDistrict;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public Boolean getStreet() {
        return isStreet;
    }

    public void setDistrict(Boolean district) {
        isDistrict = district;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public void setStreet(Boolean street) {
        isStreet = street;
    }


}
