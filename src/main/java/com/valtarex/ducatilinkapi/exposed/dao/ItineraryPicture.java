/*
 * Immutable record of a picture taken during an itinerary, with its position, timestamp, sync
 * state and three storage locations: the full image, a thumbnail and a big thumbnail, each as an
 * optional local path, S3 bucket and key, and URL. Static helpers derive names for these three
 * images from the picture id and timestamp. typeAdapter lets Gson read and write the abstract
 * type, and the builder creates instances in code.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class ItineraryPicture implements Status.HasStatus {
  /**
   * Values meant for source(); source() itself is a plain String, so nothing in this class
   * restricts it to these three.
   */
  public static final String SOURCE_NONE = "none";
  public static final String SOURCE_USER = "user";
  public static final String SOURCE_AUTO = "auto";

  public static Builder builder() {
    // Requires id, itineraryId, lastRemoteUpdate, status, timestamp, source and all numeric and
    // boolean fields; build() throws if any of them is unset.
    return new $AutoValue_ItineraryPicture.Builder();
  }

  public static TypeAdapter<ItineraryPicture> typeAdapter(Gson gson) {
    // Gson cannot instantiate the abstract class itself, so it needs this adapter to create and
    // write instances.
    return new AutoValue_ItineraryPicture.GsonTypeAdapter(gson);
  }

  /**
   * Example: id "abc" and a timestamp of 1500 milliseconds since the epoch give
   * "picture_abc_1500".
   */
  public static String buildPath(String id, Date timestamp) {
    return  "picture_" + id + "_" + timestamp.getTime();
  }

  public static String buildThumbBigPath(String id, Date timestamp) {
    // Appends the Size constant's name, giving "picture_abc_1500_THUMB_BIG" for the example above,
    // so renaming a Size constant changes every derived name.
    return buildPath(id, timestamp) + "_" + Size.THUMB_BIG.name();
  }

  public static String buildThumbPath(String id, Date timestamp) {
    return buildPath(id, timestamp) + "_" + Size.THUMB.name();
  }

  public enum Source {LOCAL, NET}

  /**
   * THUMB and THUMB_BIG supply the suffixes used by the path helpers above.
   */
  public enum Size {THUMB, THUMB_BIG, FULL}

  public abstract String id();
  public abstract String itineraryId();
  public abstract Date lastRemoteUpdate();
  public abstract boolean synchronize();
  @Override
  public abstract String status();
  public abstract Date timestamp();
  public abstract float latitude();
  public abstract float longitude();
  public abstract float altitude();
  public abstract float accuracy();
  public abstract String source();
  /**
   * Every storage field may be null, so a picture can carry only a local path, only remote data,
   * or neither.
   */
  public abstract @Nullable String path();
  public abstract @Nullable String s3Bucket();
  public abstract @Nullable String s3Key();
  public abstract @Nullable String url();
  public abstract @Nullable String thumbnailPath();
  public abstract @Nullable String thumbnailS3Bucket();
  public abstract @Nullable String thumbnailS3Key();
  public abstract @Nullable String thumbnailUrl();
  public abstract @Nullable String thumbnailBigPath();
  public abstract @Nullable String thumbnailBigS3Bucket();
  public abstract @Nullable String thumbnailBigS3Key();
  public abstract @Nullable String thumbnailBigUrl();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setId(String id);
    public abstract Builder setItineraryId(String itineraryId);
    public abstract Builder setLastRemoteUpdate(Date lastRemoteUpdate);
    public abstract Builder setSynchronize(boolean synchronize);
    public abstract Builder setStatus(String status);
    public abstract Builder setTimestamp(Date timestamp);
    public abstract Builder setLatitude(float latitude);
    public abstract Builder setLongitude(float longitude);
    public abstract Builder setAltitude(float altitude);
    public abstract Builder setAccuracy(float accuracy);
    public abstract Builder setSource(String source);
    public abstract Builder setPath(String path);
    public abstract Builder setS3Bucket(String s3Bucket);
    public abstract Builder setS3Key(String s3Key);
    public abstract Builder setUrl(String url);
    public abstract Builder setThumbnailPath(String thumbPath);
    public abstract Builder setThumbnailS3Bucket(String thumbS3Bucket);
    public abstract Builder setThumbnailS3Key(String thumbS3Key);
    public abstract Builder setThumbnailUrl(String thumbUrl);
    public abstract Builder setThumbnailBigPath(String thumbBigPath);
    public abstract Builder setThumbnailBigS3Bucket(String thumbBigS3Bucket);
    public abstract Builder setThumbnailBigS3Key(String thumbBigS3Key);
    public abstract Builder setThumbnailBigUrl(String thumbBigUrl);

    public abstract ItineraryPicture build();
  }
}
