/*
 * Static helper that builds the EventsViewModel for the item list fragment through ScreenModule
 * and rejects a null result with NullPointerException; it keeps no state, so each call yields a
 * new view model.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.itinerary.EventsViewModel;

public final class FirstScreenFactory {
    public static EventsViewModel provideFirstScreen(ScreenModule instance, Context context, AppComponent data) {
        EventsViewModel result = instance.provideFirstScreen(context, data);
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
