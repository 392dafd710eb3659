package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * JSON model of one stop of an event. Dates are raw strings; coordinates may be null.
 */
public class Point {

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("address")
  private String address = null;

  @SerializedName("latitude")
  private BigDecimal latitude = null;

  @SerializedName("longitude")
  private BigDecimal longitude = null;

  @SerializedName("startDate")
  private String startDate = null;

  @SerializedName("endDate")
  private String endDate = null;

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
   * Get address
   * @return address
  **/
  public String getAddress() {
    return address;
  }

  /**
   * Get latitude
   * @return latitude
  **/
  public BigDecimal getLatitude() {
    return latitude;
  }

  /**
   * Get longitude
   * @return longitude
  **/
  public BigDecimal getLongitude() {
    return longitude;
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
   * Set address
   * @param address address
  **/
  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * Set latitude
   * @param latitude latitude
  **/
  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

  /**
   * Set longitude
   * @param longitude longitude
  **/
  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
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
}
