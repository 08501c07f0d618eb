package com.beldelin.sns.net_engine.my_network_engine.engine_helper;

/**
 * The channel server's base url, to which a special path is appended.
 */
public interface IUrlForChannel {
    /**
     * One base per channel, shared by every command of that channel.
     */
    String getMainUrl();
}
