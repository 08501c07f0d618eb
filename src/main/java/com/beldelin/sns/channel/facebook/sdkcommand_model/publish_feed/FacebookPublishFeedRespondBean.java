/*
 * Result of a successful publish. It carries only the picture File taken from the request, not the
 * post id.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.publish_feed;

import java.io.File;

public final class FacebookPublishFeedRespondBean 
{
	private final File   feedPicture;

	public FacebookPublishFeedRespondBean(File feedPicture) 
	{
		this.feedPicture = feedPicture;
	}

	public File getFeedPicture() 
	{
		return feedPicture;
	}

	@Override
	public String toString() 
	{
		return "FacebookPublishFeedRespondBean [feedPicture=" + feedPicture
				+ "]";
	}
	
}
