package com.beldelin.sns.channel.facebookCenter.tools;

/**
 * What a Facebook request dialog sends: recipients, texts, whether it is an invite, and for other
 * requests their action and object.
 */
public final class FbRequestBean {
    public final String toFbId;
    public final String title;
    public final String message;
    public final boolean isInvite;
    public final SETPROPSLOG_ACTION actionType;
    /** The object of a non-invite request; the builder makes invites, which have none. */
    public final String objectId = null;

    /**
     * Copies every builder field. objectId is not among them and stays null.
     */
    private FbRequestBean(FbRequestBeanBuilder builder) {
        this.toFbId = builder.toFbId;
        this.title = builder.title;
        this.message = builder.message;
        this.isInvite = builder.isInvite;
        this.actionType = builder.actionType;
    }

    /** The kind of request, with the action_type tag the dialog sends. */
    public enum SETPROPSLOG_ACTION {
        /**
         * INVITE is the only constant, so actionType is either INVITE or null.
         */
        INVITE("invite");

        public final String tag;

        private SETPROPSLOG_ACTION(String tag) {
            this.tag = tag;
        }
    }

    public static final class FbRequestBeanBuilder {
        private final String toFbId;
        private final String title;
        private final String message;
        private final boolean isInvite;
        private final SETPROPSLOG_ACTION actionType;

        /**
         * Nothing is checked: all five values are taken as given, including nulls.
         */
        public FbRequestBeanBuilder(String toFbId, String title, String message, boolean isInvite, SETPROPSLOG_ACTION actionType) {
            this.toFbId = toFbId;
            this.title = title;
            this.message = message;
            this.isInvite = isInvite;
            this.actionType = actionType;
        }

        public FbRequestBean build() {
            return new FbRequestBean(this);
        }
    }
}
