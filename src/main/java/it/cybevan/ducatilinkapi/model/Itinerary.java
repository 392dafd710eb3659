package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * JSON model of an itinerary of the signed-in user, with its recorded statistics. Every field is null until set or present in the JSON.
 */
public class Itinerary {

  @SerializedName("id")
  private String id = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("userNickName")
  private String userNickName = null;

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

  @SerializedName("bikeDeviceAddress")
  private String bikeDeviceAddress = null;

  @SerializedName("distance")
  private BigDecimal distance = null;

  @SerializedName("gpsDistance")
  private BigDecimal gpsDistance = null;

  @SerializedName("stepCount")
  private BigDecimal stepCount = null;

  @SerializedName("duration")
  private BigDecimal duration = null;

  @SerializedName("positiveHpCount")
  private BigDecimal positiveHpCount = null;

  @SerializedName("positiveAccelerationCount")
  private BigDecimal positiveAccelerationCount = null;

  @SerializedName("accelerationAvg")
  private BigDecimal accelerationAvg = null;

  @SerializedName("accelerationMax")
  private BigDecimal accelerationMax = null;

  @SerializedName("accelerationMaxElapsedTime")
  private BigDecimal accelerationMaxElapsedTime = null;

  @SerializedName("hpAvg")
  private BigDecimal hpAvg = null;

  @SerializedName("hpMax")
  private BigDecimal hpMax = null;

  @SerializedName("hpMaxElapsedTime")
  private BigDecimal hpMaxElapsedTime = null;

  @SerializedName("rpmAvg")
  private BigDecimal rpmAvg = null;

  @SerializedName("rpmMax")
  private BigDecimal rpmMax = null;

  @SerializedName("rpmMaxElapsedTime")
  private BigDecimal rpmMaxElapsedTime = null;

  @SerializedName("speedAvg")
  private BigDecimal speedAvg = null;

  @SerializedName("speedAvgKmH")
  private BigDecimal speedAvgKmH = null;

  @SerializedName("speedAvgMpH")
  private BigDecimal speedAvgMpH = null;

  @SerializedName("speedMax")
  private BigDecimal speedMax = null;

  @SerializedName("speedMaxKmH")
  private BigDecimal speedMaxKmH = null;

  @SerializedName("speedMaxMpH")
  private BigDecimal speedMaxMpH = null;

  @SerializedName("speedMaxElapsedTime")
  private BigDecimal speedMaxElapsedTime = null;

  @SerializedName("leanMin")
  private BigDecimal leanMin = null;

  @SerializedName("leanMinElapsedTime")
  private BigDecimal leanMinElapsedTime = null;

  @SerializedName("leanMax")
  private BigDecimal leanMax = null;

  @SerializedName("leanMaxElapsedTime")
  private BigDecimal leanMaxElapsedTime = null;

  @SerializedName("leanLeftCount")
  private BigDecimal leanLeftCount = null;

  @SerializedName("leanRightCount")
  private BigDecimal leanRightCount = null;

  @SerializedName("realTimeFuelConsumptionCount")
  private BigDecimal realTimeFuelConsumptionCount = null;

  @SerializedName("realTimeFuelConsumptionKmLAvg")
  private BigDecimal realTimeFuelConsumptionKmLAvg = null;

  @SerializedName("realTimeFuelConsumptionL100KmAvg")
  private BigDecimal realTimeFuelConsumptionL100KmAvg = null;

  @SerializedName("realTimeFuelConsumptionMpgUKAvg")
  private BigDecimal realTimeFuelConsumptionMpgUKAvg = null;

  @SerializedName("realTimeFuelConsumptionMpgUSAAvg")
  private BigDecimal realTimeFuelConsumptionMpgUSAAvg = null;

  @SerializedName("fuelLevelAvg")
  private BigDecimal fuelLevelAvg = null;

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

  @SerializedName("gpsSpeedAvg")
  private BigDecimal gpsSpeedAvg = null;

