/*
 * Holds one itinerary record as an immutable value: identity and ownership strings, file and
 * storage path strings, start, end and last-remote-update dates, sharing flags, many long and
 * float measures, and optional lists of likes, favorites, images and comments. Callers fill the
 * nested Builder through chained setters and then call build, which checks that each required
 * property was set and passes all values to the private constructor in one call. After that, each
 * property is read through an accessor that returns the stored field as is. equals and hashCode
 * both use all properties in the same order, and toString prints them all in declaration order.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import it.cybevan.ducatilinkapi.model.Comment;
import it.cybevan.ducatilinkapi.model.Image;

import java.util.Date;
import java.util.List;

/**
 * Final, package-private implementation of Itinerary whose only way in is the nested Builder,
 * because the constructor is private. Required reference properties are never null in an instance
 * made by build, and equals and hashCode rely on that by calling methods on them without a null
 * check.
 */
final class AutoValue_Itinerary extends Itinerary {

  /**
   * Required: setId rejects null and build refuses to run without it, so equals and hashCode
   * dereference this field directly.
   */
  private final String id;

  /**
   * Nullable, like parentId, userId and userNickName below; a null here prints as null in
   * toString, hashes as 0, and equals only an instance whose value is also null.
   */
  private final String sourceId;

  private final String parentId;

  private final String userId;

  private final String userNickName;

  /**
   * Required and non-null, checked both in setName and in build; it is compared with
   * String.equals, so any difference in case or whitespace makes two itineraries unequal.
   */
  private final String name;

  /**
   * Nullable text; it and the path fields below may stay null when the builder never sets them.
   */
  private final String description;

  /**
   * Path strings are stored exactly as passed; nothing in this class checks their format or
   * whether anything exists at them.
   */
  private final String incrementalFilePath;

  private final String eventFilePath;

  private final String dlitFilePath;

  /**
   * bikeId and bikeName are both required; a null passed to either setter throws
   * NullPointerException at once instead of waiting for build.
   */
  private final String bikeId;

  private final String bikeName;

  /**
   * coverId and bikeDeviceAddress are optional and may stay null in a built instance.
   */
  private final String coverId;

  private final String bikeDeviceAddress;

  /**
   * startDate and endDate are both required, but nothing here compares them, so a start later than
   * the end is accepted as given.
   */
  private final Date startDate;

  private final Date endDate;

  /**
   * Required status string; any non-null value is accepted, since this class does not restrict it
   * to a fixed set.
   */
  private final String status;

  /**
   * Primitive boolean flags such as shared and sharedPhotos cannot be null here; the Builder keeps
   * them as Boolean so build can tell a flag that was never set from one set to false.
   */
  private final boolean shared;

  private final boolean sharedPhotos;

  /**
   * durationTag and rideTags are optional strings stored as given; rideTags is a single String
   * rather than a list, so any splitting into separate tags happens outside this class.
   */
  private final String durationTag;

  private final String rideTags;

  /**
   * incrementalS3Key and incrementalS3Bucket are optional and independent; either may be null
   * while the other is set, with no check that they come as a pair.
   */
  private final String incrementalS3Key;

  private final String incrementalS3Bucket;

  /**
   * Required Date, checked in setLastRemoteUpdate and again in build, like startDate.
   */
  private final Date lastRemoteUpdate;

  /**
   * Required boolean; because the Builder holds it as a Boolean, leaving it unset makes build fail
   * instead of defaulting to false.
   */
  private final boolean synchronize;

  /**
   * Long properties such as distance, stepCount and duration are required; equals compares them
   * with == and hashCode folds each 64-bit value into 32 bits.
   */
  private final long distance;

  /**
   * Float properties are compared by bit pattern in equals, so a NaN equals another NaN while 0.0f
   * and -0.0f count as different values.
   */
  private final float gpsDistance;

  private final long stepCount;

  private final long duration;

  private final long positiveHpCount;

  private final long positiveAccelerationCount;

  /**
   * Each ElapsedTime float pairs with a Max or Min field of the same prefix; no Avg field has one.
   * All of them are required by build, even when zero.
   */
  private final float accelerationAvg;

  private final float accelerationMax;

  private final float accelerationMaxElapsedTime;

  private final float hpAvg;

  private final float hpMax;

  private final float hpMaxElapsedTime;

  private final float rpmAvg;

  private final float rpmMax;

  private final float rpmMaxElapsedTime;

  private final float speedAvg;

  /**
   * speedAvgKmH and speedAvgMpH are stored independently of speedAvg; nothing in this class
   * derives one from another, so they hold whatever the caller set.
   */
  private final float speedAvgKmH;

  private final float speedAvgMpH;

  private final float speedMax;

  private final float speedMaxKmH;

  private final float speedMaxMpH;

  private final float speedMaxElapsedTime;

  private final float leanMin;

  private final float leanMinElapsedTime;

  private final float leanMax;

  private final float leanMaxElapsedTime;

  private final long leanLeftCount;

  private final long leanRightCount;

  /**
   * A long count followed by four float averages; like the other numeric properties, each has to
   * be set before build even if its value is zero.
   */
  private final long realTimeFuelConsumptionCount;

  private final float realTimeFuelConsumptionKmLAvg;

  private final float realTimeFuelConsumptionL100KmAvg;

  private final float realTimeFuelConsumptionMpgUKAvg;

  private final float realTimeFuelConsumptionMpgUSAAvg;

  private final float fuelLevelAvg;

  private final float temperatureAvg;

  private final float temperatureMin;

  private final float temperatureMinElapsedTime;

  private final float temperatureMax;

  private final float temperatureMaxElapsedTime;

  /**
   * ridingMode0 through ridingMode5 are six independent required floats; this class neither sums
   * them nor checks their range.
   */
  private final float ridingMode0;

  private final float ridingMode1;

  private final float ridingMode2;

  private final float ridingMode3;

  private final float ridingMode4;

  private final float ridingMode5;

  private final float gpsSpeedAvg;

  private final float gpsSpeedMax;

  private final float gpsSpeedMaxElapsedTime;

  private final float altitudeAvg;

  private final float altitudeMin;

  private final float altitudeMinElapsedTime;

  private final float altitudeMax;

  private final float altitudeMaxElapsedTime;

  /**
   * These two floats carry no transient modifier; they take part in equals, hashCode and toString
   * like any other property.
   */
  private final float transientLatitude;

  private final float transientLongitude;

  /**
   * Required long kept apart from the likes list; nothing here ties likesCounter to the size of
   * likes, so the two can differ.
   */
  private final long likesCounter;

  /**
   * The four lists are optional and held by reference as passed to the builder; a null list and an
   * empty list are not equal, since equals checks for null first and only then calls List.equals.
   */
  private final List<String> likes;

  private final List<String> favorites;

  private final List<Image> images;

  private final List<Comment> comments;

  /**
   * Required final boolean, filled through setSuggested.
   */
  private final boolean suggested;

