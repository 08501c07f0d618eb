package com.beldelin.sns.net_engine.my_network_engine.net_error_handle;

/**
 * An error of the SDK: its code and message. The empty bean is filled in place by a request that
 * fails.
 */
public final class BeldelinSNSErrorBean {
    /**
     * Not final: reinitialize overwrites the code in place, while setMsg changes only the message.
     */
    private int code;
    private String msg;

    public BeldelinSNSErrorBean() {
        // -2014 is the None code, so a bean that was never filled reads as no error.
        this(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_None.getCode(), "");
    }

    public BeldelinSNSErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** Takes the code and message of another error, so a caller's error bean can be filled. */
    public void reinitialize(BeldelinSNSErrorBean other) {
        this.code = other.code;
        this.msg = other.msg;
    }

    @Override
    public String toString() {
        return "BeldelinSNSErrorBean [code=" + code + ", msg=" + msg + "]";
    }
}
