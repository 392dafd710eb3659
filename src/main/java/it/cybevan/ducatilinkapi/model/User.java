package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * User
 */
public class User {

  /**
   * Every field starts as null, and Gson only assigns keys that are present in the JSON. A missing
   * key therefore reads back as null, not as an empty list, zero or false, so callers must
   * null-check every getter. The string in each SerializedName is the wire key: the field can be
   * renamed freely, but changing the string stops existing payloads from parsing into it.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * Gson reads the generic type List<Bike> from this declaration to build Bike objects for each
   * element. Changing the element type changes what each JSON entry is parsed into.
   */
  @SerializedName("bikes")
  private List<Bike> bikes = null;

  @SerializedName("itineraries")
  private List<String> itineraries = null;

  /**
   * Kept as the raw string from the payload. No date parsing or format check happens in this
   * class.
   */
  @SerializedName("lastUpdate")
  private String lastUpdate = null;

  @SerializedName("bikesLastUpdate")
  private String bikesLastUpdate = null;

  @SerializedName("followers")
  private List<String> followers = null;

  @SerializedName("following")
  private List<String> following = null;

  @SerializedName("favorites")
  private List<String> favorites = null;

  @SerializedName("username")
  private String username = null;

  @SerializedName("nickname")
  private String nickname = null;

  @SerializedName("contactId")
  private String contactId = null;

  @SerializedName("displayName")
  private String displayName = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("picture")
  private String picture = null;

  @SerializedName("thumbnail")
  private String thumbnail = null;

  @SerializedName("timezone")
  private String timezone = null;

  /**
   * JSON numbers are read into BigDecimal with their exact digits. For example, 1234.5 stays
   * 1234.5 rather than becoming a double approximation. Compare these values with compareTo, not
   * equals: equals also checks scale, so 2.0 and 2 are not equal.
   */
  @SerializedName("recordedKm")
  private BigDecimal recordedKm = null;

  @SerializedName("ridingTime")
  private BigDecimal ridingTime = null;

  /**
   * This is a number sent by the server, not derived from itineraries. Nothing here keeps it equal
   * to that list's size.
   */
  @SerializedName("itineraryCount")
  private BigDecimal itineraryCount = null;

  @SerializedName("joinedEvents")
  private List<String> joinedEvents = null;

  @SerializedName("interestedEvents")
  private List<String> interestedEvents = null;

  @SerializedName("invitedEvents")
  private List<String> invitedEvents = null;

  @SerializedName("createdEvents")
  private List<String> createdEvents = null;

  /**
   * This is a separate wire field. Setting nickname does not update it, so both must be set when
   * building a User by hand.
   */
  @SerializedName("nicknameLowerCase")
  private String nicknameLowerCase = null;

  /**
   * These are boxed Booleans with three states: true, false, or null when the key was absent.
   * Unboxing a null into a boolean throws NullPointerException, so test with
   * Boolean.TRUE.equals(...).
   */
  @SerializedName("agreement1")
  private Boolean agreement1 = null;

  @SerializedName("agreement2")
  private Boolean agreement2 = null;

  @SerializedName("agreement3")
  private Boolean agreement3 = null;

  @SerializedName("agreement4")
  private Boolean agreement4 = null;

  /**
   * Elements are built as UserBadge objects, and rewardTrophies below as Trophy, from the declared
   * generic types.
   */
  @SerializedName("rewardBadges")
  private List<UserBadge> rewardBadges = null;

  @SerializedName("rewardTrophies")
  private List<Trophy> rewardTrophies = null;

  @SerializedName("rewardLevel")
  private BigDecimal rewardLevel = null;

  @SerializedName("rewardPoints")
  private BigDecimal rewardPoints = null;  

  /**
   * Get agreement1
   * @return agreement1
  **/
  public Boolean getAgreement1() {
    return agreement1;
  }

  /**
   * Get agreement2
   * @return agreement2
  **/
  public Boolean getAgreement2() {
    return agreement2;
  }

  /**
   * Get agreement3
   * @return agreement3
  **/
  public Boolean getAgreement3() {
    return agreement3;
  }

  /**
   * Get agreement4
   * @return agreement4
  **/
  public Boolean getAgreement4() {
    return agreement4;
  }

  /**
   * Get bikes
   * @return bikes
  **/
  public List<Bike> getBikes() {
    // Returns the stored list itself, not a copy. Changes made through it alter this User.
    return bikes;
  }

