/*
 * Immutable value describing one picture linked to an itinerary: its ids, local file paths, remote
 * URLs, storage keys and buckets for the full image and two thumbnail sizes, a position with
 * accuracy, a status, two dates and a synchronize flag. The constructor rejects null for id,
 * itineraryId, source, status, timestamp and lastRemoteUpdate and accepts null for every other
 * reference field. Equality and hashing cover all 23 fields and agree with each other. The nested
 * Builder collects values one setter at a time, and build() reports every unset required value in
 * one exception before it constructs an AutoValue_ItineraryPicture.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

/**
 * Abstract, so instances come only from a subclass; Builder.build() creates them as
 * AutoValue_ItineraryPicture. Every field is final and set once in the constructor, so a value
 * never changes after it is built.
 */
@SuppressWarnings("ALL")
abstract class $AutoValue_ItineraryPicture extends ItineraryPicture {

  /**
   * Required: the constructor and setId both refuse null, so equals and hashCode can call methods
   * on it without a null check.
   */
  private final String id;

  private final String itineraryId;

  private final String path;

  private final String thumbnailPath;

  private final String thumbnailBigPath;

  private final String url;

  private final String thumbnailUrl;

  private final String thumbnailBigUrl;

  private final String source;

  private final String s3Key;

  private final String s3Bucket;

  private final String thumbnailS3Key;

  private final String thumbnailS3Bucket;

  private final String thumbnailBigS3Key;

  private final String thumbnailBigS3Bucket;

  /**
   * Primitive floats cannot hold null, so "not set" cannot be stored in the value itself;
   * Builder.build() enforces that these were supplied.
   */
  private final float latitude;

  private final float longitude;

  private final float altitude;

  private final float accuracy;

  private final String status;

  private final Date timestamp;

  private final boolean synchronize;

  private final Date lastRemoteUpdate;

