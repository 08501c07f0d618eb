/*
 * Checks a raw server response string and returns an error bean when it reports failure or cannot
 * be parsed, or null when the response counts as valid.
 */
package com.beldelin.sns.channel.facebook.engine_helper;

import com.beldelin.sns.channel.facebook.FacebookErrorCodeEnum;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorCodeEnum;
import com.beldelin.sns.net_engine.toolutils.DebugLog;

import org.json.JSONObject;

public final class ServerRespondDataTestForFacebook implements IServerResponseDataValidityTest{

	private final String TAG=this.getClass().getSimpleName();
	@Override
	public BeldelinSNSErrorBean testServerRespondDataError(Object netUnpackedData) {
		BeldelinSNSErrorBean errorBean=null;
		// The cast is outside the try, so a non-String argument throws ClassCastException to the
		// caller instead of becoming a protocol error.
		String netUnpackedDataOfString=(String)netUnpackedData;
		try {
			JSONObject respondJSON=new JSONObject(netUnpackedDataOfString);
			// A valid JSON body without retcode leaves errorBean null, so it passes as success.
			if (respondJSON.has("retcode")) {
				// retcode is parsed from its string form. A non-numeric value such as "abc" throws
				// NumberFormatException and ends in the catch below.
				int errorCode=Integer.parseInt(respondJSON.getString("retcode"));
				String errorMessage="";
				if (errorCode!=FacebookErrorCodeEnum.Success.getCode()) {//失败
					// A failing code without retmsg still gets an error bean, with an empty
					// message.
					if (respondJSON.has("retmsg")) {
						errorMessage="SDK后台错误信息："+respondJSON.optString("retmsg");
					}
					errorBean=new BeldelinSNSErrorBean(errorCode, errorMessage);
				}
			}
		} catch (Exception e) {
			DebugLog.e(TAG, e.getLocalizedMessage());
			// Any parse failure, including invalid JSON, is reported as the protocol mismatch
			// error rather than rethrown.
			errorBean=new BeldelinSNSErrorBean(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode(), 
					BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getMessage());
		}
		return errorBean;
	}

}
