/*
 * Immutable set of measurement preferences: unit label strings for each quantity, metric flags,
 * and numeric scale factors for altitude, speed and distance. The instance scale methods multiply
 * a value by the matching factor, or divide by it when inverse is true. The static overloads
 * accept a null preference and then return the value unchanged. Labels, flags and factors are set
 * independently, and the class does not check that they agree.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MeasureUnits {

  /**
   * Named unit strings; the label properties below are plain Strings, so the class does not limit
   * them to these constants.
   */
  public static final String UNIT_KPH     = "kph";
  public static final String UNIT_KM      = "km";
  public static final String UNIT_METERS  = "meters";
  public static final String UNIT_MPH     = "mph";
  public static final String UNIT_MILES   = "miles";
  public static final String UNIT_FEET    = "feet";

  public static Builder builder() {
    return new AutoValue_MeasureUnits.Builder();
  }

  /**
   * A null preference leaves the value unchanged, so callers without loaded settings get the value
   * as stored.
   */
  public static double scaleAltitude(MeasureUnits muPreference, double altitude, boolean inverse) {
    return muPreference != null ? muPreference.scaleAltitude(altitude, inverse) : altitude;
  }

  /**
   * The two-argument overloads always scale forward, with inverse false.
   */
  public static double scaleAltitude(MeasureUnits muPreference, double altitude) {
    return scaleAltitude(muPreference, altitude, false);
  }

  public static double scaleDistance(MeasureUnits muPreference, double distance, boolean inverse) {
    return muPreference != null ? muPreference.scaleDistance(distance, inverse) : distance;
  }

  public static double scaleDistance(MeasureUnits muPreference, double distance) {
    return scaleDistance(muPreference, distance, false);
  }

  public static double scaleSpeed(MeasureUnits muPreference, double speed, boolean inverse) {
    return muPreference != null ? muPreference.scaleSpeed(speed, inverse) : speed;
  }

  public static double scaleSpeed(MeasureUnits muPreference, double speed) {
    return scaleSpeed(muPreference, speed, false);
  }

  /**
   * A factor of 0 would make inverse scaling divide by zero, which in double arithmetic yields
   * infinity or NaN rather than an exception.
   */
  public abstract double altitudeScale();
  public abstract double speedScale();
  public abstract double distanceScale();

  public abstract String acceleration();
  public abstract String altitude();
  public abstract String altitude2();
  public abstract String aps();
  public abstract String distance();
  public abstract String fuelConsumption();
  public abstract String fuelLevel();
  public abstract String lean();
  public abstract String power();
  public abstract String power2();
  public abstract String speed();
  public abstract String temperature();
  /**
   * The metric flags are not consulted by any scaling method here; only the scale factors affect
   * results.
   */
  public abstract boolean metricAltitude();
  public abstract boolean metricSpeed();
  public abstract boolean metricDistance();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setAcceleration(String unit);
    public abstract Builder setAltitude(String unit);
    public abstract Builder setAltitude2(String altitude);
    public abstract Builder setAltitudeScale(double scale);
    public abstract Builder setAps(String unit);
    public abstract Builder setDistance(String unit);
    public abstract Builder setDistanceScale(double scale);
    public abstract Builder setFuelConsumption(String unit);
    public abstract Builder setFuelLevel(String unit);
    public abstract Builder setLean(String unit);
    public abstract Builder setMetricAltitude(boolean unit);
    public abstract Builder setMetricDistance(boolean unit);
    public abstract Builder setMetricSpeed(boolean unit);
    public abstract Builder setPower(String unit);
    public abstract Builder setPower2(String unit);
    public abstract Builder setSpeed(String unit);
    public abstract Builder setSpeedScale(double scale);
    public abstract Builder setTemperature(String unit);

    public abstract MeasureUnits build();
  }

  // inverse divides by the scale instead of multiplying
  public double scaleAltitude(double altitude, boolean inverse) {
    // Example: with altitudeScale 2.0, 150 becomes 300, and 300 with inverse true returns 150, so
    // forward and inverse calls undo each other for any nonzero factor.
    double scale = altitudeScale();
    return inverse ? altitude / scale : altitude * scale;
  }

  public double scaleDistance(double distance, boolean inverse) {
    double scale = distanceScale();
    return inverse ? distance / scale : distance * scale;
  }

  /**
   * Speed and distance follow the same multiply-or-divide rule with their own factors: 100 at
   * speedScale 0.5 gives 50 forward and 200 inverse.
   */
  public double scaleSpeed(double speed, boolean inverse) {
    double scale = speedScale();
    return inverse ? speed / scale : speed * scale;
  }
}
