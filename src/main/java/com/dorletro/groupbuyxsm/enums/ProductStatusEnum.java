package com.dorletro.groupbuyxsm.enums;

/**
 * Sale state of a group-buy product: FUTURE not started, GOING on sale, BYGONE over. code is the
 * product's productStatus value.
 */
public enum ProductStatusEnum {
    FUTURE(0),
    GOING(1),
    BYGONE(2);

    private final Integer code;

    ProductStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
