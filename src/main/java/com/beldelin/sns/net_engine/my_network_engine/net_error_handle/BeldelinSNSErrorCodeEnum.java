package com.beldelin.sns.net_engine.my_network_engine.net_error_handle;

/**
 * The errors the SDK itself reports; channel errors have their own enums.
 */
public enum BeldelinSNSErrorCodeEnum {
    /** 无错误 */
    kErrorCodeEnum_None(-2014, "无错误"),
    /** 客户端编程错误(请求模型不正确, 或没有对应的处理类) */
    kErrorCodeEnum_Client_ProgrammingError(-1000, "客户端编程错误"),
    /** 请求参数错误(关键字段或公共参数为空) */
    kErrorCodeEnum_Client_ParamsError(-1001, "请求参数错误"),
    /** 网络访问失败 */
    kErrorCodeEnum_Http_Error(-1002, "网络访问失败"),
    /** 服务器返回的数据与数据交换协议不符 */
    kErrorCodeEnum_Server_DataExchangeProtocolMismatch(-1003, "服务器返回的数据与数据交换协议不符");

    /**
     * SDK codes are negative; a server retcode such as 7 is passed on as the code itself.
     */
    private final int code;
    private final String message;

    private BeldelinSNSErrorCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * The default text only; an error bean may carry a different msg.
     */
    public String getMessage() {
        return message;
    }
}
