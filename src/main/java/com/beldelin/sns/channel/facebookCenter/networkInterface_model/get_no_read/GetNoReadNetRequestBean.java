package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_no_read;

/**
 * Asks how many messages the player has not read.
 */
public final class GetNoReadNetRequestBean {

    /**
     * Carries no fields. The request sends only the public parameters.
     */
    public GetNoReadNetRequestBean() {
    }

    @Override
    public String toString() {
        return "GetNoReadNetRequestBean [" + "" + "]";
    }
}
