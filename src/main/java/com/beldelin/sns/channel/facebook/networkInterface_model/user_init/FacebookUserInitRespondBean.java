/*
 * Empty marker returned when a user-init response parses successfully.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.user_init;

public final class FacebookUserInitRespondBean {
}