  /**
   * Only Builder.build calls this private constructor, after its checks have passed; the
   * constructor itself validates nothing. Argument order must match the call in build exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private AutoValue_Itinerary(
      String id,
      @Nullable String sourceId,
      @Nullable String parentId,
      @Nullable String userId,
      @Nullable String userNickName,
      String name,
      @Nullable String description,
      @Nullable String incrementalFilePath,
      @Nullable String eventFilePath,
      @Nullable String dlitFilePath,
      String bikeId,
      String bikeName,
      @Nullable String coverId,
      @Nullable String bikeDeviceAddress,
      Date startDate,
      Date endDate,
      String status,
      boolean shared,
      boolean sharedPhotos,
      @Nullable String durationTag,
      @Nullable String rideTags,
      @Nullable String incrementalS3Key,
      @Nullable String incrementalS3Bucket,
      Date lastRemoteUpdate,
      boolean synchronize,
      long distance,
      float gpsDistance,
      long stepCount,
      long duration,
      long positiveHpCount,
      long positiveAccelerationCount,
      float accelerationAvg,
      float accelerationMax,
      float accelerationMaxElapsedTime,
      float hpAvg,
      float hpMax,
      float hpMaxElapsedTime,
      float rpmAvg,
      float rpmMax,
      float rpmMaxElapsedTime,
      float speedAvg,
      float speedAvgKmH,
      float speedAvgMpH,
      float speedMax,
      float speedMaxKmH,
      float speedMaxMpH,
      float speedMaxElapsedTime,
      float leanMin,
      float leanMinElapsedTime,
      float leanMax,
      float leanMaxElapsedTime,
      long leanLeftCount,
      long leanRightCount,
      long realTimeFuelConsumptionCount,
      float realTimeFuelConsumptionKmLAvg,
      float realTimeFuelConsumptionL100KmAvg,
      float realTimeFuelConsumptionMpgUKAvg,
      float realTimeFuelConsumptionMpgUSAAvg,
      float fuelLevelAvg,
      float temperatureAvg,
      float temperatureMin,
      float temperatureMinElapsedTime,
      float temperatureMax,
      float temperatureMaxElapsedTime,
      float ridingMode0,
      float ridingMode1,
      float ridingMode2,
      float ridingMode3,
      float ridingMode4,
      float ridingMode5,
      float gpsSpeedAvg,
      float gpsSpeedMax,
      float gpsSpeedMaxElapsedTime,
      float altitudeAvg,
      float altitudeMin,
      float altitudeMinElapsedTime,
      float altitudeMax,
      float altitudeMaxElapsedTime,
      float transientLatitude,
      float transientLongitude,
      long likesCounter,
      @Nullable List<String> likes,
      @Nullable List<String> favorites,
      @Nullable List<Image> images,
      @Nullable List<Comment> comments,
      boolean suggested) {
    // Each argument goes into the final field of the same name; since the fields are final, an
    // instance never changes which objects it refers to after this point.
    this.id = id;
    this.sourceId = sourceId;
    this.parentId = parentId;
    this.userId = userId;
    this.userNickName = userNickName;
    this.name = name;
    this.description = description;
    this.incrementalFilePath = incrementalFilePath;
    this.eventFilePath = eventFilePath;
    this.dlitFilePath = dlitFilePath;
    this.bikeId = bikeId;
    this.bikeName = bikeName;
    this.coverId = coverId;
    this.bikeDeviceAddress = bikeDeviceAddress;
    this.startDate = startDate;
    this.endDate = endDate;
    this.status = status;
    this.shared = shared;
    this.sharedPhotos = sharedPhotos;
    this.durationTag = durationTag;
    this.rideTags = rideTags;
    this.incrementalS3Key = incrementalS3Key;
    this.incrementalS3Bucket = incrementalS3Bucket;
    this.lastRemoteUpdate = lastRemoteUpdate;
    this.synchronize = synchronize;
    this.distance = distance;
    this.gpsDistance = gpsDistance;
    this.stepCount = stepCount;
    this.duration = duration;
    this.positiveHpCount = positiveHpCount;
    this.positiveAccelerationCount = positiveAccelerationCount;
    this.accelerationAvg = accelerationAvg;
    this.accelerationMax = accelerationMax;
    this.accelerationMaxElapsedTime = accelerationMaxElapsedTime;
    this.hpAvg = hpAvg;
    this.hpMax = hpMax;
    this.hpMaxElapsedTime = hpMaxElapsedTime;
    this.rpmAvg = rpmAvg;
    this.rpmMax = rpmMax;
    this.rpmMaxElapsedTime = rpmMaxElapsedTime;
    this.speedAvg = speedAvg;
    this.speedAvgKmH = speedAvgKmH;
    this.speedAvgMpH = speedAvgMpH;
    this.speedMax = speedMax;
    this.speedMaxKmH = speedMaxKmH;
    this.speedMaxMpH = speedMaxMpH;
    this.speedMaxElapsedTime = speedMaxElapsedTime;
    this.leanMin = leanMin;
    this.leanMinElapsedTime = leanMinElapsedTime;
    this.leanMax = leanMax;
    this.leanMaxElapsedTime = leanMaxElapsedTime;
    this.leanLeftCount = leanLeftCount;
    this.leanRightCount = leanRightCount;
    this.realTimeFuelConsumptionCount = realTimeFuelConsumptionCount;
    this.realTimeFuelConsumptionKmLAvg = realTimeFuelConsumptionKmLAvg;
    this.realTimeFuelConsumptionL100KmAvg = realTimeFuelConsumptionL100KmAvg;
    this.realTimeFuelConsumptionMpgUKAvg = realTimeFuelConsumptionMpgUKAvg;
    this.realTimeFuelConsumptionMpgUSAAvg = realTimeFuelConsumptionMpgUSAAvg;
    this.fuelLevelAvg = fuelLevelAvg;
    this.temperatureAvg = temperatureAvg;
    this.temperatureMin = temperatureMin;
    this.temperatureMinElapsedTime = temperatureMinElapsedTime;
    this.temperatureMax = temperatureMax;
    this.temperatureMaxElapsedTime = temperatureMaxElapsedTime;
    this.ridingMode0 = ridingMode0;
    this.ridingMode1 = ridingMode1;
    this.ridingMode2 = ridingMode2;
    this.ridingMode3 = ridingMode3;
    this.ridingMode4 = ridingMode4;
    this.ridingMode5 = ridingMode5;
    this.gpsSpeedAvg = gpsSpeedAvg;
    this.gpsSpeedMax = gpsSpeedMax;
    this.gpsSpeedMaxElapsedTime = gpsSpeedMaxElapsedTime;
    this.altitudeAvg = altitudeAvg;
    this.altitudeMin = altitudeMin;
    this.altitudeMinElapsedTime = altitudeMinElapsedTime;
    this.altitudeMax = altitudeMax;
    this.altitudeMaxElapsedTime = altitudeMaxElapsedTime;
    this.transientLatitude = transientLatitude;
    this.transientLongitude = transientLongitude;
    this.likesCounter = likesCounter;
    this.likes = likes;
    this.favorites = favorites;
    this.images = images;
    this.comments = comments;
    this.suggested = suggested;
  }

  /**
   * Accessors return the stored field without copying or conversion; this one is never null in an
   * instance made by build.
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * Nullable accessors like this one return null when the builder left the property unset or set
   * it to null.
   */
  @Nullable
  @Override
  public String sourceId() {
    return sourceId;
  }

  @Nullable
  @Override
  public String parentId() {
    return parentId;
  }

  @Nullable
  @Override
  public String userId() {
    return userId;
  }

