/*
 * Immutable holder for the friend-id string of an invite-log request; it does not validate,
 * leaving the converter to reject null or empty values.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_invite_log;

public class FacebookRecordInviteLogRequestBean {
	private final String friend_ids;
	
	public FacebookRecordInviteLogRequestBean(String friend_ids) {
		super();
		this.friend_ids = friend_ids;
	}

	//--- access
	
	public String getFriendIds() {
		return this.friend_ids;
	}
	
	@Override public String toString() {
		return "FacebookRecordInviteLogRequestBean [friend_ids="+friend_ids+"]";
	}

}
