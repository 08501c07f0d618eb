/*
 * Builds the public parameters sent with every Facebook-channel request and rejects the call when
 * any required value is missing. Values come from the SDK params, the platform login and the
 * active Facebook session.
 */
package com.beldelin.sns.channel.facebook.engine_helper;

import android.text.TextUtils;

import com.facebook.Session;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.channel.facebook.FacebookSdkParams;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class DomainBeanRequestPublicParameterForFacebook implements IDomainBeanRequestPublicParams{

	@Override
	public Map<String, String> getPublicParameter() throws Exception {
		 // LinkedHashMap keeps the put order below, so parameters come out in a fixed sequence.
		 final Map<String, String> params = new LinkedHashMap<String, String>();
	  
	     // sdk_version is not checked and device_type is a constant, so only these two can be
	     // empty or fixed without failing.
	     String sdk_version=BeldelinSNS.getInstance.getSdkParams().getVersion();
	     String device_type="Android";
	     String product_id=BeldelinSNS.getInstance.getSdkParams().getProductId();
	     // Checks run in order: product_id, facebook_id, device_id, user id, sso, person, then the
	     // session. The first empty value throws, and nothing is returned.
	     if (TextUtils.isEmpty(product_id)) {
	    	 throw new Exception("研发方传递的product_id参数为空");
		}
	     // The cast assumes the SDK was set up with FacebookSdkParams; any other params type
	     // throws ClassCastException here.
	     String facebook_id=((FacebookSdkParams)BeldelinSNS.getInstance.getSdkParams()).getFacebookId();
	     if (TextUtils.isEmpty(facebook_id)) {
	    	 throw new Exception("研发方传递的facebook_id参数为空");
		}
	     String  device_id=BeldelinSNS.getInstance.getSdkParams().getDeviceId();
	     if (TextUtils.isEmpty(device_id)) {
	    	 throw new Exception("研发方传递的device_id参数为空");
		}
	     String beldelin_id=Beldelin.getUserId();
	     if (TextUtils.isEmpty(beldelin_id)) {
	    	 throw new Exception("研发方传递的kunlun_id参数为空");
		}
	     String beldelin_sso=Beldelin.getKLSSO();
	     if (TextUtils.isEmpty(beldelin_sso)) {
	    	 throw new Exception("研发方传递的kunlun_sso参数为空");
		}
	     String beldelin_person=Beldelin.getKLPERSON();
	     if (TextUtils.isEmpty(beldelin_person)) {
	    	 throw new Exception("研发方传递的kunlun_person参数为空");
		}
	     //一定要判断该session的正确性......
	     Session session=Session.getActiveSession();
	     String facebook_token = "";
	     // A null or not-opened session throws, so facebook_token is only ever the session's
	     // access token when the map is returned.
	     if (session!=null&&session.isOpened()) {
	    	 facebook_token=session.getAccessToken();
		}else {
			 throw new Exception("Facebook 未正常登录.");
		}
	     
		params.put("facebook_id", facebook_id);
		params.put("beldelin_id", beldelin_id);
		params.put("product_id", product_id);
		params.put("device_type", device_type);
		params.put("device_id", device_id);
		params.put("sdk_version", sdk_version);
		params.put("beldelin_sso", beldelin_sso);
		params.put("beldelin_person", beldelin_person);
		params.put("facebook_token", facebook_token);		
		return params;
	}

}
