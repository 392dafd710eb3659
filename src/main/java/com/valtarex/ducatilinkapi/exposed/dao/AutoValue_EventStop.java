/*
 * Holds one stop as an immutable value: an id, a float latitude and longitude, an optional name
 * and address, and start and end dates. Callers fill the nested Builder through its setters and
 * call build(), which checks that every required property was set before calling the private
 * constructor, so every instance of this class carries a non-null id and non-null dates. equals
 * and hashCode cover every property, with floats compared by bit pattern, and equals accepts any
 * EventStop by reading its accessors.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Date;

final class AutoValue_EventStop extends EventStop {

    private final String id;
    private final float latitude;
    private final float longitude;
    /**
     * name and address are the only properties allowed to be null; build() does not check them,
     * and equals and hashCode handle null for them.
     */
    private final @Nullable String name;
    private final @Nullable String address;
    private final Date startDate;
    private final Date endDate;

    /**
     * Private, so Builder.build() is the only caller, and it has already rejected missing required
     * values; the constructor itself checks nothing.
     */
    private AutoValue_EventStop(
            String id,
            float latitude,
            float longitude,
            @Nullable String name,
            @Nullable String address,
            Date startDate,
            Date endDate) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.address = address;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String id() {
        return id;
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
    public @Nullable String name() {
        return name;
    }

    @Override
    public @Nullable String address() {
        return address;
    }

    @Override
    public Date startDate() {
        return startDate;
    }

    @Override
    public Date endDate() {
        return endDate;
    }

    @Override
    public String toString() {
        // Nullable fields print as the text null, so a stop without a name shows name=null.
        return "EventStop{"
                + "id=" + id
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", name=" + name
                + ", address=" + address
                + ", startDate=" + startDate
                + ", endDate=" + endDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any EventStop, not just this class, by going through the other object's
        // accessors; an object of another type, or null, falls through to false.
        if (o instanceof EventStop) {
            EventStop that = (EventStop) o;
            // id, startDate and endDate are never null on this side, so they are called directly,
            // while name and address need the null-aware checks. Floats are compared by
            // floatToIntBits, so NaN equals NaN but 0.0f and -0.0f differ, unlike with ==.
            return this.id.equals(that.id())
                    && Float.floatToIntBits(this.latitude) == Float.floatToIntBits(that.latitude())
                    && Float.floatToIntBits(this.longitude) == Float.floatToIntBits(that.longitude())
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && this.startDate.equals(that.startDate())
                    && this.endDate.equals(that.endDate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property in declaration order, multiplies by the prime 1000003
        // and XORs in that property's hash, letting int overflow wrap. Floats contribute their bit
        // pattern (1.0f gives 0x3f800000), so the hash agrees with the bitwise equals, and a null
        // name or address contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(latitude);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(longitude);
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        h$ *= 1000003;
        h$ ^= startDate.hashCode();
        h$ *= 1000003;
        h$ ^= endDate.hashCode();
        return h$;
    }

    /**
     * Mutable collector for the properties; each setter returns this so calls can be chained
     * before build().
     */
    static final class Builder extends EventStop.Builder {
        private String id;
        /**
         * Boxed so that null means the value was never set; setLatitude autoboxes its float, and
         * build() unboxes it again after the null check.
         */
        private Float latitude;
        private Float longitude;
        private String name;
        private String address;
        private Date startDate;
        private Date endDate;
        Builder() {
        }
        @Override
        public EventStop.Builder setId(String id) {
            // Required properties are rejected as soon as null is passed, so a null id fails here
            // rather than at build().
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public EventStop.Builder setLatitude(float latitude) {
            this.latitude = latitude;
            return this;
        }
        @Override
        public EventStop.Builder setLongitude(float longitude) {
            this.longitude = longitude;
            return this;
        }
        @Override
        public EventStop.Builder setName(String name) {
            // No null check: name and address may be left unset or set to null.
            this.name = name;
            return this;
        }
        @Override
        public EventStop.Builder setAddress(String address) {
            this.address = address;
            return this;
        }
        @Override
        public EventStop.Builder setStartDate(Date startDate) {
            if (startDate == null) {
                throw new NullPointerException("Null startDate");
            }
            this.startDate = startDate;
            return this;
        }
        @Override
        public EventStop.Builder setEndDate(Date endDate) {
            if (endDate == null) {
                throw new NullPointerException("Null endDate");
            }
            this.endDate = endDate;
            return this;
        }
        @Override
        public EventStop build() {
            // Collects the name of each unset required property with a leading space, so if only
            // id and endDate were never set the message reads "Missing required properties: id
            // endDate". name and address are not checked.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.latitude == null) {
                missing += " latitude";
            }
            if (this.longitude == null) {
                missing += " longitude";
            }
            if (this.startDate == null) {
                missing += " startDate";
            }
            if (this.endDate == null) {
                missing += " endDate";
            }
            // Throws only after every check has run, so one exception lists all the missing
            // properties.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_EventStop(
                    this.id,
                    this.latitude,
                    this.longitude,
                    this.name,
                    this.address,
                    this.startDate,
                    this.endDate);
        }
    }

}
