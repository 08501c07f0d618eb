package com.beldelin.sns.channel.facebookCenter;

import android.content.Context;
import android.content.res.Resources;

import com.beldelin.platform.android.Beldelin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The texts of the facebookCenter screens in the player's language: that of the player's location
 * (LoctionEnum), or, where the location names no language file, that of the player's language
 * (LanguageRepository, English when unknown).
 */
public final class BeldelinSnsLanguageConfigs {
    private static Properties texts;

    private BeldelinSnsLanguageConfigs() {
    }

    /** Loads the texts; the channel's initializer calls it. */
    public static void init(Context context) throws Exception {
        Resources resources = context.getResources();
        // A location without its own language file gives LANGUAGE_NONE or an id that is not a raw
        // resource; both fall back to the player's language.
        int languageId = LoctionEnum.getLanguageIdByLocation(Beldelin.getLocation());
        if (languageId == LanguageRepository.LANGUAGE_NONE || !isLanguageFile(resources, languageId)) {
            languageId = LanguageRepository.getLanguageIdByLanguage(Beldelin.getLang());
        }
        Properties loaded = new Properties();
        // Read as UTF-8 through a Reader, since Properties.load of an InputStream reads
        // ISO-8859-1.
        try (Reader reader = new InputStreamReader(resources.openRawResource(languageId), StandardCharsets.UTF_8)) {
            loaded.load(reader);
        }
        // Assigned only after a full load, so a failed init leaves the earlier texts as they were.
        texts = loaded;
    }

    private static boolean isLanguageFile(Resources resources, int id) {
        try {
            // An unknown id throws NotFoundException and counts as no file.
            return "raw".equals(resources.getResourceTypeName(id));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public static boolean hasInit() {
        return texts != null;
    }

    /** The text of the key, or "" before init. */
    public static String getString(StringEnum key) {
        return texts == null ? "" : texts.getProperty(key.name(), "");
    }
}
