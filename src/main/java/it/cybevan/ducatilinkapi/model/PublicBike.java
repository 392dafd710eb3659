/*
 * A reduced bike record mapped by Gson. It shares Bike's descriptive fields but has no VIN, device
 * address, odometer, fuel or service fields. All eight fields are strings defaulting to null, and
 * the accessors only read or assign them.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

public class PublicBike {
  @SerializedName("id")
  private String id = null;

  @SerializedName("family")
  private String family = null;

  @SerializedName("model")
  private String model = null;

  /**
   * Year is a string here, as in Bike, so values are not validated as numbers.
   */
  @SerializedName("year")
  private String year = null;

  @SerializedName("brand")
  private String brand = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("lastUsedFrom")
  private String lastUsedFrom = null;


  public String getBrand() {
    return brand;
  }

  public String getFamily() {
    return family;
  }

  public String getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getLastUsedFrom() {
    return lastUsedFrom;
  }

  public String getModel() {
    return model;
  }

  public String getName() {
    return name;
  }

  public String getYear() {
    return year;
  }

   /**
    * Setters accept null and empty strings alike without checks.
    */
   public void setBrand(String brand) {
    this.brand = brand;
  }

   public void setFamily(String family) {
    this.family = family;
  }

   public void setId(String id) {
    this.id = id;
  }

   public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

   public void setLastUsedFrom(String lastUsedFrom) {
    this.lastUsedFrom = lastUsedFrom;
  }

   public void setModel(String model) {
    this.model = model;
  }

   public void setName(String name) {
    this.name = name;
  }

   public void setYear(String year) {
    this.year = year;
  }

  
}
