/*
 * Holds one immutable bike value of sixteen properties, built through a nested builder. Three
 * strings, device address, VIN and image URL, may be null: their setters and build accept null,
 * and equals, hashCode and toString handle it. Every other reference property is required: its
 * setter throws NullPointerException on null, and build reports all that remain unset in one
 * IllegalStateException. The boolean and int properties are held boxed in the builder so build can
 * tell unset from false or zero, then unboxed into primitive fields of the value.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import java.util.Date;

// Referenced classes of package com.valtarex.ducatilinkapi.exposed.dao:
//            Bike

final class AutoValue_Bike extends Bike
{
    /**
     * Collects values across setter calls; fields start null and build reads them as they stand
     * without clearing them, so further builds from the same builder yield values with the same
     * contents.
     */
    static final class Builder extends Bike.Builder
    {

        public Bike build()
        {
            // Checks the thirteen required properties in a fixed order, appending each unset name
            // with a leading space; with only year and lastOdo unset the message is "Missing
            // required properties: year lastOdo".
            String missing = "";
            if(id == null)
                missing = (new StringBuilder()).append(missing).append(" id").toString();
            if(name == null)
                missing = (new StringBuilder()).append(missing).append(" name").toString();
            if(brand == null)
                missing = (new StringBuilder()).append(missing).append(" brand").toString();
            if(family == null)
                missing = (new StringBuilder()).append(missing).append(" family").toString();
            if(model == null)
                missing = (new StringBuilder()).append(missing).append(" model").toString();
            if(year == null)
                missing = (new StringBuilder()).append(missing).append(" year").toString();
            if(status == null)
                missing = (new StringBuilder()).append(missing).append(" status").toString();
            if(dms == null)
                missing = (new StringBuilder()).append(missing).append(" dms").toString();
            if(synchronize == null)
                missing = (new StringBuilder()).append(missing).append(" synchronize").toString();
            if(lastRemoteUpdate == null)
                missing = (new StringBuilder()).append(missing).append(" lastRemoteUpdate").toString();
            if(lastUsedFrom == null)
                missing = (new StringBuilder()).append(missing).append(" lastUsedFrom").toString();
            if(lastFuelLev == null)
                missing = (new StringBuilder()).append(missing).append(" lastFuelLev").toString();
            if(lastOdo == null)
                missing = (new StringBuilder()).append(missing).append(" lastOdo").toString();
            // The three optional strings pass through even when null, and the boxed flags and
            // numbers are unboxed only after the checks above, so unboxing cannot meet a null.
            if(!missing.isEmpty())
                throw new IllegalStateException((new StringBuilder()).append("Missing required properties:").append(missing).toString());
            else
                return new AutoValue_Bike(id, deviceAddress, name, brand, family, model, year, status, dms.booleanValue(), vin, synchronize.booleanValue(), lastRemoteUpdate, imageUrl, lastUsedFrom, lastFuelLev.intValue(), lastOdo.intValue());
        }

        public Bike.Builder setBrand(String brand)
        {
            if(brand == null)
            {
                throw new NullPointerException("Null brand");
            } else
            {
                this.brand = brand;
                return this;
            }
        }

        /**
         * No null check because the device address is optional; passing null overwrites any
         * address set earlier.
         */
        public Bike.Builder setDeviceAddress(String deviceAddress)
        {
            this.deviceAddress = deviceAddress;
            return this;
        }

        /**
         * Boxing lets build treat a never-called setter as missing, while false is an accepted
         * value.
         */
        public Bike.Builder setDms(boolean dms)
        {
            this.dms = Boolean.valueOf(dms);
            return this;
        }

        public Bike.Builder setFamily(String family)
        {
            if(family == null)
            {
                throw new NullPointerException("Null family");
            } else
            {
                this.family = family;
                return this;
            }
        }

        public Bike.Builder setId(String id)
        {
            if(id == null)
            {
                throw new NullPointerException("Null id");
            } else
            {
                this.id = id;
                return this;
            }
        }

        public Bike.Builder setImageUrl(String imageUrl)
        {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Any int is taken, including zero and negative values; no range is enforced here.
         */
        public Bike.Builder setLastFuelLev(int lastFuelLev)
        {
            this.lastFuelLev = Integer.valueOf(lastFuelLev);
            return this;
        }

        public Bike.Builder setLastOdo(int lastOdo)
        {
            this.lastOdo = Integer.valueOf(lastOdo);
            return this;
        }

        /**
         * Keeps the Date reference passed in, and build hands that same object to the constructor.
         */
        public Bike.Builder setLastRemoteUpdate(Date lastRemoteUpdate)
        {
            if(lastRemoteUpdate == null)
            {
                throw new NullPointerException("Null lastRemoteUpdate");
            } else
            {
                this.lastRemoteUpdate = lastRemoteUpdate;
                return this;
            }
        }

        public Bike.Builder setLastUsedFrom(Date lastUsedFrom)
        {
            if(lastUsedFrom == null)
            {
                throw new NullPointerException("Null lastUsedFrom");
            } else
            {
                this.lastUsedFrom = lastUsedFrom;
                return this;
            }
        }

        public Bike.Builder setModel(String model)
        {
            if(model == null)
            {
                throw new NullPointerException("Null model");
            } else
            {
                this.model = model;
                return this;
            }
        }

        public Bike.Builder setName(String name)
        {
            if(name == null)
            {
                throw new NullPointerException("Null name");
            } else
            {
                this.name = name;
                return this;
            }
        }

        public Bike.Builder setStatus(String status)
        {
            if(status == null)
            {
                throw new NullPointerException("Null status");
            } else
            {
                this.status = status;
                return this;
            }
        }

        /**
         * Same boxing as setDms; build rejects the bike if this was never called.
         */
        public Bike.Builder setSynchronize(boolean synchronize)
        {
            this.synchronize = Boolean.valueOf(synchronize);
            return this;
        }

        /**
         * Optional like deviceAddress and imageUrl, so null is accepted and build does not require
         * it.
         */
        public Bike.Builder setVin(String vin)
        {
            this.vin = vin;
            return this;
        }

        public Bike.Builder setYear(String year)
        {
            if(year == null)
            {
                throw new NullPointerException("Null year");
            } else
            {
                this.year = year;
                return this;
            }
        }

        /**
         * A null field means that setter has not run, or for the three optional strings that null
         * was set explicitly.
         */
        private String brand;
        private String deviceAddress;
        private Boolean dms;
        private String family;
        private String id;
        private String imageUrl;
        private Integer lastFuelLev;
        private Integer lastOdo;
        private Date lastRemoteUpdate;
        private Date lastUsedFrom;
        private String model;
        private String name;
        private String status;
        private Boolean synchronize;
        private String vin;
        private String year;

        Builder()
        {
        }
    }


    private AutoValue_Bike(String id, @Nullable String deviceAddress, String name, String brand, String family, String model, String year, String status, 
            boolean dms, @Nullable String vin, boolean synchronize, Date lastRemoteUpdate, @Nullable String imageUrl, 
            Date lastUsedFrom, int lastFuelLev, int lastOdo)
    {
        this.id = id;
        this.deviceAddress = deviceAddress;
        this.name = name;
        this.brand = brand;
        this.family = family;
        this.model = model;
        this.year = year;
        this.status = status;
        this.dms = dms;
        this.vin = vin;
        this.synchronize = synchronize;
        this.lastRemoteUpdate = lastRemoteUpdate;
        this.imageUrl = imageUrl;
        this.lastUsedFrom = lastUsedFrom;
        this.lastFuelLev = lastFuelLev;
        this.lastOdo = lastOdo;
    }

    public String brand()
    {
        return brand;
    }

    /**
     * May return null, as may vin and imageUrl, so callers must check before use.
     */
    @Nullable
    public String deviceAddress()
    {
        return deviceAddress;
    }

    public boolean dms()
    {
        return dms;
    }

    /**
     * Accepts any Bike and reads it through accessors; optional strings count as equal when both
     * are null, and the booleans and ints compare with ==.
     */
    public boolean equals(Object obj)
    {
        boolean result = true;
        if(obj != this) {
            if(obj instanceof Bike) {
                Bike bike = (Bike)obj;
                // The two dates compare with Date.equals, which matches on their millisecond time.
                if(id.equals(bike.id()) && (deviceAddress != null ? deviceAddress.equals(bike.deviceAddress()) : bike.deviceAddress() == null) && name.equals(bike.name()) && brand.equals(bike.brand()) && family.equals(bike.family()) && model.equals(bike.model()) && year.equals(bike.year()) && status.equals(bike.status()) && dms == bike.dms() && (vin != null ? vin.equals(bike.vin()) : bike.vin() == null) && synchronize == bike.synchronize() && lastRemoteUpdate.equals(bike.lastRemoteUpdate()) && (imageUrl != null ? imageUrl.equals(bike.imageUrl()) : bike.imageUrl() == null) && lastUsedFrom.equals(bike.lastUsedFrom()) && lastFuelLev == bike.lastFuelLev() && lastOdo == bike.lastOdo())
                    return result;
            }
            result = false;
        }
        return result;
    }

    public String family()
    {
        return family;
    }

    /**
     * Folds the sixteen values in declaration order: each step XORs one value's hash into the
     * running total and multiplies by 1000003, the decimal value of 0xf4243.
     */
    public int hashCode()
    {
        int hash = (0xf4243 ^ id.hashCode()) * 1000003;
        // A null optional string contributes 0, in line with equals treating two nulls as equal.
        hash = (hash ^ (deviceAddress != null ? deviceAddress.hashCode() : 0)) * 1000003;
        hash = (hash ^ name.hashCode()) * 1000003;
        hash = (hash ^ brand.hashCode()) * 1000003;
        hash = (hash ^ family.hashCode()) * 1000003;
        hash = (hash ^ model.hashCode()) * 1000003;
        hash = (hash ^ year.hashCode()) * 1000003;
        hash = (hash ^ status.hashCode()) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // contributes as if boxed.
        hash = (hash ^ (dms ? 1231 : 1237)) * 1000003;
        hash = (hash ^ (vin != null ? vin.hashCode() : 0)) * 1000003;
        hash = (hash ^ (synchronize ? 1231 : 1237)) * 1000003;
        hash = (hash ^ lastRemoteUpdate.hashCode()) * 1000003;
        hash = (hash ^ (imageUrl != null ? imageUrl.hashCode() : 0)) * 1000003;
        hash = (hash ^ lastUsedFrom.hashCode()) * 1000003;
        // Ints are mixed in directly as their own hash; the last one, lastOdo, is XORed without a
        // final multiply.
        hash = (hash ^ lastFuelLev) * 1000003;
        return hash ^ lastOdo;
    }

    public String id()
    {
        return id;
    }

    @Nullable
    public String imageUrl()
    {
        return imageUrl;
    }

    /**
     * Fuel level and odometer are plain ints, so unlike the optional strings they always hold a
     * value once built.
     */
    public int lastFuelLev()
    {
        return lastFuelLev;
    }

    public int lastOdo()
    {
        return lastOdo;
    }

    public Date lastRemoteUpdate()
    {
        return lastRemoteUpdate;
    }

    public Date lastUsedFrom()
    {
        return lastUsedFrom;
    }

    public String model()
    {
        return model;
    }

    public String name()
    {
        return name;
    }

    public String status()
    {
        return status;
    }

    public boolean synchronize()
    {
        return synchronize;
    }

    /**
     * Lists every property in declaration order; null optional strings print as "null" through
     * StringBuilder.append.
     */
    public String toString()
    {
        return (new StringBuilder()).append("Bike{id=").append(id).append(", deviceAddress=").append(deviceAddress).append(", name=").append(name).append(", brand=").append(brand).append(", family=").append(family).append(", model=").append(model).append(", year=").append(year).append(", status=").append(status).append(", dms=").append(dms).append(", vin=").append(vin).append(", synchronize=").append(synchronize).append(", lastRemoteUpdate=").append(lastRemoteUpdate).append(", imageUrl=").append(imageUrl).append(", lastUsedFrom=").append(lastUsedFrom).append(", lastFuelLev=").append(lastFuelLev).append(", lastOdo=").append(lastOdo).append("}").toString();
    }

    @Nullable
    public String vin()
    {
        return vin;
    }

    public String year()
    {
        return year;
    }

    /**
     * Set once in the constructor; the two Date fields refer to the same objects that were passed
     * to the builder.
     */
    private final String brand;
    private final String deviceAddress;
    private final boolean dms;
    private final String family;
    private final String id;
    private final String imageUrl;
    private final int lastFuelLev;
    private final int lastOdo;
    private final Date lastRemoteUpdate;
    private final Date lastUsedFrom;
    private final String model;
    private final String name;
    private final String status;
    private final boolean synchronize;
    private final String vin;
    private final String year;
}
