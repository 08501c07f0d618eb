package com.beldelin.sns.core.channel;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

/**
 * The parameters of the SDK: from the game's config (product and device id), set by the game
 * (server, role) and by the channel (its kind and version).
 */
public class SdkParams {
    /** Config keys. */
    public static final String KEY_PRODUCT_ID = "product_id";
    public static final String KEY_DEVICE_ID = "device_id";

    /**
     * Set by the channel's subclass; null here.
     */
    protected ChannelEnum snsChannelEnum;
    protected String version;

    private final String productId;
    private final String deviceId;
    private String serverID;
    private String roleID;
    /**
     * EnumMap: a null key throws, and setting a key again replaces its value.
     */
    private final Map<BeldelinSNSRoleInfoEnum, String> roleInfo = new EnumMap<BeldelinSNSRoleInfoEnum, String>(BeldelinSNSRoleInfoEnum.class);

    /**
     * An empty product or device id is kept as it is; the requests that need one refuse it.
     */
    public SdkParams(Bundle configParams) throws Exception {
        // Bundle.getString gives null for a missing key.
        productId = configParams.getString(KEY_PRODUCT_ID);
        deviceId = configParams.getString(KEY_DEVICE_ID);
    }

    public String getVersion() {
        return version;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getServerID() {
        // Null until the game sets it.
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleInfo(BeldelinSNSRoleInfoEnum key) {
        return roleInfo.get(key);
    }

    public void setRoleInfo(BeldelinSNSRoleInfoEnum key, String value) {
        roleInfo.put(key, value);
    }
}
