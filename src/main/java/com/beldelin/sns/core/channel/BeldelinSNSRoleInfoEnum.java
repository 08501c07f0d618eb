package com.beldelin.sns.core.channel;

/**
 * The facts of the player's role that the game hands the SDK.
 */
public enum BeldelinSNSRoleInfoEnum {
    /**
     * Keys of SdkParams' role info; each holds a string, and one never set reads as null.
     */
    ROLE_NAME, ROLE_LEVEL, ROLE_POWER, ROLE_VIP_LEVEL
}