  /**
   * Get bikesLastUpdate
   * @return bikesLastUpdate
  **/
  public String getBikesLastUpdate() {
    return bikesLastUpdate;
  }

  /**
   * Get contactId
   * @return contactId
  **/
  public String getContactId() {
    return contactId;
  }

  /**
   * Get createdEvents
   * @return createdEvents
  **/
  public List<String> getCreatedEvents() {
    return createdEvents;
  }

  /**
   * Get displayName
   * @return displayName
  **/
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Get email
   * @return email
  **/
  public String getEmail() {
    return email;
  }

  /**
   * Get favorites
   * @return favorites
  **/
  public List<String> getFavorites() {
    return favorites;
  }

  /**
   * Get firstName
   * @return firstName
  **/
  public String getFirstName() {
    return firstName;
  }

  /**
   * Get followers
   * @return followers
  **/
  public List<String> getFollowers() {
    return followers;
  }

  /**
   * Get following
   * @return following
  **/
  public List<String> getFollowing() {
    return following;
  }

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  /**
   * Get interestedEvents
   * @return interestedEvents
  **/
  public List<String> getInterestedEvents() {
    return interestedEvents;
  }

  /**
   * Get invitedEvents
   * @return invitedEvents
  **/
  public List<String> getInvitedEvents() {
    return invitedEvents;
  }

  /**
   * Get itineraries
   * @return itineraries
  **/
  public List<String> getItineraries() {
    return itineraries;
  }

  /**
   * Get itineraryCount
   * @return itineraryCount
  **/
  public BigDecimal getItineraryCount() {
    return itineraryCount;
  }

  /**
   * Get joinedEvents
   * @return joinedEvents
  **/
  public List<String> getJoinedEvents() {
    return joinedEvents;
  }

  /**
   * Get lastName
   * @return lastName
  **/
  public String getLastName() {
    return lastName;
  }

  /**
   * Get lastUpdate
   * @return lastUpdate
  **/
  public String getLastUpdate() {
    return lastUpdate;
  }

  /**
   * Get nickname
   * @return nickname
  **/
  public String getNickname() {
    return nickname;
  }

  /**
   * Get nicknameLowerCase
   * @return nicknameLowerCase
  **/
  public String getNicknameLowerCase() {
    return nicknameLowerCase;
  }

  /**
   * Get picture
   * @return picture
  **/
  public String getPicture() {
    return picture;
  }

  /**
   * Get recordedKm
   * @return recordedKm
  **/
  public BigDecimal getRecordedKm() {
    return recordedKm;
  }

  /**
   * Get rewardBadges
   * @return rewardBadges
  **/
  public List<UserBadge> getRewardBadges() {
    return rewardBadges;
  }

  /**
   * Get rewardLevel
   * @return rewardLevel
  **/
  public BigDecimal getRewardLevel() {
    return rewardLevel;
  }

  /**
   * Get rewardPoints
   * @return rewardPoints
  **/
  public BigDecimal getRewardPoints() {
    return rewardPoints;
  }

  /**
   * Get rewardTrophies
   * @return rewardTrophies
  **/
  public List<Trophy> getRewardTrophies() {
    return rewardTrophies;
  }

  /**
   * Get ridingTime
   * @return ridingTime
  **/
  public BigDecimal getRidingTime() {
    return ridingTime;
  }

  /**
   * Get thumbnail
   * @return thumbnail
  **/
  public String getThumbnail() {
    return thumbnail;
  }

  /**
   * Get timezone
   * @return timezone
  **/
  public String getTimezone() {
    return timezone;
  }

  /**
   * Get username
   * @return username
  **/
  public String getUsername() {
    // Gson fills fields directly by reflection during parsing, so none of the setters below run on
    // deserialization. Any check added to a setter would be bypassed for parsed objects.
    return username;
  }

  /**
   * Set agreement1
   * @param agreement1 agreement1
  **/
  public void setAgreement1(Boolean agreement1) {
    this.agreement1 = agreement1;
  }

  /**
   * Set agreement2
   * @param agreement2 agreement2
  **/
  public void setAgreement2(Boolean agreement2) {
    this.agreement2 = agreement2;
  }

  /**
   * Set agreement3
   * @param agreement3 agreement3
  **/
  public void setAgreement3(Boolean agreement3) {
    this.agreement3 = agreement3;
  }

  /**
   * Set agreement4
   * @param agreement4 agreement4
  **/
  public void setAgreement4(Boolean agreement4) {
    this.agreement4 = agreement4;
  }

