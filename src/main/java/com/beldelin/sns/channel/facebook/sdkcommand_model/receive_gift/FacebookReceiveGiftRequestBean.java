/*
 * Builds the server request for receiving a gift. The two factories are the only way to create
 * one, and each pairs a key with an action type. The server id is read once from the SDK params at
 * construction. The role id defaults to an empty string until setRoleId is called.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift;

import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant.ActionTypeEnum;

public final class FacebookReceiveGiftRequestBean {
	/**
	 * Holds either the rank as text or a friend id, depending on which factory built the bean.
	 */
	private final String key_id; //唯一标识Key
	private final ActionTypeEnum   action_type; 
	private final String server_id;
	private String role_id = "";//角色ID
	
	private FacebookReceiveGiftRequestBean(String key_id, ActionTypeEnum  action_type)
	{
		this.key_id =  key_id;
		this.action_type =  action_type;
		// Read at construction, so later changes to the SDK params do not affect a bean that
		// already exists.
		this.server_id = BeldelinSNS.getInstance.getSdkParams().getServerID();
	}
	
    public static FacebookReceiveGiftRequestBean createReceiveRankGiftRequestBean(int rank)
    {
        // The int is turned into its decimal text, so a rank of 3 gives key "3", paired with
        // INVIT.
        return new FacebookReceiveGiftRequestBean(rank+"", ActionTypeEnum.INVIT);
    }
    
    public static FacebookReceiveGiftRequestBean createReceiveFriendGiftRequestBean(String friendId)
    {
        // The friend id is stored unchanged as the key, paired with SEND.
        return new FacebookReceiveGiftRequestBean(friendId, ActionTypeEnum.SEND);
    }
    
    public String getServerId() {
		return server_id;
	}
    
	public String getKeyId()
	{
		return key_id;
	}
	
	public ActionTypeEnum getActionTypeEnum()
	{
		return action_type;
	}
    
    public String getRoleId(){
		return role_id;
	}

	public void setRoleId(String role_id){
		this.role_id = role_id;
	}
	
	@Override
	public String toString() {
		return "FacebookReceiveGiftRequestBean [key_id=" + key_id
				+ ", action_type=" + action_type + ", server_id=" + server_id
				+ ", role_id=" + role_id + "]";
	}
}
