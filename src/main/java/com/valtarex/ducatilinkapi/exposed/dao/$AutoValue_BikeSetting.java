/*
 * Holds one immutable bike setting of eighteen properties: page and parameter ids and names, a
 * type string, numeric limits, a bit layout, several flags, optional value labels and keys, a base
 * value and an int value. The object compares by these properties rather than by identity. The
 * constructor and the Builder setters reject null for pageName, paramName, type and baseValue,
 * while values and keys may be null. A caller chains Builder setters and then calls build(), which
 * checks that every required property was set before it creates the concrete instance. equals,
 * hashCode and toString all read the same eighteen fields, so equal settings also hash alike.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_BikeSetting extends BikeSetting {
    $AutoValue_BikeSetting(
            int pageId,
            @NonNull String pageName,
            int paramId,
            @NonNull String paramName,
            @NonNull String type,
            int min,
            int max,
            int offset,
            int bitLength,
            boolean bitFullRange,
            boolean noDefault,
            boolean hidden,
            boolean ignored,
            @Nullable List<String> values,
            @Nullable int[] keys,
            boolean bcd,
            @NonNull BikeSettingValue baseValue,
            int value) {
        this.pageId = pageId;
        if (pageName == null) {
            throw new NullPointerException("Null pageName");
        }
        this.pageName = pageName;
        this.paramId = paramId;
        if (paramName == null) {
            throw new NullPointerException("Null paramName");
        }
        this.paramName = paramName;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.min = min;
        this.max = max;
        this.offset = offset;
        this.bitLength = bitLength;
        this.bitFullRange = bitFullRange;
        this.noDefault = noDefault;
        this.hidden = hidden;
        this.ignored = ignored;
        this.values = values;
        this.keys = keys;
        this.bcd = bcd;
        if (baseValue == null) {
            throw new NullPointerException("Null baseValue");
        }
        this.baseValue = baseValue;
        this.value = value;
    }

    private final int pageId;

    @Override
    public int pageId() {
        return pageId;
    }

    private final String pageName;

    @NonNull
    @Override
    public String pageName() {
        return pageName;
    }

    private final int paramId;

    @Override
    public int paramId() {
        return paramId;
    }

    private final String paramName;

    @NonNull
    @Override
    public String paramName() {
        return paramName;
    }

    private final String type;

    @NonNull
    @Override
    public String type() {
        return type;
    }

    private final int min;

    @Override
    public int min() {
        return min;
    }

    private final int max;

    @Override
    public int max() {
        return max;
    }

    private final int offset;

    @Override
    public int offset() {
        return offset;
    }

    private final int bitLength;

    @Override
    public int bitLength() {
        return bitLength;
    }

    private final boolean bitFullRange;

    @Override
    public boolean bitFullRange() {
        return bitFullRange;
    }

    private final boolean noDefault;

    @Override
    public boolean noDefault() {
        return noDefault;
    }

    private final boolean hidden;

    @Override
    public boolean hidden() {
        return hidden;
    }

    private final boolean ignored;

    @Override
    public boolean ignored() {
        return ignored;
    }

    /**
     * May be null; equals and hashCode handle null as its own case rather than dereferencing it.
     */
    private final List<String> values;

    @Nullable
    @Override
    public List<String> values() {
        return values;
    }

    /**
     * An int array, so equality and hashing go through Arrays.equals and Arrays.hashCode, which
     * compare element by element rather than by array identity.
     */
    private final int[] keys;

    @Nullable
    @Override
    public int[] keys() {
        return keys;
    }

    private final boolean bcd;

    @Override
    public boolean bcd() {
        return bcd;
    }

    private final BikeSettingValue baseValue;

    @NonNull
    @Override
    public BikeSettingValue baseValue() {
        return baseValue;
    }

    private final int value;

    @Override
    public int value() {
        return value;
    }

    /**
     * Prints the fields in declaration order. keys goes through Arrays.toString so its contents
     * appear, e.g. keys {1, 2} prints "keys=[1, 2]"; a null list or array prints "null".
     */
    @Override
    public String toString() {
        return "BikeSetting{"
                + "pageId=" + pageId + ", "
                + "pageName=" + pageName + ", "
                + "paramId=" + paramId + ", "
                + "paramName=" + paramName + ", "
                + "type=" + type + ", "
                + "min=" + min + ", "
                + "max=" + max + ", "
                + "offset=" + offset + ", "
                + "bitLength=" + bitLength + ", "
                + "bitFullRange=" + bitFullRange + ", "
                + "noDefault=" + noDefault + ", "
                + "hidden=" + hidden + ", "
                + "ignored=" + ignored + ", "
                + "values=" + values + ", "
                + "keys=" + Arrays.toString(keys) + ", "
                + "bcd=" + bcd + ", "
                + "baseValue=" + baseValue + ", "
                + "value=" + value
                + "}";
    }

    /**
     * Accepts any BikeSetting, not just this class, and reads the other side through its
     * accessors, so two implementations holding the same eighteen values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BikeSetting) {
            BikeSetting that = (BikeSetting) o;
            // For keys, the other side's field is read directly when it is also this class;
            // otherwise its keys() accessor is used. Either way, Arrays.equals treats two null
            // arrays as equal and otherwise compares contents.
            return (this.pageId == that.pageId())
                    && (this.pageName.equals(that.pageName()))
                    && (this.paramId == that.paramId())
                    && (this.paramName.equals(that.paramName()))
                    && (this.type.equals(that.type()))
                    && (this.min == that.min())
                    && (this.max == that.max())
                    && (this.offset == that.offset())
                    && (this.bitLength == that.bitLength())
                    && (this.bitFullRange == that.bitFullRange())
                    && (this.noDefault == that.noDefault())
                    && (this.hidden == that.hidden())
                    && (this.ignored == that.ignored())
                    && ((this.values == null) ? (that.values() == null) : this.values.equals(that.values()))
                    && (Arrays.equals(this.keys, (that instanceof $AutoValue_BikeSetting) ? (($AutoValue_BikeSetting) that).keys : that.keys()))
                    && (this.bcd == that.bcd())
                    && (this.baseValue.equals(that.baseValue()))
                    && (this.value == that.value());
        }
        return false;
    }

    /**
     * Folds each field in turn: it multiplies the running value by 1000003, then XORs in the
     * field's hash. Ints are used directly, booleans map to 1231 for true and 1237 for false as
     * Boolean.hashCode does, and a null values list counts as 0. For example, pageId 5 turns the
     * starting 1 into 1000003 ^ 5 = 1000006. Overflow simply wraps under int arithmetic.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= pageId;
        h$ *= 1000003;
        h$ ^= pageName.hashCode();
        h$ *= 1000003;
        h$ ^= paramId;
        h$ *= 1000003;
        h$ ^= paramName.hashCode();
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= min;
        h$ *= 1000003;
        h$ ^= max;
        h$ *= 1000003;
        h$ ^= offset;
        h$ *= 1000003;
        h$ ^= bitLength;
        h$ *= 1000003;
        h$ ^= bitFullRange ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= noDefault ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= hidden ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= ignored ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (values == null) ? 0 : values.hashCode();
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(keys);
        h$ *= 1000003;
        h$ ^= bcd ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= baseValue.hashCode();
        h$ *= 1000003;
        h$ ^= value;
        return h$;
    }

    /**
     * Uses boxed fields so that null can mean "not yet set"; primitive fields would default to 0
     * or false and hide a forgotten setter call. values and keys are optional, so build does not
     * check them.
     */
    static class Builder extends BikeSetting.Builder {
        private Integer pageId;
        private String pageName;
        private Integer paramId;
        private String paramName;
        private String type;
        private Integer min;
        private Integer max;
        private Integer offset;
        private Integer bitLength;
        private Boolean bitFullRange;
        private Boolean noDefault;
        private Boolean hidden;
        private Boolean ignored;
        private List<String> values;
        private int[] keys;
        private Boolean bcd;
        private BikeSettingValue baseValue;
        private Integer value;

        Builder() {
        }

        /**
         * Each setter stores its argument and returns this so calls can be chained; calling a
         * setter again overwrites the earlier value.
         */
        @Override
        public BikeSetting.Builder setPageId(int pageId) {
            this.pageId = pageId;
            return this;
        }

        /**
         * Rejects null right away, so the stack trace points at the bad setter call instead of at
         * build.
         */
        @Override
        public BikeSetting.Builder setPageName(@NonNull String pageName) {
            if (pageName == null) {
                throw new NullPointerException("Null pageName");
            }
            this.pageName = pageName;
            return this;
        }

        @Override
        public BikeSetting.Builder setParamId(int paramId) {
            this.paramId = paramId;
            return this;
        }

        @Override
        public BikeSetting.Builder setParamName(@NonNull String paramName) {
            if (paramName == null) {
                throw new NullPointerException("Null paramName");
            }
            this.paramName = paramName;
            return this;
        }

        @Override
        public BikeSetting.Builder setType(@NonNull String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public BikeSetting.Builder setMin(int min) {
            this.min = min;
            return this;
        }

        @Override
        public BikeSetting.Builder setMax(int max) {
            this.max = max;
            return this;
        }

        @Override
        public BikeSetting.Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        @Override
        public BikeSetting.Builder setBitLength(int bitLength) {
            this.bitLength = bitLength;
            return this;
        }

        @Override
        public BikeSetting.Builder setBitFullRange(boolean bitFullRange) {
            this.bitFullRange = bitFullRange;
            return this;
        }

        @Override
        public BikeSetting.Builder setNoDefault(boolean noDefault) {
            this.noDefault = noDefault;
            return this;
        }

        @Override
        public BikeSetting.Builder setHidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        @Override
        public BikeSetting.Builder setIgnored(boolean ignored) {
            this.ignored = ignored;
            return this;
        }

        /**
         * Null is allowed here, so leaving values unset and setting it to null produce the same
         * built object; setKeys behaves the same way.
         */
        @Override
        public BikeSetting.Builder setValues(@Nullable List<String> values) {
            this.values = values;
            return this;
        }

        @Override
        public BikeSetting.Builder setKeys(@Nullable int[] keys) {
            this.keys = keys;
            return this;
        }

        @Override
        public BikeSetting.Builder setBcd(boolean bcd) {
            this.bcd = bcd;
            return this;
        }

        @Override
        public BikeSetting.Builder setBaseValue(@NonNull BikeSettingValue baseValue) {
            if (baseValue == null) {
                throw new NullPointerException("Null baseValue");
            }
            this.baseValue = baseValue;
            return this;
        }

        @Override
        public BikeSetting.Builder setValue(int value) {
            this.value = value;
            return this;
        }

        /**
         * Collects the name of every unset required property before throwing, so one failure
         * reports all of them. For example, with only pageId and value unset, it throws
         * IllegalStateException with "Missing required properties: pageId value".
         */
        @Override
        public BikeSetting build() {
            String missing = "";
            if (this.pageId == null) {
                missing += " pageId";
            }
            if (this.pageName == null) {
                missing += " pageName";
            }
            if (this.paramId == null) {
                missing += " paramId";
            }
            if (this.paramName == null) {
                missing += " paramName";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.min == null) {
                missing += " min";
            }
            if (this.max == null) {
                missing += " max";
            }
            if (this.offset == null) {
                missing += " offset";
            }
            if (this.bitLength == null) {
                missing += " bitLength";
            }
            if (this.bitFullRange == null) {
                missing += " bitFullRange";
            }
            if (this.noDefault == null) {
                missing += " noDefault";
            }
            if (this.hidden == null) {
                missing += " hidden";
            }
            if (this.ignored == null) {
                missing += " ignored";
            }
            if (this.bcd == null) {
                missing += " bcd";
            }
            if (this.baseValue == null) {
                missing += " baseValue";
            }
            if (this.value == null) {
                missing += " value";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above ensure that no boxed field is null here; otherwise unboxing for the
            // int and boolean parameters would throw a NullPointerException with no property name.
            return new AutoValue_BikeSetting(
                    this.pageId,
                    this.pageName,
                    this.paramId,
                    this.paramName,
                    this.type,
                    this.min,
                    this.max,
                    this.offset,
                    this.bitLength,
                    this.bitFullRange,
                    this.noDefault,
                    this.hidden,
                    this.ignored,
                    this.values,
                    this.keys,
                    this.bcd,
                    this.baseValue,
                    this.value);
        }
    }
}