  @Nullable
  @Override
  public String userNickName() {
    return userNickName;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public String incrementalFilePath() {
    return incrementalFilePath;
  }

  @Nullable
  @Override
  public String eventFilePath() {
    return eventFilePath;
  }

  @Nullable
  @Override
  public String dlitFilePath() {
    return dlitFilePath;
  }

  @Override
  public String bikeId() {
    return bikeId;
  }

  @Override
  public String bikeName() {
    return bikeName;
  }

  @Nullable
  @Override
  public String coverId() {
    return coverId;
  }

  @Nullable
  @Override
  public String bikeDeviceAddress() {
    return bikeDeviceAddress;
  }

  /**
   * Returns the same Date object that was given to setStartDate; no copy is taken anywhere in this
   * class.
   */
  @Override
  public Date startDate() {
    return startDate;
  }

  @Override
  public Date endDate() {
    return endDate;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public boolean shared() {
    return shared;
  }

  @Override
  public boolean sharedPhotos() {
    return sharedPhotos;
  }

  @Nullable
  @Override
  public String durationTag() {
    return durationTag;
  }

  @Nullable
  @Override
  public String rideTags() {
    return rideTags;
  }

  @Nullable
  @Override
  public String incrementalS3Key() {
    return incrementalS3Key;
  }

  @Nullable
  @Override
  public String incrementalS3Bucket() {
    return incrementalS3Bucket;
  }

  @Override
  public Date lastRemoteUpdate() {
    return lastRemoteUpdate;
  }

  @Override
  public boolean synchronize() {
    return synchronize;
  }

  /**
   * Numeric accessors return primitives, so unlike the builder's wrapper fields they never yield
   * null.
   */
  @Override
  public long distance() {
    return distance;
  }

  @Override
  public float gpsDistance() {
    return gpsDistance;
  }

  @Override
  public long stepCount() {
    return stepCount;
  }

  @Override
  public long duration() {
    return duration;
  }

  @Override
  public long positiveHpCount() {
    return positiveHpCount;
  }

  @Override
  public long positiveAccelerationCount() {
    return positiveAccelerationCount;
  }

  @Override
  public float accelerationAvg() {
    return accelerationAvg;
  }

  @Override
  public float accelerationMax() {
    return accelerationMax;
  }

  @Override
  public float accelerationMaxElapsedTime() {
    return accelerationMaxElapsedTime;
  }

  @Override
  public float hpAvg() {
    return hpAvg;
  }

  @Override
  public float hpMax() {
    return hpMax;
  }

  @Override
  public float hpMaxElapsedTime() {
    return hpMaxElapsedTime;
  }

  @Override
  public float rpmAvg() {
    return rpmAvg;
  }

  @Override
  public float rpmMax() {
    return rpmMax;
  }

  @Override
  public float rpmMaxElapsedTime() {
    return rpmMaxElapsedTime;
  }

  @Override
  public float speedAvg() {
    return speedAvg;
  }

  @Override
  public float speedAvgKmH() {
    return speedAvgKmH;
  }

  @Override
  public float speedAvgMpH() {
    return speedAvgMpH;
  }

  @Override
  public float speedMax() {
    return speedMax;
  }

  @Override
  public float speedMaxKmH() {
    return speedMaxKmH;
  }

  @Override
  public float speedMaxMpH() {
    return speedMaxMpH;
  }

  @Override
  public float speedMaxElapsedTime() {
    return speedMaxElapsedTime;
  }

  @Override
  public float leanMin() {
    return leanMin;
  }

  @Override
  public float leanMinElapsedTime() {
    return leanMinElapsedTime;
  }

  @Override
  public float leanMax() {
    return leanMax;
  }

  @Override
  public float leanMaxElapsedTime() {
    return leanMaxElapsedTime;
  }

  @Override
  public long leanLeftCount() {
    return leanLeftCount;
  }

  @Override
  public long leanRightCount() {
    return leanRightCount;
  }

  @Override
  public long realTimeFuelConsumptionCount() {
    return realTimeFuelConsumptionCount;
  }

  @Override
  public float realTimeFuelConsumptionKmLAvg() {
    return realTimeFuelConsumptionKmLAvg;
  }

  @Override
  public float realTimeFuelConsumptionL100KmAvg() {
    return realTimeFuelConsumptionL100KmAvg;
  }

  @Override
  public float realTimeFuelConsumptionMpgUKAvg() {
    return realTimeFuelConsumptionMpgUKAvg;
  }

  @Override
  public float realTimeFuelConsumptionMpgUSAAvg() {
    return realTimeFuelConsumptionMpgUSAAvg;
  }

  @Override
  public float fuelLevelAvg() {
    return fuelLevelAvg;
  }

  @Override
  public float temperatureAvg() {
    return temperatureAvg;
  }

  @Override
  public float temperatureMin() {
    return temperatureMin;
  }

  @Override
  public float temperatureMinElapsedTime() {
    return temperatureMinElapsedTime;
  }

  @Override
  public float temperatureMax() {
    return temperatureMax;
  }

  @Override
  public float temperatureMaxElapsedTime() {
    return temperatureMaxElapsedTime;
  }

  @Override
  public float ridingMode0() {
    return ridingMode0;
  }

  @Override
  public float ridingMode1() {
    return ridingMode1;
  }

  @Override
  public float ridingMode2() {
    return ridingMode2;
  }

  @Override
  public float ridingMode3() {
    return ridingMode3;
  }

  @Override
  public float ridingMode4() {
    return ridingMode4;
  }

  @Override
  public float ridingMode5() {
    return ridingMode5;
  }

  @Override
  public float gpsSpeedAvg() {
    return gpsSpeedAvg;
  }

  @Override
  public float gpsSpeedMax() {
    return gpsSpeedMax;
  }

  @Override
  public float gpsSpeedMaxElapsedTime() {
    return gpsSpeedMaxElapsedTime;
  }

  @Override
  public float altitudeAvg() {
    return altitudeAvg;
  }

  @Override
  public float altitudeMin() {
    return altitudeMin;
  }

  @Override
  public float altitudeMinElapsedTime() {
    return altitudeMinElapsedTime;
  }

  @Override
  public float altitudeMax() {
    return altitudeMax;
  }

  @Override
  public float altitudeMaxElapsedTime() {
    return altitudeMaxElapsedTime;
  }

  @Override
  public float transientLatitude() {
    return transientLatitude;
  }

  @Override
  public float transientLongitude() {
    return transientLongitude;
  }

  @Override
  public long likesCounter() {
    return likesCounter;
  }

  /**
   * Returns the list exactly as it was passed to setLikes, or null; the same object is shared with
   * whoever supplied it.
   */
  @Nullable
  @Override
  public List<String> likes() {
    return likes;
  }

  @Nullable
  @Override
  public List<String> favorites() {
    return favorites;
  }

  @Nullable
  @Override
  public List<Image> images() {
    return images;
  }

  @Nullable
  @Override
  public List<Comment> comments() {
    return comments;
  }

  /**
   * Required boolean, so this accessor always reflects a value the builder was explicitly given.
   */
  @Override
  public boolean suggested() {
    return suggested;
  }

  /**
   * Prints each property in declaration order as name=value pairs separated by a comma and a
   * space, inside Itinerary{ and }; the prefix is the abstract type's name, not this class's.
   */
  @Override
  public String toString() {
    // String concatenation renders nulls as the word null, dates through Date.toString and lists
    // through their own toString, so an unset likes list appears as likes=null while an empty
    // ArrayList appears as likes=[].
    return "Itinerary{"
        + "id=" + id + ", "
        + "sourceId=" + sourceId + ", "
        + "parentId=" + parentId + ", "
        + "userId=" + userId + ", "
        + "userNickName=" + userNickName + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "incrementalFilePath=" + incrementalFilePath + ", "
        + "eventFilePath=" + eventFilePath + ", "
        + "dlitFilePath=" + dlitFilePath + ", "
        + "bikeId=" + bikeId + ", "
        + "bikeName=" + bikeName + ", "
        + "coverId=" + coverId + ", "
        + "bikeDeviceAddress=" + bikeDeviceAddress + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "status=" + status + ", "
        + "shared=" + shared + ", "
        + "sharedPhotos=" + sharedPhotos + ", "
        + "durationTag=" + durationTag + ", "
        + "rideTags=" + rideTags + ", "
        + "incrementalS3Key=" + incrementalS3Key + ", "
        + "incrementalS3Bucket=" + incrementalS3Bucket + ", "
        + "lastRemoteUpdate=" + lastRemoteUpdate + ", "
        + "synchronize=" + synchronize + ", "
        + "distance=" + distance + ", "
        + "gpsDistance=" + gpsDistance + ", "
        + "stepCount=" + stepCount + ", "
        + "duration=" + duration + ", "
        + "positiveHpCount=" + positiveHpCount + ", "
        + "positiveAccelerationCount=" + positiveAccelerationCount + ", "
        + "accelerationAvg=" + accelerationAvg + ", "
        + "accelerationMax=" + accelerationMax + ", "
        + "accelerationMaxElapsedTime=" + accelerationMaxElapsedTime + ", "
        + "hpAvg=" + hpAvg + ", "
        + "hpMax=" + hpMax + ", "
        + "hpMaxElapsedTime=" + hpMaxElapsedTime + ", "
        + "rpmAvg=" + rpmAvg + ", "
        + "rpmMax=" + rpmMax + ", "
        + "rpmMaxElapsedTime=" + rpmMaxElapsedTime + ", "
        + "speedAvg=" + speedAvg + ", "
        + "speedAvgKmH=" + speedAvgKmH + ", "
        + "speedAvgMpH=" + speedAvgMpH + ", "
        + "speedMax=" + speedMax + ", "
        + "speedMaxKmH=" + speedMaxKmH + ", "
        + "speedMaxMpH=" + speedMaxMpH + ", "
        + "speedMaxElapsedTime=" + speedMaxElapsedTime + ", "
        + "leanMin=" + leanMin + ", "
        + "leanMinElapsedTime=" + leanMinElapsedTime + ", "
        + "leanMax=" + leanMax + ", "
        + "leanMaxElapsedTime=" + leanMaxElapsedTime + ", "
        + "leanLeftCount=" + leanLeftCount + ", "
        + "leanRightCount=" + leanRightCount + ", "
        + "realTimeFuelConsumptionCount=" + realTimeFuelConsumptionCount + ", "
        + "realTimeFuelConsumptionKmLAvg=" + realTimeFuelConsumptionKmLAvg + ", "
        + "realTimeFuelConsumptionL100KmAvg=" + realTimeFuelConsumptionL100KmAvg + ", "
        + "realTimeFuelConsumptionMpgUKAvg=" + realTimeFuelConsumptionMpgUKAvg + ", "
        + "realTimeFuelConsumptionMpgUSAAvg=" + realTimeFuelConsumptionMpgUSAAvg + ", "
        + "fuelLevelAvg=" + fuelLevelAvg + ", "
        + "temperatureAvg=" + temperatureAvg + ", "
        + "temperatureMin=" + temperatureMin + ", "
        + "temperatureMinElapsedTime=" + temperatureMinElapsedTime + ", "
        + "temperatureMax=" + temperatureMax + ", "
        + "temperatureMaxElapsedTime=" + temperatureMaxElapsedTime + ", "
        + "ridingMode0=" + ridingMode0 + ", "
        + "ridingMode1=" + ridingMode1 + ", "
        + "ridingMode2=" + ridingMode2 + ", "
        + "ridingMode3=" + ridingMode3 + ", "
        + "ridingMode4=" + ridingMode4 + ", "
        + "ridingMode5=" + ridingMode5 + ", "
        + "gpsSpeedAvg=" + gpsSpeedAvg + ", "
        + "gpsSpeedMax=" + gpsSpeedMax + ", "
        + "gpsSpeedMaxElapsedTime=" + gpsSpeedMaxElapsedTime + ", "
        + "altitudeAvg=" + altitudeAvg + ", "
        + "altitudeMin=" + altitudeMin + ", "
        + "altitudeMinElapsedTime=" + altitudeMinElapsedTime + ", "
        + "altitudeMax=" + altitudeMax + ", "
        + "altitudeMaxElapsedTime=" + altitudeMaxElapsedTime + ", "
        + "transientLatitude=" + transientLatitude + ", "
        + "transientLongitude=" + transientLongitude + ", "
        + "likesCounter=" + likesCounter + ", "
        + "likes=" + likes + ", "
        + "favorites=" + favorites + ", "
        + "images=" + images + ", "
        + "comments=" + comments + ", "
        + "suggested=" + suggested
        + "}";
  }

  /**
   * Equality holds when the other object is any Itinerary, not only this class, and all properties
   * match; the other side is read through its accessors, so another Itinerary implementation with
   * the same values compares equal from this side.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same object skips the long chain of comparisons below.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a separate
    // check.
    if (o instanceof Itinerary) {
      Itinerary that = (Itinerary) o;
      // The chain stops at the first mismatch. Required references call equals on this instance's
      // field directly, relying on build having rejected null; optional ones first test for null
      // on both sides. Floats go through Float.floatToIntBits, so Float.NaN matches Float.NaN and
      // 0.0f does not match -0.0f, which keeps equals in step with hashCode. Longs and booleans
      // use ==.
      return this.id.equals(that.id())
          && (this.sourceId == null ? that.sourceId() == null : this.sourceId.equals(that.sourceId()))
          && (this.parentId == null ? that.parentId() == null : this.parentId.equals(that.parentId()))
          && (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()))
          && (this.userNickName == null ? that.userNickName() == null : this.userNickName.equals(that.userNickName()))
          && this.name.equals(that.name())
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.incrementalFilePath == null ? that.incrementalFilePath() == null : this.incrementalFilePath.equals(that.incrementalFilePath()))
          && (this.eventFilePath == null ? that.eventFilePath() == null : this.eventFilePath.equals(that.eventFilePath()))
          && (this.dlitFilePath == null ? that.dlitFilePath() == null : this.dlitFilePath.equals(that.dlitFilePath()))
          && this.bikeId.equals(that.bikeId())
          && this.bikeName.equals(that.bikeName())
          && (this.coverId == null ? that.coverId() == null : this.coverId.equals(that.coverId()))
          && (this.bikeDeviceAddress == null ? that.bikeDeviceAddress() == null : this.bikeDeviceAddress.equals(that.bikeDeviceAddress()))
          && this.startDate.equals(that.startDate())
          && this.endDate.equals(that.endDate())
          && this.status.equals(that.status())
          && this.shared == that.shared()
          && this.sharedPhotos == that.sharedPhotos()
          && (this.durationTag == null ? that.durationTag() == null : this.durationTag.equals(that.durationTag()))
          && (this.rideTags == null ? that.rideTags() == null : this.rideTags.equals(that.rideTags()))
          && (this.incrementalS3Key == null ? that.incrementalS3Key() == null : this.incrementalS3Key.equals(that.incrementalS3Key()))
          && (this.incrementalS3Bucket == null ? that.incrementalS3Bucket() == null : this.incrementalS3Bucket.equals(that.incrementalS3Bucket()))
          && this.lastRemoteUpdate.equals(that.lastRemoteUpdate())
          && this.synchronize == that.synchronize()
          && this.distance == that.distance()
          && Float.floatToIntBits(this.gpsDistance) == Float.floatToIntBits(that.gpsDistance())
          && this.stepCount == that.stepCount()
          && this.duration == that.duration()
          && this.positiveHpCount == that.positiveHpCount()
          && this.positiveAccelerationCount == that.positiveAccelerationCount()
          && Float.floatToIntBits(this.accelerationAvg) == Float.floatToIntBits(that.accelerationAvg())
          && Float.floatToIntBits(this.accelerationMax) == Float.floatToIntBits(that.accelerationMax())
          && Float.floatToIntBits(this.accelerationMaxElapsedTime) == Float.floatToIntBits(that.accelerationMaxElapsedTime())
          && Float.floatToIntBits(this.hpAvg) == Float.floatToIntBits(that.hpAvg())
          && Float.floatToIntBits(this.hpMax) == Float.floatToIntBits(that.hpMax())
          && Float.floatToIntBits(this.hpMaxElapsedTime) == Float.floatToIntBits(that.hpMaxElapsedTime())
          && Float.floatToIntBits(this.rpmAvg) == Float.floatToIntBits(that.rpmAvg())
          && Float.floatToIntBits(this.rpmMax) == Float.floatToIntBits(that.rpmMax())
          && Float.floatToIntBits(this.rpmMaxElapsedTime) == Float.floatToIntBits(that.rpmMaxElapsedTime())
          && Float.floatToIntBits(this.speedAvg) == Float.floatToIntBits(that.speedAvg())
          && Float.floatToIntBits(this.speedAvgKmH) == Float.floatToIntBits(that.speedAvgKmH())
          && Float.floatToIntBits(this.speedAvgMpH) == Float.floatToIntBits(that.speedAvgMpH())
          && Float.floatToIntBits(this.speedMax) == Float.floatToIntBits(that.speedMax())
          && Float.floatToIntBits(this.speedMaxKmH) == Float.floatToIntBits(that.speedMaxKmH())
          && Float.floatToIntBits(this.speedMaxMpH) == Float.floatToIntBits(that.speedMaxMpH())
          && Float.floatToIntBits(this.speedMaxElapsedTime) == Float.floatToIntBits(that.speedMaxElapsedTime())
          && Float.floatToIntBits(this.leanMin) == Float.floatToIntBits(that.leanMin())
          && Float.floatToIntBits(this.leanMinElapsedTime) == Float.floatToIntBits(that.leanMinElapsedTime())
          && Float.floatToIntBits(this.leanMax) == Float.floatToIntBits(that.leanMax())
          && Float.floatToIntBits(this.leanMaxElapsedTime) == Float.floatToIntBits(that.leanMaxElapsedTime())
          && this.leanLeftCount == that.leanLeftCount()
          && this.leanRightCount == that.leanRightCount()
          && this.realTimeFuelConsumptionCount == that.realTimeFuelConsumptionCount()
          && Float.floatToIntBits(this.realTimeFuelConsumptionKmLAvg) == Float.floatToIntBits(that.realTimeFuelConsumptionKmLAvg())
          && Float.floatToIntBits(this.realTimeFuelConsumptionL100KmAvg) == Float.floatToIntBits(that.realTimeFuelConsumptionL100KmAvg())
          && Float.floatToIntBits(this.realTimeFuelConsumptionMpgUKAvg) == Float.floatToIntBits(that.realTimeFuelConsumptionMpgUKAvg())
          && Float.floatToIntBits(this.realTimeFuelConsumptionMpgUSAAvg) == Float.floatToIntBits(that.realTimeFuelConsumptionMpgUSAAvg())
          && Float.floatToIntBits(this.fuelLevelAvg) == Float.floatToIntBits(that.fuelLevelAvg())
          && Float.floatToIntBits(this.temperatureAvg) == Float.floatToIntBits(that.temperatureAvg())
          && Float.floatToIntBits(this.temperatureMin) == Float.floatToIntBits(that.temperatureMin())
          && Float.floatToIntBits(this.temperatureMinElapsedTime) == Float.floatToIntBits(that.temperatureMinElapsedTime())
          && Float.floatToIntBits(this.temperatureMax) == Float.floatToIntBits(that.temperatureMax())
          && Float.floatToIntBits(this.temperatureMaxElapsedTime) == Float.floatToIntBits(that.temperatureMaxElapsedTime())
          && Float.floatToIntBits(this.ridingMode0) == Float.floatToIntBits(that.ridingMode0())
          && Float.floatToIntBits(this.ridingMode1) == Float.floatToIntBits(that.ridingMode1())
          && Float.floatToIntBits(this.ridingMode2) == Float.floatToIntBits(that.ridingMode2())
          && Float.floatToIntBits(this.ridingMode3) == Float.floatToIntBits(that.ridingMode3())
          && Float.floatToIntBits(this.ridingMode4) == Float.floatToIntBits(that.ridingMode4())
          && Float.floatToIntBits(this.ridingMode5) == Float.floatToIntBits(that.ridingMode5())
          && Float.floatToIntBits(this.gpsSpeedAvg) == Float.floatToIntBits(that.gpsSpeedAvg())
          && Float.floatToIntBits(this.gpsSpeedMax) == Float.floatToIntBits(that.gpsSpeedMax())
          && Float.floatToIntBits(this.gpsSpeedMaxElapsedTime) == Float.floatToIntBits(that.gpsSpeedMaxElapsedTime())
          && Float.floatToIntBits(this.altitudeAvg) == Float.floatToIntBits(that.altitudeAvg())
          && Float.floatToIntBits(this.altitudeMin) == Float.floatToIntBits(that.altitudeMin())
          && Float.floatToIntBits(this.altitudeMinElapsedTime) == Float.floatToIntBits(that.altitudeMinElapsedTime())
          && Float.floatToIntBits(this.altitudeMax) == Float.floatToIntBits(that.altitudeMax())
          && Float.floatToIntBits(this.altitudeMaxElapsedTime) == Float.floatToIntBits(that.altitudeMaxElapsedTime())
          && Float.floatToIntBits(this.transientLatitude) == Float.floatToIntBits(that.transientLatitude())
          && Float.floatToIntBits(this.transientLongitude) == Float.floatToIntBits(that.transientLongitude())
          && this.likesCounter == that.likesCounter()
          && (this.likes == null ? that.likes() == null : this.likes.equals(that.likes()))
          && (this.favorites == null ? that.favorites() == null : this.favorites.equals(that.favorites()))
          && (this.images == null ? that.images() == null : this.images.equals(that.images()))
          && (this.comments == null ? that.comments() == null : this.comments.equals(that.comments()))
          && this.suggested == that.suggested();
    }
    // Reached for null or for any object that is not an Itinerary.
    return false;
  }

  /**
   * Combines the properties in the same order as equals, so equal instances produce the same hash;
   * reordering the steps would change the hash of nearly every instance.
   */
  @Override
  public int hashCode() {
    // Starting at 1 and multiplying by 1000003 before each XOR makes the result depend on field
    // order; int overflow simply wraps. For example, the first two steps give 1 * 1000003 =
    // 1000003, which is then XORed with id.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // A null optional property contributes 0, matching equals, which treats two nulls as equal.
    h$ ^= (sourceId == null) ? 0 : sourceId.hashCode();
    h$ *= 1000003;
    h$ ^= (parentId == null) ? 0 : parentId.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : userId.hashCode();
    h$ *= 1000003;
    h$ ^= (userNickName == null) ? 0 : userNickName.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (incrementalFilePath == null) ? 0 : incrementalFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= (eventFilePath == null) ? 0 : eventFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= (dlitFilePath == null) ? 0 : dlitFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= bikeId.hashCode();
    h$ *= 1000003;
    h$ ^= bikeName.hashCode();
    h$ *= 1000003;
    h$ ^= (coverId == null) ? 0 : coverId.hashCode();
    h$ *= 1000003;
    h$ ^= (bikeDeviceAddress == null) ? 0 : bikeDeviceAddress.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= endDate.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= shared ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= sharedPhotos ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (durationTag == null) ? 0 : durationTag.hashCode();
    h$ *= 1000003;
    h$ ^= (rideTags == null) ? 0 : rideTags.hashCode();
    h$ *= 1000003;
    h$ ^= (incrementalS3Key == null) ? 0 : incrementalS3Key.hashCode();
    h$ *= 1000003;
    h$ ^= (incrementalS3Bucket == null) ? 0 : incrementalS3Bucket.hashCode();
    h$ *= 1000003;
    h$ ^= lastRemoteUpdate.hashCode();
    h$ *= 1000003;
    h$ ^= synchronize ? 1231 : 1237;
    h$ *= 1000003;
    // Longs are folded by XORing the upper 32 bits into the lower ones and truncating, the same as
    // Long.hashCode. For distance = 4294967297 (0x100000001), distance >>> 32 is 1, the XOR gives
    // 0x100000000 and the int cast yields 0; for distance = 5 the result is simply 5.
    h$ ^= (int) ((distance >>> 32) ^ distance);
    h$ *= 1000003;
    // Floats contribute their bit pattern from Float.floatToIntBits, the same value equals
    // compares, so NaN hashes the same each time and 0.0f and -0.0f hash differently.
    h$ ^= Float.floatToIntBits(gpsDistance);
    h$ *= 1000003;
    h$ ^= (int) ((stepCount >>> 32) ^ stepCount);
    h$ *= 1000003;
    h$ ^= (int) ((duration >>> 32) ^ duration);
    h$ *= 1000003;
    h$ ^= (int) ((positiveHpCount >>> 32) ^ positiveHpCount);
    h$ *= 1000003;
    h$ ^= (int) ((positiveAccelerationCount >>> 32) ^ positiveAccelerationCount);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(accelerationAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(accelerationMax);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(accelerationMaxElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(hpAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(hpMax);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(hpMaxElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(rpmAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(rpmMax);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(rpmMaxElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(speedAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(speedAvgKmH);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(speedAvgMpH);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(speedMax);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(speedMaxKmH);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(speedMaxMpH);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(speedMaxElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(leanMin);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(leanMinElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(leanMax);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(leanMaxElapsedTime);
    h$ *= 1000003;
    h$ ^= (int) ((leanLeftCount >>> 32) ^ leanLeftCount);
    h$ *= 1000003;
    h$ ^= (int) ((leanRightCount >>> 32) ^ leanRightCount);
    h$ *= 1000003;
    h$ ^= (int) ((realTimeFuelConsumptionCount >>> 32) ^ realTimeFuelConsumptionCount);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(realTimeFuelConsumptionKmLAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(realTimeFuelConsumptionL100KmAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(realTimeFuelConsumptionMpgUKAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(realTimeFuelConsumptionMpgUSAAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(fuelLevelAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(temperatureAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(temperatureMin);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(temperatureMinElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(temperatureMax);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(temperatureMaxElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(ridingMode0);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(ridingMode1);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(ridingMode2);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(ridingMode3);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(ridingMode4);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(ridingMode5);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(gpsSpeedAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(gpsSpeedMax);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(gpsSpeedMaxElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(altitudeAvg);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(altitudeMin);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(altitudeMinElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(altitudeMax);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(altitudeMaxElapsedTime);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(transientLatitude);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(transientLongitude);
    h$ *= 1000003;
    h$ ^= (int) ((likesCounter >>> 32) ^ likesCounter);
    h$ *= 1000003;
    // List hashes come from List.hashCode, which depends on the elements, so changing the contents
    // of a held list can change this instance's hash.
    h$ ^= (likes == null) ? 0 : likes.hashCode();
    h$ *= 1000003;
    h$ ^= (favorites == null) ? 0 : favorites.hashCode();
    h$ *= 1000003;
    h$ ^= (images == null) ? 0 : images.hashCode();
    h$ *= 1000003;
    h$ ^= (comments == null) ? 0 : comments.hashCode();
    h$ *= 1000003;
    h$ ^= suggested ? 1231 : 1237;
    // The value is not cached; each call walks all properties again.
    return h$;
  }

  /**
   * Mutable, chainable builder in which every field starts null and null means never set;
   * primitive properties use wrapper types so build can detect which ones were skipped. build does
   * not reset any field, so one builder can produce several instances, and those instances share
   * the same list and Date objects.
   */
  static final class Builder extends Itinerary.Builder {
    /**
     * Reference fields here are plain nullable slots; the non-null rule for required ones is
     * enforced by their setters and again by build.
     */
    private String id;
    private String sourceId;
    private String parentId;
    private String userId;
    private String userNickName;
    private String name;
    private String description;
    private String incrementalFilePath;
    private String eventFilePath;
    private String dlitFilePath;
    private String bikeId;
    private String bikeName;
    private String coverId;
    private String bikeDeviceAddress;
    private Date startDate;
    private Date endDate;
    private String status;
    /**
     * Boolean, Long and Float wrappers hold a value only after their setter runs; the setters take
     * primitives, so once set a field cannot be put back to null.
     */
    private Boolean shared;
    private Boolean sharedPhotos;
    private String durationTag;
    private String rideTags;
    private String incrementalS3Key;
    private String incrementalS3Bucket;
    private Date lastRemoteUpdate;
    private Boolean synchronize;
    private Long distance;
    private Float gpsDistance;
    private Long stepCount;
    private Long duration;
    private Long positiveHpCount;
    private Long positiveAccelerationCount;
    private Float accelerationAvg;
    private Float accelerationMax;
    private Float accelerationMaxElapsedTime;
    private Float hpAvg;
    private Float hpMax;
    private Float hpMaxElapsedTime;
    private Float rpmAvg;
    private Float rpmMax;
    private Float rpmMaxElapsedTime;
    private Float speedAvg;
    private Float speedAvgKmH;
    private Float speedAvgMpH;
    private Float speedMax;
    private Float speedMaxKmH;
    private Float speedMaxMpH;
    private Float speedMaxElapsedTime;
    private Float leanMin;
    private Float leanMinElapsedTime;
    private Float leanMax;
    private Float leanMaxElapsedTime;
    private Long leanLeftCount;
    private Long leanRightCount;
    private Long realTimeFuelConsumptionCount;
    private Float realTimeFuelConsumptionKmLAvg;
    private Float realTimeFuelConsumptionL100KmAvg;
    private Float realTimeFuelConsumptionMpgUKAvg;
    private Float realTimeFuelConsumptionMpgUSAAvg;
    private Float fuelLevelAvg;
    private Float temperatureAvg;
    private Float temperatureMin;
    private Float temperatureMinElapsedTime;
    private Float temperatureMax;
    private Float temperatureMaxElapsedTime;
    private Float ridingMode0;
    private Float ridingMode1;
    private Float ridingMode2;
    private Float ridingMode3;
    private Float ridingMode4;
    private Float ridingMode5;
    private Float gpsSpeedAvg;
    private Float gpsSpeedMax;
    private Float gpsSpeedMaxElapsedTime;
    private Float altitudeAvg;
    private Float altitudeMin;
    private Float altitudeMinElapsedTime;
    private Float altitudeMax;
    private Float altitudeMaxElapsedTime;
    private Float transientLatitude;
    private Float transientLongitude;
    private Long likesCounter;
    /**
     * List fields are optional, so build never checks them and passes null on when no setter was
     * called.
     */
    private List<String> likes;
    private List<String> favorites;
    private List<Image> images;
    private List<Comment> comments;
    private Boolean suggested;
    /**
     * Package-private, so only code in this package can create a builder directly.
     */
    Builder() {
    }
    /**
     * Returns this, typed as Itinerary.Builder, so calls can be chained; calling a setter again
     * overwrites the earlier value.
     */
    @Override
    public Itinerary.Builder setId(String id) {
      // Rejects null at once with a NullPointerException naming the property, rather than letting
      // build report it later as missing.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Optional setters accept null, which leaves the property unset without making build fail.
     */
    @Override
    public Itinerary.Builder setSourceId(String sourceId) {
      this.sourceId = sourceId;
      return this;
    }
    @Override
    public Itinerary.Builder setParentId(String parentId) {
      this.parentId = parentId;
      return this;
    }
    @Override
    public Itinerary.Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Itinerary.Builder setUserNickName(String userNickName) {
      this.userNickName = userNickName;
      return this;
    }
    @Override
    public Itinerary.Builder setName(String name) {
      // Same immediate null check as setId; a valid earlier value stays in place when this throws.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Itinerary.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Itinerary.Builder setIncrementalFilePath(String incrementalFilePath) {
      this.incrementalFilePath = incrementalFilePath;
      return this;
    }
    @Override
    public Itinerary.Builder setEventFilePath(String eventFilePath) {
      this.eventFilePath = eventFilePath;
      return this;
    }
    @Override
    public Itinerary.Builder setDlitFilePath(String dlitFilePath) {
      this.dlitFilePath = dlitFilePath;
      return this;
    }
    @Override
    public Itinerary.Builder setBikeId(String bikeId) {
      if (bikeId == null) {
        throw new NullPointerException("Null bikeId");
      }
      this.bikeId = bikeId;
      return this;
    }
    @Override
    public Itinerary.Builder setBikeName(String bikeName) {
      if (bikeName == null) {
        throw new NullPointerException("Null bikeName");
      }
      this.bikeName = bikeName;
      return this;
    }
    @Override
    public Itinerary.Builder setCoverId(String coverId) {
      this.coverId = coverId;
      return this;
    }
    @Override
    public Itinerary.Builder setBikeDeviceAddress(String bikeDeviceAddress) {
      this.bikeDeviceAddress = bikeDeviceAddress;
      return this;
    }
    /**
     * Stores the caller's Date object itself, not a copy.
     */
    @Override
    public Itinerary.Builder setStartDate(Date startDate) {
      if (startDate == null) {
        throw new NullPointerException("Null startDate");
      }
      this.startDate = startDate;
      return this;
    }
    @Override
    public Itinerary.Builder setEndDate(Date endDate) {
      if (endDate == null) {
        throw new NullPointerException("Null endDate");
      }
      this.endDate = endDate;
      return this;
    }
    @Override
    public Itinerary.Builder setStatus(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    /**
     * The primitive argument is autoboxed, so after this call the field is non-null and the shared
     * check in build passes whether the value is true or false.
     */
    @Override
    public Itinerary.Builder setShared(boolean shared) {
      this.shared = shared;
      return this;
    }
    @Override
    public Itinerary.Builder setSharedPhotos(boolean sharedPhotos) {
      this.sharedPhotos = sharedPhotos;
      return this;
    }
    @Override
    public Itinerary.Builder setDurationTag(String durationTag) {
      this.durationTag = durationTag;
      return this;
    }
    @Override
    public Itinerary.Builder setRideTags(String rideTags) {
      this.rideTags = rideTags;
      return this;
    }
    @Override
    public Itinerary.Builder setIncrementalS3Key(String incrementalS3Key) {
      this.incrementalS3Key = incrementalS3Key;
      return this;
    }
    @Override
    public Itinerary.Builder setIncrementalS3Bucket(String incrementalS3Bucket) {
      this.incrementalS3Bucket = incrementalS3Bucket;
      return this;
    }
    @Override
    public Itinerary.Builder setLastRemoteUpdate(Date lastRemoteUpdate) {
      // Required date: passing null throws here, while never calling this setter makes build throw
      // IllegalStateException instead.
      if (lastRemoteUpdate == null) {
        throw new NullPointerException("Null lastRemoteUpdate");
      }
      this.lastRemoteUpdate = lastRemoteUpdate;
      return this;
    }
    @Override
    public Itinerary.Builder setSynchronize(boolean synchronize) {
      this.synchronize = synchronize;
      return this;
    }
    /**
     * Any long is accepted, including zero and negative values; no range check is made here.
     */
    @Override
    public Itinerary.Builder setDistance(long distance) {
      this.distance = distance;
      return this;
    }
    @Override
    public Itinerary.Builder setGpsDistance(float gpsDistance) {
      this.gpsDistance = gpsDistance;
      return this;
    }
    @Override
    public Itinerary.Builder setStepCount(long stepCount) {
      this.stepCount = stepCount;
      return this;
    }
    @Override
    public Itinerary.Builder setDuration(long duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public Itinerary.Builder setPositiveHpCount(long positiveHpCount) {
      this.positiveHpCount = positiveHpCount;
      return this;
    }
    @Override
    public Itinerary.Builder setPositiveAccelerationCount(long positiveAccelerationCount) {
      this.positiveAccelerationCount = positiveAccelerationCount;
      return this;
    }
    @Override
    public Itinerary.Builder setAccelerationAvg(float accelerationAvg) {
      this.accelerationAvg = accelerationAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setAccelerationMax(float accelerationMax) {
      this.accelerationMax = accelerationMax;
      return this;
    }
    @Override
    public Itinerary.Builder setAccelerationMaxElapsedTime(float accelerationMaxElapsedTime) {
      this.accelerationMaxElapsedTime = accelerationMaxElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setHpAvg(float hpAvg) {
      this.hpAvg = hpAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setHpMax(float hpMax) {
      this.hpMax = hpMax;
      return this;
    }
    @Override
    public Itinerary.Builder setHpMaxElapsedTime(float hpMaxElapsedTime) {
      this.hpMaxElapsedTime = hpMaxElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setRpmAvg(float rpmAvg) {
      this.rpmAvg = rpmAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setRpmMax(float rpmMax) {
      this.rpmMax = rpmMax;
      return this;
    }
    @Override
    public Itinerary.Builder setRpmMaxElapsedTime(float rpmMaxElapsedTime) {
      this.rpmMaxElapsedTime = rpmMaxElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setSpeedAvg(float speedAvg) {
      this.speedAvg = speedAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setSpeedAvgKmH(float speedAvgKmH) {
      this.speedAvgKmH = speedAvgKmH;
      return this;
    }
    @Override
    public Itinerary.Builder setSpeedAvgMpH(float speedAvgMpH) {
      this.speedAvgMpH = speedAvgMpH;
      return this;
    }
    @Override
    public Itinerary.Builder setSpeedMax(float speedMax) {
      this.speedMax = speedMax;
      return this;
    }
    @Override
    public Itinerary.Builder setSpeedMaxKmH(float speedMaxKmH) {
      this.speedMaxKmH = speedMaxKmH;
      return this;
    }
    @Override
    public Itinerary.Builder setSpeedMaxMpH(float speedMaxMpH) {
      this.speedMaxMpH = speedMaxMpH;
      return this;
    }
    @Override
    public Itinerary.Builder setSpeedMaxElapsedTime(float speedMaxElapsedTime) {
      this.speedMaxElapsedTime = speedMaxElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setLeanMin(float leanMin) {
      this.leanMin = leanMin;
      return this;
    }
    @Override
    public Itinerary.Builder setLeanMinElapsedTime(float leanMinElapsedTime) {
      this.leanMinElapsedTime = leanMinElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setLeanMax(float leanMax) {
      this.leanMax = leanMax;
      return this;
    }
    @Override
    public Itinerary.Builder setLeanMaxElapsedTime(float leanMaxElapsedTime) {
      this.leanMaxElapsedTime = leanMaxElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setLeanLeftCount(long leanLeftCount) {
      this.leanLeftCount = leanLeftCount;
      return this;
    }
    @Override
    public Itinerary.Builder setLeanRightCount(long leanRightCount) {
      this.leanRightCount = leanRightCount;
      return this;
    }
    @Override
    public Itinerary.Builder setRealTimeFuelConsumptionCount(long realTimeFuelConsumptionCount) {
      this.realTimeFuelConsumptionCount = realTimeFuelConsumptionCount;
      return this;
    }
    @Override
    public Itinerary.Builder setRealTimeFuelConsumptionKmLAvg(float realTimeFuelConsumptionKmLAvg) {
      this.realTimeFuelConsumptionKmLAvg = realTimeFuelConsumptionKmLAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setRealTimeFuelConsumptionL100KmAvg(float realTimeFuelConsumptionL100KmAvg) {
      this.realTimeFuelConsumptionL100KmAvg = realTimeFuelConsumptionL100KmAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setRealTimeFuelConsumptionMpgUKAvg(float realTimeFuelConsumptionMpgUKAvg) {
      this.realTimeFuelConsumptionMpgUKAvg = realTimeFuelConsumptionMpgUKAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setRealTimeFuelConsumptionMpgUSAAvg(float realTimeFuelConsumptionMpgUSAAvg) {
      this.realTimeFuelConsumptionMpgUSAAvg = realTimeFuelConsumptionMpgUSAAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setFuelLevelAvg(float fuelLevelAvg) {
      this.fuelLevelAvg = fuelLevelAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setTemperatureAvg(float temperatureAvg) {
      this.temperatureAvg = temperatureAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setTemperatureMin(float temperatureMin) {
      this.temperatureMin = temperatureMin;
      return this;
    }
    @Override
    public Itinerary.Builder setTemperatureMinElapsedTime(float temperatureMinElapsedTime) {
      this.temperatureMinElapsedTime = temperatureMinElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setTemperatureMax(float temperatureMax) {
      this.temperatureMax = temperatureMax;
      return this;
    }
    @Override
    public Itinerary.Builder setTemperatureMaxElapsedTime(float temperatureMaxElapsedTime) {
      this.temperatureMaxElapsedTime = temperatureMaxElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setRidingMode0(float ridingMode0) {
      this.ridingMode0 = ridingMode0;
      return this;
    }
    @Override
    public Itinerary.Builder setRidingMode1(float ridingMode1) {
      this.ridingMode1 = ridingMode1;
      return this;
    }
    @Override
    public Itinerary.Builder setRidingMode2(float ridingMode2) {
      this.ridingMode2 = ridingMode2;
      return this;
    }
    @Override
    public Itinerary.Builder setRidingMode3(float ridingMode3) {
      this.ridingMode3 = ridingMode3;
      return this;
    }
    @Override
    public Itinerary.Builder setRidingMode4(float ridingMode4) {
      this.ridingMode4 = ridingMode4;
      return this;
    }
    @Override
    public Itinerary.Builder setRidingMode5(float ridingMode5) {
      this.ridingMode5 = ridingMode5;
      return this;
    }
    @Override
    public Itinerary.Builder setGpsSpeedAvg(float gpsSpeedAvg) {
      this.gpsSpeedAvg = gpsSpeedAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setGpsSpeedMax(float gpsSpeedMax) {
      this.gpsSpeedMax = gpsSpeedMax;
      return this;
    }
    @Override
    public Itinerary.Builder setGpsSpeedMaxElapsedTime(float gpsSpeedMaxElapsedTime) {
      this.gpsSpeedMaxElapsedTime = gpsSpeedMaxElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setAltitudeAvg(float altitudeAvg) {
      this.altitudeAvg = altitudeAvg;
      return this;
    }
    @Override
    public Itinerary.Builder setAltitudeMin(float altitudeMin) {
      this.altitudeMin = altitudeMin;
      return this;
    }
    @Override
    public Itinerary.Builder setAltitudeMinElapsedTime(float altitudeMinElapsedTime) {
      this.altitudeMinElapsedTime = altitudeMinElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setAltitudeMax(float altitudeMax) {
      this.altitudeMax = altitudeMax;
      return this;
    }
    @Override
    public Itinerary.Builder setAltitudeMaxElapsedTime(float altitudeMaxElapsedTime) {
      this.altitudeMaxElapsedTime = altitudeMaxElapsedTime;
      return this;
    }
    @Override
    public Itinerary.Builder setTransientLatitude(float transientLatitude) {
      this.transientLatitude = transientLatitude;
      return this;
    }
    @Override
    public Itinerary.Builder setTransientLongitude(float transientLongitude) {
      this.transientLongitude = transientLongitude;
      return this;
    }
    /**
     * Must be called before build even when no likes exist, because the wrapper stays null
     * otherwise.
     */
    @Override
    public Itinerary.Builder setLikesCounter(long likesCounter) {
      this.likesCounter = likesCounter;
      return this;
    }
    /**
     * Keeps the caller's list object itself; later changes to that list show up in each Itinerary
     * built with it.
     */
    @Override
    public Itinerary.Builder setLikes(List<String> likes) {
      this.likes = likes;
      return this;
    }
    @Override
    public Itinerary.Builder setFavorites(List<String> favorites) {
      this.favorites = favorites;
      return this;
    }
    @Override
    public Itinerary.Builder setImages(List<Image> images) {
      this.images = images;
      return this;
    }
    @Override
    public Itinerary.Builder setComments(List<Comment> comments) {
      this.comments = comments;
      return this;
    }
    @Override
    public Itinerary.Builder setSuggested(boolean suggested) {
      this.suggested = suggested;
      return this;
    }
    /**
     * Validates, then constructs. All missing required properties are collected first so one
     * exception reports them together; then the wrapper fields are unboxed into the constructor's
     * primitive parameters, which cannot hit a null because the checks above ran.
     */
    @Override
    public Itinerary build() {
      // Collects the names of unset required properties, each preceded by a space; if it is still
      // empty at the end, nothing is missing.
      String missing = "";
      // Required references are checked again here because a caller may never have called their
      // setter at all.
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.bikeId == null) {
        missing += " bikeId";
      }
      if (this.bikeName == null) {
        missing += " bikeName";
      }
      if (this.startDate == null) {
        missing += " startDate";
      }
      if (this.endDate == null) {
        missing += " endDate";
      }
      if (this.status == null) {
        missing += " status";
      }
      // A wrapper field is null only when its setter was never called, so this catches an omitted
      // boolean, not one set to false.
      if (this.shared == null) {
        missing += " shared";
      }
      if (this.sharedPhotos == null) {
        missing += " sharedPhotos";
      }
      if (this.lastRemoteUpdate == null) {
        missing += " lastRemoteUpdate";
      }
      if (this.synchronize == null) {
        missing += " synchronize";
      }
      if (this.distance == null) {
        missing += " distance";
      }
      if (this.gpsDistance == null) {
        missing += " gpsDistance";
      }
      if (this.stepCount == null) {
        missing += " stepCount";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.positiveHpCount == null) {
        missing += " positiveHpCount";
      }
      if (this.positiveAccelerationCount == null) {
        missing += " positiveAccelerationCount";
      }
      if (this.accelerationAvg == null) {
        missing += " accelerationAvg";
      }
      if (this.accelerationMax == null) {
        missing += " accelerationMax";
      }
      if (this.accelerationMaxElapsedTime == null) {
        missing += " accelerationMaxElapsedTime";
      }
      if (this.hpAvg == null) {
        missing += " hpAvg";
      }
      if (this.hpMax == null) {
        missing += " hpMax";
      }
      if (this.hpMaxElapsedTime == null) {
        missing += " hpMaxElapsedTime";
      }
      if (this.rpmAvg == null) {
        missing += " rpmAvg";
      }
      if (this.rpmMax == null) {
        missing += " rpmMax";
      }
      if (this.rpmMaxElapsedTime == null) {
        missing += " rpmMaxElapsedTime";
      }
      if (this.speedAvg == null) {
        missing += " speedAvg";
      }
      if (this.speedAvgKmH == null) {
        missing += " speedAvgKmH";
      }
      if (this.speedAvgMpH == null) {
        missing += " speedAvgMpH";
      }
      if (this.speedMax == null) {
        missing += " speedMax";
      }
      if (this.speedMaxKmH == null) {
        missing += " speedMaxKmH";
      }
      if (this.speedMaxMpH == null) {
        missing += " speedMaxMpH";
      }
      if (this.speedMaxElapsedTime == null) {
        missing += " speedMaxElapsedTime";
      }
      if (this.leanMin == null) {
        missing += " leanMin";
      }
      if (this.leanMinElapsedTime == null) {
        missing += " leanMinElapsedTime";
      }
      if (this.leanMax == null) {
        missing += " leanMax";
      }
      if (this.leanMaxElapsedTime == null) {
        missing += " leanMaxElapsedTime";
      }
      if (this.leanLeftCount == null) {
        missing += " leanLeftCount";
      }
      if (this.leanRightCount == null) {
        missing += " leanRightCount";
      }
      if (this.realTimeFuelConsumptionCount == null) {
        missing += " realTimeFuelConsumptionCount";
      }
      if (this.realTimeFuelConsumptionKmLAvg == null) {
        missing += " realTimeFuelConsumptionKmLAvg";
      }
      if (this.realTimeFuelConsumptionL100KmAvg == null) {
        missing += " realTimeFuelConsumptionL100KmAvg";
      }
      if (this.realTimeFuelConsumptionMpgUKAvg == null) {
        missing += " realTimeFuelConsumptionMpgUKAvg";
      }
      if (this.realTimeFuelConsumptionMpgUSAAvg == null) {
        missing += " realTimeFuelConsumptionMpgUSAAvg";
      }
      if (this.fuelLevelAvg == null) {
        missing += " fuelLevelAvg";
      }
      if (this.temperatureAvg == null) {
        missing += " temperatureAvg";
      }
      if (this.temperatureMin == null) {
        missing += " temperatureMin";
      }
      if (this.temperatureMinElapsedTime == null) {
        missing += " temperatureMinElapsedTime";
      }
      if (this.temperatureMax == null) {
        missing += " temperatureMax";
      }
      if (this.temperatureMaxElapsedTime == null) {
        missing += " temperatureMaxElapsedTime";
      }
      if (this.ridingMode0 == null) {
        missing += " ridingMode0";
      }
      if (this.ridingMode1 == null) {
        missing += " ridingMode1";
      }
      if (this.ridingMode2 == null) {
        missing += " ridingMode2";
      }
      if (this.ridingMode3 == null) {
        missing += " ridingMode3";
      }
      if (this.ridingMode4 == null) {
        missing += " ridingMode4";
      }
      if (this.ridingMode5 == null) {
        missing += " ridingMode5";
      }
      if (this.gpsSpeedAvg == null) {
        missing += " gpsSpeedAvg";
      }
      if (this.gpsSpeedMax == null) {
        missing += " gpsSpeedMax";
      }
      if (this.gpsSpeedMaxElapsedTime == null) {
        missing += " gpsSpeedMaxElapsedTime";
      }
      if (this.altitudeAvg == null) {
        missing += " altitudeAvg";
      }
      if (this.altitudeMin == null) {
        missing += " altitudeMin";
      }
      if (this.altitudeMinElapsedTime == null) {
        missing += " altitudeMinElapsedTime";
      }
      if (this.altitudeMax == null) {
        missing += " altitudeMax";
      }
      if (this.altitudeMaxElapsedTime == null) {
        missing += " altitudeMaxElapsedTime";
      }
      if (this.transientLatitude == null) {
        missing += " transientLatitude";
      }
      if (this.transientLongitude == null) {
        missing += " transientLongitude";
      }
      // likesCounter is required while the likes list is not; a builder that set likes but not
      // likesCounter still fails here.
      if (this.likesCounter == null) {
        missing += " likesCounter";
      }
      if (this.suggested == null) {
        missing += " suggested";
      }
      // Example: if only id and status were never set, missing is " id status" and the message
      // reads "Missing required properties: id status".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order exactly; each wrapper is auto-unboxed,
      // and optional fields pass through as null when unset.
      return new AutoValue_Itinerary(
          this.id,
          this.sourceId,
          this.parentId,
          this.userId,
          this.userNickName,
          this.name,
          this.description,
          this.incrementalFilePath,
          this.eventFilePath,
          this.dlitFilePath,
          this.bikeId,
          this.bikeName,
          this.coverId,
          this.bikeDeviceAddress,
          this.startDate,
          this.endDate,
          this.status,
          this.shared,
          this.sharedPhotos,
          this.durationTag,
          this.rideTags,
          this.incrementalS3Key,
          this.incrementalS3Bucket,
          this.lastRemoteUpdate,
          this.synchronize,
          this.distance,
          this.gpsDistance,
          this.stepCount,
          this.duration,
          this.positiveHpCount,
          this.positiveAccelerationCount,
          this.accelerationAvg,
          this.accelerationMax,
          this.accelerationMaxElapsedTime,
          this.hpAvg,
          this.hpMax,
          this.hpMaxElapsedTime,
          this.rpmAvg,
          this.rpmMax,
          this.rpmMaxElapsedTime,
          this.speedAvg,
          this.speedAvgKmH,
          this.speedAvgMpH,
          this.speedMax,
          this.speedMaxKmH,
          this.speedMaxMpH,
          this.speedMaxElapsedTime,
          this.leanMin,
          this.leanMinElapsedTime,
          this.leanMax,
          this.leanMaxElapsedTime,
          this.leanLeftCount,
          this.leanRightCount,
          this.realTimeFuelConsumptionCount,
          this.realTimeFuelConsumptionKmLAvg,
          this.realTimeFuelConsumptionL100KmAvg,
          this.realTimeFuelConsumptionMpgUKAvg,
          this.realTimeFuelConsumptionMpgUSAAvg,
          this.fuelLevelAvg,
          this.temperatureAvg,
          this.temperatureMin,
          this.temperatureMinElapsedTime,
          this.temperatureMax,
          this.temperatureMaxElapsedTime,
          this.ridingMode0,
          this.ridingMode1,
          this.ridingMode2,
          this.ridingMode3,
          this.ridingMode4,
          this.ridingMode5,
          this.gpsSpeedAvg,
          this.gpsSpeedMax,
          this.gpsSpeedMaxElapsedTime,
          this.altitudeAvg,
          this.altitudeMin,
          this.altitudeMinElapsedTime,
          this.altitudeMax,
          this.altitudeMaxElapsedTime,
          this.transientLatitude,
          this.transientLongitude,
          this.likesCounter,
          this.likes,
          this.favorites,
          this.images,
          this.comments,
          this.suggested);
    }
  }

}
