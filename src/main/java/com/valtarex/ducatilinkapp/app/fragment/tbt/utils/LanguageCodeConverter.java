package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import com.here.sdk.core.LanguageCode;

import java.util.Locale;

/**
 * Converts between Java locales and the HERE SDK's language codes (named LANGUAGE_COUNTRY, e.g.
 * IT_IT for it-IT). A locale whose country has no code falls back to the first code of its language.
 */
public class LanguageCodeConverter {

    private LanguageCodeConverter() {
    }

    /**
     * The code for the locale, or null when the SDK knows no code for its language.
     */
    public static LanguageCode getLanguageCode(Locale locale) {
        String language = locale.getLanguage().toUpperCase(Locale.ROOT);
        String country = locale.getCountry().toUpperCase(Locale.ROOT);
        LanguageCode sameLanguage = null;
        for (LanguageCode code : LanguageCode.values()) {
            String[] parts = code.name().split("_");
            if (parts[0].equals(language)) {
                if (parts.length > 1 && parts[1].equals(country)) {
                    return code;
                }
                if (sameLanguage == null) {
                    sameLanguage = code;
                }
            }
        }
        return sameLanguage;
    }

    public static Locale getLocale(LanguageCode languageCode) {
        String[] parts = languageCode.name().split("_");
        return parts.length > 1
                ? new Locale(parts[0].toLowerCase(Locale.ROOT), parts[1])
                : new Locale(parts[0].toLowerCase(Locale.ROOT));
    }
}
