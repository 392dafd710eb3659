/*
 * Holds one bike record that Gson reads from or writes to JSON, with each field bound to the key
 * named in its annotation. Every field starts as null, so a key missing from the payload stays
 * null instead of taking a default. Callers must therefore null-check before unboxing or doing
 * arithmetic. The getters and setters only read and assign the fields, with no validation or
 * conversion.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Bike {
  /**
   * JSON keys must match these annotation strings exactly. Renaming a Java field leaves the wire
   * name unchanged, but editing an annotation breaks round-tripping with existing payloads.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * Kept as BigDecimal, so a numeric id parses without the rounding a double could introduce.
   */
  @SerializedName("deduplicateId")
  private BigDecimal deduplicateId = null;

  @SerializedName("vin")
  private String vin = null;

  @SerializedName("family")
  private String family = null;

  @SerializedName("model")
  private String model = null;

  @SerializedName("year")
  private String year = null;

  @SerializedName("brand")
  private String brand = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("deviceAddress")
  private String deviceAddress = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("lastUsedFrom")
  private String lastUsedFrom = null;

  /**
   * The boxed Boolean gives three states: true, false, and null when the key was absent.
   */
  @SerializedName("dms")
  private Boolean dms = null;

  /**
   * Stored as the raw string from the payload; no date parsing happens here.
   */
  @SerializedName("lastUpdate")
  private String lastUpdate = null;

  /**
   * Numeric readings use BigDecimal, so a value such as 12345.6 keeps its exact decimal digits.
   */
  @SerializedName("lastOdo")
  private BigDecimal lastOdo = null;

  @SerializedName("lastFuelLev")
  private BigDecimal lastFuelLev = null;

  @SerializedName("kmToOilService")
  private BigDecimal kmToOilService = null;

  @SerializedName("kmToDesmoService")
  private BigDecimal kmToDesmoService = null;

  /**
   * The annual service date arrives as three separate numbers, and each can be null on its own. A
   * caller needs all three to be non-null before combining them.
   */
  @SerializedName("annualServiceDay")
  private BigDecimal annualServiceDay = null;

  @SerializedName("annualServiceMonth")
  private BigDecimal annualServiceMonth = null;

  @SerializedName("annualServiceYear")
  private BigDecimal annualServiceYear = null;


  /**
   * Returns the stored reference; BigDecimal is immutable, so callers cannot alter this object
   * through it.
   */
  public BigDecimal getAnnualServiceDay() {
    return annualServiceDay;
  }

  public BigDecimal getAnnualServiceMonth() {
    return annualServiceMonth;
  }

  public BigDecimal getAnnualServiceYear() {
    return annualServiceYear;
  }

  public String getBrand() {
    return brand;
  }

  public BigDecimal getDeduplicateId() {
    return deduplicateId;
  }

  public String getDeviceAddress() {
    return deviceAddress;
  }

  public Boolean getDms() {
    return dms;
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

  public BigDecimal getKmToDesmoService() {
    return kmToDesmoService;
  }

  public BigDecimal getKmToOilService() {
    return kmToOilService;
  }

  public BigDecimal getLastFuelLev() {
    return lastFuelLev;
  }

  public BigDecimal getLastOdo() {
    return lastOdo;
  }

  public String getLastUpdate() {
    return lastUpdate;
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

  public String getVin() {
    return vin;
  }

  public String getYear() {
    return year;
  }

   /**
    * Assigns without range checks, so a day outside 1 to 31, or null, is accepted as is.
    */
   public void setAnnualServiceDay(BigDecimal annualServiceDay) {
    this.annualServiceDay = annualServiceDay;
  }

   public void setAnnualServiceMonth(BigDecimal annualServiceMonth) {
    this.annualServiceMonth = annualServiceMonth;
  }

   public void setAnnualServiceYear(BigDecimal annualServiceYear) {
    this.annualServiceYear = annualServiceYear;
  }

   public void setBrand(String brand) {
    this.brand = brand;
  }

   public void setDeduplicateId(BigDecimal deduplicateId) {
    this.deduplicateId = deduplicateId;
  }

   public void setDeviceAddress(String deviceAddress) {
    this.deviceAddress = deviceAddress;
  }

   public void setDms(Boolean dms) {
    this.dms = dms;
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

   public void setKmToDesmoService(BigDecimal kmToDesmoService) {
    this.kmToDesmoService = kmToDesmoService;
  }

   public void setKmToOilService(BigDecimal kmToOilService) {
    this.kmToOilService = kmToOilService;
  }

   public void setLastFuelLev(BigDecimal lastFuelLev) {
    this.lastFuelLev = lastFuelLev;
  }

   public void setLastOdo(BigDecimal lastOdo) {
    this.lastOdo = lastOdo;
  }

   public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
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

   public void setVin(String vin) {
    this.vin = vin;
  }

   public void setYear(String year) {
    this.year = year;
  }

  
}
