/*
 * Static factory that asks ScreenModule.provideThirdScreen for a RideRecordingViewModel, passing
 * context and appComponent straight through to it.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;

import dagger.internal.Preconditions;

public final class ProvideThirdScreenFactory {
  public static RideRecordingViewModel provide(ScreenModule module,
                                     Context context, AppComponent appComponent) {
    // checkNotNull throws NullPointerException with this message when the module returns null;
    // otherwise it returns the module's result.
    return Preconditions
        .checkNotNull(module.provideThirdScreen(context, appComponent),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
