/*
 * An immutable value holding fifteen properties: a device address, a VIN, service counters, an
 * annual service date split into year, month and day, riding mode, fuel level, distance, two
 * BikeSetting lists and three timestamps. It has value-based equals, hashCode and toString.
 * Instances come from the nested Builder, which records each property through a setter; build()
 * then checks that every one was supplied before calling the private constructor. The object's
 * fields hold the same List and Date objects that were given to the builder.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import java.util.Date;
import java.util.List;

/**
 * Final, with every field final and set once in the constructor, so a built instance never
 * reassigns a property.
 */
final class AutoValue_Peripheral extends Peripheral {

  /**
   * Never null here, because setDeviceAddress rejects null and build() refuses to run while it is
   * unset.
   */
  private final String deviceAddress;

  private final String vin;

  /**
   * Stored as a primitive; the builder keeps the boxed form only to tell "unset" apart from a real
   * 0.
   */
  private final int oilService;

  private final int desmoService;

  private final int annualServiceYear;

  private final int annualServiceMonth;

  private final int annualServiceDay;

  private final int ridingMode;

  private final int fuelLevel;

  /**
   * The only 64-bit number, so hashCode folds it down to 32 bits instead of XORing it in directly.
   */
  private final long distance;

  /**
   * Both lists are the very objects passed to the builder, so equals and hashCode read whatever
   * those lists contain at call time.
   */
  private final List<BikeSetting> defaultBikeSettings;

  private final List<BikeSetting> bikeSettings;

  /**
   * The three Date fields are never null after build(), so equals and hashCode call methods on
   * them without null checks.
   */
  private final Date lastDTCRead;

  private final Date lastSettingsRead;

  private final Date lastUpdate;

  @Override
  public String deviceAddress() {
    return deviceAddress;
  }

  @Override
  public String vin() {
    return vin;
  }

  @Override
  public int oilService() {
    return oilService;
  }

  @Override
  public int desmoService() {
    return desmoService;
  }

  @Override
  public int annualServiceYear() {
    return annualServiceYear;
  }

  @Override
  public int annualServiceMonth() {
    return annualServiceMonth;
  }

  @Override
  public int annualServiceDay() {
    return annualServiceDay;
  }

  @Override
  public int ridingMode() {
    return ridingMode;
  }

  @Override
  public int fuelLevel() {
    return fuelLevel;
  }

  @Override
  public long distance() {
    return distance;
  }

  @Override
  public List<BikeSetting> defaultBikeSettings() {
    return defaultBikeSettings;
  }

  @Override
  public List<BikeSetting> bikeSettings() {
    return bikeSettings;
  }

  @Override
  public Date lastDTCRead() {
    return lastDTCRead;
  }

  @Override
  public Date lastSettingsRead() {
    return lastSettingsRead;
  }

  @Override
  public Date lastUpdate() {
    return lastUpdate;
  }

