/*
 * An immutable snapshot of a peripheral's state built with AutoValue: service counters, an annual
 * service date split into parts, two lists of bike settings, read timestamps, fuel level, distance
 * and riding mode. No property is @Nullable, so every one of them must be set on the builder
 * before build() succeeds.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

@AutoValue
@SuppressWarnings("NullableProblems")
public abstract class Peripheral {

    public abstract Date lastDTCRead();

    public abstract int oilService();

    public abstract int desmoService();

    /**
     * The annual service date is held as three separate ints rather than a Date, so callers must
     * combine them and agree on how the month is numbered.
     */
    public abstract int annualServiceDay();

    public abstract int annualServiceMonth();

    public abstract int annualServiceYear();

    public abstract String vin();

    public abstract Date lastUpdate();

    public abstract List<BikeSetting> bikeSettings();

    public abstract List<BikeSetting> defaultBikeSettings();

    public abstract Date lastSettingsRead();

    public abstract String deviceAddress();

    public abstract int fuelLevel();

    /**
     * distance is the only long counter, while the other numeric properties are int.
     */
    public abstract long distance();

    public abstract int ridingMode();

    /**
     * Returns a fresh builder; build() succeeds only after every setter has been called.
     */
    public static Builder builder() {
        return new AutoValue_Peripheral.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setDeviceAddress(String deviceAddressId);

        public abstract Builder setBikeSettings(List<BikeSetting> bikeSettings);

        public abstract Builder setDefaultBikeSettings(List<BikeSetting> defaultBikeSettings);

        public abstract Builder setLastDTCRead(Date lastDRTCCheck);

        public abstract Builder setOilService(int oilService);

        public abstract Builder setDesmoService(int desmoService);

        public abstract Builder setAnnualServiceDay(int annuakService);

        public abstract Builder setAnnualServiceMonth(int annualServiceDay);

        public abstract Builder setAnnualServiceYear(int annualServiceYear);

        public abstract Builder setVin(String vin);

        public abstract Builder setLastUpdate(Date lastUpdate);

        public abstract Builder setLastSettingsRead(Date lastUpdate);

        public abstract Builder setFuelLevel(int fuelLevel);

        public abstract Builder setDistance(long distance);

        public abstract Builder setRidingMode(int ridingMode);

        /**
         * The AutoValue-generated build() throws IllegalStateException and names the missing
         * properties if any of them is unset.
         */
        public abstract Peripheral build();
    }
}
