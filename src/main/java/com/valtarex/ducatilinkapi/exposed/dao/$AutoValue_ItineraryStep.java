/*
 * Implements ItineraryStep as a value object whose 32 properties sit in final fields, four of them
 * object references that the constructor refuses to take as null. equals, hashCode and toString
 * each walk every field in one fixed order, so two steps with bit-identical values compare equal
 * and hash alike. The nested Builder collects the same properties in boxed fields, where null
 * means not yet set. Its build() either throws, naming each unset property, or passes all 32
 * values in constructor order to AutoValue_ItineraryStep. Accessors and setters hold no logic
 * beyond returning or storing their field.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import java.util.Date;
import java.util.Objects;

/**
 * Abstract and package-private, it supplies every abstract accessor of ItineraryStep plus value
 * equality; instances exist only through a subclass.
 */
abstract class $AutoValue_ItineraryStep extends ItineraryStep {

    /**
     * The four reference fields (id, itineraryId, timestamp and gear) are never null once the
     * constructor returns. The other 28 are primitives and keep any value, including NaN and
     * negatives.
     */
    private final String id;
    private final String itineraryId;
    private final Date timestamp;
    private final float elapsedTime;
    /**
     * distance and distanceIncrement are the only long fields; hashCode folds their 64 bits into
     * 32 in a different way from the float fields.
     */
    private final long distance;
    private final long distanceIncrement;
    private final float gpsDistanceIncrement;
    private final float acceleration;
    private final float rpm;
    private final float hp;
    private final float speed;
    private final float speedKmH;
    private final float speedMpH;
    private final float lean;
    private final float clutch;
    /**
     * The three booleans are stored independently, with no check that ties leanLeft or leanRight
     * to lean or to each other.
     */
    private final boolean leanLeft;
    private final boolean leanRight;
    private final float fuelConsumption;
    private final float realTimeFuelConsumptionKmL;
    private final float realTimeFuelConsumptionL100Km;
    private final float realTimeFuelConsumptionMpgUK;
    private final float realTimeFuelConsumptionMpgUSA;
    private final boolean fuelConsumptionStep;
    private final float fuelLevel;
    private final float temperature;
    /**
     * ridingMode is the only int field and is hashed by its raw value.
     */
    private final int ridingMode;
    private final String gear;
    private final float latitude;
    private final float longitude;
    private final float altitude;
    private final float accuracy;
    private final float gpsSpeed;

    /**
     * Takes the 32 values positionally, in the same order as the fields. If any of the four
     * reference arguments is null, construction fails with a NullPointerException.
     */
    $AutoValue_ItineraryStep(String id, String itineraryId, Date timestamp, float elapsedTime, long distance, long distanceIncrement, float gpsDistanceIncrement, float acceleration, float rpm, float hp, float speed, float speedKmH, float speedMpH, float lean, float clutch, boolean leanLeft, boolean leanRight, float fuelConsumption, float realTimeFuelConsumptionKmL, float realTimeFuelConsumptionL100Km, float realTimeFuelConsumptionMpgUK, float realTimeFuelConsumptionMpgUSA, boolean fuelConsumptionStep, float fuelLevel, float temperature, int ridingMode, String gear, float latitude, float longitude, float altitude, float accuracy, float gpsSpeed) {
        // The requireNonNull message names the field, e.g. Null id, so a bad argument is reported
        // here rather than later in equals or hashCode, which dereference these fields without
        // checks.
        this.id = Objects.requireNonNull(id, "Null id");
        this.itineraryId = Objects.requireNonNull(itineraryId, "Null itineraryId");
        // Stores the same Date reference that was passed in; the timestamp accessor returns it
        // unchanged.
        this.timestamp = Objects.requireNonNull(timestamp, "Null timestamp");
        // Primitive fields are copied with no range check, so zero, negative, NaN or infinite
        // readings are kept as given.
        this.elapsedTime = elapsedTime;
        this.distance = distance;
        this.distanceIncrement = distanceIncrement;
        this.gpsDistanceIncrement = gpsDistanceIncrement;
        this.acceleration = acceleration;
        this.rpm = rpm;
        this.hp = hp;
        this.speed = speed;
        this.speedKmH = speedKmH;
        this.speedMpH = speedMpH;
        this.lean = lean;
        this.clutch = clutch;
        this.leanLeft = leanLeft;
        this.leanRight = leanRight;
        this.fuelConsumption = fuelConsumption;
        this.realTimeFuelConsumptionKmL = realTimeFuelConsumptionKmL;
        this.realTimeFuelConsumptionL100Km = realTimeFuelConsumptionL100Km;
        this.realTimeFuelConsumptionMpgUK = realTimeFuelConsumptionMpgUK;
        this.realTimeFuelConsumptionMpgUSA = realTimeFuelConsumptionMpgUSA;
        this.fuelConsumptionStep = fuelConsumptionStep;
        this.fuelLevel = fuelLevel;
        this.temperature = temperature;
        this.ridingMode = ridingMode;
        this.gear = Objects.requireNonNull(gear, "Null gear");
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.gpsSpeed = gpsSpeed;
    }

