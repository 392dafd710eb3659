/*
 * Immutable stop of an event: an id, a float latitude and longitude, an optional name and address,
 * and start and end dates. Only name and address may be null; build() throws IllegalStateException
 * if any other property is unset, and Serializable lets a stop be written along with a
 * serializable Event.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.Date;

@AutoValue
public abstract class EventStop implements Serializable {

  public abstract String id();

  public abstract float latitude();

  public abstract float longitude();

  @Nullable
  public abstract String name();

  @Nullable
  public abstract String address();

  public abstract Date startDate();

  public abstract Date endDate();

  public static Builder builder() {
    return new AutoValue_EventStop.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(String id);

    public abstract Builder setLatitude(float latitude);

    public abstract Builder setLongitude(float longitude);

    public abstract Builder setName(String name);

    public abstract Builder setAddress(String address);

    public abstract Builder setStartDate(Date startDate);

    public abstract Builder setEndDate(Date endDate);

    public abstract EventStop build();
  }
}
