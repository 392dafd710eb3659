/*
 * An immutable, serializable vehicle description keyed by VIN and built with AutoValue. Every
 * property is @Nullable, so a partly known vehicle builds without error and each read must handle
 * null.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class VinInfo implements Serializable {
    @Nullable
    public abstract String vin();

    @Nullable
    public abstract String matnr();

    @Nullable
    public abstract String modelCode();

    @Nullable
    public abstract String family();

    @Nullable
    public abstract String familyCode();

    @Nullable
    public abstract String model();

    @Nullable
    public abstract String modelYear();

    @Nullable
    public abstract String color();

    @Nullable
    public abstract String colorCode();

    @Nullable
    public abstract String image();

    /**
     * A boxed Boolean gives three states: true, false, or null when it was never set.
     */
    @Nullable
    public abstract Boolean isTurnByTurnEnabled();

    @Nullable
    public abstract String atwrt();

    @Nullable
    public abstract String atwrt4();

    @Nullable
    public abstract String atwrt3();

    public static Builder builder() {
        return new AutoValue_VinInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setVin(String vin);

        public abstract Builder setMatnr(String matnr);

        public abstract Builder setModelCode(String modelCode);

        public abstract Builder setFamily(String family);

        public abstract Builder setFamilyCode(String familyCode);

        public abstract Builder setModel(String model);

        public abstract Builder setModelYear(String modelYear);

        public abstract Builder setColor(String color);

        public abstract Builder setColorCode(String colorCode);

        public abstract Builder setImage(String image);

        public abstract Builder setIsTurnByTurnEnabled(Boolean activation);

        public abstract Builder setAtwrt(String atwrt);

        public abstract Builder setAtwrt4(String atwrt4);

        public abstract Builder setAtwrt3(String atwrt3);

        public abstract VinInfo build();
    }
}