    /**
     * Each accessor returns its field directly with no computation, so repeated calls give the
     * same value, and for timestamp the same Date object.
     */
    @Override
    public float acceleration() {
        return acceleration;
    }

    @Override
    public float accuracy() {
        return accuracy;
    }

    @Override
    public float altitude() {
        return altitude;
    }

    @Override
    public float clutch() {
        return clutch;
    }

    @Override
    public long distance() {
        return distance;
    }

    @Override
    public long distanceIncrement() {
        return distanceIncrement;
    }

    @Override
    public float elapsedTime() {
        return elapsedTime;
    }

    /**
     * Compares all 32 properties. The other object only needs to be some ItineraryStep, and its
     * side is read through accessors, so any implementation with equal values matches.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut avoids comparing 32 fields when an object is compared with itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to return false without a
        // NullPointerException.
        if (o instanceof ItineraryStep) {
            ItineraryStep that = (ItineraryStep) o;
            // References use equals, while ints, longs and booleans use ==. Floats compare
            // Float.floatToIntBits results, so any NaN equals any NaN, while 0.0f (bits
            // 0x00000000) and -0.0f (bits 0x80000000) are unequal. This keeps equals in step with
            // hashCode, which hashes those same bits.
            return (this.id.equals(that.id()))
                    && (this.itineraryId.equals(that.itineraryId()))
                    && (this.timestamp.equals(that.timestamp()))
                    && (Float.floatToIntBits(this.elapsedTime) == Float.floatToIntBits(that.elapsedTime()))
                    && (this.distance == that.distance())
                    && (this.distanceIncrement == that.distanceIncrement())
                    && (Float.floatToIntBits(this.gpsDistanceIncrement) == Float.floatToIntBits(that.gpsDistanceIncrement()))
                    && (Float.floatToIntBits(this.acceleration) == Float.floatToIntBits(that.acceleration()))
                    && (Float.floatToIntBits(this.rpm) == Float.floatToIntBits(that.rpm()))
                    && (Float.floatToIntBits(this.hp) == Float.floatToIntBits(that.hp()))
                    && (Float.floatToIntBits(this.speed) == Float.floatToIntBits(that.speed()))
                    && (Float.floatToIntBits(this.speedKmH) == Float.floatToIntBits(that.speedKmH()))
                    && (Float.floatToIntBits(this.speedMpH) == Float.floatToIntBits(that.speedMpH()))
                    && (Float.floatToIntBits(this.lean) == Float.floatToIntBits(that.lean()))
                    && (Float.floatToIntBits(this.clutch) == Float.floatToIntBits(that.clutch()))
                    && (this.leanLeft == that.leanLeft())
                    && (this.leanRight == that.leanRight())
                    && (Float.floatToIntBits(this.fuelConsumption) == Float.floatToIntBits(that.fuelConsumption()))
                    && (Float.floatToIntBits(this.realTimeFuelConsumptionKmL) == Float.floatToIntBits(that.realTimeFuelConsumptionKmL()))
                    && (Float.floatToIntBits(this.realTimeFuelConsumptionL100Km) == Float.floatToIntBits(that.realTimeFuelConsumptionL100Km()))
                    && (Float.floatToIntBits(this.realTimeFuelConsumptionMpgUK) == Float.floatToIntBits(that.realTimeFuelConsumptionMpgUK()))
                    && (Float.floatToIntBits(this.realTimeFuelConsumptionMpgUSA) == Float.floatToIntBits(that.realTimeFuelConsumptionMpgUSA()))
                    && (this.fuelConsumptionStep == that.fuelConsumptionStep())
                    && (Float.floatToIntBits(this.fuelLevel) == Float.floatToIntBits(that.fuelLevel()))
                    && (Float.floatToIntBits(this.temperature) == Float.floatToIntBits(that.temperature()))
                    && (this.ridingMode == that.ridingMode())
                    && (this.gear.equals(that.gear()))
                    && (Float.floatToIntBits(this.latitude) == Float.floatToIntBits(that.latitude()))
                    && (Float.floatToIntBits(this.longitude) == Float.floatToIntBits(that.longitude()))
                    && (Float.floatToIntBits(this.altitude) == Float.floatToIntBits(that.altitude()))
                    && (Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(that.accuracy()))
                    && (Float.floatToIntBits(this.gpsSpeed) == Float.floatToIntBits(that.gpsSpeed()));
        }
        return false;
    }

    @Override
    public float fuelConsumption() {
        return fuelConsumption;
    }

    @Override
    public boolean fuelConsumptionStep() {
        return fuelConsumptionStep;
    }

    @Override
    public float fuelLevel() {
        return fuelLevel;
    }

    @Override
    public String gear() {
        return gear;
    }

    @Override
    public float gpsDistanceIncrement() {
        return gpsDistanceIncrement;
    }

    @Override
    public float gpsSpeed() {
        return gpsSpeed;
    }

    /**
     * Combines every field in the same order as equals. Starting from 1, each step multiplies the
     * running value by 1000003 and XORs in one field's int hash, so equal steps always hash alike
     * and swapping two field values usually changes the result.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // Integer overflow wraps modulo 2^32 in Java, so the result is well defined for any field
        // values.
        h$ *= 1000003;
        // id, itineraryId, timestamp and gear use their own hashCode; the constructor's null
        // checks are what let these calls go unguarded.
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.itineraryId.hashCode();
        h$ *= 1000003;
        h$ ^= this.timestamp.hashCode();
        h$ *= 1000003;
        // Each float contributes its floatToIntBits value, matching the equality test, so every
        // NaN hashes the same and 0.0f and -0.0f hash differently.
        h$ ^= Float.floatToIntBits(this.elapsedTime);
        h$ *= 1000003;
        // The long is folded by XORing its high 32 bits onto itself, then the compound ^= narrows
        // the result to int. Example: distance 0x100000001 gives 1 ^ 0x100000001 = 0x100000000,
        // whose low 32 bits are 0, so it contributes the same as distance 0.
        h$ ^= (this.distance >>> 32) ^ this.distance;
        h$ *= 1000003;
        h$ ^= (this.distanceIncrement >>> 32) ^ this.distanceIncrement;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.gpsDistanceIncrement);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.acceleration);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.rpm);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.hp);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.speed);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.speedKmH);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.speedMpH);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.lean);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.clutch);
        h$ *= 1000003;
        // Booleans map to 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses.
        h$ ^= this.leanLeft ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.leanRight ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.fuelConsumption);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.realTimeFuelConsumptionKmL);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.realTimeFuelConsumptionL100Km);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.realTimeFuelConsumptionMpgUK);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.realTimeFuelConsumptionMpgUSA);
        h$ *= 1000003;
        h$ ^= this.fuelConsumptionStep ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.fuelLevel);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.temperature);
        h$ *= 1000003;
        h$ ^= this.ridingMode;
        h$ *= 1000003;
        h$ ^= this.gear.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.latitude);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.longitude);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.altitude);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.accuracy);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.gpsSpeed);
        return h$;
    }

    @Override
    public float hp() {
        return hp;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String itineraryId() {
        return itineraryId;
    }

    @Override
    public float latitude() {
        return latitude;
    }

    @Override
    public float lean() {
        return lean;
    }

    @Override
    public boolean leanLeft() {
        return leanLeft;
    }

    @Override
    public boolean leanRight() {
        return leanRight;
    }

    @Override
    public float longitude() {
        return longitude;
    }

    @Override
    public float realTimeFuelConsumptionKmL() {
        return realTimeFuelConsumptionKmL;
    }

    @Override
    public float realTimeFuelConsumptionL100Km() {
        return realTimeFuelConsumptionL100Km;
    }

    @Override
    public float realTimeFuelConsumptionMpgUK() {
        return realTimeFuelConsumptionMpgUK;
    }

    @Override
    public float realTimeFuelConsumptionMpgUSA() {
        return realTimeFuelConsumptionMpgUSA;
    }

    @Override
    public int ridingMode() {
        return ridingMode;
    }

    @Override
    public float rpm() {
        return rpm;
    }

    @Override
    public float speed() {
        return speed;
    }

    @Override
    public float speedKmH() {
        return speedKmH;
    }

    @Override
    public float speedMpH() {
        return speedMpH;
    }

    @Override
    public float temperature() {
        return temperature;
    }

    @Override
    public Date timestamp() {
        return timestamp;
    }

    /**
     * Lists all 32 properties in field order as name=value pairs inside ItineraryStep{...}. Floats
     * print via Float.toString, the Date via Date.toString, and strings as they are, without
     * quotes.
     */
    @Override
    public String toString() {
        return "ItineraryStep{"
                + "id=" + id + ", "
                + "itineraryId=" + itineraryId + ", "
                + "timestamp=" + timestamp + ", "
                + "elapsedTime=" + elapsedTime + ", "
                + "distance=" + distance + ", "
                + "distanceIncrement=" + distanceIncrement + ", "
                + "gpsDistanceIncrement=" + gpsDistanceIncrement + ", "
                + "acceleration=" + acceleration + ", "
                + "rpm=" + rpm + ", "
                + "hp=" + hp + ", "
                + "speed=" + speed + ", "
                + "speedKmH=" + speedKmH + ", "
                + "speedMpH=" + speedMpH + ", "
                + "lean=" + lean + ", "
                + "clutch=" + clutch + ", "
                + "leanLeft=" + leanLeft + ", "
                + "leanRight=" + leanRight + ", "
                + "fuelConsumption=" + fuelConsumption + ", "
                + "realTimeFuelConsumptionKmL=" + realTimeFuelConsumptionKmL + ", "
                + "realTimeFuelConsumptionL100Km=" + realTimeFuelConsumptionL100Km + ", "
                + "realTimeFuelConsumptionMpgUK=" + realTimeFuelConsumptionMpgUK + ", "
                + "realTimeFuelConsumptionMpgUSA=" + realTimeFuelConsumptionMpgUSA + ", "
                + "fuelConsumptionStep=" + fuelConsumptionStep + ", "
                + "fuelLevel=" + fuelLevel + ", "
                + "temperature=" + temperature + ", "
                + "ridingMode=" + ridingMode + ", "
                + "gear=" + gear + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "altitude=" + altitude + ", "
                + "accuracy=" + accuracy + ", "
                + "gpsSpeed=" + gpsSpeed
                + "}";
    }

