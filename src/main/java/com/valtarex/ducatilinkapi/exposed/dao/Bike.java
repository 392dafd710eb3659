/*
 * Declares a bike as an AutoValue value type, with abstract accessors for its identity, odometer,
 * fuel level, dates and flags. Of these, vin, imageUrl and deviceAddress are marked nullable, and
 * instances come from builder(). getNoBikesPlaceholder supplies one shared object for the case
 * where there is no bike; its accessors return null, 0 or false. hasTBTFunctionality decides from
 * the model name alone.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class Bike implements Status.HasStatus {
    public static Builder builder() {
        return new AutoValue_Bike.Builder();
    }

    public abstract String id();

    @Nullable
    public abstract String vin();

    public abstract String name();

    public abstract String brand();

    public abstract String model();

    public abstract String family();

    public abstract String year();

    public abstract int lastOdo();

    public abstract Date lastUsedFrom();

    /**
     * Declared again to satisfy Status.HasStatus, so a Bike can be passed wherever that interface
     * is expected.
     */
    @Override
    public abstract String status();

    public abstract Date lastRemoteUpdate();

    public abstract int lastFuelLev();

    public abstract boolean dms();

    public abstract boolean synchronize();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract String deviceAddress();

    /**
     * Created on first request and then reused, so every caller gets the same object.
     */
    private static Bike noBikesPlaceholder;


    public static Bike getNoBikesPlaceholder() {
        if (noBikesPlaceholder == null) {
            // Implemented directly rather than built, so it returns null even from accessors not
            // marked @Nullable, such as id and name. Code that reads this object must handle those
            // nulls.
            noBikesPlaceholder = new Bike() {

                @Override
                public String id() {
                    return null;
                }

                @Override
                public String vin() {
                    return null;
                }

                @Override
                public String name() {
                    return null;
                }

                @Override
                public String brand() {
                    return null;
                }

                @Override
                public String model() {
                    return null;
                }

                @Override
                public String family() {
                    return null;
                }

                @Override
                public String year() {
                    return null;
                }

                @Override
                public int lastOdo() {
                    return 0;
                }

                @Override
                public Date lastUsedFrom() {
                    return null;
                }

                @Override
                public String status() {
                    return null;
                }

                @Override
                public Date lastRemoteUpdate() {
                    return null;
                }

                @Override
                public int lastFuelLev() {
                    return 0;
                }

                @Override
                public boolean dms() {
                    return false;
                }

                @Override
                public boolean synchronize() {
                    return false;
                }

                @Nullable
                @Override
                public String imageUrl() {
                    return null;
                }

                @Nullable
                @Override
                public String deviceAddress() {
                    return null;
                }
            };
        }

        return noBikesPlaceholder;
    }

    /**
     * Otherwise the match ignores case and accepts the phrase anywhere in the model: "Desert X
     * Rally" lowercases to "desert x rally" and returns true.
     */
    public static Boolean hasTBTFunctionality(Bike bike) {
        // The placeholder bike has no model
        return bike.model() != null && bike.model().toLowerCase().contains("desert x");
    }


    /**
     * Each setter takes one property and returns the builder for chaining, and build() produces
     * the Bike.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setVin(String vin);

        public abstract Builder setName(String name);

        public abstract Builder setBrand(String brand);

        public abstract Builder setModel(String model);

        public abstract Builder setFamily(String family);

        public abstract Builder setYear(String year);

        public abstract Builder setLastOdo(int lastOdo);

        public abstract Builder setLastUsedFrom(Date lastUsedFrom);

        public abstract Builder setStatus(String status);

        public abstract Builder setLastRemoteUpdate(Date lastRemoteUpdate);

        public abstract Builder setLastFuelLev(int lastFuelLev);

        public abstract Builder setDms(boolean dms);

        public abstract Builder setSynchronize(boolean synchronize);

        public abstract Builder setImageUrl(String imageUrl);

        public abstract Builder setDeviceAddress(String deviceAddress);

        public abstract Bike build();


    }


}