  /**
   * Set bikes
   * @param bikes bikes
  **/
  public void setBikes(List<Bike> bikes) {
    // Keeps the caller's list reference without copying. Later changes to that list show up in
    // this User, and passing null clears the field.
    this.bikes = bikes;
  }

  /**
   * Set bikesLastUpdate
   * @param bikesLastUpdate bikesLastUpdate
  **/
  public void setBikesLastUpdate(String bikesLastUpdate) {
    this.bikesLastUpdate = bikesLastUpdate;
  }

  /**
   * Set contactId
   * @param contactId contactId
  **/
  public void setContactId(String contactId) {
    this.contactId = contactId;
  }

  /**
   * Set createdEvents
   * @param createdEvents createdEvents
  **/
  public void setCreatedEvents(List<String> createdEvents) {
    this.createdEvents = createdEvents;
  }

  /**
   * Set displayName
   * @param displayName displayName
  **/
  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Set email
   * @param email email
  **/
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Set favorites
   * @param favorites favorites
  **/
  public void setFavorites(List<String> favorites) {
    this.favorites = favorites;
  }

  /**
   * Set firstName
   * @param firstName firstName
  **/
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * Set followers
   * @param followers followers
  **/
  public void setFollowers(List<String> followers) {
    this.followers = followers;
  }

  /**
   * Set following
   * @param following following
  **/
  public void setFollowing(List<String> following) {
    this.following = following;
  }

  /**
   * Set id
   * @param id id
  **/
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Set interestedEvents
   * @param interestedEvents interestedEvents
  **/
  public void setInterestedEvents(List<String> interestedEvents) {
    this.interestedEvents = interestedEvents;
  }

  /**
   * Set invitedEvents
   * @param invitedEvents invitedEvents
  **/
  public void setInvitedEvents(List<String> invitedEvents) {
    this.invitedEvents = invitedEvents;
  }

  /**
   * Set itineraries
   * @param itineraries itineraries
  **/
  public void setItineraries(List<String> itineraries) {
    this.itineraries = itineraries;
  }

  /**
   * Set itineraryCount
   * @param itineraryCount itineraryCount
  **/
  public void setItineraryCount(BigDecimal itineraryCount) {
    this.itineraryCount = itineraryCount;
  }

  /**
   * Set joinedEvents
   * @param joinedEvents joinedEvents
  **/
  public void setJoinedEvents(List<String> joinedEvents) {
    this.joinedEvents = joinedEvents;
  }

  /**
   * Set lastName
   * @param lastName lastName
  **/
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * Set lastUpdate
   * @param lastUpdate lastUpdate
  **/
  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  /**
   * Set nickname
   * @param nickname nickname
  **/
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  /**
   * Set nicknameLowerCase
   * @param nicknameLowerCase nicknameLowerCase
  **/
  public void setNicknameLowerCase(String nicknameLowerCase) {
    this.nicknameLowerCase = nicknameLowerCase;
  }

  /**
   * Set picture
   * @param picture picture
  **/
  public void setPicture(String picture) {
    this.picture = picture;
  }

  /**
   * Set recordedKm
   * @param recordedKm recordedKm
  **/
  public void setRecordedKm(BigDecimal recordedKm) {
    this.recordedKm = recordedKm;
  }

  /**
   * Set rewardBadges
   * @param rewardBadges rewardBadges
  **/
  public void setRewardBadges(List<UserBadge> rewardBadges) {
    this.rewardBadges = rewardBadges;
  }

  /**
   * Set rewardLevel
   * @param rewardLevel rewardLevel
  **/
  public void setRewardLevel(BigDecimal rewardLevel) {
    this.rewardLevel = rewardLevel;
  }

  /**
   * Set rewardPoints
   * @param rewardPoints rewardPoints
  **/
  public void setRewardPoints(BigDecimal rewardPoints) {
    this.rewardPoints = rewardPoints;
  }

  /**
   * Set rewardTrophies
   * @param rewardTrophies rewardTrophies
  **/
  public void setRewardTrophies(List<Trophy> rewardTrophies) {
    this.rewardTrophies = rewardTrophies;
  }

  /**
   * Set ridingTime
   * @param ridingTime ridingTime
  **/
  public void setRidingTime(BigDecimal ridingTime) {
    this.ridingTime = ridingTime;
  }

  /**
   * Set thumbnail
   * @param thumbnail thumbnail
  **/
  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  /**
   * Set timezone
   * @param timezone timezone
  **/
  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  /**
   * Set username
   * @param username username
  **/
  public void setUsername(String username) {
    this.username = username;
  }
}