    /**
     * This mutable builder gathers property values across separate setter calls and does no
     * cross-field checks. build() leaves the fields in place, so the builder can be reused to make
     * further steps.
     */
    static class Builder extends ItineraryStep.Builder {

        /**
         * Every field, even those for primitives, is a boxed or reference type that starts at
         * null, so build() can tell a value set to 0 or false from one never set.
         */
        private String id;
        private String itineraryId;
        private Date timestamp;
        private Float elapsedTime;
        private Long distance;
        private Long distanceIncrement;
        private Float gpsDistanceIncrement;
        private Float acceleration;
        private Float rpm;
        private Float hp;
        private Float speed;
        private Float speedKmH;
        private Float speedMpH;
        private Float lean;
        private Float clutch;
        private Boolean leanLeft;
        private Boolean leanRight;
        private Float fuelConsumption;
        private Float realTimeFuelConsumptionKmL;
        private Float realTimeFuelConsumptionL100Km;
        private Float realTimeFuelConsumptionMpgUK;
        private Float realTimeFuelConsumptionMpgUSA;
        private Boolean fuelConsumptionStep;
        private Float fuelLevel;
        private Float temperature;
        private Integer ridingMode;
        private String gear;
        private Float latitude;
        private Float longitude;
        private Float altitude;
        private Float accuracy;
        private Float gpsSpeed;

