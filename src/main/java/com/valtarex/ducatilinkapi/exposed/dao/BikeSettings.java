/*
 * Holds a bike's configuration as a set of BikeSetting entries, each tied to a page id, a param id
 * and a name, and converts it to and from the bit-packed payload a BidirectionalConfig describes.
 * Parsing walks the config's pages and params in order, cuts fixed-width fields from the payload
 * and normalises valid values by BCD decoding and offset; getValue reverses that when pages are
 * written back. Static helpers copy, merge, diff and restamp the date fields, each returning a new
 * BikeSettings. EditableBikeSettingsImpl adds a working set with commit, uncommit and an RxJava
 * change stream, while Keys supplies the parameter names and riding-mode prefixes that lookups
 * match on.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;

import app.util.ByteUtils;
import bidi.protocol.PageData;
import bidi.protocol.SizedBitSet;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import io.reactivex.exceptions.Exceptions;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Entries live in an unordered HashSet, so no method here can rely on insertion order: writing
 * either sorts by paramId or follows the config's order, and lookups return whichever match is
 * iterated first. Which entries count as duplicates is decided by BikeSetting's own equals and
 * hashCode. Replacing one entry by another with the same pageId and paramId happens only through
 * EditableBikeSettingsImpl.add, not when the factories below write into the set directly.
 */
public class BikeSettings {
    public static final String TAG = "BikeSettings";
    /**
     * A single editable instance, created when the class loads and handed out by
     * getEditableBikeSettings, so every caller edits the same working set, shares the same
     * committed snapshot and observes the same change stream.
     */
    private static final EditableBikeSettings EDITABLE_BIKE_SETTINGS = new EditableBikeSettingsImpl();
    private static final boolean SHOW_ALL_BIKE_SETTINGS_FOR_DEBUG_PURPOSE = false;
    /**
     * Shared counter used only by the two fake factories. Each month entry they build first
     * advances it by one modulo 12, so successive fake sets carry month values that cycle 1, 2, up
     * to 11, then 0. fake1706s advances it twice per call, fake once.
     */
    private static int randomMonth = 0;
    /**
     * Protected so the subclass and the static factories can fill it directly. Because iteration
     * order is undefined, findParam returns whichever match comes first, and buildPageData sorts
     * entries by paramId before encoding them.
     */
    protected Set<BikeSetting> settings = new HashSet();
    /**
     * Optional label, null until setName is called. toString prints NONAME for null; diff and
     * merge carry a name across to their result, while fromBikeSettings, fromSettingList and
     * withDate leave the new instance unnamed.
     */
    private String name;

    /**
     * Protected, so instances come from the static factories or from EditableBikeSettingsImpl.
     */
    protected BikeSettings() {
    }

    /**
     * Collects the names, not the ids, of entries flagged hidden, so a name hidden on several
     * pages yields one string. getHiddenSettings does the same for an instance's own set; an empty
     * list gives an empty set.
     */
    public static Set<String> buildHiddenSettings(List<BikeSetting> bikeSettings) {
        HashSet<String> result = new HashSet<>();
        for (BikeSetting params : bikeSettings) {
            if (params.hidden()) {
                result.add(params.paramName());
            }
        }
        return result;
    }

    /**
     * Returns the entries of targetSettings that base does not hold with the same pageId, paramId
     * and value. Example: base has page 1, param 2, value 3; a target entry at page 1, param 2
     * with value 4 survives, while one with value 3 is dropped. Entries present only in base never
     * appear in the result. The result is a plain BikeSettings named after targetSettings.
     */
    public static BikeSettings diff(BikeSettings baseSettings, BikeSettings targetSettings) {
        // A local editable instance is used so that add() keeps one entry per pageId and paramId
        // pair; if the target holds two entries with the same pair, only the one iterated last
        // survives. Its change notifications reach no subscriber because the instance never leaves
        // this method.
        EditableBikeSettingsImpl editableBikeSettings = new EditableBikeSettingsImpl();
        for (BikeSetting param : targetSettings.settings) {
            editableBikeSettings.add(param);
        }
        // Matches for all base entries are gathered first and removed afterwards in a separate
        // pass, so the search always runs over the full target content.
        List toRemove = new ArrayList();
        for (final BikeSetting baseParam : baseSettings.settings) {
            // Matching ignores names and compares the int values directly, so an entry renamed but
            // with the same ids and value still counts as unchanged and is removed.
            toRemove.addAll(editableBikeSettings.findParams(new Function<BikeSetting, Boolean>() {
                public Boolean apply(BikeSetting param) {
                    return Boolean.valueOf(param.pageId() == baseParam.pageId() && param.paramId() == baseParam.paramId() && param.value() == baseParam.value());
                }
            }));
        }
        Iterator it = toRemove.iterator();
        // remove(BikeSetting) drops every entry with the same pageId and paramId, not only the
        // matched object, and a match already removed by an earlier step simply finds nothing.
        while (it.hasNext()) {
            editableBikeSettings.remove((BikeSetting) it.next());
        }
        // Copying into a plain BikeSettings drops the editable behaviour; fromBikeSettings copies
        // no name, hence the setName call that follows.
        BikeSettings result = fromBikeSettings(editableBikeSettings);
        result.setName(targetSettings.getName());
        return result;
    }

    /**
     * A fresh instance with no entries and a null name, so isEmpty and isEmptyAndNameless both
     * return true for it.
     */
    public static BikeSettings empty() {
        return new BikeSettings();
    }

