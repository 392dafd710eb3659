/*
 * Fills the date dialog fragment's single bikeSettingsManager field from a provider. The fragment
 * reads that field only in its pick callbacks, so injection has to happen before the user picks a
 * date or time.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeSettingsDateDialogFragment_MembersInjector
    implements MembersInjector<BikeSettingsDateDialogFragment> {
  private final Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

  public BikeSettingsDateDialogFragment_MembersInjector(
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider) {
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
  }

  public static MembersInjector<BikeSettingsDateDialogFragment> create(
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider) {
    return new BikeSettingsDateDialogFragment_MembersInjector(bikeSettingsManagerProvider);
  }

  @Override
  public void injectMembers(BikeSettingsDateDialogFragment instance) {
    // get() runs on every call, so injecting the same fragment again overwrites the field with
    // whatever the provider returns then.
    injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
  }

  public static void injectBikeSettingsManager(BikeSettingsDateDialogFragment instance,
      IBikeSettingsManager bikeSettingsManager) {
    // Writes the package-visible field directly, which requires the fragment to stay in this
    // package.
    instance.bikeSettingsManager = bikeSettingsManager;
  }
}
