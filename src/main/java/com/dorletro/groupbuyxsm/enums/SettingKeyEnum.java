package com.dorletro.groupbuyxsm.enums;

/**
 * Server setting lists, asked for by key (keyEnum of base/getSettingListValueNoAuth.do).
 */
public enum SettingKeyEnum {
    CUSTOMER_SERVICE_PHONE("CUSTOMER_SERVICE_PHONE"),
    SEARCH_FOR_WORDS("SEARCH_FOR_WORDS"),
    DOWNLOAD_QR_CODE("DOWNLOAD_QR_CODE");

    private final String key;

    SettingKeyEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