        /**
         * Checks all 32 fields for null in constructor order and gathers the name of each unset
         * one, so a single failure reports every omission at once rather than only the first.
         */
        @Override
        public ItineraryStep build() {
            // Starts empty, and each unset property appends a space and its name. Example: with
            // only rpm and gear unset it ends as space, rpm, space, gear, giving the message
            // Missing required properties: rpm gear.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.itineraryId == null) {
                missing += " itineraryId";
            }
            if (this.timestamp == null) {
                missing += " timestamp";
            }
            // Primitive properties are required too and have no default, so forgetting
            // setElapsedTime or any other setter makes build() throw even where zero would do.
            if (this.elapsedTime == null) {
                missing += " elapsedTime";
            }
            if (this.distance == null) {
                missing += " distance";
            }
            if (this.distanceIncrement == null) {
                missing += " distanceIncrement";
            }
            if (this.gpsDistanceIncrement == null) {
                missing += " gpsDistanceIncrement";
            }
            if (this.acceleration == null) {
                missing += " acceleration";
            }
            if (this.rpm == null) {
                missing += " rpm";
            }
            if (this.hp == null) {
                missing += " hp";
            }
            if (this.speed == null) {
                missing += " speed";
            }
            if (this.speedKmH == null) {
                missing += " speedKmH";
            }
            if (this.speedMpH == null) {
                missing += " speedMpH";
            }
            if (this.lean == null) {
                missing += " lean";
            }
            if (this.clutch == null) {
                missing += " clutch";
            }
            if (this.leanLeft == null) {
                missing += " leanLeft";
            }
            if (this.leanRight == null) {
                missing += " leanRight";
            }
            if (this.fuelConsumption == null) {
                missing += " fuelConsumption";
            }
            if (this.realTimeFuelConsumptionKmL == null) {
                missing += " realTimeFuelConsumptionKmL";
            }
            if (this.realTimeFuelConsumptionL100Km == null) {
                missing += " realTimeFuelConsumptionL100Km";
            }
            if (this.realTimeFuelConsumptionMpgUK == null) {
                missing += " realTimeFuelConsumptionMpgUK";
            }
            if (this.realTimeFuelConsumptionMpgUSA == null) {
                missing += " realTimeFuelConsumptionMpgUSA";
            }
            if (this.fuelConsumptionStep == null) {
                missing += " fuelConsumptionStep";
            }
            if (this.fuelLevel == null) {
                missing += " fuelLevel";
            }
            if (this.temperature == null) {
                missing += " temperature";
            }
            if (this.ridingMode == null) {
                missing += " ridingMode";
            }
            if (this.gear == null) {
                missing += " gear";
            }
            if (this.latitude == null) {
                missing += " latitude";
            }
            if (this.longitude == null) {
                missing += " longitude";
            }
            if (this.altitude == null) {
                missing += " altitude";
            }
            if (this.accuracy == null) {
                missing += " accuracy";
            }
            if (this.gpsSpeed == null) {
                missing += " gpsSpeed";
            }
            // The object is created only after every check passes. On failure an
            // IllegalStateException is thrown and the builder keeps its state, so the caller can
            // set the missing properties and call build() again.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the values in the same positional order as the $AutoValue_ItineraryStep
            // constructor parameters. Many neighbouring arguments share the float type, so this
            // order is what keeps each reading in its own property.
            return new AutoValue_ItineraryStep(
                    this.id,
                    this.itineraryId,
                    this.timestamp,
                    this.elapsedTime,
                    this.distance,
                    this.distanceIncrement,
                    this.gpsDistanceIncrement,
                    this.acceleration,
                    this.rpm,
                    this.hp,
                    this.speed,
                    this.speedKmH,
                    this.speedMpH,
                    this.lean,
                    this.clutch,
                    this.leanLeft,
                    this.leanRight,
                    this.fuelConsumption,
                    this.realTimeFuelConsumptionKmL,
                    this.realTimeFuelConsumptionL100Km,
                    this.realTimeFuelConsumptionMpgUK,
                    this.realTimeFuelConsumptionMpgUSA,
                    this.fuelConsumptionStep,
                    this.fuelLevel,
                    this.temperature,
                    this.ridingMode,
                    this.gear,
                    this.latitude,
                    this.longitude,
                    this.altitude,
                    this.accuracy,
                    this.gpsSpeed);
        }

