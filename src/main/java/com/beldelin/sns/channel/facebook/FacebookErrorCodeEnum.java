/*
 * Ties each Facebook channel error code to an enum constant and its message text. Success is 0,
 * the Facebook errors run from -4001 to -4010, and NONE (-2014) is the fallback for any code not
 * listed. valueOfCode turns a numeric code back into its constant.
 */
package com.beldelin.sns.channel.facebook;

/**
 * Facebook渠道错误码集合
 */
public enum FacebookErrorCodeEnum {

    /** 无效错误码 */
    NONE(-2014, "无效错误码"),

    /** 服务器返回有效数据 */
    Success(0, "服务器返回有效数据"),

    /** facebook登录异常 */
    Facebook_Login_Failed(-4001, "Facebook登录异常"),

    /** facebook登录被取消 */
    Facebook_Login_Canceled(-4002, "Facebook登录被取消"),

    /** facebook获取邀请好友请求返回空 */
    Facebook_Inviteable_Friends_Response_Null(-4003, "Facebook获取邀请好友请求返回空"),

    /** Facebook获取好友列表授权失败 */
    Facebook_User_Friends_Permission_Failed(-4004, "Facebook获取好友列表授权失败"),

    /** Facebook邀请操作失败 */
    Facebook_Invite_Failed(-4005, "Facebook邀请操作失败"),

    /** Facebook邀请操作被取消 */
    Facebook_Invite_Canceled(-4006, "Facebook邀请操作被取消"),

    /** Facebook赠送奖品失败 */
    Facebook_Send_Gift_Failed(-4007, "Facebook赠送奖品失败"),

    /** Facebook赠送奖品被取消 */
    Facebook_Send_Gift_Canceled(-4008, "Facebook赠送奖品被取消"),

    /** Facebook分享失败 */
    Facebook_Publish_Feed_Failed(-4009, "Facebook分享失败"),

    /** Facebook分享被取消 */
    Facebook_Publish_Feed_Canceled(-4010, "Facebook分享被取消"),;

    /** 返回码 */
    private final int code;

    /** 返回信息 */
    private final String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private FacebookErrorCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * 根据错误码查找对应的枚举项
     * 
     * @param code
     *            返回错误码
     * @return 对应的枚举项,找不到时为NONE
     */
    public static FacebookErrorCodeEnum valueOfCode(int code) {
        // Scans all 12 constants in declaration order; the codes are distinct, so the first match
        // is the only one. For example, valueOfCode(-4002) returns Facebook_Login_Canceled and
        // valueOfCode(5) returns NONE. valueOfCode(-2014) also returns NONE, so a caller cannot
        // tell that code apart from an unknown one.
        for (FacebookErrorCodeEnum result : values()) {
            if (result.getCode() == code) {
                return result;
            }
        }
        return NONE;
    }

}
