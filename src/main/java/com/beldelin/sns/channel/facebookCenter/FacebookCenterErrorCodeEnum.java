/*
 * Each constant pairs a fixed numeric code with its message, read through getCode and getMessage.
 */
package com.beldelin.sns.channel.facebookCenter;

/**
 * facebookCenter渠道错误码集合
 */
public enum FacebookCenterErrorCodeEnum {

    /** 悬浮按钮显示失败 */
    SHOW_FLOAT_BUTTON_ERROR(-5001, "悬浮按钮显示失败");

    private final int code;
    private final String message;

    private FacebookCenterErrorCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
