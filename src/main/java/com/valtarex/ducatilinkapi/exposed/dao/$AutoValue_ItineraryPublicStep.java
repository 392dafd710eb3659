/*
 * Holds one immutable position sample of an itinerary (ids, timestamp, elapsed time, distance,
 * coordinates, altitude and accuracy) as the concrete base for ItineraryPublicStep. Values arrive
 * through the nested Builder: its setters fill boxed fields, and build checks that all nine are
 * present before constructing AutoValue_ItineraryPublicStep with them. The accessors, equals and
 * hashCode read the final fields directly. equals and hashCode walk the fields in the same order,
 * so equal objects always hash alike.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Date;

abstract class $AutoValue_ItineraryPublicStep extends ItineraryPublicStep {

    private final String id;
    private final String itineraryId;
    private final float elapsedTime;
    private final long distance;
    private final Date timestamp;
    private final float latitude;
    private final float longitude;
    private final float altitude;
    private final float accuracy;

    /**
     * Parameter order differs from field order: timestamp comes third, before elapsedTime and
     * distance, so callers must follow this signature, as build does. Values are stored without
     * null checks. id, itineraryId and timestamp are non-null only when set through the Builder,
     * whose setters reject null; equals and hashCode dereference them directly.
     */
    $AutoValue_ItineraryPublicStep(
            String id,
            String itineraryId,
            Date timestamp,
            float elapsedTime,
            long distance,
            float latitude,
            float longitude,
            float altitude,
            float accuracy) {
        this.id = id;
        this.itineraryId = itineraryId;
        this.elapsedTime = elapsedTime;
        this.distance = distance;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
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
    public float elapsedTime() {
        return elapsedTime;
    }

    @Override
    public long distance() {
        return distance;
    }

    @Override
    public Date timestamp() {
        return timestamp;
    }

    @Override
    public float latitude() {
        return latitude;
    }

    @Override
    public float longitude() {
        return longitude;
    }

    @Override
    public float altitude() {
        return altitude;
    }

    @Override
    public float accuracy() {
        return accuracy;
    }

    @Override
    public String toString() {
        // Prints every property as name=value in declaration order, for example
        // "ItineraryPublicStep{id=a, itineraryId=b, elapsedTime=1.5, ...}", with the Date in its
        // own toString form.
        return "ItineraryPublicStep{"
                + "id=" + id
                + ", itineraryId=" + itineraryId
                + ", elapsedTime=" + elapsedTime
                + ", distance=" + distance
                + ", timestamp=" + timestamp
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", altitude=" + altitude
                + ", accuracy=" + accuracy
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ItineraryPublicStep and reads the other side through its accessors, so a
        // differently implemented step holding the same values compares equal.
        if (o instanceof ItineraryPublicStep) {
            ItineraryPublicStep that = (ItineraryPublicStep) o;
            // Floats are compared by their bit patterns, so two NaN values count as equal while
            // 0.0f and -0.0f do not. This matches hashCode, which hashes the same bits.
            return this.id.equals(that.id())
                    && this.itineraryId.equals(that.itineraryId())
                    && Float.floatToIntBits(this.elapsedTime) == Float.floatToIntBits(that.elapsedTime())
                    && this.distance == that.distance()
                    && this.timestamp.equals(that.timestamp())
                    && Float.floatToIntBits(this.latitude) == Float.floatToIntBits(that.latitude())
                    && Float.floatToIntBits(this.longitude) == Float.floatToIntBits(that.longitude())
                    && Float.floatToIntBits(this.altitude) == Float.floatToIntBits(that.altitude())
                    && Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(that.accuracy());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in equals order, multiplies by 1000003 and XORs in that
        // field's hash, so both values and positions affect the result; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= itineraryId.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(elapsedTime);
        h$ *= 1000003;
        // Folds the 64-bit distance into 32 bits by XORing its high and low halves. For distance
        // 0x100000002L, the high half is 1, and the low 32 bits become 2 ^ 1 = 3.
        h$ ^= (int) ((distance >>> 32) ^ distance);
        h$ *= 1000003;
        h$ ^= timestamp.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(latitude);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(longitude);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(altitude);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(accuracy);
        return h$;
    }

    /**
     * Each setter returns this for chaining. build can be called more than once, and each call
     * creates a new step from the current values.
     */
    static final class Builder extends ItineraryPublicStep.Builder {
        private String id;
        private String itineraryId;
        /**
         * Primitive properties are held boxed so that null means "never set"; a value set to 0 is
         * non-null and passes build's check.
         */
        private Float elapsedTime;
        private Long distance;
        private Date timestamp;
        private Float latitude;
        private Float longitude;
        private Float altitude;
        private Float accuracy;
        Builder() {
        }
        @Override
        public ItineraryPublicStep.Builder setId(String id) {
            // Null is refused at set time, so the setter either stores a non-null value or throws
            // and keeps the earlier value.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public ItineraryPublicStep.Builder setItineraryId(String itineraryId) {
            if (itineraryId == null) {
                throw new NullPointerException("Null itineraryId");
            }
            this.itineraryId = itineraryId;
            return this;
        }
        @Override
        public ItineraryPublicStep.Builder setElapsedTime(float elapsedTime) {
            this.elapsedTime = elapsedTime;
            return this;
        }
        @Override
        public ItineraryPublicStep.Builder setDistance(long distance) {
            this.distance = distance;
            return this;
        }
        @Override
        public ItineraryPublicStep.Builder setTimestamp(Date timestamp) {
            if (timestamp == null) {
                throw new NullPointerException("Null timestamp");
            }
            this.timestamp = timestamp;
            return this;
        }
        @Override
        public ItineraryPublicStep.Builder setLatitude(float latitude) {
            this.latitude = latitude;
            return this;
        }
        @Override
        public ItineraryPublicStep.Builder setLongitude(float longitude) {
            this.longitude = longitude;
            return this;
        }
        @Override
        public ItineraryPublicStep.Builder setAltitude(float altitude) {
            this.altitude = altitude;
            return this;
        }
        @Override
        public ItineraryPublicStep.Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }
        @Override
        public ItineraryPublicStep build() {
            // Appends a space and the name of each unset property; with only id and distance
            // unset, the message reads "Missing required properties: id distance". All nine
            // properties are required.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.itineraryId == null) {
                missing += " itineraryId";
            }
            if (this.elapsedTime == null) {
                missing += " elapsedTime";
            }
            if (this.distance == null) {
                missing += " distance";
            }
            if (this.timestamp == null) {
                missing += " timestamp";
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
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's order, with timestamp third. Unboxing the Float
            // and Long values cannot fail here because the check above rejected nulls.
            return new AutoValue_ItineraryPublicStep(
                    this.id,
                    this.itineraryId,
                    this.timestamp,
                    this.elapsedTime,
                    this.distance,
                    this.latitude,
                    this.longitude,
                    this.altitude,
                    this.accuracy);
        }
    }

}
