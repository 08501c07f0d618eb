/*
 * Wires the invite-log request into the network engine's helper interface: each getter creates a
 * new request converter or response parser, and the path getter hands back a constant that ignores
 * the request bean.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_invite_log;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookRecordInviteLogDomainBeanHelper implements IDomainBeanHelper {
	public FacebookRecordInviteLogDomainBeanHelper() {
		super();
	}

	//--- access

	@Override public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookRecordInviteLogParseNetRequestDomainBeanToDD();
	}

	/**
	 * The parser returned here yields an invite-friends respond bean built from the server's
	 * counts, not an invite-log-specific type.
	 */
	@Override public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookRecordInviteLogResponseDataToRespondBean();
	}

	@Override public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForFacebook.kUrlConstant_SpecialPath_setActivtyLogs;
	}

}
