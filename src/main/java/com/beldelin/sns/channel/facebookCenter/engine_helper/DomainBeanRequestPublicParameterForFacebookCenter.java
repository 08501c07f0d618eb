/*
 * Builds the map of parameters that goes with every request the network engine sends for this
 * channel. Values come from the shared SDK params singleton, the platform user and session
 * accessors, Android's Build fields, the language lookup and the active Facebook session. Almost
 * every value goes through getParam, so a null or empty source becomes "" instead of null. The
 * usertoken entry is filled only from an opened Facebook session.
 */
package com.beldelin.sns.channel.facebookCenter.engine_helper;

import android.os.Build;
import android.text.TextUtils;

import com.facebook.Session;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.channel.facebookCenter.FacebookCenterSdkParams;
import com.beldelin.sns.channel.facebookCenter.LanguageRepository;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.core.channel.BeldelinSNSRoleInfoEnum;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明：向服务器发起请求时每次都要带的参数和参数值 {@link IDomainBeanRequestPublicParams}
 */
public class DomainBeanRequestPublicParameterForFacebookCenter implements
		IDomainBeanRequestPublicParams {

	@Override
	public Map<String, String> getPublicParameter() throws Exception {
		// The cast on the Facebook id line assumes the singleton's SDK params are a
		// FacebookCenterSdkParams; any other type throws ClassCastException out of
		// getPublicParameter.
		String productId = getParam(BeldelinSNS.getInstance.getSdkParams().getProductId());
		String serverId = getParam(BeldelinSNS.getInstance.getSdkParams().getServerID());
		String fbId = getParam(((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams())
				.getFacebookId());
		String devId = getParam(BeldelinSNS.getInstance.getSdkParams().getDeviceId());
		String klId = getParam(Beldelin.getUserId());
		String klsso = getParam(Beldelin.getKLSSO());
		String klperson = getParam(Beldelin.getKLPERSON());
		// The platform language goes through LanguageRepository.containLanguage first, and its
		// result is then normalised by getParam.
		String language = getParam(LanguageRepository.containLanguage(Beldelin.getLang()));

		Map<String, String> publicParameters = new HashMap<String, String>();

		// 坤仑分配的登录平台id
		publicParameters.put("klid", klId);
		// facebook账号唯一标识
		publicParameters.put("fbid", fbId);
		// 设备码
		publicParameters.put("devid", devId);
		// 游戏产品id
		publicParameters.put("productid", productId);
		// 当前选择的游戏服务器
		publicParameters.put("serverid", serverId);
		publicParameters.put("klsso", klsso);
		// Unlike its neighbours, version is stored as returned without getParam, so this entry can
		// hold null; HashMap accepts null values.
		publicParameters.put("version",
				BeldelinSNS.getInstance.getSdkParams().getVersion());
		// 坤仑账号
		publicParameters.put("klperson", klperson);
		// 游戏中角色id
		publicParameters.put("roleid",
				getParam(BeldelinSNS.getInstance.getSdkParams().getRoleID()));
		// 游戏中人物名称
		publicParameters.put("rolename", getParam(BeldelinSNS.getInstance.getSdkParams().getRoleInfo(
				BeldelinSNSRoleInfoEnum.ROLE_NAME)));
		// 人物等级
		publicParameters.put("rolelevel", getParam(BeldelinSNS.getInstance.getSdkParams().getRoleInfo(
				BeldelinSNSRoleInfoEnum.ROLE_LEVEL)));
		// 人物评分
		publicParameters.put("rolescore", getParam(BeldelinSNS.getInstance.getSdkParams().getRoleInfo(
				BeldelinSNSRoleInfoEnum.ROLE_POWER)));
		// vip等级
		publicParameters.put("vip", getParam((BeldelinSNS.getInstance.getSdkParams().getRoleInfo(
				BeldelinSNSRoleInfoEnum.ROLE_VIP_LEVEL))));
		// Sdk版本号
		publicParameters.put("klSdkVersion", getParam("5.3.1"));
		// 地区
		publicParameters.put("loaction", getParam(Beldelin.getLocation()));
		// 系统版本
		publicParameters.put("sysVesion", getParam(Build.VERSION.RELEASE));
		// 设备类型
		publicParameters.put("deviceType", getParam("Android"));
		// 设备型号
		publicParameters.put("deviceModel", getParam(Build.MODEL));
		publicParameters.put("language",language);
		// 当前facebook会话的usertoken
		String userToken ="";
		// The token is sent only when an active session exists, is opened and has a non-empty
		// access token; in every other case usertoken stays "".
		Session session = Session.getActiveSession();
		if (null!=session) {
			if(session.isOpened()&&!TextUtils.isEmpty(Session.getActiveSession().getAccessToken())){
				userToken = Session.getActiveSession().getAccessToken();
			}
		
		}
		
		publicParameters.put("usertoken",userToken);
		return publicParameters;
	}

	/**
	 * TextUtils.isEmpty is true for both null and "", so for example null gives "", "" gives ""
	 * and "abc" gives "abc".
	 */
	private String getParam(String param) {
		return TextUtils.isEmpty(param) ? "" : param;
	}
}
