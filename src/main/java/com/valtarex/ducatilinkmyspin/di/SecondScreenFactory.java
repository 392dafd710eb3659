/*
 * Static helper that asks ScreenModule for a new ItineraryListViewModel and throws
 * NullPointerException if the module returns null; FragmentInjectorImpl calls it once per
 * SecondaryListFragment injection.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.itinerary.ItineraryListViewModel;

public final class SecondScreenFactory {
    public static ItineraryListViewModel provideSecondScreen(ScreenModule instance, Context context, AppComponent data) {
        ItineraryListViewModel result = instance.provideSecondScreen(context, data);
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
