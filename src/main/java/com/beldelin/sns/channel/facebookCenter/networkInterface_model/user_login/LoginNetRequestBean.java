package com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login;

/**
 * Asks for the float menu of the player.
 */
public final class LoginNetRequestBean {

    /**
     * No fields: the menu request sends only the public parameters.
     */
    public LoginNetRequestBean() {
    }

    @Override
    public String toString() {
        return "LoginNetRequestBean [" + "" + "]";
    }
}
