package com.beldelin.sns.net_engine.global_data_cache;

/**
 * Codes shared by the channels and their servers.
 */
public final class GlobalConstant {
    private GlobalConstant() {
    }

    /** The kind of activity an activity log or a gift records. */
    public enum ActionTypeEnum {
        /** 邀请 */
        INVIT(1),
        /** 赠送 */
        SEND(2),
        /** 分享 */
        FEED(3);

        private final int code;

        /**
         * The codes are the values sent to and read from the servers; keep them when reordering
         * the constants.
         */
        private ActionTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /** The state of a gift rank for the player. */
    public enum GiftRankStateEnum {
        /** 未达成 */
        NOT_REACHED(0),
        /** 可领取 */
        RECEIVABLE(1),
        /** 已领取 */
        RECEIVED(2);

        private final int code;

        /**
         * Servers send these codes, so a new state needs its own unused code.
         */
        private GiftRankStateEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /** The state of a code, or null for an unknown code. */
        public static GiftRankStateEnum valueOfCode(int code) {
            // A linear scan over three states.
            for (GiftRankStateEnum state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return null;
        }
    }
}