  /**
   * Required reference arguments are each checked just before they are assigned, so a null makes
   * construction fail and no half-filled instance can escape.
   */
  $AutoValue_ItineraryPicture(
      String id,
      String itineraryId,
      @Nullable String path,
      @Nullable String thumbnailPath,
      @Nullable String thumbnailBigPath,
      @Nullable String url,
      @Nullable String thumbnailUrl,
      @Nullable String thumbnailBigUrl,
      String source,
      @Nullable String s3Key,
      @Nullable String s3Bucket,
      @Nullable String thumbnailS3Key,
      @Nullable String thumbnailS3Bucket,
      @Nullable String thumbnailBigS3Key,
      @Nullable String thumbnailBigS3Bucket,
      float latitude,
      float longitude,
      float altitude,
      float accuracy,
      String status,
      Date timestamp,
      boolean synchronize,
      Date lastRemoteUpdate) {
    // Objects.requireNonNull throws NullPointerException with the message "Null id"; the other
    // required fields use the same "Null " + name message pattern.
    Objects.requireNonNull(id, "Null id");
    this.id = id;
    Objects.requireNonNull(itineraryId, "Null itineraryId");
    this.itineraryId = itineraryId;
    // Nullable arguments are stored as given, with no check or default.
    this.path = path;
    this.thumbnailPath = thumbnailPath;
    this.thumbnailBigPath = thumbnailBigPath;
    this.url = url;
    this.thumbnailUrl = thumbnailUrl;
    this.thumbnailBigUrl = thumbnailBigUrl;
    Objects.requireNonNull(source, "Null source");
    this.source = source;
    this.s3Key = s3Key;
    this.s3Bucket = s3Bucket;
    this.thumbnailS3Key = thumbnailS3Key;
    this.thumbnailS3Bucket = thumbnailS3Bucket;
    this.thumbnailBigS3Key = thumbnailBigS3Key;
    this.thumbnailBigS3Bucket = thumbnailBigS3Bucket;
    // Floats are stored unchanged, including NaN or infinities, since nothing here checks their
    // range.
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.accuracy = accuracy;
    Objects.requireNonNull(status, "Null status");
    this.status = status;
    Objects.requireNonNull(timestamp, "Null timestamp");
    this.timestamp = timestamp;
    this.synchronize = synchronize;
    Objects.requireNonNull(lastRemoteUpdate, "Null lastRemoteUpdate");
    this.lastRemoteUpdate = lastRemoteUpdate;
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
  public String path() {
    return path;
  }

  @Nullable
  @Override
  public String thumbnailPath() {
    return thumbnailPath;
  }

  @Nullable
  @Override
  public String thumbnailBigPath() {
    return thumbnailBigPath;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String thumbnailUrl() {
    return thumbnailUrl;
  }

  @Nullable
  @Override
  public String thumbnailBigUrl() {
    return thumbnailBigUrl;
  }

  @Override
  public String source() {
    return source;
  }

  @Nullable
  @Override
  public String s3Key() {
    return s3Key;
  }

  @Nullable
  @Override
  public String s3Bucket() {
    return s3Bucket;
  }

  @Nullable
  @Override
  public String thumbnailS3Key() {
    return thumbnailS3Key;
  }

  @Nullable
  @Override
  public String thumbnailS3Bucket() {
    return thumbnailS3Bucket;
  }

  @Nullable
  @Override
  public String thumbnailBigS3Key() {
    return thumbnailBigS3Key;
  }

  @Nullable
  @Override
  public String thumbnailBigS3Bucket() {
    return thumbnailBigS3Bucket;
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
  public float altitude() {
    return altitude;
  }

  @Override
  public float accuracy() {
    return accuracy;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public Date timestamp() {
    return timestamp;
  }

  @Override
  public boolean synchronize() {
    return synchronize;
  }

  @Override
  public Date lastRemoteUpdate() {
    return lastRemoteUpdate;
  }

  /**
   * Lists every field in declaration order; null fields print as "null" and the dates print
   * through Date.toString.
   */
  @Override
  public String toString() {
    return "ItineraryPicture{"
        + "id=" + id + ", "
        + "itineraryId=" + itineraryId + ", "
        + "path=" + path + ", "
        + "thumbnailPath=" + thumbnailPath + ", "
        + "thumbnailBigPath=" + thumbnailBigPath + ", "
        + "url=" + url + ", "
        + "thumbnailUrl=" + thumbnailUrl + ", "
        + "thumbnailBigUrl=" + thumbnailBigUrl + ", "
        + "source=" + source + ", "
        + "s3Key=" + s3Key + ", "
        + "s3Bucket=" + s3Bucket + ", "
        + "thumbnailS3Key=" + thumbnailS3Key + ", "
        + "thumbnailS3Bucket=" + thumbnailS3Bucket + ", "
        + "thumbnailBigS3Key=" + thumbnailBigS3Key + ", "
        + "thumbnailBigS3Bucket=" + thumbnailBigS3Bucket + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "altitude=" + altitude + ", "
        + "accuracy=" + accuracy + ", "
        + "status=" + status + ", "
        + "timestamp=" + timestamp + ", "
        + "synchronize=" + synchronize + ", "
        + "lastRemoteUpdate=" + lastRemoteUpdate
        + "}";
  }

  /**
   * Two pictures are equal only when all 23 fields match; reference fields compare with equals,
   * nullable ones null-safely, and floats by Float.floatToIntBits, so NaN equals NaN while 0.0f
   * and -0.0f differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Tests against the ItineraryPicture type and reads the other side through its accessors, so
    // any ItineraryPicture instance can compare equal, not just this subclass.
    if (o instanceof ItineraryPicture) {
      ItineraryPicture that = (ItineraryPicture) o;
      // The checks are joined with &&, so evaluation stops at the first mismatch; required fields
      // call equals directly because the constructor guarantees they are not null.
      return this.id.equals(that.id())
          && this.itineraryId.equals(that.itineraryId())
          && (this.path == null ? that.path() == null : this.path.equals(that.path()))
          && (this.thumbnailPath == null ? that.thumbnailPath() == null : this.thumbnailPath.equals(that.thumbnailPath()))
          && (this.thumbnailBigPath == null ? that.thumbnailBigPath() == null : this.thumbnailBigPath.equals(that.thumbnailBigPath()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && (this.thumbnailUrl == null ? that.thumbnailUrl() == null : this.thumbnailUrl.equals(that.thumbnailUrl()))
          && (this.thumbnailBigUrl == null ? that.thumbnailBigUrl() == null : this.thumbnailBigUrl.equals(that.thumbnailBigUrl()))
          && this.source.equals(that.source())
          && (this.s3Key == null ? that.s3Key() == null : this.s3Key.equals(that.s3Key()))
          && (this.s3Bucket == null ? that.s3Bucket() == null : this.s3Bucket.equals(that.s3Bucket()))
          && (this.thumbnailS3Key == null ? that.thumbnailS3Key() == null : this.thumbnailS3Key.equals(that.thumbnailS3Key()))
          && (this.thumbnailS3Bucket == null ? that.thumbnailS3Bucket() == null : this.thumbnailS3Bucket.equals(that.thumbnailS3Bucket()))
          && (this.thumbnailBigS3Key == null ? that.thumbnailBigS3Key() == null : this.thumbnailBigS3Key.equals(that.thumbnailBigS3Key()))
          && (this.thumbnailBigS3Bucket == null ? that.thumbnailBigS3Bucket() == null : this.thumbnailBigS3Bucket.equals(that.thumbnailBigS3Bucket()))
          && Float.floatToIntBits(this.latitude) == Float.floatToIntBits(that.latitude())
          && Float.floatToIntBits(this.longitude) == Float.floatToIntBits(that.longitude())
          && Float.floatToIntBits(this.altitude) == Float.floatToIntBits(that.altitude())
          && Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(that.accuracy())
          && this.status.equals(that.status())
          && this.timestamp.equals(that.timestamp())
          && this.synchronize == that.synchronize()
          && this.lastRemoteUpdate.equals(that.lastRemoteUpdate());
    }
    // Also reached when o is null, since instanceof is false for null.
    return false;
  }

  /**
   * Folds each field into an int in declaration order: multiply by 1000003, then XOR the field's
   * hash, with int overflow simply wrapping.
   */
  @Override
  public int hashCode() {
    // For example, with id "a", whose hash is 97, the first step gives 1 * 1000003 = 1000003, then
    // 1000003 ^ 97 = 999970, before itineraryId is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= itineraryId.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0, which matches equals treating two nulls as equal.
    h$ ^= (path == null) ? 0 : path.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailPath == null) ? 0 : thumbnailPath.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailBigPath == null) ? 0 : thumbnailBigPath.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailBigUrl == null) ? 0 : thumbnailBigUrl.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= (s3Key == null) ? 0 : s3Key.hashCode();
    h$ *= 1000003;
    h$ ^= (s3Bucket == null) ? 0 : s3Bucket.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailS3Key == null) ? 0 : thumbnailS3Key.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailS3Bucket == null) ? 0 : thumbnailS3Bucket.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailBigS3Key == null) ? 0 : thumbnailBigS3Key.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailBigS3Bucket == null) ? 0 : thumbnailBigS3Bucket.hashCode();
    h$ *= 1000003;
    // Float bits are used rather than the float value so that hashing agrees with the
    // floatToIntBits comparison in equals.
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
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= synchronize ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lastRemoteUpdate.hashCode();
    return h$;
  }

  /**
   * Mutable collector of field values; its fields start null and stay null until a setter runs,
   * which is how build() tells which required values were never given.
   */
  static class Builder extends ItineraryPicture.Builder {
    private String id;
    private String itineraryId;
    private String path;
    private String thumbnailPath;
    private String thumbnailBigPath;
    private String url;
    private String thumbnailUrl;
    private String thumbnailBigUrl;
    private String source;
    private String s3Key;
    private String s3Bucket;
    private String thumbnailS3Key;
    private String thumbnailS3Bucket;
    private String thumbnailBigS3Key;
    private String thumbnailBigS3Bucket;
    /**
     * Boxed Float and Boolean, unlike the value's primitive fields, let null mean "never set", so
     * a real 0.0f or false is distinguishable from a missing one.
     */
    private Float latitude;
    private Float longitude;
    private Float altitude;
    private Float accuracy;
    private String status;
    private Date timestamp;
    private Boolean synchronize;
    private Date lastRemoteUpdate;
    Builder() {
    }
    /**
     * Required-field setters fail at once with NullPointerException instead of waiting for
     * build(), so the call that passes null is the one that reports it.
     */
    @Override
    public ItineraryPicture.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setItineraryId(String itineraryId) {
      if (itineraryId == null) {
        throw new NullPointerException("Null itineraryId");
      }
      this.itineraryId = itineraryId;
      return this;
    }
    /**
     * Optional setters accept null, so calling one with null after an earlier value clears that
     * field again.
     */
    @Override
    public ItineraryPicture.Builder setPath(String path) {
      this.path = path;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setThumbnailPath(String thumbnailPath) {
      this.thumbnailPath = thumbnailPath;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setThumbnailBigPath(String thumbnailBigPath) {
      this.thumbnailBigPath = thumbnailBigPath;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setUrl(String url) {
      this.url = url;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setThumbnailUrl(String thumbnailUrl) {
      this.thumbnailUrl = thumbnailUrl;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setThumbnailBigUrl(String thumbnailBigUrl) {
      this.thumbnailBigUrl = thumbnailBigUrl;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setSource(String source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setS3Key(String s3Key) {
      this.s3Key = s3Key;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setS3Bucket(String s3Bucket) {
      this.s3Bucket = s3Bucket;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setThumbnailS3Key(String thumbnailS3Key) {
      this.thumbnailS3Key = thumbnailS3Key;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setThumbnailS3Bucket(String thumbnailS3Bucket) {
      this.thumbnailS3Bucket = thumbnailS3Bucket;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setThumbnailBigS3Key(String thumbnailBigS3Key) {
      this.thumbnailBigS3Key = thumbnailBigS3Key;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setThumbnailBigS3Bucket(String thumbnailBigS3Bucket) {
      this.thumbnailBigS3Bucket = thumbnailBigS3Bucket;
      return this;
    }
    /**
     * The float is autoboxed into the Float field, after which build() no longer counts latitude
     * as missing.
     */
    @Override
    public ItineraryPicture.Builder setLatitude(float latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setLongitude(float longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setAltitude(float altitude) {
      this.altitude = altitude;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setAccuracy(float accuracy) {
      this.accuracy = accuracy;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setStatus(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setTimestamp(Date timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Null timestamp");
      }
      this.timestamp = timestamp;
      return this;
    }
    /**
     * Autoboxed like the float setters; passing false still counts as set.
     */
    @Override
    public ItineraryPicture.Builder setSynchronize(boolean synchronize) {
      this.synchronize = synchronize;
      return this;
    }
    @Override
    public ItineraryPicture.Builder setLastRemoteUpdate(Date lastRemoteUpdate) {
      if (lastRemoteUpdate == null) {
        throw new NullPointerException("Null lastRemoteUpdate");
      }
      this.lastRemoteUpdate = lastRemoteUpdate;
      return this;
    }
    /**
     * Can be called more than once; each call checks the current state and returns a new instance
     * from the same field values.
     */
    @Override
    public ItineraryPicture build() {
      // Collects the names of the unset required fields, each preceded by a space, so unset id and
      // status produce " id status".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.itineraryId == null) {
        missing += " itineraryId";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (this.altitude == null) {
        missing += " altitude";
      }
      if (this.accuracy == null) {
        missing += " accuracy";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.synchronize == null) {
        missing += " synchronize";
      }
      if (this.lastRemoteUpdate == null) {
        missing += " lastRemoteUpdate";
      }
      // An empty string means every required field was set; otherwise the message reads, for the
      // example above, "Missing required properties: id status".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed latitude, longitude, altitude, accuracy and synchronize are unboxed here; that
      // cannot throw, because the checks above already ensured none of them is null.
      return new AutoValue_ItineraryPicture(
          this.id,
          this.itineraryId,
          this.path,
          this.thumbnailPath,
          this.thumbnailBigPath,
          this.url,
          this.thumbnailUrl,
          this.thumbnailBigUrl,
          this.source,
          this.s3Key,
          this.s3Bucket,
          this.thumbnailS3Key,
          this.thumbnailS3Bucket,
          this.thumbnailBigS3Key,
          this.thumbnailBigS3Bucket,
          this.latitude,
          this.longitude,
          this.altitude,
          this.accuracy,
          this.status,
          this.timestamp,
          this.synchronize,
          this.lastRemoteUpdate);
    }
  }

}