  @Override
  public String toString() {
    // Produces text such as "Peripheral{deviceAddress=X, vin=Y, ..., lastUpdate=Z}", where each
    // list and Date is rendered by its own toString.
    return "Peripheral{"
        + "deviceAddress=" + deviceAddress + ", "
        + "vin=" + vin + ", "
        + "oilService=" + oilService + ", "
        + "desmoService=" + desmoService + ", "
        + "annualServiceYear=" + annualServiceYear + ", "
        + "annualServiceMonth=" + annualServiceMonth + ", "
        + "annualServiceDay=" + annualServiceDay + ", "
        + "ridingMode=" + ridingMode + ", "
        + "fuelLevel=" + fuelLevel + ", "
        + "distance=" + distance + ", "
        + "defaultBikeSettings=" + defaultBikeSettings + ", "
        + "bikeSettings=" + bikeSettings + ", "
        + "lastDTCRead=" + lastDTCRead + ", "
        + "lastSettingsRead=" + lastSettingsRead + ", "
        + "lastUpdate=" + lastUpdate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Peripheral, not only this class, and reads the other side through its accessors,
    // so equality is decided by property values alone.
    if (o instanceof Peripheral) {
      Peripheral that = (Peripheral) o;
      // Fields are compared in declaration order and evaluation stops at the first mismatch;
      // reference fields use equals, primitives use ==.
      return this.deviceAddress.equals(that.deviceAddress())
          && this.vin.equals(that.vin())
          && this.oilService == that.oilService()
          && this.desmoService == that.desmoService()
          && this.annualServiceYear == that.annualServiceYear()
          && this.annualServiceMonth == that.annualServiceMonth()
          && this.annualServiceDay == that.annualServiceDay()
          && this.ridingMode == that.ridingMode()
          && this.fuelLevel == that.fuelLevel()
          && this.distance == that.distance()
          && this.defaultBikeSettings.equals(that.defaultBikeSettings())
          && this.bikeSettings.equals(that.bikeSettings())
          && this.lastDTCRead.equals(that.lastDTCRead())
          && this.lastSettingsRead.equals(that.lastSettingsRead())
          && this.lastUpdate.equals(that.lastUpdate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next field, in the same
    // order as equals. Overflow simply wraps around. Two equal instances therefore always produce
    // the same hash.
    int h = 1;
    h *= 1000003;
    h ^= deviceAddress.hashCode();
    h *= 1000003;
    h ^= vin.hashCode();
    h *= 1000003;
    h ^= oilService;
    h *= 1000003;
    h ^= desmoService;
    h *= 1000003;
    h ^= annualServiceYear;
    h *= 1000003;
    h ^= annualServiceMonth;
    h *= 1000003;
    h ^= annualServiceDay;
    h *= 1000003;
    h ^= ridingMode;
    h *= 1000003;
    h ^= fuelLevel;
    h *= 1000003;
    // Folds the long into an int by XORing its high half onto its low half; the compound
    // assignment keeps the low 32 bits. For distance 0x1_00000002, this is 1 XOR 2 = 3.
    h ^= (distance >>> 32) ^ distance;
    h *= 1000003;
    h ^= defaultBikeSettings.hashCode();
    h *= 1000003;
    h ^= bikeSettings.hashCode();
    h *= 1000003;
    h ^= lastDTCRead.hashCode();
    h *= 1000003;
    h ^= lastSettingsRead.hashCode();
    h *= 1000003;
    h ^= lastUpdate.hashCode();
    return h;
  }

  /**
   * Performs no checks; it relies on build() having already verified that every property is
   * present and that the reference properties are non-null.
   */
  private AutoValue_Peripheral(
      String deviceAddress,
      String vin,
      int oilService,
      int desmoService,
      int annualServiceYear,
      int annualServiceMonth,
      int annualServiceDay,
      int ridingMode,
      int fuelLevel,
      long distance,
      List<BikeSetting> defaultBikeSettings,
      List<BikeSetting> bikeSettings,
      Date lastDTCRead,
      Date lastSettingsRead,
      Date lastUpdate) {
    this.deviceAddress = deviceAddress;
    this.vin = vin;
    this.oilService = oilService;
    this.desmoService = desmoService;
    this.annualServiceYear = annualServiceYear;
    this.annualServiceMonth = annualServiceMonth;
    this.annualServiceDay = annualServiceDay;
    this.ridingMode = ridingMode;
    this.fuelLevel = fuelLevel;
    this.distance = distance;
    this.defaultBikeSettings = defaultBikeSettings;
    this.bikeSettings = bikeSettings;
    this.lastDTCRead = lastDTCRead;
    this.lastSettingsRead = lastSettingsRead;
    this.lastUpdate = lastUpdate;
  }

  /**
   * Holds boxed Integer and Long fields so that null can mean "never set". Setters may be called
   * any number of times, with the last value winning, and each returns this so calls can be
   * chained.
   */
  static final class Builder extends Peripheral.Builder {
    private String deviceAddress;
    private String vin;
    private Integer oilService;
    private Integer desmoService;
    private Integer annualServiceYear;
    private Integer annualServiceMonth;
    private Integer annualServiceDay;
    private Integer ridingMode;
    private Integer fuelLevel;
    private Long distance;
    private List<BikeSetting> defaultBikeSettings;
    private List<BikeSetting> bikeSettings;
    private Date lastDTCRead;
    private Date lastSettingsRead;
    private Date lastUpdate;
    /**
     * Package-private, so new builders are created only from within this package.
     */
    Builder() {
    }
    @Override
    public Peripheral.Builder setDeviceAddress(String deviceAddress) {
      // Rejects null at the call site and names the property, instead of letting build() report it
      // later as missing.
      if (deviceAddress == null) {
        throw new NullPointerException("Null deviceAddress");
      }
      this.deviceAddress = deviceAddress;
      return this;
    }
    @Override
    public Peripheral.Builder setVin(String vin) {
      if (vin == null) {
        throw new NullPointerException("Null vin");
      }
      this.vin = vin;
      return this;
    }
    /**
     * The int is auto-boxed, so even 0 counts as set; a primitive setter cannot leave the field
     * null.
     */
    @Override
    public Peripheral.Builder setOilService(int oilService) {
      this.oilService = oilService;
      return this;
    }
    @Override
    public Peripheral.Builder setDesmoService(int desmoService) {
      this.desmoService = desmoService;
      return this;
    }
    @Override
    public Peripheral.Builder setAnnualServiceYear(int annualServiceYear) {
      this.annualServiceYear = annualServiceYear;
      return this;
    }
    @Override
    public Peripheral.Builder setAnnualServiceMonth(int annualServiceMonth) {
      this.annualServiceMonth = annualServiceMonth;
      return this;
    }
    @Override
    public Peripheral.Builder setAnnualServiceDay(int annualServiceDay) {
      this.annualServiceDay = annualServiceDay;
      return this;
    }
    @Override
    public Peripheral.Builder setRidingMode(int ridingMode) {
      this.ridingMode = ridingMode;
      return this;
    }
    @Override
    public Peripheral.Builder setFuelLevel(int fuelLevel) {
      this.fuelLevel = fuelLevel;
      return this;
    }
    @Override
    public Peripheral.Builder setDistance(long distance) {
      this.distance = distance;
      return this;
    }
    @Override
    public Peripheral.Builder setDefaultBikeSettings(List<BikeSetting> defaultBikeSettings) {
      if (defaultBikeSettings == null) {
        throw new NullPointerException("Null defaultBikeSettings");
      }
      this.defaultBikeSettings = defaultBikeSettings;
      return this;
    }
    @Override
    public Peripheral.Builder setBikeSettings(List<BikeSetting> bikeSettings) {
      if (bikeSettings == null) {
        throw new NullPointerException("Null bikeSettings");
      }
      this.bikeSettings = bikeSettings;
      return this;
    }
    @Override
    public Peripheral.Builder setLastDTCRead(Date lastDTCRead) {
      if (lastDTCRead == null) {
        throw new NullPointerException("Null lastDTCRead");
      }
      this.lastDTCRead = lastDTCRead;
      return this;
    }
    @Override
    public Peripheral.Builder setLastSettingsRead(Date lastSettingsRead) {
      if (lastSettingsRead == null) {
        throw new NullPointerException("Null lastSettingsRead");
      }
      this.lastSettingsRead = lastSettingsRead;
      return this;
    }
    @Override
    public Peripheral.Builder setLastUpdate(Date lastUpdate) {
      if (lastUpdate == null) {
        throw new NullPointerException("Null lastUpdate");
      }
      this.lastUpdate = lastUpdate;
      return this;
    }
    @Override
    public Peripheral build() {
      // Gathers the name of every unset property rather than stopping at the first one. If only
      // vin and lastUpdate were never set, the message becomes "Missing required properties: vin
      // lastUpdate".
      String missing = "";
      if (this.deviceAddress == null) {
        missing += " deviceAddress";
      }
      if (this.vin == null) {
        missing += " vin";
      }
      if (this.oilService == null) {
        missing += " oilService";
      }
      if (this.desmoService == null) {
        missing += " desmoService";
      }
      if (this.annualServiceYear == null) {
        missing += " annualServiceYear";
      }
      if (this.annualServiceMonth == null) {
        missing += " annualServiceMonth";
      }
      if (this.annualServiceDay == null) {
        missing += " annualServiceDay";
      }
      if (this.ridingMode == null) {
        missing += " ridingMode";
      }
      if (this.fuelLevel == null) {
        missing += " fuelLevel";
      }
      if (this.distance == null) {
        missing += " distance";
      }
      if (this.defaultBikeSettings == null) {
        missing += " defaultBikeSettings";
      }
      if (this.bikeSettings == null) {
        missing += " bikeSettings";
      }
      if (this.lastDTCRead == null) {
        missing += " lastDTCRead";
      }
      if (this.lastSettingsRead == null) {
        missing += " lastSettingsRead";
      }
      if (this.lastUpdate == null) {
        missing += " lastUpdate";
      }
      // An empty string here means every one of the fifteen checks passed.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Integer and Long fields cannot throw here, because each was checked above.
      // The builder keeps its state after this call, so calling build() again yields another equal
      // instance that shares the same lists and dates.
      return new AutoValue_Peripheral(
          this.deviceAddress,
          this.vin,
          this.oilService,
          this.desmoService,
          this.annualServiceYear,
          this.annualServiceMonth,
          this.annualServiceDay,
          this.ridingMode,
          this.fuelLevel,
          this.distance,
          this.defaultBikeSettings,
          this.bikeSettings,
          this.lastDTCRead,
          this.lastSettingsRead,
          this.lastUpdate);
    }
  }

}