  @SerializedName("gpsSpeedMax")
  private BigDecimal gpsSpeedMax = null;

  @SerializedName("gpsSpeedMaxElapsedTime")
  private BigDecimal gpsSpeedMaxElapsedTime = null;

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
   * Get bikeDeviceAddress
   * @return bikeDeviceAddress
  **/
  public String getBikeDeviceAddress() {
    return bikeDeviceAddress;
  }

  /**
   * Get distance
   * @return distance
  **/
  public BigDecimal getDistance() {
    return distance;
  }

  /**
   * Get gpsDistance
   * @return gpsDistance
  **/
  public BigDecimal getGpsDistance() {
    return gpsDistance;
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
   * Get positiveHpCount
   * @return positiveHpCount
  **/
  public BigDecimal getPositiveHpCount() {
    return positiveHpCount;
  }

  /**
   * Get positiveAccelerationCount
   * @return positiveAccelerationCount
  **/
  public BigDecimal getPositiveAccelerationCount() {
    return positiveAccelerationCount;
  }

  /**
   * Get accelerationAvg
   * @return accelerationAvg
  **/
  public BigDecimal getAccelerationAvg() {
    return accelerationAvg;
  }

  /**
   * Get accelerationMax
   * @return accelerationMax
  **/
  public BigDecimal getAccelerationMax() {
    return accelerationMax;
  }

  /**
   * Get accelerationMaxElapsedTime
   * @return accelerationMaxElapsedTime
  **/
  public BigDecimal getAccelerationMaxElapsedTime() {
    return accelerationMaxElapsedTime;
  }

  /**
   * Get hpAvg
   * @return hpAvg
  **/
  public BigDecimal getHpAvg() {
    return hpAvg;
  }

  /**
   * Get hpMax
   * @return hpMax
  **/
  public BigDecimal getHpMax() {
    return hpMax;
  }

  /**
   * Get hpMaxElapsedTime
   * @return hpMaxElapsedTime
  **/
  public BigDecimal getHpMaxElapsedTime() {
    return hpMaxElapsedTime;
  }

  /**
   * Get rpmAvg
   * @return rpmAvg
  **/
  public BigDecimal getRpmAvg() {
    return rpmAvg;
  }

  /**
   * Get rpmMax
   * @return rpmMax
  **/
  public BigDecimal getRpmMax() {
    return rpmMax;
  }

  /**
   * Get rpmMaxElapsedTime
   * @return rpmMaxElapsedTime
  **/
  public BigDecimal getRpmMaxElapsedTime() {
    return rpmMaxElapsedTime;
  }

  /**
   * Get speedAvg
   * @return speedAvg
  **/
  public BigDecimal getSpeedAvg() {
    return speedAvg;
  }

  /**
   * Get speedAvgKmH
   * @return speedAvgKmH
  **/
  public BigDecimal getSpeedAvgKmH() {
    return speedAvgKmH;
  }

  /**
   * Get speedAvgMpH
   * @return speedAvgMpH
  **/
  public BigDecimal getSpeedAvgMpH() {
    return speedAvgMpH;
  }

  /**
   * Get speedMax
   * @return speedMax
  **/
  public BigDecimal getSpeedMax() {
    return speedMax;
  }

  /**
   * Get speedMaxKmH
   * @return speedMaxKmH
  **/
  public BigDecimal getSpeedMaxKmH() {
    return speedMaxKmH;
  }

  /**
   * Get speedMaxMpH
   * @return speedMaxMpH
  **/
  public BigDecimal getSpeedMaxMpH() {
    return speedMaxMpH;
  }

  /**
   * Get speedMaxElapsedTime
   * @return speedMaxElapsedTime
  **/
  public BigDecimal getSpeedMaxElapsedTime() {
    return speedMaxElapsedTime;
  }

  /**
   * Get leanMin
   * @return leanMin
  **/
  public BigDecimal getLeanMin() {
    return leanMin;
  }

  /**
   * Get leanMinElapsedTime
   * @return leanMinElapsedTime
  **/
  public BigDecimal getLeanMinElapsedTime() {
    return leanMinElapsedTime;
  }

  /**
   * Get leanMax
   * @return leanMax
  **/
  public BigDecimal getLeanMax() {
    return leanMax;
  }

  /**
   * Get leanMaxElapsedTime
   * @return leanMaxElapsedTime
  **/
  public BigDecimal getLeanMaxElapsedTime() {
    return leanMaxElapsedTime;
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
   * Get realTimeFuelConsumptionCount
   * @return realTimeFuelConsumptionCount
  **/
  public BigDecimal getRealTimeFuelConsumptionCount() {
    return realTimeFuelConsumptionCount;
  }

  /**
   * Get realTimeFuelConsumptionKmLAvg
   * @return realTimeFuelConsumptionKmLAvg
  **/
  public BigDecimal getRealTimeFuelConsumptionKmLAvg() {
    return realTimeFuelConsumptionKmLAvg;
  }

  /**
   * Get realTimeFuelConsumptionL100KmAvg
   * @return realTimeFuelConsumptionL100KmAvg
  **/
  public BigDecimal getRealTimeFuelConsumptionL100KmAvg() {
    return realTimeFuelConsumptionL100KmAvg;
  }

  /**
   * Get realTimeFuelConsumptionMpgUKAvg
   * @return realTimeFuelConsumptionMpgUKAvg
  **/
  public BigDecimal getRealTimeFuelConsumptionMpgUKAvg() {
    return realTimeFuelConsumptionMpgUKAvg;
  }

  /**
   * Get realTimeFuelConsumptionMpgUSAAvg
   * @return realTimeFuelConsumptionMpgUSAAvg
  **/
  public BigDecimal getRealTimeFuelConsumptionMpgUSAAvg() {
    return realTimeFuelConsumptionMpgUSAAvg;
  }

  /**
   * Get fuelLevelAvg
   * @return fuelLevelAvg
  **/
  public BigDecimal getFuelLevelAvg() {
    return fuelLevelAvg;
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
   * Get gpsSpeedAvg
   * @return gpsSpeedAvg
  **/
  public BigDecimal getGpsSpeedAvg() {
    return gpsSpeedAvg;
  }

  /**
   * Get gpsSpeedMax
   * @return gpsSpeedMax
  **/
  public BigDecimal getGpsSpeedMax() {
    return gpsSpeedMax;
  }

  /**
   * Get gpsSpeedMaxElapsedTime
   * @return gpsSpeedMaxElapsedTime
  **/
  public BigDecimal getGpsSpeedMaxElapsedTime() {
    return gpsSpeedMaxElapsedTime;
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
   * Set bikeDeviceAddress
   * @param bikeDeviceAddress bikeDeviceAddress
  **/
  public void setBikeDeviceAddress(String bikeDeviceAddress) {
    this.bikeDeviceAddress = bikeDeviceAddress;
  }

  /**
   * Set distance
   * @param distance distance
  **/
  public void setDistance(BigDecimal distance) {
    this.distance = distance;
  }

  /**
   * Set gpsDistance
   * @param gpsDistance gpsDistance
  **/
  public void setGpsDistance(BigDecimal gpsDistance) {
    this.gpsDistance = gpsDistance;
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
   * Set positiveHpCount
   * @param positiveHpCount positiveHpCount
  **/
  public void setPositiveHpCount(BigDecimal positiveHpCount) {
    this.positiveHpCount = positiveHpCount;
  }

  /**
   * Set positiveAccelerationCount
   * @param positiveAccelerationCount positiveAccelerationCount
  **/
  public void setPositiveAccelerationCount(BigDecimal positiveAccelerationCount) {
    this.positiveAccelerationCount = positiveAccelerationCount;
  }

  /**
   * Set accelerationAvg
   * @param accelerationAvg accelerationAvg
  **/
  public void setAccelerationAvg(BigDecimal accelerationAvg) {
    this.accelerationAvg = accelerationAvg;
  }

  /**
   * Set accelerationMax
   * @param accelerationMax accelerationMax
  **/
  public void setAccelerationMax(BigDecimal accelerationMax) {
    this.accelerationMax = accelerationMax;
  }

  /**
   * Set accelerationMaxElapsedTime
   * @param accelerationMaxElapsedTime accelerationMaxElapsedTime
  **/
  public void setAccelerationMaxElapsedTime(BigDecimal accelerationMaxElapsedTime) {
    this.accelerationMaxElapsedTime = accelerationMaxElapsedTime;
  }

  /**
   * Set hpAvg
   * @param hpAvg hpAvg
  **/
  public void setHpAvg(BigDecimal hpAvg) {
    this.hpAvg = hpAvg;
  }

  /**
   * Set hpMax
   * @param hpMax hpMax
  **/
  public void setHpMax(BigDecimal hpMax) {
    this.hpMax = hpMax;
  }

  /**
   * Set hpMaxElapsedTime
   * @param hpMaxElapsedTime hpMaxElapsedTime
  **/
  public void setHpMaxElapsedTime(BigDecimal hpMaxElapsedTime) {
    this.hpMaxElapsedTime = hpMaxElapsedTime;
  }

  /**
   * Set rpmAvg
   * @param rpmAvg rpmAvg
  **/
  public void setRpmAvg(BigDecimal rpmAvg) {
    this.rpmAvg = rpmAvg;
  }

  /**
   * Set rpmMax
   * @param rpmMax rpmMax
  **/
  public void setRpmMax(BigDecimal rpmMax) {
    this.rpmMax = rpmMax;
  }

  /**
   * Set rpmMaxElapsedTime
   * @param rpmMaxElapsedTime rpmMaxElapsedTime
  **/
  public void setRpmMaxElapsedTime(BigDecimal rpmMaxElapsedTime) {
    this.rpmMaxElapsedTime = rpmMaxElapsedTime;
  }

  /**
   * Set speedAvg
   * @param speedAvg speedAvg
  **/
  public void setSpeedAvg(BigDecimal speedAvg) {
    this.speedAvg = speedAvg;
  }

  /**
   * Set speedAvgKmH
   * @param speedAvgKmH speedAvgKmH
  **/
  public void setSpeedAvgKmH(BigDecimal speedAvgKmH) {
    this.speedAvgKmH = speedAvgKmH;
  }

  /**
   * Set speedAvgMpH
   * @param speedAvgMpH speedAvgMpH
  **/
  public void setSpeedAvgMpH(BigDecimal speedAvgMpH) {
    this.speedAvgMpH = speedAvgMpH;
  }

  /**
   * Set speedMax
   * @param speedMax speedMax
  **/
  public void setSpeedMax(BigDecimal speedMax) {
    this.speedMax = speedMax;
  }

  /**
   * Set speedMaxKmH
   * @param speedMaxKmH speedMaxKmH
  **/
  public void setSpeedMaxKmH(BigDecimal speedMaxKmH) {
    this.speedMaxKmH = speedMaxKmH;
  }

  /**
   * Set speedMaxMpH
   * @param speedMaxMpH speedMaxMpH
  **/
  public void setSpeedMaxMpH(BigDecimal speedMaxMpH) {
    this.speedMaxMpH = speedMaxMpH;
  }

  /**
   * Set speedMaxElapsedTime
   * @param speedMaxElapsedTime speedMaxElapsedTime
  **/
  public void setSpeedMaxElapsedTime(BigDecimal speedMaxElapsedTime) {
    this.speedMaxElapsedTime = speedMaxElapsedTime;
  }

  /**
   * Set leanMin
   * @param leanMin leanMin
  **/
  public void setLeanMin(BigDecimal leanMin) {
    this.leanMin = leanMin;
  }

  /**
   * Set leanMinElapsedTime
   * @param leanMinElapsedTime leanMinElapsedTime
  **/
  public void setLeanMinElapsedTime(BigDecimal leanMinElapsedTime) {
    this.leanMinElapsedTime = leanMinElapsedTime;
  }

  /**
   * Set leanMax
   * @param leanMax leanMax
  **/
  public void setLeanMax(BigDecimal leanMax) {
    this.leanMax = leanMax;
  }

  /**
   * Set leanMaxElapsedTime
   * @param leanMaxElapsedTime leanMaxElapsedTime
  **/
  public void setLeanMaxElapsedTime(BigDecimal leanMaxElapsedTime) {
    this.leanMaxElapsedTime = leanMaxElapsedTime;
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
   * Set realTimeFuelConsumptionCount
   * @param realTimeFuelConsumptionCount realTimeFuelConsumptionCount
  **/
  public void setRealTimeFuelConsumptionCount(BigDecimal realTimeFuelConsumptionCount) {
    this.realTimeFuelConsumptionCount = realTimeFuelConsumptionCount;
  }

  /**
   * Set realTimeFuelConsumptionKmLAvg
   * @param realTimeFuelConsumptionKmLAvg realTimeFuelConsumptionKmLAvg
  **/
  public void setRealTimeFuelConsumptionKmLAvg(BigDecimal realTimeFuelConsumptionKmLAvg) {
    this.realTimeFuelConsumptionKmLAvg = realTimeFuelConsumptionKmLAvg;
  }

  /**
   * Set realTimeFuelConsumptionL100KmAvg
   * @param realTimeFuelConsumptionL100KmAvg realTimeFuelConsumptionL100KmAvg
  **/
  public void setRealTimeFuelConsumptionL100KmAvg(BigDecimal realTimeFuelConsumptionL100KmAvg) {
    this.realTimeFuelConsumptionL100KmAvg = realTimeFuelConsumptionL100KmAvg;
  }

  /**
   * Set realTimeFuelConsumptionMpgUKAvg
   * @param realTimeFuelConsumptionMpgUKAvg realTimeFuelConsumptionMpgUKAvg
  **/
  public void setRealTimeFuelConsumptionMpgUKAvg(BigDecimal realTimeFuelConsumptionMpgUKAvg) {
    this.realTimeFuelConsumptionMpgUKAvg = realTimeFuelConsumptionMpgUKAvg;
  }

  /**
   * Set realTimeFuelConsumptionMpgUSAAvg
   * @param realTimeFuelConsumptionMpgUSAAvg realTimeFuelConsumptionMpgUSAAvg
  **/
  public void setRealTimeFuelConsumptionMpgUSAAvg(BigDecimal realTimeFuelConsumptionMpgUSAAvg) {
    this.realTimeFuelConsumptionMpgUSAAvg = realTimeFuelConsumptionMpgUSAAvg;
  }

  /**
   * Set fuelLevelAvg
   * @param fuelLevelAvg fuelLevelAvg
  **/
  public void setFuelLevelAvg(BigDecimal fuelLevelAvg) {
    this.fuelLevelAvg = fuelLevelAvg;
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
   * Set gpsSpeedAvg
   * @param gpsSpeedAvg gpsSpeedAvg
  **/
  public void setGpsSpeedAvg(BigDecimal gpsSpeedAvg) {
    this.gpsSpeedAvg = gpsSpeedAvg;
  }

  /**
   * Set gpsSpeedMax
   * @param gpsSpeedMax gpsSpeedMax
  **/
  public void setGpsSpeedMax(BigDecimal gpsSpeedMax) {
    this.gpsSpeedMax = gpsSpeedMax;
  }

  /**
   * Set gpsSpeedMaxElapsedTime
   * @param gpsSpeedMaxElapsedTime gpsSpeedMaxElapsedTime
  **/
  public void setGpsSpeedMaxElapsedTime(BigDecimal gpsSpeedMaxElapsedTime) {
    this.gpsSpeedMaxElapsedTime = gpsSpeedMaxElapsedTime;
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
