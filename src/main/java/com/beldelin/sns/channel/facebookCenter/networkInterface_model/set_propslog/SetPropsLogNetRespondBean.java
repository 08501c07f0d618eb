package com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog;

/**
 * The reply's data of set_propslog, as Gson reads it.
 */
public final class SetPropsLogNetRespondBean {
}
