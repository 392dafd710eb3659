/*
 * Holds a Gson-mapped bidirectional settings layout as a list of pages. Each page carries an id, a
 * name and a list of parameters, and each parameter describes one field by type, bit length,
 * offset, range, allowed values and keys, plus bcd and hidden flags. The class is itself the list,
 * so a JSON array of page objects deserializes directly into it. Both query methods walk every
 * page and every parameter in list order and collect names into a new set, so a name repeated
 * across pages appears once.
 */
package com.valtarex.ducatilinkcommons.map.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class BidirectionalConfig extends java.util.ArrayList<BidirectionalConfig.Page> {
    public static final String TAG = "BidirectionalConfig";

    /**
     * Returns a new, mutable list with no pages on each call, so both query methods on it return
     * an empty set.
     */
    public static BidirectionalConfig empty(){
        return new BidirectionalConfig();
    }

    /**
     * Collects the name of every parameter whose hidden flag is set, across all pages. Each page's
     * params list must be non-null because it is iterated without a check, and a parameter marked
     * hidden on two pages appears only once in the result.
     */
    public Set<String> buildHiddenSettings(){
        HashSet<String> hidden = new HashSet<>();
        for (BidirectionalConfig.Page page : this) {
            for (BidirectionalConfig.Page.Param param : page.params) {
                if(param.isHidden()){
                    hidden.add(param.getName());
                }
            }
        }
        return hidden;
    }

    /**
     * Returns the stored names of parameters whose name matches the argument case-insensitively,
     * so the set holds the config's spelling rather than the argument's: asking for "abs" when a
     * page holds "ABS" yields {"ABS"}, and no match yields an empty set. Every scanned parameter
     * needs a non-null name.
     */
    public Set<String> getSettingWithName(String name){
        HashSet<String> hidden = new HashSet<>();
        for (BidirectionalConfig.Page page : this) {
            for (BidirectionalConfig.Page.Param param : page.params) {
                if(param.name.equalsIgnoreCase(name)){
                    hidden.add(param.getName());
                }
            }
        }
        return hidden;
    }

    public static class Page {
        @SerializedName("page_id")
        private byte id;
        @SerializedName("page_name")
        private String name;
        private ArrayList<Param> params;

        public byte getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<Param> getParams() {
            return params;
        }

        public void setId(byte id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(ArrayList<Param> params) {
            this.params = params;
        }

        public static class Param {
            @SerializedName("par_name")
            private String name;
            private String type;
            @SerializedName("bit_length")
            private int bitLength;
            @SerializedName("bit_full_range")
            private boolean bitFullRange;
            private int offset;
            private int min;
            private int max;
            @SerializedName("no_default")
            private boolean noDefault;
            private String[] values;
            private int[] keys;
            private boolean bcd;
            private boolean hidden;

            public int getBitLength() {
                return bitLength;
            }

            public int[] getKeys() {
                return keys;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }

            public String getName() {
                return name;
            }

            public int getOffset() {
                return offset;
            }

            public String getType() {
                return type;
            }

            public String[] getValues() {
                return values;
            }

            public boolean isBitFullRange() {
                return bitFullRange;
            }

            public boolean isBcd() {
                return bcd;
            }

            public boolean isHidden() {
                return hidden;
            }

            /**
             * True only when values is present but empty. A null array gives false, and so does a
             * one-entry array such as {"On"}.
             */
            public boolean isIgnored() {
                return values != null && values.length == 0;
            }

            public boolean isNoDefault() {
                return noDefault;
            }

            public void setBcd(boolean bcd) {
                this.bcd = bcd;
            }

            public void setBitFullRange(boolean bitFullRange) {
                this.bitFullRange = bitFullRange;
            }

            public void setBitLength(int bitLength) {
                this.bitLength = bitLength;
            }

            public void setHidden(boolean hidden) {
                this.hidden = hidden;
            }

            public void setKeys(int[] keys) {
                this.keys = keys;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNoDefault(boolean noDefault) {
                this.noDefault = noDefault;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValues(String[] values) {
                this.values = values;
            }
        }
    }
}
