package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * JSON model of an itinerary as other users see it: summary statistics only. Every field is null until set or present in the JSON.
 */
public class PublicItinerary {

  @SerializedName("id")
  private String id = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("userNickName")
  private String userNickName = null;

  @SerializedName("sourceId")
  private String sourceId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("coverId")
  private String coverId = null;

  @SerializedName("shared")
  private Boolean shared = null;

  @SerializedName("sharedPhotos")
  private Boolean sharedPhotos = null;

  @SerializedName("incrementalS3Bucket")
  private String incrementalS3Bucket = null;

  @SerializedName("incrementalS3Key")
  private String incrementalS3Key = null;

  @SerializedName("durationTag")
  private String durationTag = null;

  @SerializedName("rideTags")
  private String rideTags = null;

  @SerializedName("startDate")
  private String startDate = null;

  @SerializedName("endDate")
  private String endDate = null;

  @SerializedName("bikeId")
  private String bikeId = null;

  @SerializedName("bikeName")
  private String bikeName = null;

  @SerializedName("distance")
  private BigDecimal distance = null;

  @SerializedName("stepCount")
  private BigDecimal stepCount = null;

  @SerializedName("duration")
  private BigDecimal duration = null;

  @SerializedName("leanLeftCount")
  private BigDecimal leanLeftCount = null;

  @SerializedName("leanRightCount")
  private BigDecimal leanRightCount = null;

  @SerializedName("temperatureAvg")
  private BigDecimal temperatureAvg = null;

  @SerializedName("temperatureMax")
  private BigDecimal temperatureMax = null;

  @SerializedName("temperatureMaxElapsedTime")
  private BigDecimal temperatureMaxElapsedTime = null;

  @SerializedName("temperatureMin")
  private BigDecimal temperatureMin = null;

  @SerializedName("temperatureMinElapsedTime")
  private BigDecimal temperatureMinElapsedTime = null;

  @SerializedName("ridingMode0")
  private BigDecimal ridingMode0 = null;

  @SerializedName("ridingMode1")
  private BigDecimal ridingMode1 = null;

  @SerializedName("ridingMode2")
  private BigDecimal ridingMode2 = null;

  @SerializedName("ridingMode3")
  private BigDecimal ridingMode3 = null;

  @SerializedName("ridingMode4")
  private BigDecimal ridingMode4 = null;

  @SerializedName("ridingMode5")
  private BigDecimal ridingMode5 = null;

  @SerializedName("altitudeAvg")
  private BigDecimal altitudeAvg = null;

  @SerializedName("altitudeMin")
  private BigDecimal altitudeMin = null;

  @SerializedName("altitudeMinElapsedTime")
  private BigDecimal altitudeMinElapsedTime = null;

  @SerializedName("altitudeMax")
  private BigDecimal altitudeMax = null;

  @SerializedName("altitudeMaxElapsedTime")
  private BigDecimal altitudeMaxElapsedTime = null;

  @SerializedName("startLocationLat")
  private BigDecimal startLocationLat = null;

  @SerializedName("startLocationLon")
  private BigDecimal startLocationLon = null;

  @SerializedName("likesCounter")
  private BigDecimal likesCounter = null;

  @SerializedName("suggested")
  private Boolean suggested = null;

  @SerializedName("likes")
  private List<String> likes = null;

  @SerializedName("favorites")
  private List<String> favorites = null;

  @SerializedName("images")
  private List<Image> images = null;

  @SerializedName("comments")
  private List<Comment> comments = null;

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  /**
   * Get userId
   * @return userId
  **/
  public String getUserId() {
    return userId;
  }

  /**
   * Get userNickName
   * @return userNickName
  **/
  public String getUserNickName() {
    return userNickName;
  }

  /**
   * Get sourceId
   * @return sourceId
  **/
  public String getSourceId() {
    return sourceId;
  }

  /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  /**
   * Get coverId
   * @return coverId
  **/
  public String getCoverId() {
    return coverId;
  }

  /**
   * Get shared
   * @return shared
  **/
  public Boolean getShared() {
    return shared;
  }

  /**
   * Get sharedPhotos
   * @return sharedPhotos
  **/
  public Boolean getSharedPhotos() {
    return sharedPhotos;
  }

  /**
   * Get incrementalS3Bucket
   * @return incrementalS3Bucket
  **/
  public String getIncrementalS3Bucket() {
    return incrementalS3Bucket;
  }

  /**
   * Get incrementalS3Key
   * @return incrementalS3Key
  **/
  public String getIncrementalS3Key() {
    return incrementalS3Key;
  }

