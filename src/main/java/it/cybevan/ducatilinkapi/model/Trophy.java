package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Element type of User.rewardTrophies. The date is kept as the raw string from the payload.
 */
public class Trophy {

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("date")
  private String date = null;

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  /**
   * Get date
   * @return date
  **/
  public String getDate() {
    return date;
  }

  /**
   * Set id
   * @param id id
  **/
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Set name
   * @param name name
  **/
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Set date
   * @param date date
  **/
  public void setDate(String date) {
    this.date = date;
  }
}
