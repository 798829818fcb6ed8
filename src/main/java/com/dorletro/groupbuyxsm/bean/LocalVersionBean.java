package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * Answer of common/hasLogin.do: the android version the server names.
 */
public class LocalVersionBean implements Serializable {

    public String androidVersion;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }
}
