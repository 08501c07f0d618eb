/*
 * Holds the result of the user-info command as four strings set once in the constructor. Its JSON
 * form is produced by passing itself to the matching transform class.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.toJSON.FacebookGetUserInfoRespondBeanToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import org.json.JSONObject;

public final class FacebookGetUserInfoRespondBean implements IRespondDataTransform {
	
	/**
	 * All four fields are final and assigned only in the constructor, so an instance never
	 * changes. Any of them may be null, since the constructor does not check.
	 */
	private final String facebook_id;
	private final String facebook_name;
	private final String beldelin_id;
	private final String profile_image_url;
	
	public FacebookGetUserInfoRespondBean(String facebook_id, String facebook_name, String beldelin_id, String profile_image_url) {
		super();
		this.facebook_id = facebook_id;
		this.facebook_name = facebook_name;
		this.beldelin_id = beldelin_id;
		this.profile_image_url = profile_image_url;
	}

	public String getFacebookId() {
		return facebook_id;
	}

	public String getFacebookName() {
		return facebook_name;
	}

	public String getBeldelinId() {
		return beldelin_id;
	}

	public String getProfileImageUrl() {
		return profile_image_url;
	}

	@Override
	public String toString() {
		return "FacebookGetUserInfoRespondBean [facebook_id=" + facebook_id + ", facebook_name=" + facebook_name
				+ ", beldelin_id=" + beldelin_id + ", profile_image_url=" + profile_image_url + "]";
	}

	@Override
	public JSONObject toJSON() {
		// A new transform is built on every call; nothing is cached.
		return new FacebookGetUserInfoRespondBeanToJSON(this).toJSON();
	}
	
}
