/*
 * Holds an immutable reading of a setting: three flags (unavailable, invalidBcd, inRange) and two
 * ints (rawValue and value), compared field by field. Because every property is primitive, the
 * constructor has nothing to null-check. Its Builder gathers the five properties, and build()
 * refuses to create the object until all five have been set.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_BikeSettingValue extends BikeSettingValue {
    $AutoValue_BikeSettingValue(
            boolean unavailable,
            boolean invalidBcd,
            boolean inRange,
            int rawValue,
            int value) {
        this.unavailable = unavailable;
        this.invalidBcd = invalidBcd;
        this.inRange = inRange;
        this.rawValue = rawValue;
        this.value = value;
    }

    private final boolean unavailable;

    @Override
    public boolean unavailable() {
        return unavailable;
    }

    private final boolean invalidBcd;

    @Override
    public boolean invalidBcd() {
        return invalidBcd;
    }

    private final boolean inRange;

    @Override
    public boolean inRange() {
        return inRange;
    }

    private final int rawValue;

    @Override
    public int rawValue() {
        return rawValue;
    }

    private final int value;

    @Override
    public int value() {
        return value;
    }

    @Override
    public String toString() {
        return "BikeSettingValue{"
                + "unavailable=" + unavailable + ", "
                + "invalidBcd=" + invalidBcd + ", "
                + "inRange=" + inRange + ", "
                + "rawValue=" + rawValue + ", "
                + "value=" + value
                + "}";
    }

    /**
     * Accepts any BikeSettingValue and compares through its accessors, so two implementations with
     * the same five values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BikeSettingValue) {
            BikeSettingValue that = (BikeSettingValue) o;
            return (this.unavailable == that.unavailable())
                    && (this.invalidBcd == that.invalidBcd())
                    && (this.inRange == that.inRange())
                    && (this.rawValue == that.rawValue())
                    && (this.value == that.value());
        }
        return false;
    }

    /**
     * Uses the same fold as the setting's hash: multiply by 1000003, then XOR in each field, with
     * true as 1231 and false as 1237. For example, a value with all flags false and both ints 0
     * still gets a nonzero hash.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= unavailable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= invalidBcd ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= inRange ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= rawValue;
        h$ *= 1000003;
        h$ ^= value;
        return h$;
    }

    /**
     * The boxed fields stay null until their setter is called, which lets build tell a deliberate
     * false or 0 apart from a missing property.
     */
    static class Builder extends BikeSettingValue.Builder {
        private Boolean unavailable;
        private Boolean invalidBcd;
        private Boolean inRange;
        private Integer rawValue;
        private Integer value;

        Builder() {
        }

        @Override
        public BikeSettingValue.Builder setUnavailable(boolean unavailable) {
            this.unavailable = unavailable;
            return this;
        }

        @Override
        public BikeSettingValue.Builder setInvalidBcd(boolean invalidBcd) {
            this.invalidBcd = invalidBcd;
            return this;
        }

        @Override
        public BikeSettingValue.Builder setInRange(boolean inRange) {
            this.inRange = inRange;
            return this;
        }

        @Override
        public BikeSettingValue.Builder setRawValue(int rawValue) {
            this.rawValue = rawValue;
            return this;
        }

        @Override
        public BikeSettingValue.Builder setValue(int value) {
            this.value = value;
            return this;
        }

        /**
         * Lists every unset property before failing. For example, if only inRange was never set,
         * it throws IllegalStateException with "Missing required properties: inRange".
         */
        @Override
        public BikeSettingValue build() {
            String missing = "";
            if (this.unavailable == null) {
                missing += " unavailable";
            }
            if (this.invalidBcd == null) {
                missing += " invalidBcd";
            }
            if (this.inRange == null) {
                missing += " inRange";
            }
            if (this.rawValue == null) {
                missing += " rawValue";
            }
            if (this.value == null) {
                missing += " value";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_BikeSettingValue(
                    this.unavailable,
                    this.invalidBcd,
                    this.inRange,
                    this.rawValue,
                    this.value);
        }
    }
}
