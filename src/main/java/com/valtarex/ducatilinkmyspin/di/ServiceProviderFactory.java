/*
 * Static factory that asks ScreenModule.provideFragmentScreen for a MySpinMainViewModel, passing
 * context and appComponent straight through to it.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

import dagger.internal.Preconditions;

public final class ServiceProviderFactory {
  public static MySpinMainViewModel provide(ScreenModule module,
                                     Context context, AppComponent appComponent) {
    // checkNotNull throws NullPointerException with this message when the module returns null;
    // otherwise it returns the module's result.
    return Preconditions
        .checkNotNull(module.provideFragmentScreen(context, appComponent),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
