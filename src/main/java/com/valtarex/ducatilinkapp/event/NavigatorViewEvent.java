/*
 * Holds a single NavigatorActivity.ViewType in a public field that the constructor sets.
 */
package com.valtarex.ducatilinkapp.event;

import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;

public class NavigatorViewEvent {
    public NavigatorActivity.ViewType navigatorViewType;

    public NavigatorViewEvent(NavigatorActivity.ViewType navigatorViewType) {
        this.navigatorViewType = navigatorViewType;
    }
}