  /**
   * Get durationTag
   * @return durationTag
  **/
  public String getDurationTag() {
    return durationTag;
  }

  /**
   * Get rideTags
   * @return rideTags
  **/
  public String getRideTags() {
    return rideTags;
  }

  /**
   * Get startDate
   * @return startDate
  **/
  public String getStartDate() {
    return startDate;
  }

  /**
   * Get endDate
   * @return endDate
  **/
  public String getEndDate() {
    return endDate;
  }

  /**
   * Get bikeId
   * @return bikeId
  **/
  public String getBikeId() {
    return bikeId;
  }

  /**
   * Get bikeName
   * @return bikeName
  **/
  public String getBikeName() {
    return bikeName;
  }

  /**
   * Get distance
   * @return distance
  **/
  public BigDecimal getDistance() {
    return distance;
  }

  /**
   * Get stepCount
   * @return stepCount
  **/
  public BigDecimal getStepCount() {
    return stepCount;
  }

  /**
   * Get duration
   * @return duration
  **/
  public BigDecimal getDuration() {
    return duration;
  }

  /**
   * Get leanLeftCount
   * @return leanLeftCount
  **/
  public BigDecimal getLeanLeftCount() {
    return leanLeftCount;
  }

  /**
   * Get leanRightCount
   * @return leanRightCount
  **/
  public BigDecimal getLeanRightCount() {
    return leanRightCount;
  }

  /**
   * Get temperatureAvg
   * @return temperatureAvg
  **/
  public BigDecimal getTemperatureAvg() {
    return temperatureAvg;
  }

  /**
   * Get temperatureMax
   * @return temperatureMax
  **/
  public BigDecimal getTemperatureMax() {
    return temperatureMax;
  }

  /**
   * Get temperatureMaxElapsedTime
   * @return temperatureMaxElapsedTime
  **/
  public BigDecimal getTemperatureMaxElapsedTime() {
    return temperatureMaxElapsedTime;
  }

  /**
   * Get temperatureMin
   * @return temperatureMin
  **/
  public BigDecimal getTemperatureMin() {
    return temperatureMin;
  }

  /**
   * Get temperatureMinElapsedTime
   * @return temperatureMinElapsedTime
  **/
  public BigDecimal getTemperatureMinElapsedTime() {
    return temperatureMinElapsedTime;
  }

  /**
   * Get ridingMode0
   * @return ridingMode0
  **/
  public BigDecimal getRidingMode0() {
    return ridingMode0;
  }

  /**
   * Get ridingMode1
   * @return ridingMode1
  **/
  public BigDecimal getRidingMode1() {
    return ridingMode1;
  }

  /**
   * Get ridingMode2
   * @return ridingMode2
  **/
  public BigDecimal getRidingMode2() {
    return ridingMode2;
  }

  /**
   * Get ridingMode3
   * @return ridingMode3
  **/
  public BigDecimal getRidingMode3() {
    return ridingMode3;
  }

  /**
   * Get ridingMode4
   * @return ridingMode4
  **/
  public BigDecimal getRidingMode4() {
    return ridingMode4;
  }

  /**
   * Get ridingMode5
   * @return ridingMode5
  **/
  public BigDecimal getRidingMode5() {
    return ridingMode5;
  }

  /**
   * Get altitudeAvg
   * @return altitudeAvg
  **/
  public BigDecimal getAltitudeAvg() {
    return altitudeAvg;
  }

  /**
   * Get altitudeMin
   * @return altitudeMin
  **/
  public BigDecimal getAltitudeMin() {
    return altitudeMin;
  }

  /**
   * Get altitudeMinElapsedTime
   * @return altitudeMinElapsedTime
  **/
  public BigDecimal getAltitudeMinElapsedTime() {
    return altitudeMinElapsedTime;
  }

  /**
   * Get altitudeMax
   * @return altitudeMax
  **/
  public BigDecimal getAltitudeMax() {
    return altitudeMax;
  }

  /**
   * Get altitudeMaxElapsedTime
   * @return altitudeMaxElapsedTime
  **/
  public BigDecimal getAltitudeMaxElapsedTime() {
    return altitudeMaxElapsedTime;
  }

  /**
   * Get startLocationLat
   * @return startLocationLat
  **/
  public BigDecimal getStartLocationLat() {
    return startLocationLat;
  }

  /**
   * Get startLocationLon
   * @return startLocationLon
  **/
  public BigDecimal getStartLocationLon() {
    return startLocationLon;
  }

