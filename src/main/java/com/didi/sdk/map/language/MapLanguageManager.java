/*
 * Singleton mapping the current locale to a map text language.
 */
package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * The language of map texts, from the app's locale: English gives "en-US", anything else
 * "zh-CN".
 */
public class MapLanguageManager {

    private static final MapLanguageManager instance = new MapLanguageManager();

    public static MapLanguageManager getInstance() {
        return instance;
    }

    public String getLanguage() {
        // Read on every call, so a locale change shows at once; en-GB still gives en-US.
        return "en".equals(Locale.getDefault().getLanguage()) ? "en-US" : "zh-CN";
    }
}