        /**
         * Primitive setters box the argument into the field and return this for chaining. Calling
         * one twice keeps only the later value, and none checks the range.
         */
        @Override
        public ItineraryStep.Builder setAcceleration(float acceleration) {
            this.acceleration = acceleration;
            return this;
        }

        @Override
        public ItineraryStep.Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        @Override
        public ItineraryStep.Builder setAltitude(float altitude) {
            this.altitude = altitude;
            return this;
        }

        @Override
        public ItineraryStep.Builder setClutch(float clutch) {
            this.clutch = clutch;
            return this;
        }

        @Override
        public ItineraryStep.Builder setDistance(long distance) {
            this.distance = distance;
            return this;
        }

        @Override
        public ItineraryStep.Builder setDistanceIncrement(long distanceIncrement) {
            this.distanceIncrement = distanceIncrement;
            return this;
        }

        @Override
        public ItineraryStep.Builder setElapsedTime(float elapsedTime) {
            this.elapsedTime = elapsedTime;
            return this;
        }

        @Override
        public ItineraryStep.Builder setFuelConsumption(float fuelConsumption) {
            this.fuelConsumption = fuelConsumption;
            return this;
        }

        @Override
        public ItineraryStep.Builder setFuelConsumptionStep(boolean fuelConsumptionStep) {
            this.fuelConsumptionStep = fuelConsumptionStep;
            return this;
        }

