/*
 * Immutable note attached to an itinerary, built through its AutoValue builder and exposing a
 * status string to satisfy Status.HasStatus. It records the author, the text, the position where
 * it was written (latitude, longitude, altitude, accuracy), timestamps and synchronization data.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class ItineraryNote implements Status.HasStatus {

  public static Builder builder() {
    return new AutoValue_ItineraryNote.Builder();
  }

  public abstract String id();
  public abstract String itineraryId();
  public abstract String userId();
  public abstract @Nullable String userNickName();
  public abstract String content();
  public abstract float latitude();
  public abstract float longitude();
  public abstract float altitude();
  public abstract float accuracy();
  public abstract boolean synchronize();
  public abstract Date lastRemoteUpdate();
  /**
   * Implements the Status.HasStatus accessor, so a note can be passed wherever a status holder is
   * expected.
   */
  @Override
  public abstract String status();
  public abstract @Nullable Date lastEdit();
  public abstract Date timestamp();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setId(String id);
    public abstract Builder setItineraryId(String itineraryId);
    public abstract Builder setUserId(String userId);
    public abstract Builder setUserNickName(String userNickName);
    public abstract Builder setContent(String content);
    public abstract Builder setLatitude(float latitude);
    public abstract Builder setLongitude(float longitude);
    public abstract Builder setAltitude(float altitude);
    public abstract Builder setAccuracy(float accuracy);
    public abstract Builder setSynchronize(boolean synchronize);
    public abstract Builder setLastRemoteUpdate(Date lastRemoteUpdate);
    public abstract Builder setStatus(String status);
    public abstract Builder setLastEdit(Date lastEdit);
    public abstract Builder setTimestamp(Date timestamp);

    public abstract ItineraryNote build();
  }
}
