/*
 * Immutable value of fourteen properties describing a vehicle, including its vin, model and family
 * details, colour, image, the fields matnr, atwrt, atwrt3 and atwrt4, and a turn-by-turn flag. Any
 * property may be null: the Builder's setters store whatever they receive, build() checks nothing,
 * and an unset property stays null. equals and hashCode therefore treat null as a value of its
 * own. Instances come only from the Builder, since the constructor is private.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

final class AutoValue_VinInfo extends VinInfo {

  private final String vin;

  private final String matnr;

  private final String atwrt;

  private final String family;

  private final String familyCode;

  private final String modelCode;

  private final String model;

  private final String modelYear;

  private final String atwrt3;

  private final String atwrt4;

  private final String color;

  private final String colorCode;

  private final String image;

  /**
   * Boxed, so it has three states: null when never set, plus true and false. Callers that unbox it
   * to boolean must check for null first.
   */
  private final Boolean isTurnByTurnEnabled;

  @Nullable
  @Override
  public String atwrt() {
    return atwrt;
  }

  @Nullable
  @Override
  public String atwrt3() {
    return atwrt3;
  }

  @Nullable
  @Override
  public String atwrt4() {
    return atwrt4;
  }

  @Nullable
  @Override
  public String color() {
    return color;
  }

  @Nullable
  @Override
  public String colorCode() {
    return colorCode;
  }

  /**
   * A property matches when both sides are null or when this side's value equals the other's. The
   * other side is read through its accessors, so any VinInfo implementation can be equal to this
   * one. For example, two instances with only vin set to the same string, and everything else
   * null, are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VinInfo) {
      VinInfo that = (VinInfo) o;
      return ((this.vin == null) ? (that.vin() == null) : this.vin.equals(that.vin()))
           && ((this.matnr == null) ? (that.matnr() == null) : this.matnr.equals(that.matnr()))
           && ((this.atwrt == null) ? (that.atwrt() == null) : this.atwrt.equals(that.atwrt()))
           && ((this.family == null) ? (that.family() == null) : this.family.equals(that.family()))
           && ((this.familyCode == null) ? (that.familyCode() == null) : this.familyCode.equals(that.familyCode()))
           && ((this.modelCode == null) ? (that.modelCode() == null) : this.modelCode.equals(that.modelCode()))
           && ((this.model == null) ? (that.model() == null) : this.model.equals(that.model()))
           && ((this.modelYear == null) ? (that.modelYear() == null) : this.modelYear.equals(that.modelYear()))
           && ((this.atwrt3 == null) ? (that.atwrt3() == null) : this.atwrt3.equals(that.atwrt3()))
           && ((this.atwrt4 == null) ? (that.atwrt4() == null) : this.atwrt4.equals(that.atwrt4()))
           && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
           && ((this.colorCode == null) ? (that.colorCode() == null) : this.colorCode.equals(that.colorCode()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.isTurnByTurnEnabled == null) ? (that.isTurnByTurnEnabled() == null) : this.isTurnByTurnEnabled.equals(that.isTurnByTurnEnabled()));
    }
    return false;
  }

  @Nullable
  @Override
  public String family() {
    return family;
  }

  @Nullable
  @Override
  public String familyCode() {
    return familyCode;
  }

  @Override
  public int hashCode() {
    // Mixes the properties in the same order as equals: multiply by 1000003, then XOR the
    // property's hash, with null adding 0. An instance with every property null hashes to 1000003
    // multiplied into itself fourteen times, wrapping on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (vin == null) ? 0 : this.vin.hashCode();
    h$ *= 1000003;
    h$ ^= (matnr == null) ? 0 : this.matnr.hashCode();
    h$ *= 1000003;
    h$ ^= (atwrt == null) ? 0 : this.atwrt.hashCode();
    h$ *= 1000003;
    h$ ^= (family == null) ? 0 : this.family.hashCode();
    h$ *= 1000003;
    h$ ^= (familyCode == null) ? 0 : this.familyCode.hashCode();
    h$ *= 1000003;
    h$ ^= (modelCode == null) ? 0 : this.modelCode.hashCode();
    h$ *= 1000003;
    h$ ^= (model == null) ? 0 : this.model.hashCode();
    h$ *= 1000003;
    h$ ^= (modelYear == null) ? 0 : this.modelYear.hashCode();
    h$ *= 1000003;
    h$ ^= (atwrt3 == null) ? 0 : this.atwrt3.hashCode();
    h$ *= 1000003;
    h$ ^= (atwrt4 == null) ? 0 : this.atwrt4.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : this.color.hashCode();
    h$ *= 1000003;
    h$ ^= (colorCode == null) ? 0 : this.colorCode.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (isTurnByTurnEnabled == null) ? 0 : this.isTurnByTurnEnabled.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public String image() {
    return image;
  }

  @Nullable
  @Override
  public Boolean isTurnByTurnEnabled() {
    return isTurnByTurnEnabled;
  }

  @Nullable
  @Override
  public String matnr() {
    return matnr;
  }

  @Nullable
  @Override
  public String model() {
    return model;
  }

  @Nullable
  @Override
  public String modelCode() {
    return modelCode;
  }

  @Nullable
  @Override
  public String modelYear() {
    return modelYear;
  }

  @Override
  public String toString() {
    // Null properties print as the word null, because Java string concatenation converts a null
    // reference that way.
    return "VinInfo{"
        + "vin=" + vin + ", "
        + "matnr=" + matnr + ", "
        + "atwrt=" + atwrt + ", "
        + "family=" + family + ", "
        + "familyCode=" + familyCode + ", "
        + "modelCode=" + modelCode + ", "
        + "model=" + model + ", "
        + "modelYear=" + modelYear + ", "
        + "atwrt3=" + atwrt3 + ", "
        + "atwrt4=" + atwrt4 + ", "
        + "color=" + color + ", "
        + "colorCode=" + colorCode + ", "
        + "image=" + image + ", "
        + "isTurnByTurnEnabled=" + isTurnByTurnEnabled
        + "}";
  }

  @Nullable
  @Override
  public String vin() {
    return vin;
  }

  /**
   * Copies the fourteen arguments exactly as given, with no checks. Being private, it is reached
   * only through the nested Builder's build().
   */
  private AutoValue_VinInfo(
      @Nullable String vin,
      @Nullable String matnr,
      @Nullable String atwrt,
      @Nullable String family,
      @Nullable String familyCode,
      @Nullable String modelCode,
      @Nullable String model,
      @Nullable String modelYear,
      @Nullable String atwrt3,
      @Nullable String atwrt4,
      @Nullable String color,
      @Nullable String colorCode,
      @Nullable String image,
      @Nullable Boolean isTurnByTurnEnabled) {
    this.vin = vin;
    this.matnr = matnr;
    this.atwrt = atwrt;
    this.family = family;
    this.familyCode = familyCode;
    this.modelCode = modelCode;
    this.model = model;
    this.modelYear = modelYear;
    this.atwrt3 = atwrt3;
    this.atwrt4 = atwrt4;
    this.color = color;
    this.colorCode = colorCode;
    this.image = image;
    this.isTurnByTurnEnabled = isTurnByTurnEnabled;
  }

  /**
   * Mutable and reusable. build() reads the current fields each time, so two calls in a row give
   * two equal instances, and later setter calls do not change instances already built.
   */
  static final class Builder extends VinInfo.Builder {
    private String vin;
    private String matnr;
    private String atwrt;
    private String family;
    private String familyCode;
    private String modelCode;
    private String model;
    private String modelYear;
    private String atwrt3;
    private String atwrt4;
    private String color;
    private String colorCode;
    private String image;
    private Boolean isTurnByTurnEnabled;
    @Override
    public VinInfo build() {
      // Never throws: a property left unset is passed on as null, unlike the required properties
      // of the itinerary builder.
      return new AutoValue_VinInfo(
          this.vin,
          this.matnr,
          this.atwrt,
          this.family,
          this.familyCode,
          this.modelCode,
          this.model,
          this.modelYear,
          this.atwrt3,
          this.atwrt4,
          this.color,
          this.colorCode,
          this.image,
          this.isTurnByTurnEnabled);
    }
    /**
     * Like every setter in this builder, it stores the argument even when it is null, which clears
     * an earlier value. It returns the same builder so calls can be chained.
     */
    @Override
    public VinInfo.Builder setAtwrt(String atwrt) {
      this.atwrt = atwrt;
      return this;
    }
    @Override
    public VinInfo.Builder setAtwrt3(String atwrt3) {
      this.atwrt3 = atwrt3;
      return this;
    }
    @Override
    public VinInfo.Builder setAtwrt4(String atwrt4) {
      this.atwrt4 = atwrt4;
      return this;
    }
    @Override
    public VinInfo.Builder setColor(String color) {
      this.color = color;
      return this;
    }
    @Override
    public VinInfo.Builder setColorCode(String colorCode) {
      this.colorCode = colorCode;
      return this;
    }
    @Override
    public VinInfo.Builder setFamily(String family) {
      this.family = family;
      return this;
    }
    @Override
    public VinInfo.Builder setFamilyCode(String familyCode) {
      this.familyCode = familyCode;
      return this;
    }
    @Override
    public VinInfo.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public VinInfo.Builder setIsTurnByTurnEnabled(Boolean isTurnByTurnEnabled) {
      this.isTurnByTurnEnabled = isTurnByTurnEnabled;
      return this;
    }
    @Override
    public VinInfo.Builder setMatnr(String matnr) {
      this.matnr = matnr;
      return this;
    }
    @Override
    public VinInfo.Builder setModel(String model) {
      this.model = model;
      return this;
    }
    @Override
    public VinInfo.Builder setModelCode(String modelCode) {
      this.modelCode = modelCode;
      return this;
    }
    @Override
    public VinInfo.Builder setModelYear(String modelYear) {
      this.modelYear = modelYear;
      return this;
    }
    @Override
    public VinInfo.Builder setVin(String vin) {
      this.vin = vin;
      return this;
    }
  }

}
