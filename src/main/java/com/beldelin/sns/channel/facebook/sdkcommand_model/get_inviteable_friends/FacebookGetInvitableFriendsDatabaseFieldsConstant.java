/*
 * Groups the field-name enums for the invitable-friends request and response; only the constant
 * names carry meaning.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends;

/**
 * 获取FaceBook可以邀请的好友 相关的常量定义
 *
 */
public final class FacebookGetInvitableFriendsDatabaseFieldsConstant {

    /**
     * Private, so no instance can be created; the outer class only namespaces the two enums.
     */
    private FacebookGetInvitableFriendsDatabaseFieldsConstant(){

    }

    /**
     * 请求bean属性定义
     */
    public enum RequestBean{

        pagind
    }

    /**
     * 返回bean属性定义
     */
    public enum RespondBean{

        /**
         * 邀请朋友
         */
        inviteable_friends,

        /**
         * Facebook 用户Id
         */
        facebook_id,

        /**
         * Facebook 用户昵称
         */
        facebook_name,

        /**
         * 头像url
         */
        profile_image_url,

        /**
         * 前一页面
         */
        before,

        /**
         * 后一页面
         */
        after,


    }




}
