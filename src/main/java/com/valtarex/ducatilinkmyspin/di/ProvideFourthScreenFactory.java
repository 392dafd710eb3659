/*
 * Static factory that asks ScreenModule.provideFourthScreen for a ScenarioViewModel, passing
 * context and appComponent straight through to it.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel;

import dagger.internal.Preconditions;

public final class ProvideFourthScreenFactory {
  public static ScenarioViewModel provide(ScreenModule module,
                                     Context context, AppComponent appComponent) {
    // checkNotNull throws NullPointerException with this message when the module returns null;
    // otherwise it returns the module's result.
    return Preconditions
        .checkNotNull(module.provideFourthScreen(context, appComponent),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
