package com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog;

/**
 * Tells the server that a Facebook request was sent: who sent it, to whom, its type, object and request id.
 */
public final class SetPropsLogNetRequestBean {
    /**
     * Each value goes out unchanged under the field of the same name. Nothing here checks for null
     * or empty values.
     */
    private final String fbid;
    private final String ids;
    private final String type;
    private final String objectid;
    private final String requestid;

    /**
     * Argument order is fbid, ids, type, objectid, requestid. All five are strings, so swapped
     * arguments still compile.
     */
    public SetPropsLogNetRequestBean(String fbid, String ids, String type, String objectid, String requestid) {
        this.fbid = fbid;
        this.ids = ids;
        this.type = type;
        this.objectid = objectid;
        this.requestid = requestid;
    }

    public String getFbid() {
        return fbid;
    }

    public String getIds() {
        return ids;
    }

    public String getType() {
        return type;
    }

    public String getObjectid() {
        return objectid;
    }

    public String getRequestid() {
        return requestid;
    }

    @Override
    public String toString() {
        return "SetPropsLogNetRequestBean [" + "fbid=" + fbid + ", " + "ids=" + ids + ", " + "type=" + type + ", " + "objectid=" + objectid + ", " + "requestid=" + requestid + "]";
    }
}