    /**
     * Builds a fixed sample set, all on page 6 named "Six", with unit, date, mode and
     * riding-mode-prefixed entries. Entries go straight into the set, bypassing the pageId and
     * paramId replacement that EditableBikeSettingsImpl.add performs, so every builder call here
     * adds its own entry to the set. Each call advances randomMonth, so two successive calls
     * differ in the month value.
     */
    public static BikeSettings fake() {
        BikeSettings result = new BikeSettings();
        // Every sample base value here is flagged available, in range and valid BCD, so getValue
        // takes its encoding branch and writes offset plus value, for this entry 1 + 0 = 1, rather
        // than the stored base value.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(13).setParamName("speed unit").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("a", "b", "a", "b", "a")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(0).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(14).setParamName("temperature unit").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("a", "b")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(15).setParamName("consumption unit").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("a", "b")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(16).setParamName("backlight").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("a", "b")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(17).setParamName("info mode").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("a", "b")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(18).setParamName("turn indicators OFF").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("a", "b")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // Date entries in this sample carry plain values such as 20 for the year, not values
        // shifted by min the way withDate stores them.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(1).setParamName("year").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(2000).setNoDefault(true).setOffset(0).setType("number").setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(20).build());
        // The month value taken below is the counter after this step, so it lies between 0 and 11.
        randomMonth = (randomMonth + 1) % 12;
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(2).setParamName("month").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(1).setNoDefault(true).setOffset(0).setType("number").setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(randomMonth).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(3).setParamName("day").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(1).setNoDefault(true).setOffset(0).setType("number").setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(16).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(4).setParamName("hour").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(0).setType("number").setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(8).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(5).setParamName("minute").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(0).setType("number").setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(42).build());
        // This base value is marked unavailable, so getValue writes the stored base value whatever
        // the entry's own value is.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(0).setParamName("load mode").setBcd(false).setBitFullRange(true).setBitLength(2).setKeys(null).setMax(4).setMin(0).setNoDefault(true).setOffset(0).setType("number").setValues(Arrays.asList("a", "b", "c", "d")).setBaseValue(BikeSettingValue.builder().setUnavailable(true).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(1).setParamName("riding mode").setBcd(false).setBitFullRange(true).setBitLength(2).setKeys(null).setMax(4).setMin(0).setNoDefault(true).setOffset(0).setType("number").setValues(Arrays.asList("a", "b", "c", "d")).setBaseValue(BikeSettingValue.builder().setUnavailable(true).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // Riding-mode-prefixed names are built by concatenation: SPORT's prefix gives "SPORT_APS"
        // here, the form that getRidingMode and hasUncommittedChangedParamForMode look for.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(601).setParamName(Keys.RidingMode.SPORT.getPrefix() + "APS").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(3).setMin(0).setNoDefault(true).setOffset(0).setType("number").setValues(Arrays.asList("a", "b", "c", "d")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(602).setParamName(Keys.RidingMode.SPORT.getPrefix() + "DQS").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(1).setMin(0).setNoDefault(true).setOffset(0).setType("number").setValues(Arrays.asList("a", "b", "c", "d")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(603).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.DWC).setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(1).setMin(0).setNoDefault(true).setOffset(0).setType("number").setValues(Arrays.asList("a", "b", "c", "d")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(604).setParamName(Keys.RidingMode.SPORT.getPrefix() + "DTC").setBcd(false).setBitFullRange(false).setBitLength(3).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(0).setType("number").setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(4).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(604).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.ABS).setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // Four preload titles, each prefixed with SPORT_, become one entry apiece in the loop
        // below.
        String[] optionTitles = {Keys.RidingMode.SPORT.getPrefix() + "rider-only preload", Keys.RidingMode.SPORT.getPrefix() + "rider + passenger preload", Keys.RidingMode.SPORT.getPrefix() + "rider + bag preload", Keys.RidingMode.SPORT.getPrefix() + "rider + passenger + bag preload"};
        for (int i = 0; i < 4; i++) {
            String optionTitle = optionTitles[i];
            // The paramId is the title length plus 700, which gives each title its own id:
            // "SPORT_rider-only preload" has 24 characters and becomes 724, and the other titles
            // become 731, 725 and 737 in array order.
            result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(optionTitle.length() + 700).setParamName(optionTitle).setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("0.10dsfsdfsdfs101", "bsdsdfsdf", "asdfsdfsd", "b", "a", "b", "a", "b", "a", "b", "a", "b", "a", "b", "a", "b", "a", "b", "c")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        }
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(607).setParamName(Keys.RidingMode.SPORT.getPrefix() + "front suspension").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("a", "b", "a", "b", "a")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("Six").setParamId(608).setParamName(Keys.RidingMode.SPORT.getPrefix() + "rear suspension").setBcd(false).setBitFullRange(false).setBitLength(2).setKeys(null).setMax(0).setMin(0).setNoDefault(true).setOffset(1).setType("number").setValues(Arrays.asList("a", "b", "a", "b", "a")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(4).build());
        return result;
    }

    /**
     * Builds a fuller sample set over pages 0 to 6: dashboard options on page 0, four riding-mode
     * pages 1 to 4 sharing one eleven-param layout, riding and load mode on page 5, and an "All
     * parameters" page 6 that repeats the dashboard entries and adds per-mode copies named with
     * SPORT_, TOURING_, URBAN_ and ENDURO_ prefixes. Unlike fake, each entry sets hidden and
     * ignored explicitly. Each call advances randomMonth twice.
     */
    public static BikeSettings fake1706s() {
        BikeSettings result = new BikeSettings();
        // Hidden entries such as this one, backlight and "units - pressure" are what
        // getHiddenSettings reports by name, so "info mode" appears once although it also sits on
        // page 6.
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(0).setHidden(true).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName("info mode").setType("number").setMax(0).setMin(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("mode a", "mode b", "mode c", "mode d")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(1).setHidden(true).setBitFullRange(false).setBitLength(2).setParamName("backlight").setType("number").setMin(0).setMax(0).setOffset(0).setValues(Arrays.asList("auto", "day", "night")).setNoDefault(false).setIgnored(false).setBcd(false).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // The day, month and year entries are BCD with min and max bounds. getValue encodes offset
        // plus value through decimalAsHex, so this day, with offset 1 and value 16, is encoded
        // from 17.
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(2).setHidden(false).setBcd(true).setBitFullRange(false).setBitLength(8).setMax(31).setMin(1).setNoDefault(true).setKeys(null).setOffset(1).setParamName("day").setType("number").setValues(null).setIgnored(false).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(16).build());
        randomMonth = (randomMonth + 1) % 12;
        // Month takes the freshly advanced counter; withDate would instead store the calendar
        // month minus min, so March with min 1 would become 2.
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(3).setHidden(false).setBcd(true).setBitFullRange(false).setBitLength(8).setMax(12).setMin(1).setNoDefault(true).setKeys(null).setOffset(1).setParamName("month").setType("number").setIgnored(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(randomMonth).build());
        // Year has min 2000 and offset 0; withDate with year 2018 would store 2018 - 2000 = 18,
        // while this sample stores 2018 itself.
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(4).setHidden(false).setBcd(true).setBitFullRange(false).setBitLength(8).setMax(2099).setOffset(0).setMin(2000).setNoDefault(true).setParamName("year").setType("number").setIgnored(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(2018).build());
        // Hour and minute are plain binary fields of five and six bits, wide enough for their max
        // values 23 and 59.
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(5).setHidden(false).setBitFullRange(false).setBitLength(5).setMax(23).setOffset(0).setMin(0).setNoDefault(true).setParamName("hour").setType("number").setIgnored(false).setBcd(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(8).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(6).setHidden(false).setBitFullRange(false).setBitLength(6).setMax(59).setOffset(0).setMin(0).setNoDefault(true).setParamName("minute").setType("number").setIgnored(false).setBcd(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(42).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(7).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName("speed unit").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("km/h", "mph")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(8).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName("temperature unit").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("°C", "°F")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(9).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName("consumption unit").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("km/L", "mpg UK", "mpg USA", "L/100 km")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(12).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("turn indicators OFF").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("auto", "manual")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(13).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName("language").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("italian", "english", "french", "german", "spanish", "dutch")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(14).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName("forward collision").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "early", "medium", "late")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(15).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("blind spot detection activation").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "on")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(16).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("blind spot detection dimmering").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("low", "medium", "high")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(17).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("antitheft").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "on")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(18).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName("heating grips").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "low", "medium", "high")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(19).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("heating seat (front)").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "low", "high")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(20).setBitFullRange(false).setBitLength(2).setHidden(false).setParamName("drl").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("auto", "manual")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(21).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName("backlight dimmer").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("20 %", "40 %", "60 %", "80 %", "100 %")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(22).setBitFullRange(false).setBitLength(2).setHidden(false).setParamName("fuel indicator").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("bargraph", "range")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(23).setBitFullRange(false).setBitLength(2).setHidden(false).setParamName("clock format").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("12 hours", "24 hours")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(24).setBitFullRange(false).setBitLength(3).setHidden(false).setParamName("date format").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("yyyy/mm/dd", "yyyy/dd/mm", "dd/mm/yyyy", "mm/dd/yyyy")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(0).setPageName("Dashboard").setParamId(37).setBitFullRange(false).setBitLength(3).setHidden(true).setKeys(null).setOffset(1).setParamName("units - pressure").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("psi", "bar", "kPa")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // Pages 1 to 4 repeat one layout at paramIds 0 to 10: DTC, DWC, ABS, APS, DQS, the two
        // suspensions and four preloads. Since names repeat across pages, findParam(pageId, name)
        // tells them apart only by page id, and findParam(name) returns whichever is iterated
        // first.
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(0).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.DTC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(1).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.DWC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(2).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.ABS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // APS is the only param on these riding-mode pages with offset 1; parsing subtracts the
        // offset and getValue adds it back.
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(3).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.APS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("high", "medium", "low")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(4).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.DQS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("up/down OFF", "up ON", "down ON", "up/down ON")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(5).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.FRONT_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(6).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.REAR_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(7).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_ONLY_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(8).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_BAG_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(9).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_PASSENGER_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // The last preload uses a literal name equal to Keys.RIDER_PASSENGER_BAG_PRELOAD, so
        // lookups by that constant still find it.
        result.settings.add(BikeSetting.builder().setPageId(1).setPageName("Riding mode 1").setParamId(10).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName("rider + passenger + bag preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(0).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.DTC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(1).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.DWC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(2).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.ABS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(3).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.APS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("high", "medium", "low")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(4).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.DQS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("up/down OFF", "up ON", "down ON", "up/down ON")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(5).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.FRONT_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(6).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.REAR_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(7).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName("rider-only preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(8).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_BAG_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(9).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_PASSENGER_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(2).setPageName("Riding mode 2").setParamId(10).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName("rider + passenger + bag preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(0).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.DTC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(1).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.DWC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(2).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.ABS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(3).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.APS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("high", "medium", "low")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(4).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.DQS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("up/down OFF", "up ON", "down ON", "up/down ON")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(5).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.FRONT_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(6).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.REAR_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(7).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName("rider-only preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(8).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_BAG_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(9).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_PASSENGER_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(3).setPageName("Riding mode 3").setParamId(10).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName("rider + passenger + bag preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(0).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.DTC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(1).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.DWC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(2).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.ABS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(3).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.APS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("high", "medium", "low")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(4).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.DQS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("up/down OFF", "up ON", "down ON", "up/down ON")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(5).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.FRONT_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(6).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.REAR_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(7).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName("rider-only preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(8).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_BAG_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(9).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RIDER_PASSENGER_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(4).setPageName("Riding mode 4").setParamId(10).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName("rider + passenger + bag preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // Page 5 carries the selectors themselves: riding mode with four named choices and load
        // mode with four load profiles.
        result.settings.add(BikeSetting.builder().setPageId(5).setPageName("Other parameters").setParamId(0).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName(Keys.RIDING_MODE).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("sport", "touring", "urban", "enduro")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(5).setPageName("Other parameters").setParamId(1).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.LOAD_MODE).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("rider only", "rider + bag", "rider + passenger", "rider + passenger + bag")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // Page 6 starts over with the dashboard entries at the same paramIds, 0 to 9, 12 to 24 and
        // 37, then adds ids 25 to 34 and 38 to 83, which no other page uses.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(0).setHidden(true).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName("info mode").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("mode a", "mode b", "mode c", "mode d")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(1).setHidden(true).setBitFullRange(false).setBitLength(2).setParamName("backlight").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("auto", "day", "night")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(2).setHidden(false).setBcd(true).setBitFullRange(false).setBitLength(8).setMax(31).setOffset(0).setMin(1).setNoDefault(true).setKeys(null).setParamName("day").setType("number").setIgnored(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(16).build());
        randomMonth = (randomMonth + 1) % 12;
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(3).setHidden(false).setBcd(true).setBitFullRange(false).setBitLength(8).setMax(12).setMin(1).setNoDefault(true).setKeys(null).setOffset(1).setParamName("month").setType("number").setIgnored(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(randomMonth).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(4).setHidden(false).setBcd(true).setBitFullRange(false).setBitLength(8).setMax(2099).setOffset(0).setMin(2000).setNoDefault(true).setParamName("year").setType("number").setIgnored(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(2018).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(5).setHidden(false).setBitFullRange(false).setBitLength(5).setMax(23).setOffset(0).setMin(0).setNoDefault(true).setParamName("hour").setType("number").setIgnored(false).setBcd(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(8).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(6).setHidden(false).setBitFullRange(false).setBitLength(6).setMax(59).setOffset(0).setMin(0).setNoDefault(true).setParamName("minute").setType("number").setIgnored(false).setBcd(false).setValues(null).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(42).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(7).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName("speed unit").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("km/h", "mph")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(8).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName("temperature unit").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("°C", "°F")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(9).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName("consumption unit").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("km/L", "mpg UK", "mpg USA", "L/100 km")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(12).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("turn indicators OFF").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("auto", "manual")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(13).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName("language").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("italian", "english", "french", "german", "spanish", "dutch")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(14).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName("forward collision").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "early", "medium", "late")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(15).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("blind spot detection activation").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "on")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(16).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("blind spot detection dimmering").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("low", "medium", "high")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(17).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("antitheft").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "on")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(18).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName("heating grips").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "low", "medium", "high")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(19).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName("heating seat (front)").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("off", "low", "high")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(20).setBitFullRange(false).setBitLength(2).setHidden(false).setParamName("drl").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("auto", "manual")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(21).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName("backlight dimmer").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("20 %", "40 %", "60 %", "80 %", "100 %")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(22).setBitFullRange(false).setBitLength(2).setHidden(false).setParamName("fuel indicator").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("bargraph", "range")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(23).setBitFullRange(false).setBitLength(2).setHidden(false).setParamName("clock format").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("12 hours", "24 hours")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(24).setBitFullRange(false).setBitLength(3).setHidden(false).setParamName("date format").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("yyyy/mm/dd", "yyyy/dd/mm", "dd/mm/yyyy", "mm/dd/yyyy")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // Ten info display entries, paramIds 25 to 34, each choosing one of ten positions in a
        // four-bit field.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(25).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_TOTAL).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(26).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_RANGE).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(27).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_TRIP_1).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(28).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_AVG_CONS_1).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(29).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_AVG_SPEED_1).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(30).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_TRIP_1_TIME).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(31).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_TRIP_2).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(32).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_INST_CONS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(33).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_FRONT_TIRE).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(34).setBitFullRange(false).setBitLength(4).setHidden(false).setParamName(Keys.INFO_DISPLAY_REAR_TIRE).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("position 1", "position 2", "position 3", "position 4", "position 5", "position 6", "position 7", "position 8", "position 9", "position 10")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(37).setBitFullRange(false).setBitLength(3).setHidden(true).setKeys(null).setOffset(1).setParamName("units - pressure").setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("psi", "bar", "kPa")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // Per-mode copies follow in blocks of eleven: SPORT_ at 38 to 48, TOURING_ at 49 to 59,
        // URBAN_ at 60 to 70 and ENDURO_ at 71 to 81. getRidingMode maps a name such as
        // "URBAN_DQS" back to its mode.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(38).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.DTC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(39).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.DWC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // In the SPORT_, TOURING_ and URBAN_ blocks ABS has offset 1 and no OFF choice, while
        // ENDURO_ ABS keeps offset 0 with OFF as its first choice.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(40).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.ABS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(41).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.APS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("high", "medium", "low")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(42).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.DQS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("up/down OFF", "up ON", "down ON", "up/down ON")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(43).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.FRONT_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(44).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.REAR_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(45).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.SPORT.getPrefix() + "rider-only preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(46).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.RIDER_BAG_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(47).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.SPORT.getPrefix() + Keys.RIDER_PASSENGER_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(48).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.SPORT.getPrefix() + "rider + passenger + bag preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(49).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.DTC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(50).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.DWC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(51).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.ABS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(52).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.APS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("high", "medium", "low")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(53).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.DQS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("up/down OFF", "up ON", "down ON", "up/down ON")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(54).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.FRONT_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(55).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.REAR_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(56).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.TOURING.getPrefix() + "rider-only preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(57).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.RIDER_BAG_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(58).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.TOURING.getPrefix() + Keys.RIDER_PASSENGER_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(59).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.TOURING.getPrefix() + "rider + passenger + bag preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(60).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.DTC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(61).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.DWC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(62).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.ABS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(63).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.APS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("high", "medium", "low")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(64).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.DQS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("up/down OFF", "up ON", "down ON", "up/down ON")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(65).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.FRONT_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(66).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.REAR_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(67).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.URBAN.getPrefix() + "rider-only preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(68).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.RIDER_BAG_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(69).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.URBAN.getPrefix() + Keys.RIDER_PASSENGER_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(70).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.URBAN.getPrefix() + "rider + passenger + bag preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(71).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.DTC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(72).setHidden(false).setBitFullRange(false).setBitLength(4).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.DWC).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3", "4", "5", "6", "7", "8")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(73).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.ABS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("OFF", "1", "2", "3")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(74).setHidden(false).setBitFullRange(false).setBitLength(3).setKeys(null).setOffset(1).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.APS).setType("number").setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("high", "medium", "low")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(75).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.DQS).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("up/down OFF", "up ON", "down ON", "up/down ON")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(76).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.FRONT_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(77).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.REAR_SUSPENSION).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("hardest", "harder", "medium", "softer", "softest")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(78).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.ENDURO.getPrefix() + "rider-only preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(79).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.RIDER_BAG_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(80).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.ENDURO.getPrefix() + Keys.RIDER_PASSENGER_PRELOAD).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(81).setHidden(false).setBitFullRange(false).setBitLength(5).setParamName(Keys.RidingMode.ENDURO.getPrefix() + "rider + passenger + bag preload").setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        // The riding and load mode selectors close page 6 at paramIds 82 and 83.
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(82).setHidden(false).setBitFullRange(false).setBitLength(2).setParamName(Keys.RIDING_MODE).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("sport", "touring", "urban", "enduro")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        result.settings.add(BikeSetting.builder().setPageId(6).setPageName("All parameters").setParamId(83).setHidden(false).setBitFullRange(false).setBitLength(3).setParamName(Keys.LOAD_MODE).setType("number").setOffset(0).setMin(0).setMax(0).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("rider only", "rider + bag", "rider + passenger", "rider + passenger + bag")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(1).setValue(1).build()).setValue(1).build());
        return result;
    }

    /**
     * Picks the date entries by exact, case-sensitive name from any page. TextUtils.equals is
     * null-safe, so an entry with a null name is simply skipped. When one of the names appears on
     * several pages, the entry iterated last wins, which depends on set order.
     */
    private DateSettings findDate() {
        DateSettings dateSettings = new DateSettings();
        for (BikeSetting param : this.settings) {
            String paramName = param.paramName();
            if (TextUtils.equals("year", paramName)) {
                dateSettings.year = param;
            } else if (TextUtils.equals("month", paramName)) {
                dateSettings.month = param;
            } else if (TextUtils.equals("day", paramName)) {
                dateSettings.day = param;
            } else if (TextUtils.equals("hour", paramName)) {
                dateSettings.hour = param;
            } else if (TextUtils.equals("minute", paramName)) {
                dateSettings.minute = param;
            }
        }
        return dateSettings;
    }

    /**
     * Shallow copy: the new set holds the same BikeSetting objects, so in-place changes such as
     * setList show through both instances. The name is not copied.
     */
    public static BikeSettings fromBikeSettings(BikeSettings other) {
        BikeSettings copy = new BikeSettings();
        copy.settings.addAll(other.settings);
        return copy;
    }

    /**
     * Decodes a packed payload by walking the config's pages, and each page's params, in order,
     * taking bitLength bits per param from a running bit counter. presenceBytes is read in step,
     * one byte per param, and a zero marks the entry hidden; it needs at least as many bytes as
     * params read, or indexing it throws. Bits past the end of bytes read as clear, because
     * BitSet.get returns false there. Each entry's paramId is its position within its page.
     */
    public static BikeSettings fromBytesAndBidirectionaConfigs(byte[] bytes, byte[] presenceBytes, BidirectionalConfig bidirectionalConfig) {
        BikeSettings result = new BikeSettings();
        // BitSet.valueOf numbers bits little-endian within the byte array: bit n is bit n % 8 of
        // byte n / 8, so the first param starts at the lowest bit of the first byte.
        BitSet bitSet = BitSet.valueOf(Arrays.copyOfRange(bytes, 0, bytes.length));
        Iterator<BidirectionalConfig.Page> it = bidirectionalConfig.iterator();
        // counter is the bit position of the next field and presenceIndex the next presence byte;
        // neither resets between pages, except for the final page below.
        int counter = 0;
        int presenceIndex = 0;
        while (it.hasNext()) {
            BidirectionalConfig.Page page = it.next();
            // the last page is read again from the start of the payload
            if (bidirectionalConfig.indexOf(page) == bidirectionalConfig.size() - 1) {
                // presenceIndex restarts too, so the last page's params take their hidden flags
                // from the first presence bytes. This matches toBytesWithBidirectionalConfig,
                // which writes only the pages before the last.
                counter = 0;
                presenceIndex = 0;
            }
            Log.i("BIKE_SETTINGS_PARSE", String.format(Locale.getDefault(), "bidirectional config page %d, %s", Integer.valueOf(page.getId()), page.getName()));
            for (int i = 0; i < page.getParams().size(); i++) {
                BidirectionalConfig.Page.Param param = page.getParams().get(i);
                Log.i("BIKE_SETTINGS_PARSE", String.format(Locale.getDefault(), "bidirectional config page param name: %s, type: %s", param.getName(), param.getType()));
                // The field is gathered into a 32-bit buffer; bits at bitLength and above are
                // never set here.
                SizedBitSet valueBits = new SizedBitSet();
                valueBits.setBitLength(32);
                for (int bitIndex = 0; bitIndex < param.getBitLength(); bitIndex++) {
                    valueBits.set(bitIndex, bitSet.get(counter + bitIndex));
                }
                // Advancing by the field width places the next field right after this one: fields
                // of 3 and 2 bits starting at 0 occupy bits 0 to 2 and 3 to 4.
                counter += param.getBitLength();
                // The buffer's padded bytes are reversed and read with ByteBuffer's default
                // big-endian order to form the raw field value.
                int value = ByteBuffer.wrap(ByteUtils.reverse(valueBits.toPaddedBytes())).getInt(0);
                // Three checks from PageData classify the raw value; only their combination below
                // decides whether it is normalised.
                boolean unavailable = PageData.isFullRangeBoundary(value, param);
                boolean invalidBcd = PageData.isBcdInvalid(value, param);
                boolean inRange = PageData.isValueValid(value, param);
                int baseValue;
                // Only a raw value that is available, valid BCD and in range is normalised: BCD
                // fields are decoded with hexAsDecimal, then the param's offset is subtracted.
                // Example: a non-BCD field with offset 1 and raw 3 yields value 2. Any other raw
                // value is kept as it is, which lets getValue write it back unchanged.
                if (!unavailable && !invalidBcd && inRange) {
                    baseValue = (param.isBcd() ? ByteUtils.hexAsDecimal(value) : value) - param.getOffset();
                } else {
                    baseValue = value;
                }
                Log.d("BikeSettingsPresence", ">>>> presencePayload[" + presenceIndex + "]: " + ((int) presenceBytes[presenceIndex]) + " / " + (presenceBytes[presenceIndex] == 1 ? "PRESENTE" : "ASSENTE"));
                // Base value and current value start equal; getValue later compares them to tell
                // an edited entry from an untouched one. The type falls back to an empty string
                // through defaultString, and the values array is wrapped by Arrays.asList, a
                // fixed-size list view.
                BikeSetting bikeSetting = BikeSetting.builder().setPageId(page.getId()).setPageName(page.getName()).setParamId(i).setParamName(param.getName()).setBcd(param.isBcd()).setBitFullRange(param.isBitFullRange()).setBitLength(param.getBitLength()).setKeys(param.getKeys()).setMax(param.getMax()).setMin(param.getMin()).setNoDefault(param.isNoDefault()).setOffset(param.getOffset()).setType(org.apache.commons.lang3.StringUtils.defaultString(param.getType())).setValues(param.getValues() == null ? null : Arrays.asList(param.getValues())).setBaseValue(BikeSettingValue.builder().setUnavailable(unavailable).setInRange(inRange).setInvalidBcd(invalidBcd).setRawValue(value).setValue(baseValue).build()).setValue(baseValue).setHidden(presenceBytes[presenceIndex] == 0).setIgnored(param.isIgnored()).build();
                Log.d("PARSED_BIKE_SETTINGS", "" + bikeSetting);
                result.settings.add(bikeSetting);
                // presenceIndex advances once per param across all pages, so presenceBytes is one
                // flat list rather than one block per page.
                presenceIndex++;
            }
        }
        return result;
    }

    /**
     * Builds settings from pages already split into values: page.values[i] is the raw value of the
     * page's i-th param, so values must be at least as long as the params list. Normalisation
     * matches fromBytesAndBidirectionaConfigs, but the hidden flag comes from the param's own
     * isHidden and no presence bytes are involved. HashMap iteration order does not matter because
     * the result is a set.
     */
    public static BikeSettings fromPageData(HashMap<Integer, PageData> data) {
        BikeSettings result = new BikeSettings();
        for (PageData page : data.values()) {
            List<BidirectionalConfig.Page.Param> params = page.page.getParams();
            for (int i = 0; i < params.size(); i++) {
                BidirectionalConfig.Page.Param param = params.get(i);
                // No bits are sliced here; the stored int is taken as the raw field value
                // directly.
                int value = page.values[i];
                boolean unavailable = PageData.isFullRangeBoundary(value, param);
                boolean invalidBcd = PageData.isBcdInvalid(value, param);
                boolean inRange = PageData.isValueValid(value, param);
                int baseValue;
                if (!unavailable && !invalidBcd && inRange) {
                    baseValue = (param.isBcd() ? ByteUtils.hexAsDecimal(value) : value) - param.getOffset();
                } else {
                    baseValue = value;
                }
                // paramId is again the position within the page, so both parsers give the same ids
                // for the same config.
                result.settings.add(BikeSetting.builder().setPageId(page.pageId).setPageName(page.page.getName()).setParamId(i).setParamName(param.getName()).setBcd(param.isBcd()).setBitFullRange(param.isBitFullRange()).setBitLength(param.getBitLength()).setKeys(param.getKeys()).setMax(param.getMax()).setMin(param.getMin()).setNoDefault(param.isNoDefault()).setOffset(param.getOffset()).setType(org.apache.commons.lang3.StringUtils.defaultString(param.getType())).setValues(param.getValues() == null ? null : Arrays.asList(param.getValues())).setBaseValue(BikeSettingValue.builder().setUnavailable(unavailable).setInRange(inRange).setInvalidBcd(invalidBcd).setRawValue(value).setValue(baseValue).build()).setValue(baseValue).setHidden(param.isHidden()).setIgnored(param.isIgnored()).build());
            }
        }
        return result;
    }

    /**
     * Copies the list's references into a new set; entries equal under BikeSetting's equals
     * collapse to one, and the name stays null.
     */
    public static BikeSettings fromSettingList(List<BikeSetting> settingList) {
        BikeSettings result = new BikeSettings();
        result.settings.addAll(settingList);
        return result;
    }

    /**
     * Returns the shared instance, not a new one, so changes made by one caller are visible to
     * all.
     */
    public static EditableBikeSettings getEditableBikeSettings() {
        return EDITABLE_BIKE_SETTINGS;
    }

    /**
     * Recomputed from the entries on every call; the TreeSet keeps page ids unique and ascending,
     * which getNextAvailableIndex relies on.
     */
    private SortedSet<Integer> getPageSet() {
        SortedSet<Integer> result = new TreeSet<>();
        for (BikeSetting s : this.settings) {
            result.add(Integer.valueOf(s.pageId()));
        }
        return result;
    }

    /**
     * Builds a one-bit "riding mode list" entry on the given page with the choices "List O" and
     * "List 1". Its base value is 0 and flagged available, in range and valid BCD, so getValue
     * takes its encoding branch and writes offset 0 plus v.
     */
    public static BikeSetting getRidingModeListDefaultSettings(int pageId, int v) {
        return BikeSetting.builder().setPageId(pageId).setPageName("All parameters").setParamId(124).setHidden(false).setBitFullRange(false).setBitLength(1).setKeys(null).setOffset(0).setParamName(Keys.RIDING_MODE_LIST).setType("number").setMin(0).setMax(1).setNoDefault(false).setIgnored(false).setBcd(false).setValues(Arrays.asList("List O", "List 1")).setBaseValue(BikeSettingValue.builder().setUnavailable(false).setInRange(true).setInvalidBcd(false).setRawValue(0).setValue(0).build()).setValue(v).build();
    }

    /**
     * Inverse of the parsing step. A value the parsers kept raw is written back untouched: always
     * when the base value is marked unavailable, and for invalid BCD or out of range while the
     * value is still the raw one. In every other case offset + value is written, BCD-encoded when
     * bcd() is set. Example: offset 1 and value 2 write 3.
     */
    private static SizedBitSet getValue(BikeSetting setting) {
        int valueToWrite;
        // The value() comparison tells an edit apart from an untouched entry: when a raw-kept
        // invalid value is replaced, say by 12 on a BCD field with offset 0, the else branch
        // encodes 12 through decimalAsHex instead of writing the old raw value.
        if (setting.baseValue().unavailable() || ((setting.baseValue().invalidBcd() || !setting.baseValue().inRange()) && setting.value() == setting.baseValue().value())) {
            valueToWrite = setting.baseValue().value();
        } else {
            int offsetValue = setting.offset() + setting.value();
            valueToWrite = setting.bcd() ? ByteUtils.decimalAsHex(offsetValue) : offsetValue;
        }
        // The field is sized to the setting's bitLength so that concatBits can lay fields end to
        // end in the same widths the parser reads.
        return SizedBitSet.fromValue(setting.bitLength(), valueToWrite);
    }

    /**
     * Starts from base entries, keeping all of them when keepPagesExclusiveToBase is set,
     * otherwise only those on pages the overlay also has, then adds every overlay entry. add()
     * replaces by pageId and paramId, so overlay entries win. Example: base pages {0, 1}, overlay
     * page {1}: with the flag false page 0 is dropped and page 1 keeps the base entries whose
     * paramIds the overlay lacks. The name comes from base.
     */
    public static BikeSettings merge(BikeSettings base, BikeSettings overlay, boolean keepPagesExclusiveToBase) {
        EditableBikeSettingsImpl editableBikeSettings = new EditableBikeSettingsImpl();
        // Overlay page ids are computed once, before the loop, since getPageSet rebuilds the set
        // on every call.
        SortedSet<Integer> pageSet = overlay.getPageSet();
        for (BikeSetting param : base.settings) {
            if (keepPagesExclusiveToBase || pageSet.contains(Integer.valueOf(param.pageId()))) {
                editableBikeSettings.add(param);
            }
        }
        // Added second so that on a pageId and paramId clash the overlay entry replaces the base
        // one.
        for (BikeSetting overlayParam : overlay.settings) {
            editableBikeSettings.add(overlayParam);
        }
        BikeSettings result = fromBikeSettings(editableBikeSettings);
        result.setName(base.getName());
        return result;
    }

    /**
     * Uses the device clock and keeps the non-date entries.
     */
    public static BikeSettings withCurrentDate(BikeSettings settings) {
        return withCurrentDate(settings, false);
    }

    /**
     * Builds a new set in which the five date entries, found by exact name, store the given
     * component minus the entry's min, clamped at zero by valueOrZero. Example: year 2018 with min
     * 2000 stores 18; month 0 with min 1 stores 0, not -1. Other entries are copied through
     * withValue with their own value, or left out when ignoreOthers is true, so the result then
     * holds only date entries. The name is not copied.
     */
    public static BikeSettings withDate(BikeSettings settings, int year, int month, int day, int hour, int minute, boolean ignoreOthers) {
        BikeSettings copy = new BikeSettings();
        for (BikeSetting param : settings.settings) {
            String paramName = param.paramName();
            if (TextUtils.equals("year", paramName)) {
                copy.settings.add(param.withValue(valueOrZero(year - param.min())));
            } else if (TextUtils.equals("month", paramName)) {
                copy.settings.add(param.withValue(valueOrZero(month - param.min())));
            } else if (TextUtils.equals("day", paramName)) {
                copy.settings.add(param.withValue(valueOrZero(day - param.min())));
            } else if (TextUtils.equals("hour", paramName)) {
                copy.settings.add(param.withValue(valueOrZero(hour - param.min())));
            } else if (TextUtils.equals("minute", paramName)) {
                copy.settings.add(param.withValue(valueOrZero(minute - param.min())));
            } else if (!ignoreOthers) {
                copy.settings.add(param.withValue(param.value()));
            }
        }
        return copy;
    }

    /**
     * Keeps the non-date entries.
     */
    public static BikeSettings withDefaultDate(BikeSettings settings) {
        return withDefaultDate(settings, false);
    }

    /**
     * Encodes one page: its entries are gathered, ordered by paramId and written back to back
     * through getValue. Unlike toBytesWithBidirectionalConfig it needs no config and writes only
     * entries that exist, so the layout follows the entries present on that page.
     */
    public byte[] buildPageData(int pageId) {
        List<BikeSetting> result = new ArrayList<>();
        for (BikeSetting s : this.settings) {
            if (s.pageId() == pageId) {
                result.add(s);
            }
        }
        // The set has no order, so sorting by paramId fixes the field order; Collections.sort is
        // stable for equal ids.
        Collections.sort(result, new Comparator<BikeSetting>() {
            public int compare(BikeSetting s1, BikeSetting s2) {
                return Integer.valueOf(s1.paramId()).compareTo(Integer.valueOf(s2.paramId()));
            }
        });
        ArrayList<SizedBitSet> tmp = new ArrayList<>();
        for (BikeSetting r : result) {
            tmp.add(getValue(r));
        }
        return PageData.concatBits(tmp);
    }

    /**
     * True only when all five date entries exist and each holds 0, as withDefaultDate leaves them
     * for any min of 0 or more, because 0 - min clamps to 0.
     */
    public boolean containsDefaultDate() {
        return findDate().isDefault();
    }

    /**
     * True when at least one of the five date names is present on any page.
     */
    public boolean containsSomethingAboutTheDate() {
        return findDate().hasSomething();
    }

    /**
     * One-way comparison that overloads rather than overrides Object.equals. Every entry here
     * needs a same-page, same-name counterpart in other, while extra entries in other are ignored.
     * A missing counterpart returns false at once; a value mismatch sets the result false but lets
     * the loop go on, so every differing non-date entry is logged. Date entries count only when
     * date is true. considerName compares the two names ignoring case.
     */
    public boolean equals(BikeSettings other, boolean considerName, boolean date) {
        if (considerName && !this.name.equalsIgnoreCase(other.name)) {
            return false;
        }
        boolean result = true;
        // The result goes false on a mismatch but the loop keeps running, so only a missing
        // counterpart ends it early.
        for (BikeSetting p : this.settings) {
            BikeSetting otherParam = other.findParam(p.pageId(), p.paramName());
            if (otherParam == null) {
                return false;
            }
            if (p.value() != otherParam.value()) {
                // Date names are matched ignoring case here, unlike findDate and withDate.
                // Non-date mismatches are logged and always count.
                if (!"minute".equalsIgnoreCase(p.paramName()) && !"hour".equalsIgnoreCase(p.paramName()) && !"day".equalsIgnoreCase(p.paramName()) && !"month".equalsIgnoreCase(p.paramName()) && !"year".equalsIgnoreCase(p.paramName())) {
                    Log.d("BIKE_SETTINGS_EQUALS", p.paramName() + " = " + p.value() + " (pag: " + p.pageId() + ") è diverso da " + otherParam.paramName() + " = " + otherParam.value() + " (pag: " + otherParam.pageId() + ")");
                } else if (!date) {
                    continue;
                }
                result = false;
            }
        }
        return result;
    }

    /**
     * Returns the first entry iterated with this page id and name, or null. Objects.equals is
     * null-safe, so a null paramName matches an entry whose name is null.
     */
    public BikeSetting findParam(int pageId, String paramName) {
        for (BikeSetting bikeSetting : this.settings) {
            if (bikeSetting.pageId() == pageId && Objects.equals(bikeSetting.paramName(), paramName)) {
                return bikeSetting;
            }
        }
        return null;
    }

    /**
     * Runs the filter over every entry and returns the matches in a new set, so callers may change
     * the result, or this instance, afterwards without affecting each other.
     */
    public Set<BikeSetting> findParams(Function<BikeSetting, Boolean> filter) {
        Set<BikeSetting> result = new HashSet<>();
        for (BikeSetting param : this.settings) {
            try {
                if (filter.apply(param).booleanValue()) {
                    result.add(param);
                }
            } catch (Exception e) {
                // RxJava's Function.apply may throw a checked exception; Exceptions.propagate
                // rethrows it wrapped in a RuntimeException, or unchanged when it is already
                // unchecked or an Error, which ends the search.
                Exceptions.propagate(e);
                throw null;
            }
        }
        return result;
    }

    /**
     * Names only, so the same name hidden on two pages appears once.
     */
    public Set<String> getHiddenSettings() {
        HashSet<String> result = new HashSet<>();
        for (BikeSetting params : this.settings) {
            if (params.hidden()) {
                result.add(params.paramName());
            }
        }
        return result;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the smallest page id strictly greater than startIndex, or -1 when none is left.
     * Example with pages {0, 2, 5}: start -1 gives 0, 0 gives 2, 2 gives 5, and 5 finds an empty
     * tail set whose first() throws NoSuchElementException, turned into -1.
     */
    public int getNextAvailableIndex(int startIndex) {
        try {
            return getPageSet().tailSet(Integer.valueOf(startIndex + 1)).first().intValue();
        } catch (NoSuchElementException e) {
            return -1;
        }
    }

    /**
     * Counts distinct page ids, not entries.
     */
    public int getPageCount() {
        return getPageSet().size();
    }

    /**
     * Snapshot list of the same entry objects in set iteration order; later additions to or
     * removals from the set do not reach it.
     */
    @Deprecated
    public List<BikeSetting> getSerializableSettings() {
        return new ArrayList(this.settings);
    }

    /**
     * Recomputes the page set on each call.
     */
    public boolean hasPage(int page) {
        return getPageSet().contains(Integer.valueOf(page));
    }

    /**
     * Returns the hidden flag of the first entry with this page and name, and false when none
     * matches, so an absent entry reads like a visible one.
     */
    public boolean hideParamm(int pageId, String paramName) {
        for (BikeSetting bikeSetting : this.settings) {
            if (bikeSetting.pageId() == pageId && Objects.equals(bikeSetting.paramName(), paramName)) {
                return bikeSetting.hidden();
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return this.settings.isEmpty();
    }

    /**
     * trimToNull makes a null, empty or whitespace-only name count as no name.
     */
    public boolean isEmptyAndNameless() {
        return this.settings.isEmpty() && org.apache.commons.lang3.StringUtils.trimToNull(this.name) == null;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies the value of the "riding mode list" entry, found by name on any page, into the list
     * field of the first "riding mode" entry iterated, or sets that field to -1 when no list entry
     * exists. Only one riding mode entry is changed, and the change is made in place, so copies
     * sharing the object see it too.
     */
    public void setRidingModeWithRidingModeListIfNecessary() {
        BikeSetting ridingModeList = findParam(Keys.RIDING_MODE_LIST);
        // Both branches walk the set and stop at the first riding mode entry; when there is none
        // the method returns without any change.
        if (ridingModeList == null) {
            Iterator<BikeSetting> it = this.settings.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                BikeSetting ridingMode = it.next();
                if (Objects.equals(ridingMode.paramName(), Keys.RIDING_MODE)) {
                    ridingMode.setList(-1);
                    return;
                }
            }
        } else {
            Iterator<BikeSetting> it = this.settings.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                BikeSetting ridingMode = it.next();
                if (Objects.equals(ridingMode.paramName(), Keys.RIDING_MODE)) {
                    ridingMode.setList(ridingModeList.value());
                    return;
                }
            }
        }
    }

    public int size() {
        return this.settings.size();
    }

    /**
     * Serialises every page except the last, in config order, and each page's params in config
     * order. Params are matched to settings by page id and name, not by paramId. A param with no
     * matching setting is logged and written as zero bits of its length, so every later param
     * keeps its place in the layout fromBytesAndBidirectionaConfigs reads.
     */
    public byte[] toBytesWithBidirectionalConfig(BidirectionalConfig bidirectionalConfig) {
        ArrayList<SizedBitSet> dataBitSets = new ArrayList<>();
        // size() - 1 leaves out the final page, which the parser reads again from bit 0. An empty
        // or single-page config writes no fields at all.
        for (int i = 0; i < bidirectionalConfig.size() - 1; i++) {
            BidirectionalConfig.Page page = bidirectionalConfig.get(i);
            Log.i("BIKE_SET_PARSE_TO_BYTES", String.format(Locale.getDefault(), "bidirectional config page %d, %s", Integer.valueOf(page.getId()), page.getName()));
            for (int j = 0; j < page.getParams().size(); j++) {
                BidirectionalConfig.Page.Param param = page.getParams().get(j);
                Log.i("BIKE_SET_PARSE_TO_BYTES", String.format(Locale.getDefault(), "bidirectional config page param name: %s, type: %s", param.getName(), param.getType()));
                // Lookup is by page id and name, so an entry whose paramId differs from the config
                // position is still written into the config's slot.
                BikeSetting bikeSetting = findParam(page.getId(), param.getName());
                if (bikeSetting == null) {
                    Log.d("BIKE_SET_PARSE_TO_BYTES", "Errore?");
                    // Zero is written at the param's full width; no setting is created for the
                    // missing param.
                    dataBitSets.add(SizedBitSet.fromValue(param.getBitLength(), 0));
                } else {
                    Log.i("BIKE_SET_PARSE_TO_BYTES", String.format(Locale.ENGLISH, "settings to write: %s %s %d %s", Integer.valueOf(bikeSetting.value()), Integer.valueOf(bikeSetting.offset()), Integer.valueOf(bikeSetting.bitLength()), bikeSetting.bcd() ? "bcd" : "not bcd"));
                    // getValue applies offset and BCD encoding, or keeps the raw base value,
                    // according to its own rules.
                    dataBitSets.add(getValue(bikeSetting));
                }
            }
        }
        return PageData.concatBits(dataBitSets);
    }

    @Override
    public String toString() {
        StringBuilder pageName = new StringBuilder();
        pageName.append(this.name == null ? "NONAME" : this.name);
        pageName.append("[");
        Iterator<BikeSetting> it = this.settings.iterator();
        while (it.hasNext()) {
            pageName.append(it.next());
            if (it.hasNext()) {
                pageName.append(", ");
            }
        }
        pageName.append("]");
        return pageName.toString();
    }

    /**
     * Reads the default-zone Calendar: fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH,
     * HOUR_OF_DAY and MINUTE. MONTH counts from 0, hence the + 1, so March arrives as 3 and, with
     * min 1, is stored as 2.
     */
    public static BikeSettings withCurrentDate(BikeSettings settings, boolean ignoreOthers) {
        Calendar cal = Calendar.getInstance();
        return withDate(settings, cal.get(1), cal.get(2) + 1, cal.get(5), cal.get(11), cal.get(12), ignoreOthers);
    }

    /**
     * Passes zero for every component, so after valueOrZero each date entry with a min of 0 or
     * more stores 0, and containsDefaultDate becomes true when all five exist.
     */
    public static BikeSettings withDefaultDate(BikeSettings settings, boolean ignoreOthers) {
        return withDate(settings, 0, 0, 0, 0, 0, ignoreOthers);
    }

    /**
     * Searches all pages and returns the first entry iterated with this name, or null. When pages
     * share names, which entry is returned depends on set order.
     */
    public BikeSetting findParam(String paramName) {
        for (BikeSetting bikeSetting : this.settings) {
            if (Objects.equals(bikeSetting.paramName(), paramName)) {
                return bikeSetting;
            }
        }
        return null;
    }

    /**
     * Keeps only the base pages that the overlay also has.
     */
    public static BikeSettings merge(BikeSettings base, BikeSettings overlay) {
        return merge(base, overlay, false);
    }

    /**
     * Clamps negatives to 0: -1 gives 0, while 0 and 5 pass through unchanged.
     */
    private static int valueOrZero(int v) {
        return v > 0 ? v : 0;
    }

    /**
     * Adds a working set with change tracking to BikeSettings. Edits go to settings; commit
     * snapshots them into committedSettings and uncommit restores that snapshot. add, clear,
     * commit and uncommit always push this instance to changes, while remove does so only when it
     * removed something. hasUncommittedChange compares working set and snapshot by page id, name
     * and value.
     */
    public static class EditableBikeSettingsImpl extends BikeSettings implements EditableBikeSettings {
        /**
         * Snapshot from the last commit, empty until then, so uncommit before any commit empties
         * the working set. It holds the same BikeSetting objects the working set held at commit
         * time.
         */
        private Set<BikeSetting> committedSettings = new HashSet();
        /**
         * The BehaviorSubject replays the latest item, seeded with this instance, to each new
         * subscriber, then emits the same object after each change. Subscribers receive the live
         * instance, not a copy.
         */
        private io.reactivex.subjects.BehaviorSubject<BikeSettings> changes = io.reactivex.subjects.BehaviorSubject.createDefault(this);

        /**
         * Returns the riding mode whose prefix, joined to paramName, equals the name of an entry,
         * checking entries in list order; a null list or no match gives NONE. Example: paramName
         * "DTC" and an entry named "TOURING_DTC" give TOURING. NONE's empty prefix means an
         * unprefixed entry named "DTC" also returns NONE.
         */
        public static Keys.RidingMode getRidingMode(List<BikeSetting> settings, String paramName) {
            Keys.RidingMode ridingMode = Keys.RidingMode.NONE;
            if (settings == null) {
                return ridingMode;
            }
            for (BikeSetting param : settings) {
                // values() starts with NONE, so each entry is first tested against the bare
                // paramName before any real prefix.
                for (Keys.RidingMode rm : Keys.RidingMode.values()) {
                    if (param.paramName().equals(Keys.withRidingModePrefix(rm, paramName))) {
                        return rm;
                    }
                }
            }
            return ridingMode;
        }

        /**
         * Wraps both sets in BikeSettings to reuse findParams and findParam. Each filtered entry
         * of settingSet must have a same-page, same-name entry in comparedSet with an equal value;
         * the first miss returns true with the whole filtered list, not only the changed entries.
         * twoWay repeats the check from comparedSet's side, which also catches filtered entries
         * that exist only there. Otherwise the result is false with a null list.
         */
        private static Pair<Boolean, List<BikeSetting>> uncommittedChangeContains(Set<BikeSetting> settingSet, Set<BikeSetting> comparedSet, boolean twoWay, Function<BikeSetting, Boolean> settingFilter) {
            BikeSettings currentSettings = BikeSettings.fromSettingList(new ArrayList<>(settingSet));
            BikeSettings comparedSettings = BikeSettings.fromSettingList(new ArrayList<>(comparedSet));
            List<BikeSetting> ridingModeSettings = new ArrayList<>(currentSettings.findParams(settingFilter));
            for (BikeSetting param : ridingModeSettings) {
                BikeSetting comparedParam = comparedSettings.findParam(param.pageId(), param.paramName());
                if (comparedParam == null || param.value() != comparedParam.value()) {
                    return Pair.create(true, ridingModeSettings);
                }
            }
            // Without twoWay, an entry present only in the compared set, or filtered only on that
            // side, goes unnoticed.
            if (twoWay) {
                List<BikeSetting> comparedModeSettings = new ArrayList<>(comparedSettings.findParams(settingFilter));
                for (BikeSetting comparedParam : comparedModeSettings) {
                    BikeSetting currentParam = currentSettings.findParam(comparedParam.pageId(), comparedParam.paramName());
                    if (currentParam == null || comparedParam.value() != currentParam.value()) {
                        return Pair.create(true, comparedModeSettings);
                    }
                }
            }
            return Pair.create(false, null);
        }

        /**
         * Removing first, without notifying, keeps one entry per pageId and paramId pair; the
         * addition then emits a single change.
         */
        @Override
        public void add(BikeSetting setting) {
            remove(setting, false);
            this.settings.add(setting);
            this.changes.onNext(this);
        }

        @Override
        public Observable<BikeSettings> changes() {
            return this.changes;
        }

        /**
         * Only the working set is cleared; the committed snapshot survives, so uncommit can
         * restore it.
         */
        @Override
        public void clear() {
            this.settings.clear();
            this.changes.onNext(this);
        }

        /**
         * The snapshot copies references, so in-place changes like setList on a committed entry
         * also alter the snapshot. The live working set is returned, not a copy.
         */
        @Override
        public Set<BikeSetting> commit() {
            this.committedSettings.clear();
            this.committedSettings.addAll(this.settings);
            this.changes.onNext(this);
            return this.settings;
        }

        @Override
        public Pair<Boolean, List<BikeSetting>> hasUncommittedChange(boolean twoWay, Function<BikeSetting, Boolean> settingFilter) {
            return uncommittedChangeContains(this.settings, this.committedSettings, twoWay, settingFilter);
        }

        /**
         * The filter keeps entries whose name is paramName with a real riding-mode prefix and
         * whose value is 0. Example: committed SPORT_DTC 0, working SPORT_DTC 1. The working entry
         * fails the filter, so a one-way check misses the change; with twoWay the committed 0 is
         * compared against the working 1 and the result is true.
         */
        @Override
        public Pair<Boolean, List<BikeSetting>> hasUncommittedChangedParamForMode(final String paramName, boolean twoWay) {
            return hasUncommittedChange(twoWay, new Function<BikeSetting, Boolean>() {
                public Boolean apply(BikeSetting x) {
                    Keys.RidingMode ridingMode = Keys.RidingMode.NONE;
                    for (Keys.RidingMode rm : Keys.RidingMode.values()) {
                        // There is no break, but distinct prefixes give distinct names, so at most
                        // one mode can match. An unprefixed name matches only NONE and is then
                        // rejected.
                        if (x.paramName().equals(Keys.withRidingModePrefix(rm, paramName))) {
                            ridingMode = rm;
                        }
                    }
                    return Boolean.valueOf(ridingMode != Keys.RidingMode.NONE && x.value() == 0);
                }
            });
        }

        @Override
        public void remove(BikeSetting setting) {
            // Notifies subscribers when at least one entry was removed.
            remove(setting, true);
        }

        @Override
        public void uncommit() {
            // Replaces the working set with the snapshot's references and notifies even when
            // nothing differed.
            this.settings.clear();
            this.settings.addAll(this.committedSettings);
            this.changes.onNext(this);
        }

        /**
         * Matches by pageId and paramId only, ignoring name and value. Matches are collected first
         * and removed with removeAll, since removing from a HashSet while iterating it throws
         * ConcurrentModificationException. When nothing matched there is no notification, whatever
         * notify says.
         */
        public void remove(BikeSetting setting, boolean notify) {
            ArrayList arrayList = new ArrayList();
            for (BikeSetting param : this.settings) {
                if (param.pageId() == setting.pageId() && param.paramId() == setting.paramId()) {
                    arrayList.add(param);
                }
            }
            if (arrayList.size() > 0) {
                this.settings.removeAll(arrayList);
                if (notify) {
                    this.changes.onNext(this);
                }
            }
        }
    }

    /**
     * Parameter names exactly as they appear in paramName, used by lookups such as findParam, the
     * date helpers and the fake sets, plus the riding-mode prefix helper. The private constructor
     * leaves only constants and static helpers.
     */
    public static final class Keys {
        public static final String DES = "DES";
        public static final String RIDING_MODE = "riding mode";
        public static final String RIDER_ONLY_PRELOAD = "rider-only preload";
        public static final String RIDER_BAG_PRELOAD = "rider + bag preload";
        public static final String RIDER_PASSENGER_PRELOAD = "rider + passenger preload";
        public static final String RIDER_PASSENGER_BAG_PRELOAD = "rider + passenger + bag preload";
        public static final String LOAD_MODE = "load mode";
        public static final String DTC = "DTC";
        public static final String DQS = "DQS";
        public static final String APS = "APS";
        public static final String DWC = "DWC";
        public static final String ABS = "ABS";

        public static final String INFO_MODE = "info mode";
        public static final String INFO_MODE_RM = "info mode rm";
        public static final String BACKLIGHT = "backlight";
        public static final String DAY = "day";
        public static final String MONTH = "month";
        public static final String YEAR = "year";
        public static final String HOUR = "hour";
        public static final String MINUTE = "minute";
        public static final String SPEED_UNIT = "speed unit";
        public static final String TEMPERATURE_UNIT = "temperature unit";
        public static final String CONSUMPTION_UNIT = "consumption unit";
        public static final String INDICATORS = "turn indicators OFF";

        public static final String FRONT_SUSPENSION = "front suspension";
        public static final String REAR_SUSPENSION = "rear suspension";
        public static final String FRONT_COMPRESSION = "front compression";
        public static final String FRONT_FORK = "front fork";
        public static final String FRONT_REBOUND = "front rebound";
        public static final String REAR_COMPRESSION = "rear compression";
        public static final String REAR_REBOUND = "rear rebound";

        public static final String RIDING_MODE_LIST = "riding mode list";
        public static final String RIDING_MODE_1 = "riding_mode_1";
        public static final String RIDING_MODE_2 = "riding_mode_2";
        public static final String RIDING_MODE_3 = "riding_mode_3";
        public static final String RIDING_MODE_4 = "riding_mode_4";
        public static final String RIDING_MODE_5 = "riding_mode_5";
        public static final String RIDING_MODE_6 = "riding_mode_6";

        public static final String INFO_DISPLAY_TOTAL = "info display setup - total";
        public static final String INFO_DISPLAY_RANGE = "info display setup - range";
        public static final String INFO_DISPLAY_TRIP_1 = "info display setup - trip 1";
        public static final String INFO_DISPLAY_TRIP_2 = "info display setup - trip 2";
        public static final String INFO_DISPLAY_AVG_CONS_1 = "info display setup - avg cons 1";
        public static final String INFO_DISPLAY_AVG_SPEED_1 = "info display setup - avg speed 1";
        public static final String INFO_DISPLAY_TRIP_1_TIME = "info display setup - trip 1 time";
        public static final String INFO_DISPLAY_INST_CONS = "info display setup - inst cons";
        public static final String INFO_DISPLAY_FRONT_TIRE = "info display setup - front tire";
        public static final String INFO_DISPLAY_REAR_TIRE = "info display setup - rear tire";
        public static final String PRESSURE_UNIT = "units - pressure";
        public static final String MID_CORNER = "mid corner";
        public static final String BRAKE_SUPPORT = "brake support";
        public static final String EBC = "EBC";
        public static final String DSC = "DSC";
        public static final String ACCELERATION = "acceleration";
        public static final String STEERING_DAMPER = "steering damper";
        public static final String STEERING_DAMPING = "steering damping";
        public static final String SHOCK_ABSORBER = "shock absorber";
        public static final String CLOCK_FORMAT = "clock format";
        public static final String DATE_FORMAT = "date format";
        public static final String BLIND_SPOT_DETECTION_ACTIVATION = "blind spot detection activation";
        public static final String BLIND_SPOT_DETECTION_DIMMERING = "blind spot detection dimmering";
        public static final String FORWARD_COLLISION = "forward collision";
        public static final String LANGUAGE = "language";
        public static final String DRL = "drl";
        public static final String BACKLIGHT_DIMMER = "backlight dimmer";
        public static final String ANTITHEFT = "antitheft";
        public static final String HEATING_GRIPS = "heating grips";
        public static final String HEATING_SEAT = "heating seat (front)";
        public static final String FUEL_INDICATOR = "fuel indicator";

        private Keys() {
        }

        /**
         * Joins the mode's prefix to the name: (TOURING, "DTC") gives "TOURING_DTC", and NONE
         * leaves the name unchanged.
         */
        public static String withRidingModePrefix(RidingMode ridingMode, String paramName) {
            return ridingMode.getPrefix() + paramName;
        }

        /**
         * NONE is the no-mode result of getRidingMode; both its name and its prefix are empty
         * strings.
         */
        public enum RidingMode {
            NONE,
            SPORT,
            TOURING,
            URBAN,
            ENDURO,
            RACE,
            STREET,
            ROAD,
            WET,
            RALLY;

            /**
             * Plain holder with public mutable fields for a list number and a choice within it;
             * the constructor takes list first, then choice.
             */
            public static class RidingModeListChoice {
                public int choice;
                public int list;

                public RidingModeListChoice(int list, int choice) {
                    this.list = list;
                    this.choice = choice;
                }
            }

            /**
             * Display name per mode; NONE falls to the default branch and gets an empty string.
             */
            public String getName() {
                switch (this) {
                    case WET:
                        return "Wet";
                    case ROAD:
                        return "Road";
                    case RACE:
                        return "Race";
                    case SPORT:
                        return "Sport";
                    case RALLY:
                        return "Rally";
                    case URBAN:
                        return "Urban";
                    case STREET:
                        return "Street";
                    case ENDURO:
                        return "Enduro";
                    case TOURING:
                        return "Touring";
                    default:
                        return "";
                }
            }

            /**
             * Each real mode's prefix is its constant name followed by an underscore, for example
             * ROAD gives "ROAD_"; NONE gets an empty string, so NONE-prefixed names equal the bare
             * parameter name.
             */
            public String getPrefix() {
                switch (this) {
                    case WET:
                        return "WET_";
                    case ROAD:
                        return "ROAD_";
                    case RACE:
                        return "RACE_";
                    case SPORT:
                        return "SPORT_";
                    case RALLY:
                        return "RALLY_";
                    case URBAN:
                        return "URBAN_";
                    case STREET:
                        return "STREET_";
                    case ENDURO:
                        return "ENDURO_";
                    case TOURING:
                        return "TOURING_";
                    default:
                        return "";
                }
            }
        }
    }

    /**
     * The editing contract that getEditableBikeSettings hands out; EditableBikeSettingsImpl is its
     * implementation here.
     */
    public interface EditableBikeSettings {
        void add(BikeSetting bikeSetting);

        Observable<BikeSettings> changes();

        void clear();

        Set<BikeSetting> commit();

        /**
         * The Boolean says whether a filtered entry differs between working set and snapshot; the
         * list holds the filtered entries of the side where the difference was found, or null when
         * none was.
         */
        Pair<Boolean, List<BikeSetting>> hasUncommittedChange(boolean twoWay, Function<BikeSetting, Boolean> settingFilter);

        Pair<Boolean, List<BikeSetting>> hasUncommittedChangedParamForMode(String paramName, boolean twoWay);

        void remove(BikeSetting bikeSetting);

        void uncommit();
    }

    /**
     * Inner, non-static holder filled by findDate; a null field means no entry of that name was
     * found.
     */
    class DateSettings {
        BikeSetting day;
        BikeSetting hour;
        BikeSetting minute;
        BikeSetting month;
        BikeSetting year;

        DateSettings() {
        }

        /**
         * True when at least one of the five fields was found.
         */
        boolean hasSomething() {
            return (this.year == null && this.month == null && this.day == null && this.hour == null && this.minute == null) ? false : true;
        }

        /**
         * True only when all five were found and each value is 0; a single missing field makes it
         * false.
         */
        boolean isDefault() {
            return this.year != null && this.year.value() == 0 && this.month != null && this.month.value() == 0 && this.day != null && this.day.value() == 0 && this.hour != null && this.hour.value() == 0 && this.minute != null && this.minute.value() == 0;
        }
    }
}
