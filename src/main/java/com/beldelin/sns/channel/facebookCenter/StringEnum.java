package com.beldelin.sns.channel.facebookCenter;

/**
 * The keys of the facebookCenter screens' texts; each res/raw/language* file holds all of them.
 */
public enum StringEnum {
    /**
     * Looked up by name(), so each constant must match a key of the language files exactly, case
     * included, e.g. fB_SHARE_SUCCESS_MSG.
     */
    AUTHORIZATION_MESSAGE,
    BACK_TO_GAME_BUTTON,
    BELDELIN_FB_HTTPERROR,
    FB_AUTHORIZE_FRIENDSLIST_FAILD_MSG,
    FB_SHARE_ERROR_MSG,
    FRIENDS_REQUEST_TITLE,
    HIDE_BUTTON_CANCEL,
    HIDE_BUTTON_MESSAGE,
    HIDE_BUTTON_OK,
    HTTP_ERROR,
    INVITE_FRIENDS_MESSAGE,
    LOADING_MSG,
    REQUEST_SEND_SUCCESS,
    SELECT_FRIENDS_MSG,
    SEND_REQUEST_BUTTON,
    fB_SHARE_SUCCESS_MSG
}
