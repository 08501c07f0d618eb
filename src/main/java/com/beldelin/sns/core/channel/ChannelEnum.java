package com.beldelin.sns.core.channel;

/**
 * The SNS channels, each with the class name of its engine helper.
 */
public enum ChannelEnum {
    /**
     * The constant names are the config's channel values, matched case-sensitively by valueOf. The
     * class is loaded by name, so moving or renaming it needs this string changed.
     */
    facebook("com.beldelin.sns.channel.facebook.EngineHelperForFacebook"),
    facebookCenter("com.beldelin.sns.channel.facebookCenter.EngineHelperForFacebookCenter");

    private final String engineHelperClassName;

    private ChannelEnum(String engineHelperClassName) {
        this.engineHelperClassName = engineHelperClassName;
    }

    public String getEngineHelperClassName() {
        return engineHelperClassName;
    }
}
