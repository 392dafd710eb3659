/*
 * Dagger members injector that fills the three Preference<String> fields of a
 * UserSettingsMeasurementUnitsFragment, one each for distance, speed and altitude units.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter. That setter writes straight into the fragment's package-visible field.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

public final class UserSettingsMeasurementUnitsFragment_MembersInjector
    implements MembersInjector<UserSettingsMeasurementUnitsFragment> {
  /**
   * There is one provider per injected field, and they are read only inside injectMembers, so each
   * injection asks them again.
   */
  private final javax.inject.Provider<Preference<String>> unitDistanceProvider;

  private final javax.inject.Provider<Preference<String>> unitSpeedProvider;

  private final javax.inject.Provider<Preference<String>> unitAltitudeProvider;

  public UserSettingsMeasurementUnitsFragment_MembersInjector(
      javax.inject.Provider<Preference<String>> unitDistanceProvider,
      javax.inject.Provider<Preference<String>> unitSpeedProvider,
      javax.inject.Provider<Preference<String>> unitAltitudeProvider) {
    this.unitDistanceProvider = unitDistanceProvider;this.unitSpeedProvider = unitSpeedProvider;this.unitAltitudeProvider = unitAltitudeProvider;}

  /**
   * Static factory equivalent to the constructor, with providers in the order distance, speed,
   * altitude.
   */
  public static MembersInjector<UserSettingsMeasurementUnitsFragment> create(
      javax.inject.Provider<Preference<String>> unitDistanceProvider,
      javax.inject.Provider<Preference<String>> unitSpeedProvider,
      javax.inject.Provider<Preference<String>> unitAltitudeProvider) {
    return new UserSettingsMeasurementUnitsFragment_MembersInjector(
        unitDistanceProvider, unitSpeedProvider, unitAltitudeProvider);
  }

  /**
   * Each static setter assigns one field directly, with no provider involved, and overwrites any
   * earlier value.
   */
  public static void injectUnitAltitude(UserSettingsMeasurementUnitsFragment instance,
      Preference<String> unitAltitude) {
    instance.unitAltitude = unitAltitude;
  }

  /**
   * Fields are set in the order distance, speed, altitude; a provider that throws leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(UserSettingsMeasurementUnitsFragment instance) {
    injectUnitDistance(instance, this.unitDistanceProvider.get());
    injectUnitSpeed(instance, this.unitSpeedProvider.get());
    injectUnitAltitude(instance, this.unitAltitudeProvider.get());
  }

  public static void injectUnitDistance(UserSettingsMeasurementUnitsFragment instance,
      Preference<String> unitDistance) {
    instance.unitDistance = unitDistance;
  }

  public static void injectUnitSpeed(UserSettingsMeasurementUnitsFragment instance,
      Preference<String> unitSpeed) {
    instance.unitSpeed = unitSpeed;
  }
}