  /**
   * Get likesCounter
   * @return likesCounter
  **/
  public BigDecimal getLikesCounter() {
    return likesCounter;
  }

  /**
   * Get suggested
   * @return suggested
  **/
  public Boolean getSuggested() {
    return suggested;
  }

  /**
   * Get likes
   * @return likes
  **/
  public List<String> getLikes() {
    return likes;
  }

  /**
   * Get favorites
   * @return favorites
  **/
  public List<String> getFavorites() {
    return favorites;
  }

  /**
   * Get images
   * @return images
  **/
  public List<Image> getImages() {
    return images;
  }

  /**
   * Get comments
   * @return comments
  **/
  public List<Comment> getComments() {
    return comments;
  }

  /**
   * Set id
   * @param id id
  **/
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Set userId
   * @param userId userId
  **/
  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Set userNickName
   * @param userNickName userNickName
  **/
  public void setUserNickName(String userNickName) {
    this.userNickName = userNickName;
  }

  /**
   * Set sourceId
   * @param sourceId sourceId
  **/
  public void setSourceId(String sourceId) {
    this.sourceId = sourceId;
  }

  /**
   * Set name
   * @param name name
  **/
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Set description
   * @param description description
  **/
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Set coverId
   * @param coverId coverId
  **/
  public void setCoverId(String coverId) {
    this.coverId = coverId;
  }

  /**
   * Set shared
   * @param shared shared
  **/
  public void setShared(Boolean shared) {
    this.shared = shared;
  }

  /**
   * Set sharedPhotos
   * @param sharedPhotos sharedPhotos
  **/
  public void setSharedPhotos(Boolean sharedPhotos) {
    this.sharedPhotos = sharedPhotos;
  }

  /**
   * Set incrementalS3Bucket
   * @param incrementalS3Bucket incrementalS3Bucket
  **/
  public void setIncrementalS3Bucket(String incrementalS3Bucket) {
    this.incrementalS3Bucket = incrementalS3Bucket;
  }

  /**
   * Set incrementalS3Key
   * @param incrementalS3Key incrementalS3Key
  **/
  public void setIncrementalS3Key(String incrementalS3Key) {
    this.incrementalS3Key = incrementalS3Key;
  }

  /**
   * Set durationTag
   * @param durationTag durationTag
  **/
  public void setDurationTag(String durationTag) {
    this.durationTag = durationTag;
  }

  /**
   * Set rideTags
   * @param rideTags rideTags
  **/
  public void setRideTags(String rideTags) {
    this.rideTags = rideTags;
  }

  /**
   * Set startDate
   * @param startDate startDate
  **/
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  /**
   * Set endDate
   * @param endDate endDate
  **/
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  /**
   * Set bikeId
   * @param bikeId bikeId
  **/
  public void setBikeId(String bikeId) {
    this.bikeId = bikeId;
  }

  /**
   * Set bikeName
   * @param bikeName bikeName
  **/
  public void setBikeName(String bikeName) {
    this.bikeName = bikeName;
  }

  /**
   * Set distance
   * @param distance distance
  **/
  public void setDistance(BigDecimal distance) {
    this.distance = distance;
  }

  /**
   * Set stepCount
   * @param stepCount stepCount
  **/
  public void setStepCount(BigDecimal stepCount) {
    this.stepCount = stepCount;
  }

  /**
   * Set duration
   * @param duration duration
  **/
  public void setDuration(BigDecimal duration) {
    this.duration = duration;
  }

  /**
   * Set leanLeftCount
   * @param leanLeftCount leanLeftCount
  **/
  public void setLeanLeftCount(BigDecimal leanLeftCount) {
    this.leanLeftCount = leanLeftCount;
  }

  /**
   * Set leanRightCount
   * @param leanRightCount leanRightCount
  **/
  public void setLeanRightCount(BigDecimal leanRightCount) {
    this.leanRightCount = leanRightCount;
  }

  /**
   * Set temperatureAvg
   * @param temperatureAvg temperatureAvg
  **/
  public void setTemperatureAvg(BigDecimal temperatureAvg) {
    this.temperatureAvg = temperatureAvg;
  }

  /**
   * Set temperatureMax
   * @param temperatureMax temperatureMax
  **/
  public void setTemperatureMax(BigDecimal temperatureMax) {
    this.temperatureMax = temperatureMax;
  }

  /**
   * Set temperatureMaxElapsedTime
   * @param temperatureMaxElapsedTime temperatureMaxElapsedTime
  **/
  public void setTemperatureMaxElapsedTime(BigDecimal temperatureMaxElapsedTime) {
    this.temperatureMaxElapsedTime = temperatureMaxElapsedTime;
  }

