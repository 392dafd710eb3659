package com.valtarex.ducatilinkapp.app.fragment.user;

import d.d.a.a.e_2;

import e.a;

/**
 * Fills the three unit preference fields of a UserSettingsMeasurementUnitsFragment. The providers
 * are only stored here and are not read until injectMembers runs.
 */
public final class UserSettingsMeasurementUnitsFragment_MembersInjector
    implements a<UserSettingsMeasurementUnitsFragment> {
  private final h.a.a<e_2<String>> unitDistanceProvider;

  private final h.a.a<e_2<String>> unitSpeedProvider;

  private final h.a.a<e_2<String>> unitAltitudeProvider;

  public UserSettingsMeasurementUnitsFragment_MembersInjector(
      h.a.a<e_2<String>> unitDistanceProvider,
      h.a.a<e_2<String>> unitSpeedProvider,
      h.a.a<e_2<String>> unitAltitudeProvider) {
    this.unitDistanceProvider = unitDistanceProvider;this.unitSpeedProvider = unitSpeedProvider;this.unitAltitudeProvider = unitAltitudeProvider;}

  public static a<UserSettingsMeasurementUnitsFragment> create(
      h.a.a<e_2<String>> unitDistanceProvider,
      h.a.a<e_2<String>> unitSpeedProvider,
      h.a.a<e_2<String>> unitAltitudeProvider) {
    return new UserSettingsMeasurementUnitsFragment_MembersInjector(
        unitDistanceProvider, unitSpeedProvider, unitAltitudeProvider);
  }

  /**
   * Assigns the field directly, with no provider involved. Its siblings below work the same way.
   */
  public static void injectUnitAltitude(UserSettingsMeasurementUnitsFragment instance,
      e_2<String> unitAltitude) {
    instance.unitAltitude = unitAltitude;
  }

  /**
   * Each provider's get() is called once per injected fragment. The three assignments touch
   * separate fields, so their order has no effect on the result.
   */
  @Override
  public void injectMembers(UserSettingsMeasurementUnitsFragment instance) {
    injectUnitDistance(instance, this.unitDistanceProvider.get());
    injectUnitSpeed(instance, this.unitSpeedProvider.get());
    injectUnitAltitude(instance, this.unitAltitudeProvider.get());
  }

  public static void injectUnitDistance(UserSettingsMeasurementUnitsFragment instance,
      e_2<String> unitDistance) {
    instance.unitDistance = unitDistance;
  }

  public static void injectUnitSpeed(UserSettingsMeasurementUnitsFragment instance,
      e_2<String> unitSpeed) {
    instance.unitSpeed = unitSpeed;
  }
}
