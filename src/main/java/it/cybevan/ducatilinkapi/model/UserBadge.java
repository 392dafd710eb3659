package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Element type of User.rewardBadges. Like User, every field is null until set or present in the
 * JSON.
 */
public class UserBadge {

  @SerializedName("id")
  private String id = null;

  @SerializedName("badgeName")
  private String badgeName = null;

  @SerializedName("badgeDescription")
  private String badgeDescription = null;

  @SerializedName("conditionDescription")
  private String conditionDescription = null;

  /**
   * Kept as the raw string from the payload, with no date parsing here.
   */
  @SerializedName("date")
  private String date = null;

  /**
   * Stored as sent, as a plain string. No set of allowed values is enforced in this class.
   */
  @SerializedName("trigger")
  private String trigger = null;

  /**
   * Get badgeDescription
   * @return badgeDescription
  **/
  public String getBadgeDescription() {
    return badgeDescription;
  }

  /**
   * Get badgeName
   * @return badgeName
  **/
  public String getBadgeName() {
    return badgeName;
  }

  /**
   * Get conditionDescription
   * @return conditionDescription
  **/
  public String getConditionDescription() {
    return conditionDescription;
  }

  /**
   * Get date
   * @return date
  **/
  public String getDate() {
    return date;
  }

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  /**
   * Get trigger
   * @return trigger
  **/
  public String getTrigger() {
    return trigger;
  }

  /**
   * Set badgeDescription
   * @param badgeDescription badgeDescription
  **/
  public void setBadgeDescription(String badgeDescription) {
    this.badgeDescription = badgeDescription;
  }

  /**
   * Set badgeName
   * @param badgeName badgeName
  **/
  public void setBadgeName(String badgeName) {
    this.badgeName = badgeName;
  }

  /**
   * Set conditionDescription
   * @param conditionDescription conditionDescription
  **/
  public void setConditionDescription(String conditionDescription) {
    this.conditionDescription = conditionDescription;
  }

  /**
   * Set date
   * @param date date
  **/
  public void setDate(String date) {
    this.date = date;
  }

  /**
   * Set id
   * @param id id
  **/
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Set trigger
   * @param trigger trigger
  **/
  public void setTrigger(String trigger) {
    this.trigger = trigger;
  }
}
