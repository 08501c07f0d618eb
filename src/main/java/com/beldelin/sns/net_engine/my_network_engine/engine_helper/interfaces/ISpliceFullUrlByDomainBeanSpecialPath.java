package com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces;

/**
 * Builds the full url of a special path.
 */
public interface ISpliceFullUrlByDomainBeanSpecialPath {
    /**
     * The special path is joined to the channel's main url from IUrlForChannel.
     */
    String getFullUrlByDomainBeanSpecialPath(String specialPath);
}
