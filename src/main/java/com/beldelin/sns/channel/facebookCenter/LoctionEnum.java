/*
 * Links each deployment location code to an API host and a language resource id. Both static
 * lookups scan every constant and compare the location code exactly.
 */
package com.beldelin.sns.channel.facebookCenter;

import android.text.TextUtils;

import com.beldelin.sns.net_engine.toolutils.DebugLog;

public enum LoctionEnum {

	/**
	 * UrlForFacebookCenter picks this entry in debug mode.
	 */
	debug("debug", "api-test.host1.example", 9999999),
	
	tw("tw", "api.host2.example", LanguageRepository.LANGUAGE_TW),

	jp("jp", "api.host3.example", LanguageRepository.LANGUAGE_NONE),

	kr("kr", "api.host4.example", LanguageRepository.LANGUAGE_KR),

	th("th", "api.host5.example", LanguageRepository.LANGUAGE_TH),
	th_en("th-en", "api.host6.example", LanguageRepository.LANGUAGE_EN),

	/**
	 * vn and vn2 share one host and language, so both codes resolve the same way.
	 */
	vn("vn", "api.host7.example", LanguageRepository.LANGUAGE_VN), vn2("vn2", "api.host7.example",
			LanguageRepository.LANGUAGE_VN),

	en("en", "api.host6.example", LanguageRepository.LANGUAGE_EN), fr("fr",
			"api.host6.example", LanguageRepository.LANGUAGE_FR), de("de",
			"api.host6.example", LanguageRepository.LANGUAGE_DE), it("it",
			"api.host6.example", LanguageRepository.LANGUAGE_NONE),

	tr("tr", "api.host8.example", LanguageRepository.LANGUAGE_TR),

	allstargames_en("allstargames-en", "api.host6.example", LanguageRepository.LANGUAGE_EN),

	eu_en("eu-en", "api.host6.example", LanguageRepository.LANGUAGE_EN),

	id_en("id_en", "api.host9.example", LanguageRepository.LANGUAGE_EN),

	allstargames_fr("allstargames-fr", "api.host6.example", LanguageRepository.LANGUAGE_FR),

	allstargames_de("allstargames-de", "api.host6.example", LanguageRepository.LANGUAGE_DE),

	allstargames_it("allstargames-it", "api.host6.example", LanguageRepository.LANGUAGE_NONE);

	/**
	 * The code the lookups compare against. Several codes, such as "th-en", "en" and "eu-en",
	 * share one host.
	 */
	private String loaction;
	private String host;
	private int languageId;

	private LoctionEnum(String loaction, String host, int languageId) {
		this.loaction = loaction;
		this.host = host;
		this.languageId = languageId;
	}

	/**
	 * The loop does not stop at the first match, so the last matching constant wins. An unknown or
	 * null location gives LANGUAGE_NONE, not English as in LanguageRepository.
	 */
	public static int getLanguageIdByLocation(String location) {
		int languageId = LanguageRepository.LANGUAGE_NONE;
		for (LoctionEnum hostEnum : LoctionEnum.values()) {
			if (hostEnum.loaction.equals(location)) {
				languageId = hostEnum.languageId;
			}
		}
		return languageId;
	}

	/**
	 * An unmatched location returns an empty string after logging a warning-style message. A match
	 * also logs the chosen host, at error level.
	 */
	public static String getHostByLocation(String location) {
		String host = "";
		for (LoctionEnum hostEnum : LoctionEnum.values()) {
			if (hostEnum.loaction.equals(location)) {
				host = hostEnum.host;
			}
		}
		if (TextUtils.isEmpty(host))
			DebugLog.e(DebugLog.TAG, ">>>>>>>>>>>>>> host为空,  location:  " + location
					+ "  请排查该值是否正确  <<<<<<<<<<<<<<");
		else
			DebugLog.e(DebugLog.TAG, "域名地址: " + host);
		return host;
	}

}
