package com.dorletro.groupbuyxsm.enums;

/**
 * How a home floor is shown: TXT as a text title, IMG as a picture. code is the floor's type value.
 */
public enum FloorTypeEnum {
    TXT(0),
    IMG(1);

    private final Integer code;

    FloorTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