  /**
   * Set temperatureMin
   * @param temperatureMin temperatureMin
  **/
  public void setTemperatureMin(BigDecimal temperatureMin) {
    this.temperatureMin = temperatureMin;
  }

  /**
   * Set temperatureMinElapsedTime
   * @param temperatureMinElapsedTime temperatureMinElapsedTime
  **/
  public void setTemperatureMinElapsedTime(BigDecimal temperatureMinElapsedTime) {
    this.temperatureMinElapsedTime = temperatureMinElapsedTime;
  }

  /**
   * Set ridingMode0
   * @param ridingMode0 ridingMode0
  **/
  public void setRidingMode0(BigDecimal ridingMode0) {
    this.ridingMode0 = ridingMode0;
  }

  /**
   * Set ridingMode1
   * @param ridingMode1 ridingMode1
  **/
  public void setRidingMode1(BigDecimal ridingMode1) {
    this.ridingMode1 = ridingMode1;
  }

  /**
   * Set ridingMode2
   * @param ridingMode2 ridingMode2
  **/
  public void setRidingMode2(BigDecimal ridingMode2) {
    this.ridingMode2 = ridingMode2;
  }

  /**
   * Set ridingMode3
   * @param ridingMode3 ridingMode3
  **/
  public void setRidingMode3(BigDecimal ridingMode3) {
    this.ridingMode3 = ridingMode3;
  }

  /**
   * Set ridingMode4
   * @param ridingMode4 ridingMode4
  **/
  public void setRidingMode4(BigDecimal ridingMode4) {
    this.ridingMode4 = ridingMode4;
  }

  /**
   * Set ridingMode5
   * @param ridingMode5 ridingMode5
  **/
  public void setRidingMode5(BigDecimal ridingMode5) {
    this.ridingMode5 = ridingMode5;
  }

  /**
   * Set altitudeAvg
   * @param altitudeAvg altitudeAvg
  **/
  public void setAltitudeAvg(BigDecimal altitudeAvg) {
    this.altitudeAvg = altitudeAvg;
  }

  /**
   * Set altitudeMin
   * @param altitudeMin altitudeMin
  **/
  public void setAltitudeMin(BigDecimal altitudeMin) {
    this.altitudeMin = altitudeMin;
  }

  /**
   * Set altitudeMinElapsedTime
   * @param altitudeMinElapsedTime altitudeMinElapsedTime
  **/
  public void setAltitudeMinElapsedTime(BigDecimal altitudeMinElapsedTime) {
    this.altitudeMinElapsedTime = altitudeMinElapsedTime;
  }

  /**
   * Set altitudeMax
   * @param altitudeMax altitudeMax
  **/
  public void setAltitudeMax(BigDecimal altitudeMax) {
    this.altitudeMax = altitudeMax;
  }

  /**
   * Set altitudeMaxElapsedTime
   * @param altitudeMaxElapsedTime altitudeMaxElapsedTime
  **/
  public void setAltitudeMaxElapsedTime(BigDecimal altitudeMaxElapsedTime) {
    this.altitudeMaxElapsedTime = altitudeMaxElapsedTime;
  }

  /**
   * Set startLocationLat
   * @param startLocationLat startLocationLat
  **/
  public void setStartLocationLat(BigDecimal startLocationLat) {
    this.startLocationLat = startLocationLat;
  }

  /**
   * Set startLocationLon
   * @param startLocationLon startLocationLon
  **/
  public void setStartLocationLon(BigDecimal startLocationLon) {
    this.startLocationLon = startLocationLon;
  }

  /**
   * Set likesCounter
   * @param likesCounter likesCounter
  **/
  public void setLikesCounter(BigDecimal likesCounter) {
    this.likesCounter = likesCounter;
  }

  /**
   * Set suggested
   * @param suggested suggested
  **/
  public void setSuggested(Boolean suggested) {
    this.suggested = suggested;
  }

  /**
   * Set likes
   * @param likes likes
  **/
  public void setLikes(List<String> likes) {
    this.likes = likes;
  }

  /**
   * Set favorites
   * @param favorites favorites
  **/
  public void setFavorites(List<String> favorites) {
    this.favorites = favorites;
  }

  /**
   * Set images
   * @param images images
  **/
  public void setImages(List<Image> images) {
    this.images = images;
  }

  /**
   * Set comments
   * @param comments comments
  **/
  public void setComments(List<Comment> comments) {
    this.comments = comments;
  }
}
