package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * JSON model of another user's public profile. Every field is null until set or present in the JSON.
 */
public class PublicUser {

  @SerializedName("id")
  private String id = null;

  @SerializedName("nickname")
  private String nickname = null;

  @SerializedName("displayName")
  private String displayName = null;

  @SerializedName("picture")
  private String picture = null;

  @SerializedName("thumbnail")
  private String thumbnail = null;

  @SerializedName("recordedKm")
  private BigDecimal recordedKm = null;

  @SerializedName("ridingTime")
  private BigDecimal ridingTime = null;

  @SerializedName("itineraryCount")
  private BigDecimal itineraryCount = null;

  @SerializedName("rewardPoints")
  private BigDecimal rewardPoints = null;

  @SerializedName("rewardBadges")
  private List<UserBadge> rewardBadges = null;

  @SerializedName("rewardTrophies")
  private List<Trophy> rewardTrophies = null;

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  /**
   * Get nickname
   * @return nickname
  **/
  public String getNickname() {
    return nickname;
  }

  /**
   * Get displayName
   * @return displayName
  **/
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Get picture
   * @return picture
  **/
  public String getPicture() {
    return picture;
  }

  /**
   * Get thumbnail
   * @return thumbnail
  **/
  public String getThumbnail() {
    return thumbnail;
  }

  /**
   * Get recordedKm
   * @return recordedKm
  **/
  public BigDecimal getRecordedKm() {
    return recordedKm;
  }

  /**
   * Get ridingTime
   * @return ridingTime
  **/
  public BigDecimal getRidingTime() {
    return ridingTime;
  }

  /**
   * Get itineraryCount
   * @return itineraryCount
  **/
  public BigDecimal getItineraryCount() {
    return itineraryCount;
  }

  /**
   * Get rewardPoints
   * @return rewardPoints
  **/
  public BigDecimal getRewardPoints() {
    return rewardPoints;
  }

  /**
   * Get rewardBadges
   * @return rewardBadges
  **/
  public List<UserBadge> getRewardBadges() {
    return rewardBadges;
  }

  /**
   * Get rewardTrophies
   * @return rewardTrophies
  **/
  public List<Trophy> getRewardTrophies() {
    return rewardTrophies;
  }

  /**
   * Set id
   * @param id id
  **/
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Set nickname
   * @param nickname nickname
  **/
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  /**
   * Set displayName
   * @param displayName displayName
  **/
  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Set picture
   * @param picture picture
  **/
  public void setPicture(String picture) {
    this.picture = picture;
  }

  /**
   * Set thumbnail
   * @param thumbnail thumbnail
  **/
  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  /**
   * Set recordedKm
   * @param recordedKm recordedKm
  **/
  public void setRecordedKm(BigDecimal recordedKm) {
    this.recordedKm = recordedKm;
  }

  /**
   * Set ridingTime
   * @param ridingTime ridingTime
  **/
  public void setRidingTime(BigDecimal ridingTime) {
    this.ridingTime = ridingTime;
  }

  /**
   * Set itineraryCount
   * @param itineraryCount itineraryCount
  **/
  public void setItineraryCount(BigDecimal itineraryCount) {
    this.itineraryCount = itineraryCount;
  }

  /**
   * Set rewardPoints
   * @param rewardPoints rewardPoints
  **/
  public void setRewardPoints(BigDecimal rewardPoints) {
    this.rewardPoints = rewardPoints;
  }

  /**
   * Set rewardBadges
   * @param rewardBadges rewardBadges
  **/
  public void setRewardBadges(List<UserBadge> rewardBadges) {
    this.rewardBadges = rewardBadges;
  }

  /**
   * Set rewardTrophies
   * @param rewardTrophies rewardTrophies
  **/
  public void setRewardTrophies(List<Trophy> rewardTrophies) {
    this.rewardTrophies = rewardTrophies;
  }
}
