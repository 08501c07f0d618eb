/*
 * Holds the input for one feed publish. The Activity and four text fields are fixed at
 * construction. The picture is optional here and can be set later from an absolute path, a File or
 * raw bytes. Each setter replaces whatever picture was set before, except the path and byte
 * setters, which ignore empty input.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.publish_feed;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.beldelin.sns.net_engine.global_data_cache.GlobalDataCacheForMemorySingleton;
import com.beldelin.sns.net_engine.toolutils.ToolsFunctionForThisProgect;

import java.io.File;

/**
 *  分享请求bean
 * */
public final class FacebookPublishFeedRequestBean 
{
	private final   Activity   activity;
	private final   String     feedName;
	private final   String     feedCaption;
	private final   String     feedDescription;
	private final   String     feedLink;
	/**
	 * Not final because it is filled in by the setters. It stays null until one of them is called
	 * with usable input.
	 */
	private         File       feedPicture;
	
	public FacebookPublishFeedRequestBean(Activity activity, String feedName, String feedCaption, String feedDescription, String feedLink) 
	{
		this.activity = activity;
        this.feedName = feedName;
        this.feedCaption = feedCaption;
        this.feedDescription = feedDescription;
        this.feedLink = feedLink;
	}

	public Activity getActivity() 
	{
		return activity;
	}

	public String getFeedName() 
	{
		return feedName;
	}

	public String getFeedCaption() 
	{
		return feedCaption;
	}

	public String getFeedDescription() 
	{
		return feedDescription;
	}

	public String getFeedLink() 
	{
		return feedLink;
	}

    /**
     *  设置分享图片绝对路径
     * */
    public void setFeedPictureWithAbsolutePath(String pictureAbsolutePath)
    {
        // A null or empty path leaves any previously set picture unchanged. A non-empty path is
        // wrapped in a File without checking that the file exists.
        if(!TextUtils.isEmpty(pictureAbsolutePath)){
            this.feedPicture = new File(pictureAbsolutePath);
        }
    }

	/**
     *  设置分享图片文件
     * */
    public void setFeedPictureWithFile(File feedPicture)
    {
        // Unlike the other two setters, this one accepts null, which clears a previously set
        // picture.
        this.feedPicture = feedPicture;
    }

    /**
     *  设置分享图片byte数组
     * */
    public void setFeedPictureWithByteArray(byte [] pictureByteArray)
    {
        // Null or zero-length arrays are ignored and keep the previous picture.
        if(pictureByteArray != null && pictureByteArray.length > 0)
        {
            // The bytes always go to the same feedpicture.png in the app's private pictures
            // directory. A second call overwrites the file written by the first.
            String   feedPicturePath = GlobalDataCacheForMemorySingleton.getInstance.getApplication().getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE).getPath() + "/feedpicture.png";
            this.feedPicture = new File(feedPicturePath);
            ToolsFunctionForThisProgect.writeByteArrayToFile(pictureByteArray, this.feedPicture);
        }
    }

	public File getFeedPicture() 
	{
		return feedPicture;
	}

	@Override
	public String toString() 
	{
		return "FacebookPublishFeedRequestBean [activity=" + activity
				+ ", feedName=" + feedName + ", feedCaption=" + feedCaption
				+ ", feedDescription=" + feedDescription + ", feedLink="
				+ feedLink + ", feedPicture=" + feedPicture + "]";
	}
}
