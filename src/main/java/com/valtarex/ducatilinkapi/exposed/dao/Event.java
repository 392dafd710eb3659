package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes stops, attendants and interested. The lists passed in must
 * therefore be serializable, as EventStop is.
 */
@AutoValue
public abstract class Event implements Serializable {

  /**
   * String constants compared by content; use equals(), not ==.
   */
  public static final String ITINERANT = "itinerant";
  public static final String GATHERING = "gathering";

  /**
   * Id of the event
   * @return id
   */
  public abstract String id();
  /**
   * Id of the user who has created the event
   * @return userId
   */
  public abstract String userId();
  /**
   * Nickname of the user who has created the event
   * @return userNickName
   */
  @Nullable
  public abstract String userNickName();
  /**
   * Name of the event
   * @return name
   */
  public abstract String name();
  /**
   * List of stop
   * @return stops
   */
  public abstract List<EventStop> stops();
  /**
   * Description of event
   * @return description
   */
  @Nullable
  public abstract String description();
  /**
   * Is open event
   * @return open
   */
  public abstract Boolean open();
  /**
   * List of user who has manifest desire to attend the event
   * @return attendants
   */
  public abstract List<String> attendants();
  public abstract List<String> interested();
  /**
   * Url of event cover
   * @return cover
   */
  @Nullable
  public abstract String coverUrl();

  public static Builder builder() {
    return new AutoValue_Event.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(String id);

    public abstract Builder setUserId(String userId);

    public abstract Builder setUserNickName(String userNickName);

    public abstract Builder setName(String name);

    public abstract Builder setStops(List<EventStop> stop);

    public abstract Builder setDescription(String description);

    public abstract Builder setOpen(Boolean open);

    public abstract Builder setAttendants(List<String> attendants);

    public abstract Builder setInterested(List<String> interested);

    public abstract Builder setCoverUrl(String coverUrl);

    public abstract Event build();
  }
}
