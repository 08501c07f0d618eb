package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_no_read;

/**
 * The reply of get_no_read: its retmsg is the number of unread messages.
 */
public final class GetNoReadNetRespondBean {
    /**
     * Kept as text, exactly as the reply gives it. Nothing here parses the count.
     */
    private final String retmsg;

    public GetNoReadNetRespondBean(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getRetmsg() {
        return retmsg;
    }
}