        @Override
        public ItineraryStep.Builder setFuelLevel(float fuelLevel) {
            this.fuelLevel = fuelLevel;
            return this;
        }

        /**
         * Reference setters reject null at once with a NullPointerException. So build()'s null
         * checks for id, itineraryId, timestamp and gear catch only properties never set, never
         * ones set to null.
         */
        @Override
        public ItineraryStep.Builder setGear(String gear) {
            this.gear = Objects.requireNonNull(gear, "Null gear");
            return this;
        }

        @Override
        public ItineraryStep.Builder setGpsDistanceIncrement(float gpsDistanceIncrement) {
            this.gpsDistanceIncrement = gpsDistanceIncrement;
            return this;
        }

        @Override
        public ItineraryStep.Builder setGpsSpeed(float gpsSpeed) {
            this.gpsSpeed = gpsSpeed;
            return this;
        }

        @Override
        public ItineraryStep.Builder setHp(float hp) {
            this.hp = hp;
            return this;
        }

        @Override
        public ItineraryStep.Builder setId(String id) {
            this.id = Objects.requireNonNull(id, "Null id");
            return this;
        }

        @Override
        public ItineraryStep.Builder setItineraryId(String itineraryId) {
            this.itineraryId = Objects.requireNonNull(itineraryId, "Null itineraryId");
            return this;
        }

        @Override
        public ItineraryStep.Builder setLatitude(float latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public ItineraryStep.Builder setLean(float lean) {
            this.lean = lean;
            return this;
        }

        @Override
        public ItineraryStep.Builder setLeanLeft(boolean leanLeft) {
            this.leanLeft = leanLeft;
            return this;
        }

        @Override
        public ItineraryStep.Builder setLeanRight(boolean leanRight) {
            this.leanRight = leanRight;
            return this;
        }

        @Override
        public ItineraryStep.Builder setLongitude(float longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * The four real-time fuel figures are independent inputs. The builder derives none from
         * another, so callers must keep them consistent themselves.
         */
        @Override
        public ItineraryStep.Builder setRealTimeFuelConsumptionKmL(float realTimeFuelConsumptionKmL) {
            this.realTimeFuelConsumptionKmL = realTimeFuelConsumptionKmL;
            return this;
        }

        @Override
        public ItineraryStep.Builder setRealTimeFuelConsumptionL100Km(float realTimeFuelConsumptionL100Km) {
            this.realTimeFuelConsumptionL100Km = realTimeFuelConsumptionL100Km;
            return this;
        }

        @Override
        public ItineraryStep.Builder setRealTimeFuelConsumptionMpgUK(float realTimeFuelConsumptionMpgUK) {
            this.realTimeFuelConsumptionMpgUK = realTimeFuelConsumptionMpgUK;
            return this;
        }

        @Override
        public ItineraryStep.Builder setRealTimeFuelConsumptionMpgUSA(float realTimeFuelConsumptionMpgUSA) {
            this.realTimeFuelConsumptionMpgUSA = realTimeFuelConsumptionMpgUSA;
            return this;
        }

        /**
         * Accepts any int; no set of allowed riding modes is enforced here.
         */
        @Override
        public ItineraryStep.Builder setRidingMode(int ridingMode) {
            this.ridingMode = ridingMode;
            return this;
        }

        @Override
        public ItineraryStep.Builder setRpm(float rpm) {
            this.rpm = rpm;
            return this;
        }

        @Override
        public ItineraryStep.Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        /**
         * speed, speedKmH and speedMpH are likewise set separately, with no conversion between
         * them.
         */
        @Override
        public ItineraryStep.Builder setSpeedKmH(float speedKmH) {
            this.speedKmH = speedKmH;
            return this;
        }

        @Override
        public ItineraryStep.Builder setSpeedMpH(float speedMpH) {
            this.speedMpH = speedMpH;
            return this;
        }

        @Override
        public ItineraryStep.Builder setTemperature(float temperature) {
            this.temperature = temperature;
            return this;
        }

        /**
         * Keeps the given Date reference, and build() passes that same reference on.
         */
        @Override
        public ItineraryStep.Builder setTimestamp(Date timestamp) {
            this.timestamp = Objects.requireNonNull(timestamp, "Null timestamp");
            return this;
        }

    }

}
