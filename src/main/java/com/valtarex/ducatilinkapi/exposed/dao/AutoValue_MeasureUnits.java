/*
 * Holds an immutable set of twelve unit label strings, three double scale factors and three
 * boolean metric flags, built only through the nested Builder. The Builder keeps the doubles and
 * booleans boxed, so that null marks a property that has not been set yet. Its build() lists every
 * unset property and throws, and otherwise hands all eighteen values to the private constructor in
 * declaration order. equals compares every property, with doubles compared by bit pattern.
 * hashCode mixes all eighteen in the same order, so equal instances always hash alike.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

final class AutoValue_MeasureUnits extends MeasureUnits {

  /**
   * None of the twelve string fields can be null here, because their setters reject null and
   * build() refuses to run until each has been set.
   */
  private final String distance;

  private final String acceleration;

  private final String aps;

  private final String power;

  private final String power2;

  private final String speed;

  private final String lean;

  private final String fuelConsumption;

  private final String fuelLevel;

  private final String temperature;

  private final String altitude;

  private final String altitude2;

  /**
   * Stored as the primitive double given to the Builder; no range or sign check is applied
   * anywhere in this class.
   */
  private final double distanceScale;

  private final double speedScale;

  private final double altitudeScale;

  private final boolean metricSpeed;

  private final boolean metricAltitude;

  private final boolean metricDistance;

  /**
   * Arguments are positional, and many share the type String or double. Reordering them here or in
   * build() would still compile but would silently swap values, so the two lists must stay in
   * step.
   */
  private AutoValue_MeasureUnits(
      String distance,
      String acceleration,
      String aps,
      String power,
      String power2,
      String speed,
      String lean,
      String fuelConsumption,
      String fuelLevel,
      String temperature,
      String altitude,
      String altitude2,
      double distanceScale,
      double speedScale,
      double altitudeScale,
      boolean metricSpeed,
      boolean metricAltitude,
      boolean metricDistance) {
    this.distance = distance;
    this.acceleration = acceleration;
    this.aps = aps;
    this.power = power;
    this.power2 = power2;
    this.speed = speed;
    this.lean = lean;
    this.fuelConsumption = fuelConsumption;
    this.fuelLevel = fuelLevel;
    this.temperature = temperature;
    this.altitude = altitude;
    this.altitude2 = altitude2;
    this.distanceScale = distanceScale;
    this.speedScale = speedScale;
    this.altitudeScale = altitudeScale;
    this.metricSpeed = metricSpeed;
    this.metricAltitude = metricAltitude;
    this.metricDistance = metricDistance;
  }

  @Override
  public String distance() {
    return distance;
  }

  @Override
  public String acceleration() {
    return acceleration;
  }

  @Override
  public String aps() {
    return aps;
  }

  @Override
  public String power() {
    return power;
  }

  @Override
  public String power2() {
    return power2;
  }

  @Override
  public String speed() {
    return speed;
  }

  @Override
  public String lean() {
    return lean;
  }

  @Override
  public String fuelConsumption() {
    return fuelConsumption;
  }

  @Override
  public String fuelLevel() {
    return fuelLevel;
  }

  @Override
  public String temperature() {
    return temperature;
  }

  @Override
  public String altitude() {
    return altitude;
  }

  @Override
  public String altitude2() {
    return altitude2;
  }

  @Override
  public double distanceScale() {
    return distanceScale;
  }

  @Override
  public double speedScale() {
    return speedScale;
  }

  @Override
  public double altitudeScale() {
    return altitudeScale;
  }

  @Override
  public boolean metricSpeed() {
    return metricSpeed;
  }

  @Override
  public boolean metricAltitude() {
    return metricAltitude;
  }

  @Override
  public boolean metricDistance() {
    return metricDistance;
  }

  /**
   * Doubles and booleans are printed through string concatenation, so a scale of 1.0 appears as
   * "distanceScale=1.0".
   */
  @Override
  public String toString() {
    return "MeasureUnits{"
        + "distance=" + distance + ", "
        + "acceleration=" + acceleration + ", "
        + "aps=" + aps + ", "
        + "power=" + power + ", "
        + "power2=" + power2 + ", "
        + "speed=" + speed + ", "
        + "lean=" + lean + ", "
        + "fuelConsumption=" + fuelConsumption + ", "
        + "fuelLevel=" + fuelLevel + ", "
        + "temperature=" + temperature + ", "
        + "altitude=" + altitude + ", "
        + "altitude2=" + altitude2 + ", "
        + "distanceScale=" + distanceScale + ", "
        + "speedScale=" + speedScale + ", "
        + "altitudeScale=" + altitudeScale + ", "
        + "metricSpeed=" + metricSpeed + ", "
        + "metricAltitude=" + metricAltitude + ", "
        + "metricDistance=" + metricDistance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MeasureUnits) {
      MeasureUnits that = (MeasureUnits) o;
      // Strings are compared with case-sensitive equals and without null checks, which relies on
      // the Builder having rejected null for each of them.
      return (this.distance.equals(that.distance()))
           && (this.acceleration.equals(that.acceleration()))
           && (this.aps.equals(that.aps()))
           && (this.power.equals(that.power()))
           && (this.power2.equals(that.power2()))
           && (this.speed.equals(that.speed()))
           && (this.lean.equals(that.lean()))
           && (this.fuelConsumption.equals(that.fuelConsumption()))
           && (this.fuelLevel.equals(that.fuelLevel()))
           && (this.temperature.equals(that.temperature()))
           && (this.altitude.equals(that.altitude()))
           && (this.altitude2.equals(that.altitude2()))
           && (Double.doubleToLongBits(this.distanceScale) == Double.doubleToLongBits(that.distanceScale()))
           && (Double.doubleToLongBits(this.speedScale) == Double.doubleToLongBits(that.speedScale()))
           && (Double.doubleToLongBits(this.altitudeScale) == Double.doubleToLongBits(that.altitudeScale()))
           && (this.metricSpeed == that.metricSpeed())
           && (this.metricAltitude == that.metricAltitude())
           && (this.metricDistance == that.metricDistance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash. Changing the order of these steps changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= distance.hashCode();
    h$ *= 1000003;
    h$ ^= acceleration.hashCode();
    h$ *= 1000003;
    h$ ^= aps.hashCode();
    h$ *= 1000003;
    h$ ^= power.hashCode();
    h$ *= 1000003;
    h$ ^= power2.hashCode();
    h$ *= 1000003;
    h$ ^= speed.hashCode();
    h$ *= 1000003;
    h$ ^= lean.hashCode();
    h$ *= 1000003;
    h$ ^= fuelConsumption.hashCode();
    h$ *= 1000003;
    h$ ^= fuelLevel.hashCode();
    h$ *= 1000003;
    h$ ^= temperature.hashCode();
    h$ *= 1000003;
    h$ ^= altitude.hashCode();
    h$ *= 1000003;
    h$ ^= altitude2.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its high half into its low half. For 1.0 the
    // bits are 0x3FF0000000000000, and the fold gives 0x3FF00000.
    h$ ^= (int) ((Double.doubleToLongBits(this.distanceScale) >>> 32) ^ Double.doubleToLongBits(this.distanceScale));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.speedScale) >>> 32) ^ Double.doubleToLongBits(this.speedScale));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.altitudeScale) >>> 32) ^ Double.doubleToLongBits(this.altitudeScale));
    h$ *= 1000003;
    // The values 1231 for true and 1237 for false match Boolean.hashCode.
    h$ ^= metricSpeed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= metricAltitude ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= metricDistance ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends MeasureUnits.Builder {
    private String distance;
    private String acceleration;
    private String aps;
    private String power;
    private String power2;
    private String speed;
    private String lean;
    private String fuelConsumption;
    private String fuelLevel;
    private String temperature;
    private String altitude;
    private String altitude2;
    /**
     * Kept boxed, unlike the fields of the built object, so that null can stand for "not yet set"
     * even though the setters take primitives.
     */
    private Double distanceScale;
    private Double speedScale;
    private Double altitudeScale;
    private Boolean metricSpeed;
    private Boolean metricAltitude;
    private Boolean metricDistance;
    Builder() {
    }
    /**
     * Each string setter throws NullPointerException straight away, so a null is reported where it
     * is passed rather than later in build().
     */
    @Override
    public MeasureUnits.Builder setDistance(String distance) {
      if (distance == null) {
        throw new NullPointerException("Null distance");
      }
      this.distance = distance;
      return this;
    }
    @Override
    public MeasureUnits.Builder setAcceleration(String acceleration) {
      if (acceleration == null) {
        throw new NullPointerException("Null acceleration");
      }
      this.acceleration = acceleration;
      return this;
    }
    @Override
    public MeasureUnits.Builder setAps(String aps) {
      if (aps == null) {
        throw new NullPointerException("Null aps");
      }
      this.aps = aps;
      return this;
    }
    @Override
    public MeasureUnits.Builder setPower(String power) {
      if (power == null) {
        throw new NullPointerException("Null power");
      }
      this.power = power;
      return this;
    }
    @Override
    public MeasureUnits.Builder setPower2(String power2) {
      if (power2 == null) {
        throw new NullPointerException("Null power2");
      }
      this.power2 = power2;
      return this;
    }
    @Override
    public MeasureUnits.Builder setSpeed(String speed) {
      if (speed == null) {
        throw new NullPointerException("Null speed");
      }
      this.speed = speed;
      return this;
    }
    @Override
    public MeasureUnits.Builder setLean(String lean) {
      if (lean == null) {
        throw new NullPointerException("Null lean");
      }
      this.lean = lean;
      return this;
    }
    @Override
    public MeasureUnits.Builder setFuelConsumption(String fuelConsumption) {
      if (fuelConsumption == null) {
        throw new NullPointerException("Null fuelConsumption");
      }
      this.fuelConsumption = fuelConsumption;
      return this;
    }
    @Override
    public MeasureUnits.Builder setFuelLevel(String fuelLevel) {
      if (fuelLevel == null) {
        throw new NullPointerException("Null fuelLevel");
      }
      this.fuelLevel = fuelLevel;
      return this;
    }
    @Override
    public MeasureUnits.Builder setTemperature(String temperature) {
      if (temperature == null) {
        throw new NullPointerException("Null temperature");
      }
      this.temperature = temperature;
      return this;
    }
    @Override
    public MeasureUnits.Builder setAltitude(String altitude) {
      if (altitude == null) {
        throw new NullPointerException("Null altitude");
      }
      this.altitude = altitude;
      return this;
    }
    @Override
    public MeasureUnits.Builder setAltitude2(String altitude2) {
      if (altitude2 == null) {
        throw new NullPointerException("Null altitude2");
      }
      this.altitude2 = altitude2;
      return this;
    }
    /**
     * Accepts any double, including NaN or a negative value, and autoboxes it. Calling the setter
     * again simply replaces the earlier value.
     */
    @Override
    public MeasureUnits.Builder setDistanceScale(double distanceScale) {
      this.distanceScale = distanceScale;
      return this;
    }
    @Override
    public MeasureUnits.Builder setSpeedScale(double speedScale) {
      this.speedScale = speedScale;
      return this;
    }
    @Override
    public MeasureUnits.Builder setAltitudeScale(double altitudeScale) {
      this.altitudeScale = altitudeScale;
      return this;
    }
    /**
     * Autoboxed to Boolean; once a setter has been called, either true or false counts as set for
     * build().
     */
    @Override
    public MeasureUnits.Builder setMetricSpeed(boolean metricSpeed) {
      this.metricSpeed = metricSpeed;
      return this;
    }
    @Override
    public MeasureUnits.Builder setMetricAltitude(boolean metricAltitude) {
      this.metricAltitude = metricAltitude;
      return this;
    }
    @Override
    public MeasureUnits.Builder setMetricDistance(boolean metricDistance) {
      this.metricDistance = metricDistance;
      return this;
    }
    @Override
    public MeasureUnits build() {
      // Every unset property is appended in field order with a leading space. For example, if only
      // speedScale and metricDistance were never set, the exception reads "Missing required
      // properties: speedScale metricDistance".
      String missing = "";
      if (this.distance == null) {
        missing += " distance";
      }
      if (this.acceleration == null) {
        missing += " acceleration";
      }
      if (this.aps == null) {
        missing += " aps";
      }
      if (this.power == null) {
        missing += " power";
      }
      if (this.power2 == null) {
        missing += " power2";
      }
      if (this.speed == null) {
        missing += " speed";
      }
      if (this.lean == null) {
        missing += " lean";
      }
      if (this.fuelConsumption == null) {
        missing += " fuelConsumption";
      }
      if (this.fuelLevel == null) {
        missing += " fuelLevel";
      }
      if (this.temperature == null) {
        missing += " temperature";
      }
      if (this.altitude == null) {
        missing += " altitude";
      }
      if (this.altitude2 == null) {
        missing += " altitude2";
      }
      if (this.distanceScale == null) {
        missing += " distanceScale";
      }
      if (this.speedScale == null) {
        missing += " speedScale";
      }
      if (this.altitudeScale == null) {
        missing += " altitudeScale";
      }
      if (this.metricSpeed == null) {
        missing += " metricSpeed";
      }
      if (this.metricAltitude == null) {
        missing += " metricAltitude";
      }
      if (this.metricDistance == null) {
        missing += " metricDistance";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Double and Boolean fields here cannot fail, because the checks above have
      // already thrown if any of them is null.
      return new AutoValue_MeasureUnits(
          this.distance,
          this.acceleration,
          this.aps,
          this.power,
          this.power2,
          this.speed,
          this.lean,
          this.fuelConsumption,
          this.fuelLevel,
          this.temperature,
          this.altitude,
          this.altitude2,
          this.distanceScale,
          this.speedScale,
          this.altitudeScale,
          this.metricSpeed,
          this.metricAltitude,
          this.metricDistance);
    }
  }

}
