/*
 * Carries no fields; the activity-info request takes no parameters from the caller.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos;

public final class FacebookGetActivityInfosRequestBean {
}
