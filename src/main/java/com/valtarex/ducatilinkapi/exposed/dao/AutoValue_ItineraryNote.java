/*
 * Holds one immutable itinerary note: ids, text, a float position with altitude and accuracy, a
 * status, timestamps and a sync flag, as the concrete subclass of ItineraryNote. Callers call the
 * nested Builder's setters in any order, then build(), which checks that every required property
 * was set and passes them all to the private constructor. Equality and hashing cover every field,
 * so notes with equal contents act as the same key in sets and maps. Only userNickName and
 * lastEdit may be null; the other reference fields are rejected at their setter or in build().
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Final with a private constructor, so instances come only from Builder.build() or from code
 * inside this class.
 */
final class AutoValue_ItineraryNote extends ItineraryNote {

  private final String id;

  private final String itineraryId;

  private final String userId;

  private final @Nullable String userNickName;

  private final String content;

  /**
   * The four position floats are compared and hashed by bit pattern, not by ==.
   */
  private final float latitude;

  private final float longitude;

  private final float altitude;

  private final float accuracy;

  private final String status;

  private final Date timestamp;

  private final @Nullable Date lastEdit;

  private final boolean synchronize;

  private final Date lastRemoteUpdate;

  @Override
  public float accuracy() {
    return accuracy;
  }

  @Override
  public float altitude() {
    return altitude;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ItineraryNote and reads the other side through its accessors, so a note of a
    // different subclass with the same values also compares equal.
    if (o instanceof ItineraryNote) {
      ItineraryNote that = (ItineraryNote) o;
      // Nullable fields get a null check before equals(); floats use floatToIntBits, so NaN equals
      // NaN while 0.0f and -0.0f differ, which keeps equals consistent with hashCode.
      return this.id.equals(that.id())
          && this.itineraryId.equals(that.itineraryId())
          && this.userId.equals(that.userId())
          && (this.userNickName == null ? that.userNickName() == null : this.userNickName.equals(that.userNickName()))
          && this.content.equals(that.content())
          && Float.floatToIntBits(this.latitude) == Float.floatToIntBits(that.latitude())
          && Float.floatToIntBits(this.longitude) == Float.floatToIntBits(that.longitude())
          && Float.floatToIntBits(this.altitude) == Float.floatToIntBits(that.altitude())
          && Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(that.accuracy())
          && this.status.equals(that.status())
          && this.timestamp.equals(that.timestamp())
          && (this.lastEdit == null ? that.lastEdit() == null : this.lastEdit.equals(that.lastEdit()))
          && this.synchronize == that.synchronize()
          && this.lastRemoteUpdate.equals(that.lastRemoteUpdate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
    // int overflow wrapping silently. Example: after the first multiply h$ is 1000003 (0xF4243);
    // an id of "a" hashes to 97 (0x61), and 0xF4243 ^ 0x61 gives 0xF4222, which is 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= itineraryId.hashCode();
    h$ *= 1000003;
    h$ ^= userId.hashCode();
    h$ *= 1000003;
    // A null nickname contributes 0, so it still shifts the result through the following
    // multiplies.
    h$ ^= (userNickName == null) ? 0 : userNickName.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(latitude);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(longitude);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(altitude);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(accuracy);
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (lastEdit == null) ? 0 : lastEdit.hashCode();
    h$ *= 1000003;
    // True and false contribute 1231 and 1237, the same values Boolean.hashCode uses.
    h$ ^= synchronize ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lastRemoteUpdate.hashCode();
    return h$;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String itineraryId() {
    return itineraryId;
  }

  @Nullable 
  @Override
  public Date lastEdit() {
    return lastEdit;
  }

  @Override
  public Date lastRemoteUpdate() {
    return lastRemoteUpdate;
  }

  @Override
  public float latitude() {
    return latitude;
  }

  @Override
  public float longitude() {
    return longitude;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public boolean synchronize() {
    return synchronize;
  }

  @Override
  public Date timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    // Every field is printed, nulls as "null", and the note content appears in full.
    return "ItineraryNote{"
        + "id=" + id + ", "
        + "itineraryId=" + itineraryId + ", "
        + "userId=" + userId + ", "
        + "userNickName=" + userNickName + ", "
        + "content=" + content + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "altitude=" + altitude + ", "
        + "accuracy=" + accuracy + ", "
        + "status=" + status + ", "
        + "timestamp=" + timestamp + ", "
        + "lastEdit=" + lastEdit + ", "
        + "synchronize=" + synchronize + ", "
        + "lastRemoteUpdate=" + lastRemoteUpdate
        + "}";
  }

  @Override
  public String userId() {
    return userId;
  }

  @Nullable 
  @Override
  public String userNickName() {
    return userNickName;
  }

  /**
   * Stores the references as given without checks; the non-null rules are enforced only by Builder
   * before this is reached.
   */
  private AutoValue_ItineraryNote(
      String id,
      String itineraryId,
      String userId,
      @Nullable String userNickName,
      String content,
      float latitude,
      float longitude,
      float altitude,
      float accuracy,
      String status,
      Date timestamp,
      @Nullable Date lastEdit,
      boolean synchronize,
      Date lastRemoteUpdate) {
    this.id = id;
    this.itineraryId = itineraryId;
    this.userId = userId;
    this.userNickName = userNickName;
    this.content = content;
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.accuracy = accuracy;
    this.status = status;
    this.timestamp = timestamp;
    this.lastEdit = lastEdit;
    this.synchronize = synchronize;
    this.lastRemoteUpdate = lastRemoteUpdate;
  }

  /**
   * Numeric and boolean properties are held boxed so that null means "never set", letting build()
   * tell an unset primitive apart from 0 or false.
   */
  static final class Builder extends ItineraryNote.Builder {
    private String id;
    private String itineraryId;
    private String userId;
    private String userNickName;
    private String content;
    private Float latitude;
    private Float longitude;
    private Float altitude;
    private Float accuracy;
    private String status;
    private Date timestamp;
    private Date lastEdit;
    private Boolean synchronize;
    private Date lastRemoteUpdate;
    Builder() {
    }
    @Override
    public ItineraryNote build() {
      // Collects every missing name before failing, so one exception reports them all; if only id
      // and status were never set the message reads "Missing required properties: id status", in
      // the order of these checks.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (itineraryId == null) {
        missing += " itineraryId";
      }
      if (userId == null) {
        missing += " userId";
      }
      if (content == null) {
        missing += " content";
      }
      if (latitude == null) {
        missing += " latitude";
      }
      if (longitude == null) {
        missing += " longitude";
      }
      if (altitude == null) {
        missing += " altitude";
      }
      if (accuracy == null) {
        missing += " accuracy";
      }
      if (status == null) {
        missing += " status";
      }
      if (timestamp == null) {
        missing += " timestamp";
      }
      if (synchronize == null) {
        missing += " synchronize";
      }
      if (lastRemoteUpdate == null) {
        missing += " lastRemoteUpdate";
      }
      // An empty string means every required property was set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed Float and Boolean fields unbox here; none can be null because each was checked
      // above. userNickName and lastEdit pass through even when null.
      return new AutoValue_ItineraryNote(
          this.id,
          this.itineraryId,
          this.userId,
          this.userNickName,
          this.content,
          this.latitude,
          this.longitude,
          this.altitude,
          this.accuracy,
          this.status,
          this.timestamp,
          this.lastEdit,
          this.synchronize,
          this.lastRemoteUpdate);
    }
    @Override
    public ItineraryNote.Builder setAccuracy(float accuracy) {
      this.accuracy = accuracy;
      return this;
    }
    @Override
    public ItineraryNote.Builder setAltitude(float altitude) {
      this.altitude = altitude;
      return this;
    }
    @Override
    public ItineraryNote.Builder setContent(String content) {
      // Required reference setters fail at once on null, so build()'s checks for these fields only
      // catch setters that were never called.
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }
    @Override
    public ItineraryNote.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ItineraryNote.Builder setItineraryId(String itineraryId) {
      if (itineraryId == null) {
        throw new NullPointerException("Null itineraryId");
      }
      this.itineraryId = itineraryId;
      return this;
    }
    @Override
    public ItineraryNote.Builder setLastEdit(Date lastEdit) {
      // Accepts null, which leaves lastEdit unset; build() allows that.
      this.lastEdit = lastEdit;
      return this;
    }
    @Override
    public ItineraryNote.Builder setLastRemoteUpdate(Date lastRemoteUpdate) {
      if (lastRemoteUpdate == null) {
        throw new NullPointerException("Null lastRemoteUpdate");
      }
      this.lastRemoteUpdate = lastRemoteUpdate;
      return this;
    }
    @Override
    public ItineraryNote.Builder setLatitude(float latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public ItineraryNote.Builder setLongitude(float longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public ItineraryNote.Builder setStatus(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public ItineraryNote.Builder setSynchronize(boolean synchronize) {
      // Autoboxes into the Boolean field; a later call overwrites the earlier value, as all these
      // setters do.
      this.synchronize = synchronize;
      return this;
    }
    @Override
    public ItineraryNote.Builder setTimestamp(Date timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Null timestamp");
      }
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public ItineraryNote.Builder setUserId(String userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    public ItineraryNote.Builder setUserNickName(String userNickName) {
      // Accepts null like setLastEdit, since the nickname is optional.
      this.userNickName = userNickName;
      return this;
    }
  }

}
