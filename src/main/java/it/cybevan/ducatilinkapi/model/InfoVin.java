/*
 * Holds details returned for a single vehicle identification number, mapped from JSON by Gson
 * using the annotated keys. Several attributes come as a readable name paired with a code: family,
 * model and color. The two halves are separate fields with nothing linking them. All values are
 * strings except one Boolean flag; all default to null, and the accessors only read or assign.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

public class InfoVin {
  @SerializedName("vin")
  private String vin = null;

  /**
   * These keys are used exactly as the payload spells them, and the fields keep the same names.
   */
  @SerializedName("matnr")
  private String matnr = null;

  @SerializedName("atwrt")
  private String atwrt = null;

  @SerializedName("family")
  private String family = null;

  /**
   * Name and code for the same attribute are set independently, so a caller can hold a family name
   * with a null code, or the reverse.
   */
  @SerializedName("familyCode")
  private String familyCode = null;

  @SerializedName("modelCode")
  private String modelCode = null;

  @SerializedName("model")
  private String model = null;

  /**
   * The model year stays a string, so no numeric comparison or range check is done here.
   */
  @SerializedName("modelYear")
  private String modelYear = null;

  @SerializedName("atwrt3")
  private String atwrt3 = null;

  @SerializedName("atwrt4")
  private String atwrt4 = null;

  @SerializedName("color")
  private String color = null;

  @SerializedName("colorCode")
  private String colorCode = null;

  @SerializedName("image")
  private String image = null;

  /**
   * Null when the key is missing; unboxing it to a primitive boolean would then throw a
   * NullPointerException.
   */
  @SerializedName("isTurnByTurnEnabled")
  private Boolean isTurnByTurnEnabled = null;


  public String getAtwrt() {
    return atwrt;
  }

  public String getAtwrt3() {
    return atwrt3;
  }

  public String getAtwrt4() {
    return atwrt4;
  }

  public String getColor() {
    return color;
  }

  public String getColorCode() {
    return colorCode;
  }

  public String getFamily() {
    return family;
  }

  public String getFamilyCode() {
    return familyCode;
  }

  public String getImage() {
    return image;
  }

   /**
   * Enable Turn by Turn Navigation
   **/
  public Boolean getIsTurnByTurnEnabled() {
    return isTurnByTurnEnabled;
  }

  public String getMatnr() {
    return matnr;
  }

  public String getModel() {
    return model;
  }

  public String getModelCode() {
    return modelCode;
  }

  public String getModelYear() {
    return modelYear;
  }

  public String getVin() {
    return vin;
  }

   public void setAtwrt(String atwrt) {
    this.atwrt = atwrt;
  }

   public void setAtwrt3(String atwrt3) {
    this.atwrt3 = atwrt3;
  }

   public void setAtwrt4(String atwrt4) {
    this.atwrt4 = atwrt4;
  }

   public void setColor(String color) {
    this.color = color;
  }

   public void setColorCode(String colorCode) {
    this.colorCode = colorCode;
  }

   public void setFamily(String family) {
    this.family = family;
  }

   public void setFamilyCode(String familyCode) {
    this.familyCode = familyCode;
  }

   public void setImage(String image) {
    this.image = image;
  }

   public void setIsTurnByTurnEnabled(Boolean isTurnByTurnEnabled) {
    this.isTurnByTurnEnabled = isTurnByTurnEnabled;
  }

   public void setMatnr(String matnr) {
    this.matnr = matnr;
  }

   public void setModel(String model) {
    this.model = model;
  }

   public void setModelCode(String modelCode) {
    this.modelCode = modelCode;
  }

   public void setModelYear(String modelYear) {
    this.modelYear = modelYear;
  }

   public void setVin(String vin) {
    this.vin = vin;
  }

  
}
