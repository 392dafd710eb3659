/*
 * Immutable record of one sample within an itinerary: vehicle readings such as speed, rpm, power,
 * clutch, fuel, gear, lean, temperature and riding mode, alongside GPS speed, position and
 * distances. Instances are built once through the builder, where every property is required, and
 * Gson reads and writes them through the adapter from typeAdapter. Several quantities are stored
 * in more than one unit side by side, and nothing in the class derives one from another.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class ItineraryStep {

  public static Builder builder() {
    return new $AutoValue_ItineraryStep.Builder();
  }

  public static TypeAdapter<ItineraryStep> typeAdapter(Gson gson) {
    return new AutoValue_ItineraryStep.GsonTypeAdapter(gson);
  }

  public abstract String id();
  public abstract String itineraryId();
  public abstract float elapsedTime();
  public abstract Date timestamp();
  /**
   * speed, speedKmH and speedMpH are independent fields, so whoever builds a step must set all
   * three consistently.
   */
  public abstract float speed();
  public abstract float speedKmH();
  public abstract float speedMpH();
  /**
   * distance and distanceIncrement are whole numbers while gpsDistanceIncrement is a float, so
   * vehicle and GPS distances are kept at different precision.
   */
  public abstract long distance();
  public abstract long distanceIncrement();
  public abstract float rpm();
  public abstract float hp();
  public abstract float clutch();
  public abstract float fuelLevel();
  /**
   * The four realTimeFuelConsumption values are set separately, like the speeds, and
   * fuelConsumptionStep is an independent flag.
   */
  public abstract float fuelConsumption();
  public abstract float realTimeFuelConsumptionKmL();
  public abstract float realTimeFuelConsumptionL100Km();
  public abstract float realTimeFuelConsumptionMpgUSA();
  public abstract float realTimeFuelConsumptionMpgUK();
  public abstract String gear();
  public abstract float acceleration();
  public abstract float gpsSpeed();
  public abstract float gpsDistanceIncrement();
  public abstract float latitude();
  public abstract float longitude();
  public abstract float altitude();
  public abstract float accuracy();
  public abstract boolean fuelConsumptionStep();
  public abstract float lean();
  /**
   * leanRight and leanLeft are independent booleans, so the class allows both, one or neither of
   * them to be true.
   */
  public abstract boolean leanRight();
  public abstract boolean leanLeft();
  public abstract float temperature();
  /**
   * ridingMode is a single int per step.
   */
  public abstract int ridingMode();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setId(String id);
    public abstract Builder setItineraryId(String itineraryId);
    public abstract Builder setElapsedTime(float elapsedTime);
    public abstract Builder setTimestamp(Date timestamp);
    public abstract Builder setSpeed(float speed);
    public abstract Builder setSpeedKmH(float speed);
    public abstract Builder setSpeedMpH(float speed);
    public abstract Builder setDistance(long distance);
    public abstract Builder setDistanceIncrement(long distanceIncrement);
    public abstract Builder setRpm(float rpm);
    public abstract Builder setHp(float hp);
    public abstract Builder setClutch(float clutch);
    public abstract Builder setFuelLevel(float fuelLevel);
    public abstract Builder setFuelConsumption(float fuelConsumption);
    public abstract Builder setRealTimeFuelConsumptionKmL(float fuelConsumption);
    public abstract Builder setRealTimeFuelConsumptionL100Km(float fuelConsumption);
    public abstract Builder setRealTimeFuelConsumptionMpgUSA(float fuelConsumption);
    public abstract Builder setRealTimeFuelConsumptionMpgUK(float fuelConsumption);
    public abstract Builder setGear(String gear);
    public abstract Builder setAcceleration(float acceleration);
    public abstract Builder setGpsSpeed(float gpsSpeed);
    public abstract Builder setGpsDistanceIncrement(float gpsDistanceIncrement);
    public abstract Builder setLatitude(float latitude);
    public abstract Builder setLongitude(float longitude);
    public abstract Builder setAltitude(float altitude);
    public abstract Builder setAccuracy(float accuracy);
    public abstract Builder setFuelConsumptionStep(boolean fuelConsumptionStep);
    public abstract Builder setLean(float lean);
    public abstract Builder setLeanRight(boolean leanRight);
    public abstract Builder setLeanLeft(boolean leanLeft);
    public abstract Builder setTemperature(float temperature);
    public abstract Builder setRidingMode(int ridingMode);

    public abstract ItineraryStep build();
  }
}
