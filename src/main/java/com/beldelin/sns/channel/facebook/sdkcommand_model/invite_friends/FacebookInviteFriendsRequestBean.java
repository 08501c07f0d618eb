/*
 * Holds the activity that hosts the invite dialog and the Facebook ids to invite. The activity is
 * required at construction; the list is checked later by the invite strategy.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.invite_friends;

import android.app.Activity;

import java.util.List;

public final class FacebookInviteFriendsRequestBean {
	
	private final String TAG=getClass().getSimpleName();
	
	//执行此次request所在的activity对象
	private final Activity activity;
	
	//需要邀请的Facebook ID
	private final List<String> friendsToInvite;

	public FacebookInviteFriendsRequestBean(Activity activity, List<String> friendsToInvite) {
		if (activity==null) {
			// Fails fast so the dialog builder never receives a null activity.
			throw new IllegalArgumentException(" ========= "+TAG+"构造失败: Activity为null =========");
		}
		this.activity = activity;
		// The list is stored as given, so a null or empty list reaches the strategy's own check.
		this.friendsToInvite = friendsToInvite;
	}

	public Activity getActivity() {
		return activity;
	}

	public List<String> getFriendsToInvite() {
		return friendsToInvite;
	}

	@Override
	public String toString() {
		return "FacebookCenterHideRequestBean [TAG=" + TAG + ", activity=" + activity + ", friendsToInvite=" + friendsToInvite + "]";
	}
	
}
