/*
 * Wraps one AppState value, either IS_IN_BACKGROUND or IS_IN_FOREGROUND, which getType returns.
 */
package com.valtarex.ducatilinkapp.event;

public class AppStateEvent {
    private AppState type;

    public AppStateEvent(AppState type) {
        this.type = type;
    }

    public AppState getType() {
        return type;
    }

    public enum AppState {
        IS_IN_BACKGROUND,
        IS_IN_FOREGROUND
    }
}
