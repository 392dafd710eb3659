/*
 * An RxJava mapping step that replaces its input: each String item goes to
 * ItineraryActivity.updateChrome along with the Boolean fixed at construction, and that Boolean,
 * not the text, is emitted.
 */
package com.valtarex.ducatilinkapp.app.activity;

import io.reactivex.functions.Function;

public final class ItineraryUpdateFunction implements Function {

    public ItineraryUpdateFunction(Boolean selectedValue) {
        this.selectedValue = selectedValue;
    }

    @Override public final Object apply(Object text) throws Exception {
        ItineraryActivity.updateChrome(selectedValue, (String) text);
        return selectedValue;
    }

    public final Boolean selectedValue;
}
