/*
 * Carries one event record mapped from JSON by Gson. It includes nested images, a list of Point
 * entries, and three lists of user strings for joined, interested and invited. Fields start null,
 * so an empty JSON array yields an empty list while a missing key leaves null. Getters return the
 * live field objects and setters store the given references, so editing a list obtained from
 * either changes the event itself.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event {
  @SerializedName("id")
  private String id = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("userNickName")
  private String userNickName = null;

  @SerializedName("shared")
  private Boolean shared = null;

  /**
   * These are three separate lists; nothing prevents a string from appearing in more than one, or
   * twice within one.
   */
  @SerializedName("joined")
  private List<String> joined = null;

  @SerializedName("interested")
  private List<String> interested = null;

  @SerializedName("invited")
  private List<String> invited = null;

  /**
   * Gson fills this with Image objects built from each array element, using the generic type
   * declared on the field.
   */
  @SerializedName("images")
  private List<Image> images = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("durationTag")
  private String durationTag = null;

  @SerializedName("lastUpdate")
  private String lastUpdate = null;

  /**
   * Points keep the order in which they appear in the JSON array.
   */
  @SerializedName("points")
  private List<Point> points = null;

  /**
   * Start and end dates are raw strings, with no check that the end follows the start.
   */
  @SerializedName("startDate")
  private String startDate = null;

  @SerializedName("endDate")
  private String endDate = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("s3Folder")
  private String s3Folder = null;

  /**
   * The lowercase copies are independent fields. setTitle and setDescription do not update them,
   * so code that changes the text must set these too, or they keep the old text.
   */
  @SerializedName("titleLowerCase")
  private String titleLowerCase = null;

  @SerializedName("descriptionLowerCase")
  private String descriptionLowerCase = null;

  /**
   * Null when the key is absent, which differs from an explicit false.
   */
  @SerializedName("deleted")
  private Boolean deleted = null;


  public Boolean getDeleted() {
    return deleted;
  }

   /**
   * Description of event
   **/
  public String getDescription() {
    return description;
  }

   /**
   * Description of event in lowercase
   **/
  public String getDescriptionLowerCase() {
    return descriptionLowerCase;
  }

   /**
   * Duration of event
   **/
  public String getDurationTag() {
    return durationTag;
  }

   /**
   * End date of event
   **/
  public String getEndDate() {
    return endDate;
  }

   /**
   * Event identifier
   **/
  public String getId() {
    return id;
  }

   /**
   * List of images
   **/
  public List<Image> getImages() {
    // Returns the stored list itself, so adding an image through it changes this event.
    return images;
  }

   /**
   * List of users interested
   **/
  public List<String> getInterested() {
    return interested;
  }

   /**
   * List of users invited
   **/
  public List<String> getInvited() {
    return invited;
  }

   /**
   * List of users who have joined
   **/
  public List<String> getJoined() {
    return joined;
  }

   /**
   * Last update of event
   **/
  public String getLastUpdate() {
    return lastUpdate;
  }

   /**
   * List of points
   **/
  public List<Point> getPoints() {
    return points;
  }

   /**
   * S3 folder
   **/
  public String getS3Folder() {
    return s3Folder;
  }

   /**
   * Whether the event is shared or not
   **/
  public Boolean getShared() {
    return shared;
  }

   /**
   * Start date of event
   **/
  public String getStartDate() {
    return startDate;
  }

   /**
   * Title of event
   **/
  public String getTitle() {
    return title;
  }

   /**
   * Title of event in lowercase
   **/
  public String getTitleLowerCase() {
    return titleLowerCase;
  }

   /**
   * Type of event
   **/
  public String getType() {
    return type;
  }

   /**
   * User identifier
   **/
  public String getUserId() {
    return userId;
  }

   /**
   * User Nick name
   **/
  public String getUserNickName() {
    return userNickName;
  }

   public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

   public void setDescription(String description) {
    this.description = description;
  }

   public void setDescriptionLowerCase(String descriptionLowerCase) {
    this.descriptionLowerCase = descriptionLowerCase;
  }

   public void setDurationTag(String durationTag) {
    this.durationTag = durationTag;
  }

   public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

   public void setId(String id) {
    this.id = id;
  }

   /**
    * Stores the caller's list by reference, so later edits to that list show up here.
    */
   public void setImages(List<Image> images) {
    this.images = images;
  }

   public void setInterested(List<String> interested) {
    this.interested = interested;
  }

   public void setInvited(List<String> invited) {
    this.invited = invited;
  }

   public void setJoined(List<String> joined) {
    this.joined = joined;
  }

   public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

   /**
    * Passing null clears the points, and getPoints then returns null rather than an empty list.
    */
   public void setPoints(List<Point> points) {
    this.points = points;
  }

   public void setS3Folder(String s3Folder) {
    this.s3Folder = s3Folder;
  }

   public void setShared(Boolean shared) {
    this.shared = shared;
  }

   public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

   public void setTitle(String title) {
    this.title = title;
  }

   public void setTitleLowerCase(String titleLowerCase) {
    this.titleLowerCase = titleLowerCase;
  }

   public void setType(String type) {
    this.type = type;
  }

   public void setUserId(String userId) {
    this.userId = userId;
  }

   public void setUserNickName(String userNickName) {
    this.userNickName = userNickName;
  }

  
}
