/*
 * Turns a login response string into a LoginNetRespondBean. Gson maps only the nested "data"
 * object, while "retcode" and "retmsg" are read from the top level and then set on the bean. Each
 * extra button then gets methodName "onOperationLayoutClick", which is the same name as the
 * FloatView listener method that opens an operation page.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login;

import com.google.gson.Gson;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 类说明：本类的作用是登陆时负责javabean对象
 */
public final class LoginParseNetResponseToDomainBean implements
		IParseNetResponseDataToNetRespondBean<LoginNetRespondBean> {

	@Override
	public LoginNetRespondBean parseNetResponseDataToNetRespondBean(
			Object responseData) throws Exception {
		String responseDataStr = (String) responseData;
		String responseGASONStr = JSONTools.safeJSONObject(
				new JSONObject(responseDataStr), "data").toString();
		// get throws JSONException when "retmsg" or "retcode" is missing, so a response without
		// them fails the whole parse.
		String retMsgStr = new JSONObject(responseDataStr).get("retmsg").toString();
		String retCodeStr = new JSONObject(responseDataStr).get("retcode").toString();
		LoginNetRespondBean response = new Gson().fromJson(responseGASONStr, LoginNetRespondBean.class);
		response.setRetcode(retCodeStr);
		response.setRetmsg(retMsgStr);

		System.out.println("dfp------>"+"RETCODE:"+retCodeStr);
		System.out.println("dfp------>"+response.toString());
		// Every FloatMenuItem gets the same methodName, so all extra buttons use the one handler
		// whatever the server sent.
		Iterator<FloatMenuItem> iterator=response.getExtButtons().iterator();
		while (iterator.hasNext()){
			iterator.next().methodName = "onOperationLayoutClick";
		}
		return response;
	}
}
