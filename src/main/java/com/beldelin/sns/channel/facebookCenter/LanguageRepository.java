/*
 * Maps language and region codes to raw language resource ids, with several aliases sharing one
 * resource. Unknown codes fall back to English.
 */
package com.beldelin.sns.channel.facebookCenter;

import com.beldelin.sns.R;

import java.util.HashMap;
import java.util.Map;

public class LanguageRepository {

	/**
	 * Filled once by the static block. Keys must match exactly, so "zh-CN" in a different case is
	 * not found.
	 */
	private static Map<String, Integer> languageLs = new HashMap<String, Integer>();

	public static final int LANGUAGE_EN = R.raw.language_en;
	public static final int LANGUAGE_KR = R.raw.language_kr;
	public static final int LANGUAGE_TH = R.raw.language_th;
	public static final int LANGUAGE_VN = R.raw.language_vn;
	public static final int LANGUAGE_TR = R.raw.language_tr;
	public static final int LANGUAGE_TW = R.raw.language_tw;
	public static final int LANGUAGE_RU = R.raw.language_ru;
	public static final int LANGUAGE_CN = R.raw.language_cn;
	public static final int LANGUAGE_DE = R.raw.language_de;
	public static final int LANGUAGE_FR = R.raw.language_fr;
	public static final int LANGUAGE_NONE = R.raw.language;

	static {

		languageLs.put("cn", LANGUAGE_CN);
		languageLs.put("zh-cn", LANGUAGE_CN);

		languageLs.put("en", LANGUAGE_EN);

		languageLs.put("kr", LANGUAGE_KR);
		languageLs.put("ko", LANGUAGE_KR);

		languageLs.put("th", LANGUAGE_TH);

		languageLs.put("vn", LANGUAGE_VN);
		languageLs.put("vi", LANGUAGE_VN);

		languageLs.put("tr", LANGUAGE_TR);

		languageLs.put("tw", LANGUAGE_TW);
		languageLs.put("zh-tw", LANGUAGE_TW);

		languageLs.put("ru", LANGUAGE_RU);

		languageLs.put("de", LANGUAGE_DE);
		languageLs.put("allstargames-de", LANGUAGE_DE);

		languageLs.put("fr", LANGUAGE_FR);
		languageLs.put("allstargames-fr", LANGUAGE_FR);

		// "none" maps to the generic language resource, not to English.
		languageLs.put("none", LANGUAGE_NONE);
	}

	/**
	 * For unknown or null input this returns LANGUAGE_EN; for example, "ko" gives LANGUAGE_KR and
	 * "jp" gives LANGUAGE_EN.
	 */
	public static int getLanguageIdByLanguage(String language) {
		int languageId = LANGUAGE_EN;
		if (languageLs.containsKey(language)) {
			languageId = languageLs.get(language);
		}
		return languageId;
	}

	/**
	 * Returns the input itself when it is a known key and "en" otherwise; for example, "vi" stays
	 * "vi" and "jp" becomes "en".
	 */
	public static String containLanguage(String language) {
		String languageRes = "en";

		if (languageLs.containsKey(language)) {
			languageRes = language;
		}

		return languageRes;
	}

}
