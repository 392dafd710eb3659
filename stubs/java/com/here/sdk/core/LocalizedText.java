/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

import java.util.Locale;

/** A text in one language. */
public final class LocalizedText {
    public String text;
    public Locale locale;

    public LocalizedText(String text, Locale locale) {
        this.text = text;
        this.locale = locale;
    }
}
