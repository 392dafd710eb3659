/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

import java.util.ArrayList;
import java.util.List;

/** The same text in several languages. */
public final class LocalizedTexts {
    public List<LocalizedText> items;

    public LocalizedTexts() {
        this.items = new ArrayList<>();
    }

    /** The first text, or null when there is none. */
    public String getDefaultValue() {
        return items.isEmpty() ? null : items.get(0).text;
    }
}
