/*
 * Represents one comment on an itinerary, mapped from JSON by Gson through the annotated key
 * names. It refers to its author and itinerary only by string ids, not by nested objects, and also
 * carries a copy of the author's nickname. All fields start null, and the accessors just read or
 * assign them.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Comment {
  @SerializedName("id")
  private String id = null;

  /**
   * Identifiers are plain strings; nothing here checks that they resolve to existing records.
   */
  @SerializedName("idUser")
  private String idUser = null;

  @SerializedName("idItinerary")
  private String idItinerary = null;

  @SerializedName("message")
  private String message = null;

  /**
   * Both dates stay raw strings in whatever format the server sends.
   */
  @SerializedName("date")
  private String date = null;

  @SerializedName("editingDate")
  private String editingDate = null;

  /**
   * Position fields use BigDecimal to keep the exact decimal digits of coordinates, and any of
   * them may be null on its own.
   */
  @SerializedName("latitude")
  private BigDecimal latitude = null;

  @SerializedName("longitude")
  private BigDecimal longitude = null;

  @SerializedName("altitude")
  private BigDecimal altitude = null;

  @SerializedName("accuracy")
  private BigDecimal accuracy = null;

  @SerializedName("userNickName")
  private String userNickName = null;

  /**
   * Nothing ties this flag to editingDate, so the two can disagree if they are set separately.
   */
  @SerializedName("edited")
  private Boolean edited = null;


  public BigDecimal getAccuracy() {
    return accuracy;
  }

  public BigDecimal getAltitude() {
    return altitude;
  }

   /**
   * Date of the message
   **/
  public String getDate() {
    return date;
  }

   /**
   * Whether Message has been edited or not
   **/
  public Boolean getEdited() {
    return edited;
  }

   /**
   * Date of editing
   **/
  public String getEditingDate() {
    return editingDate;
  }

   /**
   * Comment identifier
   **/
  public String getId() {
    return id;
  }

   /**
   * Itinerary identifier
   **/
  public String getIdItinerary() {
    return idItinerary;
  }

   /**
   * User identifier
   **/
  public String getIdUser() {
    return idUser;
  }

  public BigDecimal getLatitude() {
    return latitude;
  }

  public BigDecimal getLongitude() {
    return longitude;
  }

   /**
   * Message text
   **/
  public String getMessage() {
    return message;
  }

   /**
   * Nick Name of user
   **/
  public String getUserNickName() {
    return userNickName;
  }

   /**
    * Setters accept any value, including null, with no range check on coordinates or accuracy.
    */
   public void setAccuracy(BigDecimal accuracy) {
    this.accuracy = accuracy;
  }

   public void setAltitude(BigDecimal altitude) {
    this.altitude = altitude;
  }

   public void setDate(String date) {
    this.date = date;
  }

   public void setEdited(Boolean edited) {
    this.edited = edited;
  }

   public void setEditingDate(String editingDate) {
    this.editingDate = editingDate;
  }

   public void setId(String id) {
    this.id = id;
  }

   public void setIdItinerary(String idItinerary) {
    this.idItinerary = idItinerary;
  }

   public void setIdUser(String idUser) {
    this.idUser = idUser;
  }

   public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

   public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }

   public void setMessage(String message) {
    this.message = message;
  }

   public void setUserNickName(String userNickName) {
    this.userNickName = userNickName;
  }

  
}
