/*
 * Immutable GPS sample of an itinerary that carries fewer fields than ItineraryStep: elapsed time,
 * distance, timestamp and position with accuracy. Instances are created through the builder or
 * read and written by Gson through typeAdapter.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class ItineraryPublicStep {

  public static Builder builder() {
    return new $AutoValue_ItineraryPublicStep.Builder();
  }

  public static TypeAdapter<ItineraryPublicStep> typeAdapter(Gson gson) {
    // Gson needs this adapter to create instances of the abstract class.
    return new AutoValue_ItineraryPublicStep.GsonTypeAdapter(gson);
  }

  public abstract String id();
  public abstract String itineraryId();
  public abstract float elapsedTime();
  public abstract long distance();
  public abstract Date timestamp();
  public abstract float latitude();
  public abstract float longitude();
  public abstract float altitude();
  public abstract float accuracy();

  /**
   * No property is optional; build() throws if any of them, including the primitive ones, was not
   * set.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setId(String id);
    public abstract Builder setItineraryId(String itineraryId);
    public abstract Builder setElapsedTime(float elapsedTime);
    public abstract Builder setDistance(long distance);
    public abstract Builder setTimestamp(Date timestamp);
    public abstract Builder setLatitude(float latitude);
    public abstract Builder setLongitude(float longitude);
    public abstract Builder setAltitude(float altitude);
    public abstract Builder setAccuracy(float accuracy);

    public abstract ItineraryPublicStep build();
  }
}
