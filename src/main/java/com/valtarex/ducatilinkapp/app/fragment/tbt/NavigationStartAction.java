/*
 * Stateless RxJava Action shared as one instance; each run calls the static
 * access$onNavigationStops hook of NavigatorItineraryAndPreviewFragment, with no arguments.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import io.reactivex.functions.Action;

public final class NavigationStartAction implements Action {
    public static final NavigationStartAction INSTANCE = new NavigationStartAction();

    private NavigationStartAction() {
    }

    @Override
    public final void run() {
        NavigatorItineraryAndPreviewFragment.access$onNavigationStops();
    }
}
