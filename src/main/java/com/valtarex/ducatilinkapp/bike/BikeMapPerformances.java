/*
 * Maps a bike's model and year to a BikeMapCode, and from that code to everything that varies per
 * bike: which performance figures to list, riding-mode tables, capability flags, drawable and
 * string resource ids, power caps and the configs loaded from raw resources. PerformanceType then
 * turns a recorded Itinerary, an aggregated ItineraryList or a live Peripheral reading into the
 * title, value string and unit string for each figure. A typical path is BikeMapCode.fromBike,
 * then one of the list getters to choose PerformanceTypes, then title, value and unit on each
 * chosen type. Nothing is cached: each call builds new arrays and lists, and each config getter
 * reopens its raw resource. The test-performance flag, together with isConnected and isMoving,
 * decides whether figures come from the live peripheral or from recorded itineraries.
 */
package com.valtarex.ducatilinkapp.bike;

import android.content.Context;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings.Keys;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.PerformanceAdapter;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkcommons.map.BidirectionalConfigLoader;
import com.valtarex.ducatilinkcommons.map.JSONDTCTableConfigsLoader;
import com.valtarex.ducatilinkcommons.map.StreamMapLoader;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import bluetooth.RawResourceReader;
import app.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import static com.valtarex.ducatilinkapp.bike.BikeMapPerformances.PerformanceType.*;
import static java.util.Arrays.asList;

/**
 * Has no fields or instance methods of its own; the static helpers here choose PerformanceType
 * lists per BikeMapCode, and the two nested enums carry the per-bike and per-figure logic.
 */
public class BikeMapPerformances {
    /**
     * Outside test mode, or with no peripheral, this reports moving unconditionally so callers
     * keep their normal formatting. Otherwise the raw speed must exceed 0.2 in magnitude: -0.5
     * counts as moving, 0.1 does not. In PerformanceType.value a false result makes the live
     * figures show 0 instead of the reading.
     */
    public static boolean isMoving(Peripheral peripheral, boolean isTestPerformance) {
        return !isTestPerformance || peripheral == null || Math.abs(peripheral.getSpeedRaw()) > 0.2f;
    }

    /**
     * Uses the same gating as isMoving: only a test run with a non-null peripheral can report
     * false, and then only when the peripheral's status is anything other than CONNECTED.
     */
    public static boolean isConnected(Peripheral peripheral, boolean isTestPerformance) {
        return !isTestPerformance || peripheral == null || peripheral.getStatus() == Peripheral.Status.CONNECTED;
    }

    /**
     * Picks the figures for the top summary. NOT_CONNECTED gets the GPS speed and altitude maxima,
     * MAP_1209 swaps lean angle for MAX_APS, and a null code or any other code keeps the lean,
     * speed and power default. The lists come from Arrays.asList, so they are fixed-size and
     * callers cannot add or remove entries.
     */
    public static List<PerformanceType> getTopPerformanceTypesForBikeMapCode(BikeMapCode bikeMapCode) {
        List<PerformanceType> topList = asList(MAX_LEAN_ANGLE, MAX_SPEED, MAX_POWER_HP_RPM);
        // A null code is accepted here and keeps the default, unlike the ride-performance getters
        // further down, whose switch on the code throws NullPointerException for null.
        if (bikeMapCode != null) {
            switch (bikeMapCode) {
                case NOT_CONNECTED:
                    topList = asList(MAX_GPS_SPEED, MAX_ALTITUDE);
                    break;
                case MAP_1209:
                    topList = asList(MAX_SPEED, MAX_POWER_HP_RPM, MAX_APS);
                    break;
            }
        }
        return topList;
    }

    /**
     * Average counterpart of the top list: NOT_CONNECTED gets GPS speed and altitude averages,
     * MAP_1209 replaces acceleration with AVG_APS, and null or any other code keeps speed,
     * acceleration and power.
     */
    public static List<PerformanceType> getAvgPerformanceTypesForBikeMapCode(BikeMapCode bikeMapCode) {
        List<PerformanceType> avgList = asList(AVG_SPEED, AVG_ACCELERATION, AVG_POWER_HP);
        if (bikeMapCode != null) {
            switch (bikeMapCode) {
                case NOT_CONNECTED:
                    avgList = asList(AVG_GPS_SPEED, AVG_ALTITUDE);
                    break;
                case MAP_1209:
                    avgList = asList(AVG_SPEED, AVG_POWER_HP, AVG_APS);
                    break;
            }
        }
        return avgList;
    }

    /**
     * Status figures: MAP_1715, MAP_1507 and MAP_1509 drop FUEL_LEVEL and keep RIDING_MODE and
     * ODOMETER; null and every other code keep all three.
     */
    public static List<PerformanceType> getStatusPerformanceTypesForBikeMapCode(BikeMapCode bikeMapCode) {
        List<PerformanceType> statusList = asList(RIDING_MODE, FUEL_LEVEL, ODOMETER);
        if (bikeMapCode != null) {
            switch (bikeMapCode) {
                case MAP_1715:
                case MAP_1507:
                case MAP_1509:
                    statusList = asList(RIDING_MODE, ODOMETER);
                    break;
            }
        }
        return statusList;
    }

    /**
     * Live ride-dashboard figures. The default LEAN_ANGLE, POWER and ACCELERATION are live values
     * that PerformanceType.value fills only in test mode, while NOT_CONNECTED and MAP_1209 show
     * recorded maxima plus one live item each (ALTITUDE, APS).
     */
    public static List<PerformanceType> getRideDashboardPerformanceTypesForBikeMapCode(BikeMapCode bikeMapCode) {
        List<PerformanceType> realTimeList = asList(LEAN_ANGLE, POWER, ACCELERATION);
        if (bikeMapCode != null) {
            switch (bikeMapCode) {
                case NOT_CONNECTED:
                    realTimeList = asList(MAX_ALTITUDE, MAX_GPS_SPEED, ALTITUDE);
                    break;
                case MAP_1209:
                    realTimeList = asList(MAX_SPEED, MAX_POWER_HP, APS);
                    break;
            }
        }
        return realTimeList;
    }

    /**
     * Chooses the figures for one row kind of the ride performance view. Both arguments are
     * switched on, so both must be non-null or a NullPointerException is thrown. A kind that a
     * branch does not handle keeps the initial empty ArrayList, e.g. NOT_CONNECTED with ACTUAL
     * returns an empty list. Populated results are fixed-size asList views, while that empty
     * fallback is a mutable ArrayList.
     */
    public static List<PerformanceType> getRidePerformancesTypesForBikeMapCodeAndProjection(BikeMapCode bikeMapCode, PerformanceAdapter.PerformanceRow.PerformanceKind performanceKind) {
        List<PerformanceType> typeList = new ArrayList<>();
        switch (bikeMapCode) {
            case MAP_1209:
                switch (performanceKind) {
                    case MAX:
                        typeList = asList(MAX_SPEED, MAX_APS, MAX_POWER_HP_RPM);
                        break;
                    case AVG:
                        typeList = asList(AVG_SPEED, AVG_APS, AVG_POWER_HP_RPM);
                        break;
                    case ACTUAL:
                        typeList = asList(RIDING_MODE, FUEL_LEVEL, AIR_TEMPERATURE);
                        break;
                }
                break;
            case NOT_CONNECTED:
                switch (performanceKind) {
                    case MAX:
                        // For NOT_CONNECTED the MAX row pairs the GPS average with the GPS
                        // maximum, and the AVG row carries minimum, average and maximum altitude.
                        typeList = asList(AVG_GPS_SPEED, MAX_GPS_SPEED);
                        break;
                    case AVG:
                        typeList = asList(MIN_ALTITUDE, AVG_ALTITUDE, MAX_ALTITUDE);
                        break;
                }
                break;
            // These three codes share the default MAX and AVG rows; their ACTUAL row differs by
            // dropping both LEAN_ANGLE and FUEL_LEVEL.
            case MAP_1715:
            case MAP_1507:
            case MAP_1509:
                switch (performanceKind) {
                    case MAX:
                        typeList = asList(MAX_LEAN_ANGLE, MAX_SPEED, MAX_POWER_HP_RPM);
                        break;
                    case AVG:
                        typeList = asList(AVG_SPEED, AVG_ACCELERATION, AVG_POWER_HP_RPM);
                        break;
                    case ACTUAL:
                        typeList = asList(RIDING_MODE, AIR_TEMPERATURE);
                        break;
                }
                break;
            // Covers UNRECOGNIZED and every code without its own branch; here the ACTUAL row leads
            // with LEAN_ANGLE, which outside test mode PerformanceType.value renders as a lean
            // count from the itinerary.
            default:
                switch (performanceKind) {
                    case MAX:
                        typeList = asList(MAX_LEAN_ANGLE, MAX_SPEED, MAX_POWER_HP_RPM);
                        break;
                    case AVG:
                        typeList = asList(AVG_SPEED, AVG_ACCELERATION, AVG_POWER_HP_RPM);
                        break;
                    case ACTUAL:
                        typeList = asList(LEAN_ANGLE, FUEL_LEVEL, AIR_TEMPERATURE);
                        break;
                }
        }
        return typeList;
    }

    /**
     * NOT_CONNECTED gets its two maxima; every other code reuses the MAX row of the projection
     * getter, so MAP_1209 yields MAX_SPEED, MAX_APS, MAX_POWER_HP_RPM. A null code throws
     * NullPointerException at this switch.
     */
    public static List<PerformanceType> getRidePerformancesTypesForBikeMapCodeInCompactVersion(BikeMapCode bikeMapCode) {
        List<PerformanceType> compactTypeList;
        switch (bikeMapCode) {
            case NOT_CONNECTED:
                compactTypeList = asList(MAX_GPS_SPEED, MAX_ALTITUDE);
                break;
            default:
                compactTypeList = getRidePerformancesTypesForBikeMapCodeAndProjection(bikeMapCode, PerformanceAdapter.PerformanceRow.PerformanceKind.MAX);
        }
        return compactTypeList;
    }

    /**
     * Returns three integers only for the MAX kind; any other kind leaves the empty ArrayList. The
     * values are passed on exactly as listed, including the -1 in the NOT_CONNECTED list, and both
     * arguments must be non-null because both are switched on.
     */
    public static List<Integer> getRidePerformancesMapSelectionsForBikeMapCodeAndProjection(BikeMapCode bikeMapCode, PerformanceAdapter.PerformanceRow.PerformanceKind performanceKind) {
        List<Integer> selectionList = new ArrayList<>();
        switch (bikeMapCode) {
            case NOT_CONNECTED:
                switch (performanceKind) {
                    case MAX:
                        selectionList = asList(3, -1, 4);
                        break;
                }
                break;
            case MAP_1209:
                switch (performanceKind) {
                    case MAX:
                        selectionList = asList(1, 5, 2);
                        break;
                }
                break;
            // UNRECOGNIZED and every code other than NOT_CONNECTED and MAP_1209 share the 0, 1, 2
            // sequence.
            default:
                switch (performanceKind) {
                    case MAX:
                        selectionList = asList(0, 1, 2);
                        break;
                }
        }
        return selectionList;
    }

    /**
     * Identifies the map a bike uses; every per-bike lookup in this document switches on it. A
     * constant without a case in a given switch falls to that switch's default, so a newly added
     * constant inherits the default behaviour of each method until cases are added.
     */
    public enum BikeMapCode {
        /**
         * Result for a null bike, for a model string that no test in fromBikeModelAndYear matches,
         * and for the two year-limited 1260 branches from 2021 on.
         */
        UNRECOGNIZED,
        /**
         * Returned whenever allowDms is false, whatever the model; several list getters above
         * switch to GPS and altitude figures for it.
         */
        NOT_CONNECTED,
        MAP_1504,
        MAP_1504s,
        MAP_1306,
        MAP_1209,
        MAP_1106,
        MAP_1508,
        MAP_1508s,
        MAP_v20e,
        MAP_v20es,
        MAP_1602,
        MAP_1309,           // 1260 DIAVEL
        MAP_1715,           // Streetfighter (not V2)
        MAP_1507,           // PANIGALE V2
        /**
         * No model string leads to MAP_1705 in fromBikeModelAndYear; the per-code tables below
         * still give it its own resources.
         */
        MAP_1705,
        MAP_1706,           // V4
        MAP_1706s,          // V4 S + MySpin
        MAP_V12N,           // V4 Pikes Peak + MySpin
        MAP_1509,           // Hypermotard 950
        MAP_1703,           // SuperSport
        MAP_1803,           // Monster
        MAP_2028,           // Streetfighter V2
        MAP_1900;           // Desert X

        /**
         * Takes allowDms from the bike's own dms() flag, so a bike whose flag is false maps to
         * NOT_CONNECTED. bike.dms() runs before any null check, so bike must be non-null here; the
         * two-argument overload is the one that maps null to UNRECOGNIZED.
         */
        public static BikeMapCode fromBike(Bike bike) {
            return fromBike(bike, bike.dms());
        }

        /**
         * A null bike gives UNRECOGNIZED even when allowDms is false, because the null test runs
         * before fromBikeModelAndYear looks at the flag.
         */
        public static BikeMapCode fromBike(Bike bike, boolean allowDms) {
            if (bike == null)
                return UNRECOGNIZED;

            return fromBikeModelAndYear(bike.model(), bike.year(), allowDms);
        }

        /**
         * Fixes allowDms to true, so this overload never yields NOT_CONNECTED; an unmatched or
         * null model gives UNRECOGNIZED.
         */
        public static BikeMapCode fromBikeModelAndYear(String model, String yearString) {
            return fromBikeModelAndYear(model, yearString, true);
        }

        /**
         * Tests lowercase substrings of the model in a fixed order and the first hit wins, so a
         * more specific test must stay above a broader one that would also match, e.g. 'v4 s' sits
         * above plain 'v4'. The year only matters in the '950' branch and the two '1260' branches.
         */
        public static BikeMapCode fromBikeModelAndYear(String model, String yearString, boolean allowDms) {
            BikeMapCode code = UNRECOGNIZED;
            if (allowDms) {
                // A null, empty or non-numeric year leaves year at 0, which sends the
                // year-dependent branches to their older result: a '950' model with year 'abc'
                // maps to MAP_1209, a '1260' model with no year to MAP_1504.
                int year = 0;
                try {
                    year = (yearString == null || yearString.isEmpty()) ? 0 : Integer.parseInt(yearString);
                } catch (NumberFormatException nfe) {
                }

                // With allowDms true, a null model skips every test and stays UNRECOGNIZED.
                if (model != null) {
                    final String lowerCaseModel = model.toLowerCase();
                    if (lowerCaseModel.contains("desert x") || lowerCaseModel.contains("desertx") || lowerCaseModel.contains("dsx")) {
                        code = MAP_1900;
                    } else if (lowerCaseModel.contains("streetfighter")) {
                        // Inside this branch any 'v2' in the model picks MAP_2028, and anything
                        // else MAP_1715.
                        code = lowerCaseModel.contains("v2") ? MAP_2028 : MAP_1715;
                    } else if (lowerCaseModel.contains("panigale v2")) {
                        code = MAP_1507;
                    } else if (lowerCaseModel.contains("hypermotard 950")) {
                        code = MAP_1509;
                    } else if (lowerCaseModel.contains("950") && !lowerCaseModel.contains("hypermotard")) {
                        code = year >= 2019 ? ((lowerCaseModel.contains("950 s") || lowerCaseModel.contains("950s")) ? MAP_1508s : MAP_1508) : MAP_1209;
                    } else if (lowerCaseModel.contains("multistrada v2 s") || lowerCaseModel.contains("multistrada v2s")) {
                        code = MAP_v20es;
                    } else if (lowerCaseModel.contains("multistrada v2")) {
                        code = MAP_v20e;
                    } else if (lowerCaseModel.contains("1260 enduro")) {
                        code = MAP_1602;
                    } else if (lowerCaseModel.contains("diavel") && lowerCaseModel.contains("1260")) {
                        code = MAP_1309;
                    } else if (lowerCaseModel.contains("1260 s") && !lowerCaseModel.contains("diavel")) {
                        code = year >= 2021 ? UNRECOGNIZED : MAP_1504s;
                    } else if (lowerCaseModel.contains("1200 enduro")) {
                        code = MAP_1306;
                    } else if (lowerCaseModel.contains("1200 s") || lowerCaseModel.contains("1200s")) {
                        code = MAP_1106;
                    } else if (lowerCaseModel.contains("1260") && !lowerCaseModel.contains("1260 s") && !lowerCaseModel.contains("diavel")) {
                        code = year >= 2021 ? UNRECOGNIZED : MAP_1504;
                    } else if (lowerCaseModel.contains("v4") && lowerCaseModel.contains("pikes peak")) {
                        code = MAP_V12N;
                    } else if (lowerCaseModel.contains("supersport")) {
                        code = MAP_1703;
                    } else if (lowerCaseModel.contains("monster")) {
                        code = MAP_1803;
                    } else if (lowerCaseModel.contains("v4 s")) {
                        code = MAP_1706s;
                    } else if (lowerCaseModel.contains("v4")) {
                        code = MAP_1706;
                    }
                }
            } else {
                // allowDms false skips year parsing and all model tests.
                code = NOT_CONNECTED;
            }
            return code;
        }

        /**
         * Only MAP_1900 uses the list-and-choice riding-mode layout that
         * ridingModeListAndChoiceFor and getRidingModeFrom work with.
         */
        public boolean useRidingModeList() {
            switch (this) {
                case MAP_1900:
                    return true;
            }
            return false;
        }

        /**
         * Places a riding mode into a (list, choice) pair for MAP_1900: SPORT, TOURING, ENDURO and
         * RALLY fill list 0 at choices 0 to 3, URBAN and WET fill list 1 at choices 0 and 1. Any
         * other mode, and every other code, gives null. The pairs are separate from the order in
         * getRidingModeKeys, e.g. RALLY is (0, 3) here but index 0 there. ridingMode must be
         * non-null when this is MAP_1900, since it is switched on.
         */
        public Keys.RidingMode.RidingModeListChoice ridingModeListAndChoiceFor(Keys.RidingMode ridingMode) {
            switch (this) {
                case MAP_1900:
                    switch (ridingMode) {
                        case SPORT:
                            return new Keys.RidingMode.RidingModeListChoice(0, 0);
                        case TOURING:
                            return new Keys.RidingMode.RidingModeListChoice(0, 1);
                        case ENDURO:
                            return new Keys.RidingMode.RidingModeListChoice(0, 2);
                        case RALLY:
                            return new Keys.RidingMode.RidingModeListChoice(0, 3);
                        case URBAN:
                            return new Keys.RidingMode.RidingModeListChoice(1, 0);
                        case WET:
                            return new Keys.RidingMode.RidingModeListChoice(1, 1);
                    }
            }

            return null;
        }

        /**
         * Turns an index into getRidingModeKeys() back into a mode. An index at or past the end
         * throws IllegalStateException and a negative one throws ArrayIndexOutOfBoundsException
         * from the array access. Codes with an empty key list reject every index, e.g. MAP_1209
         * with 0.
         */
        public Keys.RidingMode getRidingModeFromIndex(int index) {
            final Keys.RidingMode[] ridingModes = getRidingModeKeys();

            if(index >= ridingModes.length)
                throw new IllegalStateException("value not associated with a key");

            return ridingModes[index];
        }

        /**
         * Reverses ridingModeListAndChoiceFor by trying every RidingMode constant in declaration
         * order and returning the first whose pair matches. No match gives null, and since only
         * MAP_1900 has pairs, every other code always gets null. Example on MAP_1900: (1, 1)
         * returns WET, (1, 2) returns null.
         */
        public Keys.RidingMode getRidingModeFrom(Integer ridingModeListIndex, Integer ridingModeChoiceIndex) {
            for (Keys.RidingMode rm : Keys.RidingMode.values()) {
                final Keys.RidingMode.RidingModeListChoice ridingModeListChoice = ridingModeListAndChoiceFor(rm);
                if (ridingModeListChoice != null &&
                        ridingModeListChoice.list == ridingModeListIndex &&
                        ridingModeListChoice.choice == ridingModeChoiceIndex) {
                    return rm;
                }
            }

            return null;
        }

        /**
         * Builds a new array on each call, listing the riding modes in the index order that
         * getRidingModeFromIndex, getIndexForRidingMode and PerformanceType's RIDING_MODE value
         * all rely on. UNRECOGNIZED, NOT_CONNECTED, MAP_1306, MAP_1209, MAP_1106 and MAP_V12N get
         * an empty array.
         */
        public Keys.RidingMode[] getRidingModeKeys() {
            final Keys.RidingMode[] result;
            switch (this) {
                case MAP_1504:
                case MAP_1504s:
                case MAP_1602:
                case MAP_1508:
                case MAP_1508s:
                case MAP_v20e:
                case MAP_v20es:
                case MAP_1706:
                case MAP_1706s:
                    result = new Keys.RidingMode[]{Keys.RidingMode.SPORT, Keys.RidingMode.TOURING, Keys.RidingMode.URBAN, Keys.RidingMode.ENDURO};
                    break;
                case MAP_1309:
                case MAP_1509:
                case MAP_1703:
                case MAP_1803:
                    result = new Keys.RidingMode[]{Keys.RidingMode.SPORT, Keys.RidingMode.TOURING, Keys.RidingMode.URBAN};
                    break;
                case MAP_1715:
                case MAP_1507:
                    result = new Keys.RidingMode[]{Keys.RidingMode.RACE, Keys.RidingMode.SPORT, Keys.RidingMode.STREET};
                    break;
                case MAP_1705:
                    result = new Keys.RidingMode[]{Keys.RidingMode.SPORT, Keys.RidingMode.TOURING, Keys.RidingMode.URBAN, Keys.RidingMode.WET};
                    break;
                case MAP_2028:
                    result = new Keys.RidingMode[]{Keys.RidingMode.SPORT, Keys.RidingMode.ROAD, Keys.RidingMode.WET};
                    break;
                case MAP_1900:
                    result = new Keys.RidingMode[]{Keys.RidingMode.RALLY, Keys.RidingMode.ENDURO, Keys.RidingMode.WET,
                            Keys.RidingMode.TOURING, Keys.RidingMode.URBAN, Keys.RidingMode.SPORT };
                    break;
                default:
                    result = new Keys.RidingMode[0];
            }
            return result;
        }

        /**
         * Linear search in getRidingModeKeys() order. A mode not in the list, null included,
         * returns 0, which cannot be told apart from a match on the first entry. Example on
         * MAP_2028: WET gives 2, URBAN gives 0 even though it is not listed.
         */
        public int getIndexForRidingMode(Keys.RidingMode ridingMode) {
            for (int i = 0; i < getRidingModeKeys().length; i++) {
                if (getRidingModeKeys()[i] == ridingMode)
                    return i;
            }
            return 0;
        }

        /**
         * True only for MAP_1706, MAP_1705, MAP_2028 and MAP_1900;
         * getBidirectionalInfoServiceConfig and getInfoServicePageId supply the config and page
         * for these codes.
         */
        public boolean hasBidirectionalInfoService() {
            switch (this) {
                case MAP_1706:
                case MAP_1705:
                case MAP_2028:
                case MAP_1900:
                    return true;
            }
            return false;
        }

        /**
         * True for the twelve listed codes; MAP_1715, MAP_1507, MAP_1509, MAP_1703, MAP_1803,
         * MAP_2028, MAP_1705, MAP_1306, MAP_1209, MAP_1106 and the two non-bike codes return
         * false.
         */
        public boolean hasLoadMode() {
            switch (this) {
                case MAP_1504:
                case MAP_1504s:
                case MAP_1602:
                case MAP_V12N:
                case MAP_1309:
                case MAP_1508:
                case MAP_1508s:
                case MAP_v20e:
                case MAP_v20es:
                case MAP_1706:
                case MAP_1706s:
                case MAP_1900:
                    return true;
            }
            return false;
        }

        /**
         * Only MAP_1706 answers true; MAP_1706s and MAP_V12N, which share many of its resources,
         * return false.
         */
        public boolean needToSendRecordingStateToPeripheral() {
            switch (this) {
                case MAP_1706:
                    return true;
            }
            return false;
        }

        /**
         * True for exactly MAP_1706s and MAP_V12N.
         */
        public boolean isMySpin() {
            return this == MAP_1706s || this == MAP_V12N;
        }

        /**
         * False only for MAP_1209 and NOT_CONNECTED; UNRECOGNIZED, like every other code, returns
         * true.
         */
        public boolean showLeanCounterIntoRideDashboard() {
            switch (this) {
                case MAP_1209:
                case NOT_CONNECTED:
                    return false;
            }
            return true;
        }

        /**
         * Excludes UNRECOGNIZED, NOT_CONNECTED, MAP_1306, MAP_1209 and MAP_1106; hasBikeSettings
         * lists the same nineteen codes.
         */
        public boolean hasService() {
            switch (this) {
                case MAP_1504:
                case MAP_1504s:
                case MAP_1602:
                case MAP_1309:
                case MAP_1508:
                case MAP_1508s:
                case MAP_v20e:
                case MAP_v20es:
                case MAP_1715:
                case MAP_1507:
                case MAP_1705:
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                case MAP_1509:
                case MAP_1703:
                case MAP_1803:
                case MAP_2028:
                case MAP_1900:
                    return true;
            }
            return false;
        }

        /**
         * Returns 9 for MAP_1900, 6 for MAP_2028 and 7 for every other code, including codes for
         * which hasBidirectionalInfoService is false.
         */
        public int getInfoServicePageId() {
            switch (this) {
                case MAP_1900: return 9;
                case MAP_2028: return 6;
                default: return 7;
            }
        }

        /**
         * Lists the same nineteen codes as hasService, so the two flags agree for every constant.
         */
        public boolean hasBikeSettings() {
            switch (this) {
                case MAP_1504:
                case MAP_1504s:
                case MAP_1602:
                case MAP_1309:
                case MAP_1508:
                case MAP_1508s:
                case MAP_v20e:
                case MAP_v20es:
                case MAP_1715:
                case MAP_1507:
                case MAP_1705:
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                case MAP_1509:
                case MAP_1703:
                case MAP_1803:
                case MAP_2028:
                case MAP_1900:
                    return true;
            }
            return false;
        }

        /**
         * Returns 5 for the six listed codes, 8 for MAP_1900 and 6 for everything else,
         * UNRECOGNIZED and NOT_CONNECTED included.
         */
        public int getAllParamsPageId() {
            switch (this) {
                case MAP_1715:
                case MAP_1507:
                case MAP_1509:
                case MAP_1703:
                case MAP_1803:
                case MAP_2028:
                    return 5;
                case MAP_1900:
                    return 8;
            }
            return 6;
        }

        /**
         * String ids of the info-mode names: three for MAP_1309, two for MAP_1715, none for the
         * five codes listed together, and four for the rest. The lengths do not always equal those
         * of getInfoModeImages: MAP_1309 has three names and four images, MAP_1703 and MAP_1803
         * four names and three images.
         */
        public int[] getInfoModeNames() {
            int[] data;
            switch (this) {
                case MAP_1309:
                    data = new int[]{
                            R.string.bike_settings_info_mode_track,
                            R.string.bike_settings_info_mode_full,
                            R.string.bike_settings_info_mode_city,
                    };
                    break;
                case MAP_1715:
                    data = new int[]{
                            R.string.bike_settings_info_mode_track,
                            R.string.bike_settings_info_mode_road,
                    };
                    break;
                case MAP_1507:
                case MAP_1509:
                case MAP_1705:
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[0];
                    break;
                default:
                    data = new int[]{
                            R.string.bike_settings_info_mode_track,
                            R.string.bike_settings_info_mode_full,
                            R.string.bike_settings_info_mode_city,
                            R.string.bike_settings_info_mode_offroad,
                    };
            }
            return data;
        }

        /**
         * Drawable ids of the info-mode images, with per-code sets for MAP_1309, MAP_1715,
         * MAP_1703/MAP_1803 and MAP_2028, none for the five codes listed together, and four
         * generic images for the rest.
         */
        public int[] getInfoModeImages() {
            int[] data;
            switch (this) {
                case MAP_1309:
                    data = new int[]{
                            R.drawable.infomode_1309_track,
                            R.drawable.infomode_1309_full,
                            R.drawable.infomode_1309_city,
                            R.drawable.infomode_1309_core,
                    };
                    break;
                case MAP_1715:
                    data = new int[]{
                            R.drawable.infomodea_track_1715,
                            R.drawable.infomodeb_road_1715
                    };
                    break;
                case MAP_1507:
                case MAP_1509:
                case MAP_1705:
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[0];
                    break;
                case MAP_1703:
                case MAP_1803:
                    data = new int[]{
                            R.drawable.infomodeb_sport_1703_1803,
                            R.drawable.infomodeb_touring_1703_1803,
                            R.drawable.infomodeb_urban_1703_1803,
                    };
                    break;
                case MAP_2028:
                    data = new int[]{
                            R.drawable.infomodea_2028,
                            R.drawable.infomodeb_2028,
                            R.drawable.infomodec_2028
                    };
                    break;
                default:
                    data = new int[]{
                            R.drawable.infomode_a_track,
                            R.drawable.infomode_b_full,
                            R.drawable.infomode_c_city,
                            R.drawable.infomode_d_offroad,
                    };
            }
            return data;
        }

        /**
         * One drawable for the 1706 family and MAP_1705, the small_empty drawable for other codes,
         * and an empty array for UNRECOGNIZED and NOT_CONNECTED. Most silhouette getters below
         * follow this same empty-or-one-element convention.
         */
        public int[] getInfoDisplayImage() {
            int[] data;
            switch (this) {
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[0];
                    break;
                case MAP_1706:
                case MAP_1705:
                case MAP_1706s:
                case MAP_V12N:
                    data = new int[]{
                            R.drawable.settings_infodisplay_1706,
                    };
                    break;
                default:
                    data = new int[]{
                            R.drawable.small_empty,
                    };
            }
            return data;
        }

        /**
         * MAP_1504, MAP_1508 and the two v20e codes get low, medium and high backlight names;
         * other codes get auto, day and night, and the two non-bike codes get none.
         */
        public int[] getBacklightNames() {
            int[] data;
            switch (this) {
                case MAP_1504:
                case MAP_1508:
                case MAP_v20e:
                case MAP_v20es:
                    data = new int[]{
                            R.string.bike_settings_backlight_value_low,
                            R.string.bike_settings_backlight_value_medium,
                            R.string.bike_settings_backlight_value_high,
                    };
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[0];
                    break;
                default:
                    data = new int[]{
                            R.string.bike_settings_backlight_value_auto,
                            R.string.bike_settings_backlight_value_day,
                            R.string.bike_settings_backlight_value_night,
                    };
            }
            return data;
        }

        /**
         * MAP_1715 and MAP_1803 each get their own rear drawable; other codes get small_empty, and
         * the two non-bike codes an empty array.
         */
        public int[] getSilhouetteImagesBrakeSupport() {
            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{
                            R.drawable.settings_des_rear,
                    };
                    break;
                case MAP_1803:
                    data = new int[]{
                            R.drawable.settings_des_rear_1803,
                    };
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[0];
                    break;
                default:
                    data = new int[]{
                            R.drawable.small_empty,
                    };
            }
            return data;
        }

        /**
         * MAP_1715 reuses the same compression drawable that getSilhouetteImagesCompression
         * returns for it.
         */
        public int[] getSilhouetteImagesRebound() {
            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{
                            R.drawable.settings_compression_1715,
                    };
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[0];
                    break;
                default:
                    data = new int[]{
                            R.drawable.small_empty,
                    };
            }
            return data;

        }


        /**
         * The three 1706-family codes share one drawable; codes without a case, such as MAP_1504s,
         * MAP_1602, MAP_1508, MAP_v20e, MAP_1705 and MAP_1900, get the generic cornering drawable.
         */
        public int[] getSilhouetteImagesABS() {

            int[] data;
            switch (this) {
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_abs_full_1706,};
                    break;
                case MAP_1309:
                    data = new int[]{R.drawable.settings_abs_full_1309,};
                    break;
                case MAP_1715:
                    data = new int[]{R.drawable.settings_abs_full_1715,};
                    break;
                case MAP_1507:
                    data = new int[]{R.drawable.settings_abs_full_1507,};
                    break;
                case MAP_1509:
                    data = new int[]{R.drawable.settings_abs_full_1509,};
                    break;
                case MAP_1703:
                    data = new int[]{R.drawable.settings_abs_full_1703,};
                    break;
                case MAP_1803:
                    data = new int[]{R.drawable.settings_abs_full_1803,};
                    break;
                case MAP_2028:
                    data = new int[]{R.drawable.settings_abs_full_2028,};
                    break;
                case MAP_1504:
                    data = new int[]{R.drawable.settings_abs_cornering_1504,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.settings_abs_cornering,};
            }
            return data;
        }

        /**
         * Same code grouping as getSilhouetteImagesABS, with the generic DQS drawable as the
         * default.
         */
        public int[] getSilhouetteImagesDQS() {

            int[] data;
            switch (this) {
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_dqs_1706,};
                    break;
                case MAP_1309:
                    data = new int[]{R.drawable.settings_dqs_1309,};
                    break;
                case MAP_1715:
                    data = new int[]{R.drawable.settings_dqs_1715,};
                    break;
                case MAP_1507:
                    data = new int[]{R.drawable.settings_dqs_1507,};
                    break;
                case MAP_1509:
                    data = new int[]{R.drawable.settings_dqs_1509,};
                    break;
                case MAP_1703:
                    data = new int[]{R.drawable.settings_dqs_1703,};
                    break;
                case MAP_1803:
                    data = new int[]{R.drawable.settings_dqs_1803,};
                    break;
                case MAP_2028:
                    data = new int[]{R.drawable.settings_dqs_2028,};
                    break;
                case MAP_1504:
                    data = new int[]{R.drawable.settings_dqs_1504,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.settings_dqs,};
            }
            return data;
        }

        /**
         * Empty not only for the two non-bike codes but also for MAP_1309, MAP_1715, MAP_1507 and
         * MAP_1509; MAP_1504 has its own drawable and the rest share the generic one.
         */
        public int[] getSilhouetteImagesDSS() {

            int[] data;
            switch (this) {
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_dss_1706,};
                    break;
                case MAP_1309:
                case MAP_1715:
                case MAP_1507:
                case MAP_1509:
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                case MAP_1504:
                    data = new int[]{R.drawable.settings_dss_1504,};
                    break;
                default:
                    data = new int[]{R.drawable.settings_dss,};
            }
            return data;
        }

        /**
         * Only MAP_1715 gets an element, small_empty; every other code, including the non-bike
         * ones, falls to the empty default.
         */
        public int[] getSilhouetteImagesDES() {

            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.small_empty,};
                    break;
                default:
                    data = new int[]{};
            }
            return data;
        }

        /**
         * MAP_1715 reuses its steering-damping drawable here, the same id the two steering getters
         * and getSilhouetteImagesShockAbsorber return.
         */
        public int[] getSilhouetteImagesAccelerationSetting() {

            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.settings_steering_damping_1715,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * Returns the same per-code drawables as getSilhouetteImagesBrakeSupport.
         */
        public int[] getSilhouetteImagesMidCornerSetting() {

            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.settings_des_rear,};
                    break;
                case MAP_1803:
                    data = new int[]{R.drawable.settings_des_rear_1803,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * Same mapping as getSilhouetteImagesSteeringDamping and getSilhouetteImagesShockAbsorber.
         */
        public int[] getSilhouetteImagesSteeringDamper() {

            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.settings_steering_damping_1715,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * Same mapping as getSilhouetteImagesSteeringDamper.
         */
        public int[] getSilhouetteImagesSteeringDamping() {

            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.settings_steering_damping_1715,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * Same mapping as the two steering getters above.
         */
        public int[] getSilhouetteImagesShockAbsorber() {
            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.settings_steering_damping_1715,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * MAP_1715 and MAP_1803 have their own front drawables, mirroring the rear pair in
         * getSilhouetteImagesBrakeSupport.
         */
        public int[] getSilhouetteImagesFrontFork() {
            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.settings_des_front,};
                    break;
                case MAP_1803:
                    data = new int[]{R.drawable.settings_des_front_1803,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * MAP_1715 has its own drawable, shared with getSilhouetteImagesRebound.
         */
        public int[] getSilhouetteImagesCompression() {

            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.settings_compression_1715,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * Only MAP_2028, MAP_1715 and MAP_1507 have a drawable; the default returns empty, so no
         * separate non-bike case is needed.
         */
        public int[] getSilhouetteImagesEBC() {

            int[] data;
            switch (this) {
                case MAP_2028:
                    data = new int[]{R.drawable.settings_ebc_2028,};
                    break;
                case MAP_1715:
                    data = new int[]{R.drawable.settings_ebc_1715,};
                    break;
                case MAP_1507:
                    data = new int[]{R.drawable.settings_ebc_1507,};
                    break;
                default:
                    data = new int[]{};
            }
            return data;
        }

        /**
         * Same code grouping as the ABS and DQS getters, with a generic engine drawable as the
         * default.
         */
        public int[] getSilhouetteImagesEngine() {

            int[] data;
            switch (this) {
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_engine_1706,};
                    break;
                case MAP_1309:
                    data = new int[]{R.drawable.settings_engine_1309,};
                    break;
                case MAP_1715:
                    data = new int[]{R.drawable.settings_engine_1715,};
                    break;
                case MAP_1507:
                    data = new int[]{R.drawable.settings_engine_1507,};
                    break;
                case MAP_1509:
                    data = new int[]{R.drawable.settings_engine_1509,};
                    break;
                case MAP_1703:
                    data = new int[]{R.drawable.settings_engine_1703,};
                    break;
                case MAP_1803:
                    data = new int[]{R.drawable.settings_engine_1803,};
                    break;
                case MAP_2028:
                    data = new int[]{R.drawable.settings_engine_2028,};
                    break;
                case MAP_1504:
                    data = new int[]{R.drawable.settings_engine_1504,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.settings_engine,};
            }
            return data;
        }

        /**
         * Same code grouping as the engine getter, with a generic DWC drawable as the default.
         */
        public int[] getSilhouetteImagesDWC() {

            int[] data;
            switch (this) {
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_dwc_1706,};
                    break;
                case MAP_1309:
                    data = new int[]{R.drawable.settings_dwc_1309,};
                    break;
                case MAP_1715:
                    data = new int[]{R.drawable.settings_dwc_1715,};
                    break;
                case MAP_1507:
                    data = new int[]{R.drawable.settings_dwc_1507,};
                    break;
                case MAP_1509:
                    data = new int[]{R.drawable.settings_dwc_1509,};
                    break;
                case MAP_1703:
                    data = new int[]{R.drawable.settings_dwc_1703,};
                    break;
                case MAP_1803:
                    data = new int[]{R.drawable.settings_dwc_1803,};
                    break;
                case MAP_2028:
                    data = new int[]{R.drawable.settings_dwc_2028,};
                    break;
                case MAP_1504:
                    data = new int[]{R.drawable.settings_dwc_1504,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.settings_dwc,};
            }
            return data;
        }

        /**
         * Only the 1706 family has a drawable; others get small_empty and the two non-bike codes
         * an empty array.
         */
        public int[] getSilhouetteImagesFWC() {

            int[] data;
            switch (this) {
                case MAP_1706s:
                case MAP_1706:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_fwc_1706,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * Only MAP_1715 has a drawable; every other code gets an empty array.
         */
        public int[] getSilhouetteImagesDSC() {

            int[] data;
            switch (this) {
                case MAP_1715:
                    data = new int[]{R.drawable.settings_dsc_1715,};
                    break;
                default:
                    data = new int[]{};
            }
            return data;
        }

        /**
         * Empty for the two non-bike codes and for MAP_1309, MAP_1715, MAP_1507 and MAP_1509;
         * MAP_1803 and MAP_1504 have their own drawables and the rest share the generic one.
         */
        public int[] getSilhouetteImagesPreload() {

            int[] data;
            switch (this) {
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_preload_1706,};
                    break;
                case MAP_1309:
                case MAP_1715:
                case MAP_1507:
                case MAP_1509:
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                case MAP_1803:
                    data = new int[]{R.drawable.settings_preload_1803,};
                    break;
                case MAP_1504:
                    data = new int[]{R.drawable.settings_preload_1504,};
                    break;
                default:
                    data = new int[]{R.drawable.settings_preload,};
            }
            return data;
        }

        /**
         * Same code grouping as the engine and DWC getters, with a generic DTC drawable as the
         * default.
         */
        public int[] getSilhouetteImagesDTC() {

            int[] data;
            switch (this) {
                case MAP_1706:
                case MAP_1706s:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_dtc_1706,};
                    break;
                case MAP_1309:
                    data = new int[]{R.drawable.settings_dtc_1309,};
                    break;
                case MAP_1715:
                    data = new int[]{R.drawable.settings_dtc_1715,};
                    break;
                case MAP_1507:
                    data = new int[]{R.drawable.settings_dtc_1507,};
                    break;
                case MAP_1509:
                    data = new int[]{R.drawable.settings_dtc_1509,};
                    break;
                case MAP_1703:
                    data = new int[]{R.drawable.settings_dtc_1703,};
                    break;
                case MAP_1803:
                    data = new int[]{R.drawable.settings_dtc_1803,};
                    break;
                case MAP_2028:
                    data = new int[]{R.drawable.settings_dtc_2028,};
                    break;
                case MAP_1504:
                    data = new int[]{R.drawable.settings_dtc_1504,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.settings_dtc,};
            }
            return data;
        }

        /**
         * Only the 1706 family has a drawable; others get small_empty and the two non-bike codes
         * an empty array.
         */
        public int[] getSilhouetteImagesBSD() {

            int[] data;
            switch (this) {
                case MAP_1706s:
                case MAP_1706:
                case MAP_V12N:
                    data = new int[]{R.drawable.settings_bsd_1706,};
                    break;
                case UNRECOGNIZED:
                case NOT_CONNECTED:
                    data = new int[]{};
                    break;
                default:
                    data = new int[]{R.drawable.small_empty,};
            }
            return data;
        }

        /**
         * Picks the bidirectional raw resource for this code and parses it through loadAndClose.
         * Codes without a case, namely UNRECOGNIZED, NOT_CONNECTED, MAP_1306, MAP_1209, MAP_1106
         * and MAP_V12N, share the 1504 resource with MAP_1504 itself. context must be non-null.
         */
        public BidirectionalConfig getBidirectionalConfig(Context context) {
            int conf = R.raw.bidirectional_1504;
            switch (this) {
                case MAP_1900:
                    conf = R.raw.bidirectional_1900;
                    break;
                case MAP_1504s:
                case MAP_1602:
                    conf = R.raw.bidirectional_1504_s;
                    break;
                case MAP_1508:
                    conf = R.raw.bidirectional_1508;
                    break;
                case MAP_1508s:
                    conf = R.raw.bidirectional_1508_s;
                    break;
                case MAP_v20e:
                    conf = R.raw.bidirectional_v20e;
                    break;
                case MAP_v20es:
                    conf = R.raw.bidirectional_v20e_s;
                    break;
                case MAP_1309:
                    conf = R.raw.bidirectional_1309;
                    break;
                case MAP_1715:
                    conf = R.raw.bidirectional_1715;
                    break;
                case MAP_1507:
                    conf = R.raw.bidirectional_1507;
                    break;
                case MAP_1703:
                    conf = R.raw.bidirectional_1703;
                    break;
                case MAP_1706:
                    conf = R.raw.bidirectional_1706;
                    break;
                case MAP_1706s:
                    conf = R.raw.bidirectional_1706_s;
                    break;
                case MAP_1705:
                    conf = R.raw.bidirectional_1705;
                    break;
                case MAP_1509:
                    conf = R.raw.bidirectional_1509;
                    break;
                case MAP_1803:
                    conf = R.raw.bidirectional_1803;
                    break;
                case MAP_2028:
                    conf = R.raw.bidirectional_2028;
                    break;
                case MAP_1504:
                default:
                    conf = R.raw.bidirectional_1504;
                    break;
            }

            // openRawResource throws Resources.NotFoundException for an unknown id. The reader
            // decodes with the platform default charset, which is UTF-8 on Android, and from here
            // on loadAndClose owns the stream and closes it.
            final InputStream is = context.getResources().openRawResource(conf);
            final BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            return loadAndClose(reader);
        }

        /**
         * Only MAP_1705 and MAP_2028 have their own info-service resource; every other code,
         * MAP_1900 included, reads the 1706 one.
         */
        public BidirectionalConfig getBidirectionalInfoServiceConfig(Context context) {
            int conf = R.raw.info_service_1706;
            switch (this) {
                case MAP_1705:
                    conf = R.raw.info_service_1705;
                    break;
                case MAP_2028:
                    conf = R.raw.info_service_2028;
                    break;
                case MAP_1706:
                default:
                    conf = R.raw.info_service_1706;
                    break;
            }

            final InputStream is = context.getResources().openRawResource(conf);
            final BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            return loadAndClose(reader);
        }

        /** Loads the config from the reader, then closes it and the raw resource under it. */
        private static BidirectionalConfig loadAndClose(BufferedReader reader) {
            // The finally block runs whether loadConfig returns or throws, so the reader is closed
            // on both paths.
            try {
                return new BidirectionalConfigLoader(reader).loadConfig();
            } finally {
                // Closing the BufferedReader also closes the InputStreamReader and raw stream it
                // wraps; an IOException from close is dropped so it cannot replace the loaded
                // config or the loader's own exception.
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Selects the vehicle map resource and parses it with StreamMapLoader. Codes without a
         * case, namely UNRECOGNIZED, NOT_CONNECTED, MAP_1504s, MAP_1309 and MAP_V12N, keep the
         * initial _1504_s resource; MAP_1508s and MAP_v20es share the files of their base codes.
         */
        public VehicleConfigMap getVehicleConfigMap(Context context) {
            int mapResource = R.raw._1504_s;

            switch (this) {
                case MAP_1602:
                    mapResource = R.raw._1602;
                    break;
                case MAP_1504:
                    mapResource = R.raw._1504;
                    break;
                case MAP_1306:
                    mapResource = R.raw._1306;
                    break;
                case MAP_1209:
                    mapResource = R.raw._1209;
                    break;
                case MAP_1106:
                    mapResource = R.raw._1106;
                    break;
                case MAP_1508:
                case MAP_1508s:
                    mapResource = R.raw._1508;
                    break;
                case MAP_v20e:
                case MAP_v20es:
                    mapResource = R.raw._v20e;
                    break;
                case MAP_1715:
                    mapResource = R.raw._1715;
                    break;
                case MAP_1507:
                    mapResource = R.raw._1507;
                    break;
                case MAP_1706:
                    mapResource = R.raw._1706;
                    break;
                case MAP_1706s:
                    mapResource = R.raw._1706_myspin;
                    break;
                case MAP_1705:
                    mapResource = R.raw._1705;
                    break;
                case MAP_1509:
                    mapResource = R.raw._1509;
                    break;
                case MAP_1703:
                    mapResource = R.raw._1703;
                    break;
                case MAP_1803:
                    mapResource = R.raw._1803;
                    break;
                case MAP_2028:
                    mapResource = R.raw._2028;
                    break;
                case MAP_1900:
                    mapResource = R.raw._1900;
                    // Debug log of the resource id chosen for MAP_1900, through Timber.
                    timber.log.Timber.d("mapResource:" + R.raw._1900);
                    break;
            }

            // The raw stream goes straight to StreamMapLoader; this method does not close it
            // itself.
            return new StreamMapLoader(context.getResources().openRawResource(mapResource)).loadMap();
        }

        /**
         * Reads the dtc_config raw resource as text, parses it as a JSON array, lets
         * JSONDTCTableConfigsLoader build the tables and returns the one whose modelIdentifier
         * matches the key. The result is null when nothing matches or when any step fails, so
         * callers must handle null.
         */
        public DTCTableConfig getDtcTableConfig(Context context) {
            DTCTableConfig mapResource = null;
            String dtcConfigContent = "";
            try {
                dtcConfigContent = RawResourceReader.readRawResource(context, R.raw.dtc_config);

                JSONArray array = new JSONArray(dtcConfigContent);
                JSONDTCTableConfigsLoader loader = new JSONDTCTableConfigsLoader(array);
                DTCTableConfig[] resource = loader.getConfigs();

                // Every map code uses the 1504 DTC table.
                String key = "";
                switch (this) {
                    default:
                        key = "1504";
                }

                // The first entry with an equal modelIdentifier wins and later duplicates are
                // ignored. An entry whose modelIdentifier is null throws NullPointerException
                // here, which the catch below turns into a logged warning and a null result.
                for (DTCTableConfig aResource : resource) {
                    if (aResource.modelIdentifier.equals(key)) {
                        mapResource = aResource;
                        break;
                    }
                }

            } catch (Exception e) {
                // Every failure, whether reading, JSON parsing or loading, is logged as a warning
                // with the exception and leaves the null result.
                timber.log.Timber.w(e, "Errore durante il parsing dei DTC");
            }

            return mapResource;
        }

        /**
         * Returns a code-specific string id for seven codes and the generic description otherwise.
         */
        public int readMoreEngineDescription() {
            switch (this) {
                case MAP_1507:
                    return R.string.bike_settings_read_more_engine_description_1507;
                case MAP_1706:
                    return R.string.bike_settings_read_more_engine_description_1706;
                case MAP_1706s:
                    return R.string.bike_settings_read_more_engine_description_1706s;
                case MAP_1509:
                    return R.string.bike_settings_read_more_engine_description_1509;
                case MAP_1703:
                    return R.string.bike_settings_read_more_engine_description_1703;
                case MAP_1803:
                    return R.string.bike_settings_read_more_engine_description_1803;
                default:
                    return R.string.bike_settings_read_more_engine_description;
            }
        }

        /**
         * Returns a per-code power cap; each code sets its own value and there is no shared
         * scaling.
         */
        public float getPowerCap() {
            // Default for every code not listed below, e.g. MAP_1900, MAP_1504, MAP_2028 and
            // UNRECOGNIZED all return 155.776.
            float value = 155.776f;
            switch (this) {
                case MAP_V12N:
                    value = 125;
                    break;
                case MAP_1309:
                    value = 157;
                    break;
                case MAP_1306:
                case MAP_1106:
                    value = 149.86f;
                    break;
                case MAP_1508:
                case MAP_1508s:
                case MAP_v20e:
                case MAP_v20es:
                    value = 113;
                    break;
                case MAP_1509:
                    value = 84;
                    break;
                case MAP_1507:
                    value = 114;
                    break;
                case MAP_1715:
                    value = 153;
                    break;
                case MAP_1706:
                case MAP_1706s:
                    value = 125;
                    break;
            }
            return value;
        }

        /**
         * Returns a code-specific string id for eight codes and the generic DQS description
         * otherwise.
         */
        public int dqsDescription() {
            switch (this) {
                case MAP_1309:
                    return R.string.bike_settings_read_more_dqs_description_1309;
                case MAP_1706:
                    return R.string.bike_settings_read_more_dqs_description_1706;
                case MAP_1706s:
                    return R.string.bike_settings_read_more_dqs_description_1706s;
                case MAP_1715:
                    return R.string.bike_settings_read_more_dqs_description_1715;
                case MAP_1507:
                    return R.string.bike_settings_read_more_dqs_description_1507;
                case MAP_1509:
                    return R.string.bike_settings_read_more_dqs_description_1509;
                case MAP_1703:
                    return R.string.bike_settings_read_more_dqs_description_1703;
                case MAP_1803:
                    return R.string.bike_settings_read_more_dqs_description_1803;
                default:
                    return R.string.bike_settings_read_more_dqs_description;
            }
        }

        /**
         * Two string ids for MAP_1715, an empty array for every other code.
         */
        public int[] dscDescriptions() {
            switch (this) {
                case MAP_1715:
                    return new int[]{
                            R.string.bike_settings_dsc_description_1_1715,
                            R.string.bike_settings_dsc_description_2_1715,
                    };
            }
            return new int[0];
        }

        /**
         * Each array has nine entries: position 0 is generic_empty and position n (1 to 8) holds
         * the resource whose name ends in n. MAP_1507, MAP_1703 and MAP_1803 fill positions 5 to 8
         * with generic_empty, so only positions 1 to 4 have text for them.
         */
        public int[] dwcDescriptions() {
            switch (this) {
                case MAP_1309:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1_1309,
                            R.string.bike_settings_dwc_description_2_1309,
                            R.string.bike_settings_dwc_description_3_1309,
                            R.string.bike_settings_dwc_description_4_1309,
                            R.string.bike_settings_dwc_description_5_1309,
                            R.string.bike_settings_dwc_description_6_1309,
                            R.string.bike_settings_dwc_description_7_1309,
                            R.string.bike_settings_dwc_description_8_1309,
                    };
                case MAP_1706:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1_1706,
                            R.string.bike_settings_dwc_description_2_1706,
                            R.string.bike_settings_dwc_description_3_1706,
                            R.string.bike_settings_dwc_description_4_1706,
                            R.string.bike_settings_dwc_description_5_1706,
                            R.string.bike_settings_dwc_description_6_1706,
                            R.string.bike_settings_dwc_description_7_1706,
                            R.string.bike_settings_dwc_description_8_1706,
                    };
                case MAP_1706s:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1_1706s,
                            R.string.bike_settings_dwc_description_2_1706s,
                            R.string.bike_settings_dwc_description_3_1706s,
                            R.string.bike_settings_dwc_description_4_1706s,
                            R.string.bike_settings_dwc_description_5_1706s,
                            R.string.bike_settings_dwc_description_6_1706s,
                            R.string.bike_settings_dwc_description_7_1706s,
                            R.string.bike_settings_dwc_description_8_1706s,
                    };
                case MAP_1715:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1_1715,
                            R.string.bike_settings_dwc_description_2_1715,
                            R.string.bike_settings_dwc_description_3_1715,
                            R.string.bike_settings_dwc_description_4_1715,
                            R.string.bike_settings_dwc_description_5_1715,
                            R.string.bike_settings_dwc_description_6_1715,
                            R.string.bike_settings_dwc_description_7_1715,
                            R.string.bike_settings_dwc_description_8_1715,
                    };
                case MAP_1507:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1_1507,
                            R.string.bike_settings_dwc_description_2_1507,
                            R.string.bike_settings_dwc_description_3_1507,
                            R.string.bike_settings_dwc_description_4_1507,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                    };
                case MAP_1509:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1_1509,
                            R.string.bike_settings_dwc_description_2_1509,
                            R.string.bike_settings_dwc_description_3_1509,
                            R.string.bike_settings_dwc_description_4_1509,
                            R.string.bike_settings_dwc_description_5_1509,
                            R.string.bike_settings_dwc_description_6_1509,
                            R.string.bike_settings_dwc_description_7_1509,
                            R.string.bike_settings_dwc_description_8_1509,
                    };
                case MAP_1703:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1_1703,
                            R.string.bike_settings_dwc_description_2_1703,
                            R.string.bike_settings_dwc_description_3_1703,
                            R.string.bike_settings_dwc_description_4_1703,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                    };
                case MAP_1803:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1_1803,
                            R.string.bike_settings_dwc_description_2_1803,
                            R.string.bike_settings_dwc_description_3_1803,
                            R.string.bike_settings_dwc_description_4_1803,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                    };
                default:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dwc_description_1,
                            R.string.bike_settings_dwc_description_2,
                            R.string.bike_settings_dwc_description_3,
                            R.string.bike_settings_dwc_description_4,
                            R.string.bike_settings_dwc_description_5,
                            R.string.bike_settings_dwc_description_6,
                            R.string.bike_settings_dwc_description_7,
                            R.string.bike_settings_dwc_description_8,
                    };
            }
        }

        /**
         * Returns a code-specific string id for eight codes and the generic message otherwise.
         */
        public int dwcOffWarningMessage() {
            switch (this) {
                case MAP_1309:
                    return R.string.bike_settings_dwc_off_warning_message_1309;
                case MAP_1706:
                    return R.string.bike_settings_dwc_off_warning_message_1706;
                case MAP_1706s:
                    return R.string.bike_settings_dwc_off_warning_message_1706s;
                case MAP_1715:
                    return R.string.bike_settings_dwc_off_warning_message_1715;
                case MAP_1507:
                    return R.string.bike_settings_dwc_off_warning_message_1507;
                case MAP_1509:
                    return R.string.bike_settings_dwc_off_warning_message_1509;
                case MAP_1703:
                    return R.string.bike_settings_dwc_off_warning_message_1703;
                case MAP_1803:
                    return R.string.bike_settings_dwc_off_warning_message_1803;
                default:
                    return R.string.bike_settings_dwc_off_warning_message;
            }
        }

        /**
         * Same nine-entry layout as dwcDescriptions, with position 0 generic_empty; here every
         * listed code, and the default, fills all of positions 1 to 8.
         */
        public int[] dtcDescriptions() {
            switch (this) {
                case MAP_1309:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1_1309,
                            R.string.bike_settings_dtc_description_2_1309,
                            R.string.bike_settings_dtc_description_3_1309,
                            R.string.bike_settings_dtc_description_4_1309,
                            R.string.bike_settings_dtc_description_5_1309,
                            R.string.bike_settings_dtc_description_6_1309,
                            R.string.bike_settings_dtc_description_7_1309,
                            R.string.bike_settings_dtc_description_8_1309,
                    };
                case MAP_1706:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1_1706,
                            R.string.bike_settings_dtc_description_2_1706,
                            R.string.bike_settings_dtc_description_3_1706,
                            R.string.bike_settings_dtc_description_4_1706,
                            R.string.bike_settings_dtc_description_5_1706,
                            R.string.bike_settings_dtc_description_6_1706,
                            R.string.bike_settings_dtc_description_7_1706,
                            R.string.bike_settings_dtc_description_8_1706,
                    };
                case MAP_1706s:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1_1706s,
                            R.string.bike_settings_dtc_description_2_1706s,
                            R.string.bike_settings_dtc_description_3_1706s,
                            R.string.bike_settings_dtc_description_4_1706s,
                            R.string.bike_settings_dtc_description_5_1706s,
                            R.string.bike_settings_dtc_description_6_1706s,
                            R.string.bike_settings_dtc_description_7_1706s,
                            R.string.bike_settings_dtc_description_8_1706s,
                    };
                case MAP_1715:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1_1715,
                            R.string.bike_settings_dtc_description_2_1715,
                            R.string.bike_settings_dtc_description_3_1715,
                            R.string.bike_settings_dtc_description_4_1715,
                            R.string.bike_settings_dtc_description_5_1715,
                            R.string.bike_settings_dtc_description_6_1715,
                            R.string.bike_settings_dtc_description_7_1715,
                            R.string.bike_settings_dtc_description_8_1715,
                    };
                case MAP_1507:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1_1507,
                            R.string.bike_settings_dtc_description_2_1507,
                            R.string.bike_settings_dtc_description_3_1507,
                            R.string.bike_settings_dtc_description_4_1507,
                            R.string.bike_settings_dtc_description_5_1507,
                            R.string.bike_settings_dtc_description_6_1507,
                            R.string.bike_settings_dtc_description_7_1507,
                            R.string.bike_settings_dtc_description_8_1507,
                    };
                case MAP_1509:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1_1509,
                            R.string.bike_settings_dtc_description_2_1509,
                            R.string.bike_settings_dtc_description_3_1509,
                            R.string.bike_settings_dtc_description_4_1509,
                            R.string.bike_settings_dtc_description_5_1509,
                            R.string.bike_settings_dtc_description_6_1509,
                            R.string.bike_settings_dtc_description_7_1509,
                            R.string.bike_settings_dtc_description_8_1509,
                    };
                case MAP_1703:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1_1703,
                            R.string.bike_settings_dtc_description_2_1703,
                            R.string.bike_settings_dtc_description_3_1703,
                            R.string.bike_settings_dtc_description_4_1703,
                            R.string.bike_settings_dtc_description_5_1703,
                            R.string.bike_settings_dtc_description_6_1703,
                            R.string.bike_settings_dtc_description_7_1703,
                            R.string.bike_settings_dtc_description_8_1703,
                    };
                case MAP_1803:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1_1803,
                            R.string.bike_settings_dtc_description_2_1803,
                            R.string.bike_settings_dtc_description_3_1803,
                            R.string.bike_settings_dtc_description_4_1803,
                            R.string.bike_settings_dtc_description_5_1803,
                            R.string.bike_settings_dtc_description_6_1803,
                            R.string.bike_settings_dtc_description_7_1803,
                            R.string.bike_settings_dtc_description_8_1803,
                    };
                default:
                    return new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_description_1,
                            R.string.bike_settings_dtc_description_2,
                            R.string.bike_settings_dtc_description_3,
                            R.string.bike_settings_dtc_description_4,
                            R.string.bike_settings_dtc_description_5,
                            R.string.bike_settings_dtc_description_6,
                            R.string.bike_settings_dtc_description_7,
                            R.string.bike_settings_dtc_description_8,
                    };
            }
        }

        /**
         * Three string ids for MAP_1715 and MAP_1507, an empty array for every other code.
         */
        public int[] ebcDescriptions() {
            switch (this) {
                case MAP_1715:
                    return new int[]{
                            R.string.bike_settings_ebc_description_1_1715,
                            R.string.bike_settings_ebc_description_2_1715,
                            R.string.bike_settings_ebc_description_3_1715,
                    };
                case MAP_1507:
                    return new int[]{
                            R.string.bike_settings_ebc_description_1_1507,
                            R.string.bike_settings_ebc_description_2_1507,
                            R.string.bike_settings_ebc_description_3_1507,
                    };
            }
            return new int[0];
        }

        /**
         * Three warning ids for MAP_1715 and MAP_1507, an empty array for every other code; the
         * same codes and lengths as ebcDescriptions.
         */
        public int[] ebcWarnings() {
            switch (this) {
                case MAP_1715:
                    return new int[]{
                            R.string.bike_settings_ebc_warning_1_1715,
                            R.string.bike_settings_ebc_warning_2_1715,
                            R.string.bike_settings_ebc_warning_3_1715,
                    };
                case MAP_1507:
                    return new int[]{
                            R.string.bike_settings_ebc_warning_1_1507,
                            R.string.bike_settings_ebc_warning_2_1507,
                            R.string.bike_settings_ebc_warning_3_1507,
                    };
            }
            return new int[0];
        }

        /**
         * Nine entries aligned with dtcDescriptions, with position 0 generic_empty. Warnings sit
         * at positions 1 to 3 for MAP_1309, 1706, 1715 and 1507, at 1 and 2 for MAP_1509, 1703 and
         * 1803, and at position 8 for every code listed apart from MAP_1309. The default has
         * warnings at 1 to 3 only.
         */
        public int[] dtcWarnings() {
            int[] descs;
            switch (this) {
                case MAP_1309:
                    descs = new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_1_1309,
                            R.string.bike_settings_dtc_warning_2_1309,
                            R.string.bike_settings_dtc_warning_3_1309,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                    };
                    break;
                case MAP_1706:
                    descs = new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_1_1706,
                            R.string.bike_settings_dtc_warning_2_1706,
                            R.string.bike_settings_dtc_warning_3_1706,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_8_1706,
                    };
                    break;
                case MAP_1715:
                    descs = new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_1_1715,
                            R.string.bike_settings_dtc_warning_2_1715,
                            R.string.bike_settings_dtc_warning_3_1715,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_8_1715,
                    };
                    break;
                case MAP_1507:
                    descs = new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_1_1507,
                            R.string.bike_settings_dtc_warning_2_1507,
                            R.string.bike_settings_dtc_warning_3_1507,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_8_1507,
                    };
                    break;
                case MAP_1509:
                    descs = new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_1_1509,
                            R.string.bike_settings_dtc_warning_2_1509,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_8_1509,
                    };
                    break;
                case MAP_1703:
                    descs = new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_1_1703,
                            R.string.bike_settings_dtc_warning_2_1703,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_8_1703,
                    };
                    break;
                case MAP_1803:
                    descs = new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_1_1803,
                            R.string.bike_settings_dtc_warning_2_1803,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_8_1803,
                    };
                    break;
                default:
                    descs = new int[]{
                            R.string.generic_empty,
                            R.string.bike_settings_dtc_warning_1,
                            R.string.bike_settings_dtc_warning_2,
                            R.string.bike_settings_dtc_warning_3,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                            R.string.generic_empty,
                    };
            }
            return descs;
        }

        /**
         * Only MAP_1715 has its own message; every other code gets the generic one.
         */
        public int dtcOffWarningMessage() {
            switch (this) {
                case MAP_1715:
                    return R.string.bike_settings_dtc_off_warning_message_1715;
                default:
                    return R.string.bike_settings_dtc_off_warning_message;
            }
        }

        /**
         * Returns a code-specific string id for seven codes; MAP_1803 is not among them and gets
         * the generic description.
         */
        public int readMoreDtcDescription() {
            switch (this) {
                case MAP_1309:
                    return R.string.bike_settings_read_more_dtc_description_1309;
                case MAP_1706:
                    return R.string.bike_settings_read_more_dtc_description_1706;
                case MAP_1706s:
                    return R.string.bike_settings_read_more_dtc_description_1706s;
                case MAP_1715:
                    return R.string.bike_settings_read_more_dtc_description_1715;
                case MAP_1507:
                    return R.string.bike_settings_read_more_dtc_description_1507;
                case MAP_1509:
                    return R.string.bike_settings_read_more_dtc_description_1509;
                case MAP_1703:
                    return R.string.bike_settings_read_more_dtc_description_1703;
                default:
                    return R.string.bike_settings_read_more_dtc_description;
            }
        }

        /**
         * Returns a code-specific string id for eight codes and the generic DWC description
         * otherwise.
         */
        public int dwcDescription() {
            switch (this) {
                case MAP_1309:
                    return R.string.bike_settings_read_more_dwc_description_1309;
                case MAP_1706:
                    return R.string.bike_settings_read_more_dwc_description_1706;
                case MAP_1706s:
                    return R.string.bike_settings_read_more_dwc_description_1706s;
                case MAP_1715:
                    return R.string.bike_settings_read_more_dwc_description_1715;
                case MAP_1507:
                    return R.string.bike_settings_read_more_dwc_description_1507;
                case MAP_1509:
                    return R.string.bike_settings_read_more_dwc_description_1509;
                case MAP_1703:
                    return R.string.bike_settings_read_more_dwc_description_1703;
                case MAP_1803:
                    return R.string.bike_settings_read_more_dwc_description_1803;
                default:
                    return R.string.bike_settings_read_more_dwc_description;
            }
        }

        /**
         * Returns a code-specific string id for eight codes and the generic ABS description
         * otherwise.
         */
        public int absDescription() {
            switch (this) {
                case MAP_1309:
                    return R.string.bike_settings_read_more_abs_description_1309;
                case MAP_1509:
                    return R.string.bike_settings_read_more_abs_description_1509;
                case MAP_1803:
                    return R.string.bike_settings_read_more_abs_description_1803;
                case MAP_1703:
                    return R.string.bike_settings_read_more_abs_description_1703;
                case MAP_1706:
                    return R.string.bike_settings_read_more_abs_description_1706;
                case MAP_1706s:
                    return R.string.bike_settings_read_more_abs_description_1706s;
                case MAP_1507:
                    return R.string.bike_settings_read_more_abs_description_1507;
                case MAP_1715:
                    return R.string.bike_settings_read_more_abs_description_1715;
                default:
                    return R.string.bike_settings_read_more_abs_description;
            }
        }

        /**
         * Three string ids per code: eight codes have their own set and the default covers the
         * rest, non-bike codes included.
         */
        public int[] absDescriptions() {
            switch (this) {
                case MAP_1309:
                    return new int[]{
                            R.string.bike_settings_abs_description_1_1309,
                            R.string.bike_settings_abs_description_2_1309,
                            R.string.bike_settings_abs_description_3_1309,
                    };
                case MAP_1803:
                    return new int[]{
                            R.string.bike_settings_abs_description_1_1803,
                            R.string.bike_settings_abs_description_2_1803,
                            R.string.bike_settings_abs_description_3_1803,
                    };
                case MAP_1509:
                    return new int[]{
                            R.string.bike_settings_abs_description_1_1509,
                            R.string.bike_settings_abs_description_2_1509,
                            R.string.bike_settings_abs_description_3_1509,
                    };
                case MAP_1703:
                    return new int[]{
                            R.string.bike_settings_abs_description_1_1703,
                            R.string.bike_settings_abs_description_2_1703,
                            R.string.bike_settings_abs_description_3_1703,
                    };
                case MAP_1706:
                    return new int[]{
                            R.string.bike_settings_abs_description_1_1706,
                            R.string.bike_settings_abs_description_2_1706,
                            R.string.bike_settings_abs_description_3_1706,
                    };
                case MAP_1706s:
                    return new int[]{
                            R.string.bike_settings_abs_description_1_1706s,
                            R.string.bike_settings_abs_description_2_1706s,
                            R.string.bike_settings_abs_description_3_1706s,
                    };
                case MAP_1507:
                    return new int[]{
                            R.string.bike_settings_abs_description_1_1507,
                            R.string.bike_settings_abs_description_2_1507,
                            R.string.bike_settings_abs_description_3_1507,
                    };
                case MAP_1715:
                    return new int[]{
                            R.string.bike_settings_abs_description_1_1715,
                            R.string.bike_settings_abs_description_2_1715,
                            R.string.bike_settings_abs_description_3_1715,
                    };
                default:
                    return new int[]{
                            R.string.bike_settings_abs_description_1,
                            R.string.bike_settings_abs_description_2,
                            R.string.bike_settings_abs_description_3,
                    };
            }
        }


        /**
         * Always two entries, the second being generic_empty; five codes have their own first
         * entry and the default covers the rest.
         */
        public int[] absWarnings() {
            switch (this) {
                case MAP_1309:
                    return new int[]{
                            R.string.bike_settings_abs_warning_1309,
                            R.string.generic_empty,
                    };
                case MAP_1706:
                    return new int[]{
                            R.string.bike_settings_abs_warning_1_1706,
                            R.string.generic_empty,
                    };
                case MAP_1706s:
                    return new int[]{
                            R.string.bike_settings_abs_warning_1_1706s,
                            R.string.generic_empty,
                    };
                case MAP_1715:
                    return new int[]{
                            R.string.bike_settings_abs_warning_1_1715,
                            R.string.generic_empty,
                    };
                case MAP_1507:
                    return new int[]{
                            R.string.bike_settings_abs_warning_1507,
                            R.string.generic_empty,
                    };
                default:
                    return new int[]{
                            R.string.bike_settings_abs_warning,
                            R.string.generic_empty,
                    };
            }
        }
    }

    /**
     * One constant per displayable figure: MAX_ and AVG_ constants read recorded itineraries, the
     * bare names such as POWER and LEAN_ANGLE read the live peripheral in test mode, and
     * RIDING_MODE, FUEL_LEVEL, ODOMETER and AIR_TEMPERATURE read the peripheral directly.
     */
    public enum PerformanceType {
        MAX_SPEED,
        MAX_POWER_HP,
        MAX_POWER_HP_RPM,
        MAX_POWER_RPM,
        MAX_APS,
        MAX_LEAN_ANGLE,
        MAX_GPS_SPEED,
        MAX_ALTITUDE,
        AVG_POWER_HP,
        AVG_POWER_HP_RPM,
        AVG_SPEED,
        AVG_APS,
        AVG_ACCELERATION,
        AVG_GPS_SPEED,
        AVG_ALTITUDE,
        MIN_ALTITUDE,
        RIDING_MODE,
        FUEL_LEVEL,
        ODOMETER,
        ACCELERATION,
        POWER,
        LEAN_ANGLE,
        ALTITUDE,
        APS,
        AIR_TEMPERATURE,
        FUEL_CONSUMPTION;


        /**
         * The switch covers all 26 constants, so the initial 0 is returned only if a constant is
         * added without a case here.
         */
        public int title() {
            int titleResId = 0;

            switch (this) {
                case MAX_SPEED:
                case MAX_GPS_SPEED:
                case AVG_SPEED:
                case AVG_GPS_SPEED:
                    titleResId = R.string.bike_performance_item_speed;
                    break;
                case MAX_POWER_HP:
                case MAX_POWER_RPM:
                case MAX_POWER_HP_RPM:
                case AVG_POWER_HP:
                case AVG_POWER_HP_RPM:
                    titleResId = R.string.bike_performance_item_power;
                    break;
                case MAX_APS:
                case AVG_APS:
                    titleResId = R.string.bike_performance_item_aps;
                    break;
                case MAX_LEAN_ANGLE:
                    titleResId = R.string.bike_performance_item_lean_angle;
                    break;
                case MAX_ALTITUDE:
                case AVG_ALTITUDE:
                    titleResId = R.string.bike_performance_item_altitude;
                    break;
                case AVG_ACCELERATION:
                case ACCELERATION:
                    titleResId = R.string.ride_dashboard_item_acceleration;
                    break;
                case MIN_ALTITUDE:
                    titleResId = R.string.bike_performance_minimum;
                    break;
                case RIDING_MODE:
                    titleResId = R.string.bike_status_riding_mode;
                    break;
                case FUEL_LEVEL:
                    titleResId = R.string.bike_status_fuel_level;
                    break;
                case ODOMETER:
                    titleResId = R.string.bike_status_odometer;
                    break;
                case POWER:
                    titleResId = R.string.ride_dashboard_item_power;
                    break;
                case LEAN_ANGLE:
                    titleResId = R.string.ride_dashboard_item_lean_angle;
                    break;
                case ALTITUDE:
                    titleResId = R.string.ride_dashboard_item_altitude;
                    break;
                case APS:
                    titleResId = R.string.ride_dashboard_item_aps;
                    break;
                case AIR_TEMPERATURE:
                    titleResId = R.string.ride_live_performance_temperature;
                    break;
                case FUEL_CONSUMPTION:
                    titleResId = R.string.bike_settings_fuel_consumption;
                    break;
            }

            return titleResId;
        }

        /**
         * Starts from title() and overrides only the max speed, max altitude, MAX_POWER_HP and
         * MAX_POWER_RPM labels; MAX_POWER_HP_RPM keeps its title() text.
         */
        public int dashboardRideTitle() {
            int titleResId = title();

            switch (this) {
                case MAX_SPEED:
                case MAX_GPS_SPEED:
                    titleResId = R.string.ride_dashboard_item_max_speed;
                    break;
                case MAX_POWER_HP:
                case MAX_POWER_RPM:
                    titleResId = R.string.ride_dashboard_item_power;
                    break;
                case MAX_ALTITUDE:
                    titleResId = R.string.ride_dashboard_item_max_altitude;
                    break;
            }

            return titleResId;
        }

        /**
         * Starts from title() and overrides most labels for the ride performance view.
         * MAX_POWER_HP_RPM is not overridden and keeps the title() power text, unlike
         * MAX_POWER_HP. ODOMETER, POWER, ALTITUDE, APS and ACCELERATION also keep their title()
         * text.
         */
        public int performanceRideTitle() {
            int titleResId = title();

            switch (this) {
                case MAX_SPEED:
                case AVG_SPEED:
                    titleResId = R.string.ride_dashboard_item_speed;
                    break;
                case MAX_POWER_HP:
                case MAX_POWER_RPM:
                case AVG_POWER_HP:
                case AVG_POWER_HP_RPM:
                    titleResId = R.string.graphs_statistics_tab_power;
                    break;
                case MAX_APS:
                case AVG_APS:
                    titleResId = R.string.bike_performance_item_aps;
                    break;
                case MAX_LEAN_ANGLE:
                    titleResId = R.string.ride_dashboard_item_lean_angle;
                    break;
                case MAX_GPS_SPEED:
                case MAX_ALTITUDE:
                    titleResId = R.string.bike_performance_max;
                    break;
                case AVG_GPS_SPEED:
                case AVG_ALTITUDE:
                    titleResId = R.string.bike_performance_average;
                    break;
                case AVG_ACCELERATION:
                    titleResId = R.string.ride_dashboard_item_acceleration;
                    break;
                case MIN_ALTITUDE:
                    titleResId = R.string.bike_performance_minimum;
                    break;
                case RIDING_MODE:
                    titleResId = R.string.ride_live_performance_riding_mode;
                    break;
                case FUEL_LEVEL:
                    titleResId = R.string.ride_live_performance_fuel_level;
                    break;
                case AIR_TEMPERATURE:
                    titleResId = R.string.ride_live_performance_temperature;
                    break;
                case LEAN_ANGLE:
                    titleResId = R.string.ride_live_performance_total_lean;
                    break;
                case FUEL_CONSUMPTION:
                    titleResId = R.string.bike_settings_fuel_consumption;
                    break;
            }

            return titleResId;
        }

        /**
         * Non-test form: all three flags are false and altitude is 0, so the live-only types
         * ACCELERATION, POWER and APS return "", ALTITUDE returns "0", and every other type reads
         * the itinerary or the peripheral directly.
         */
        public String value(Itinerary itinerary, MeasureUnits units, Peripheral peripheral, BikeMapCode bikeMapCode) {
            return value(itinerary, units, peripheral, false, false, false, 0D, bikeMapCode);
        }

        /**
         * Returns the figure, sometimes with a unit suffix; unit() supplies the separate unit
         * text. A null units gives "" for every type before any other check. In test mode live
         * figures come from the peripheral and show "--" when not connected; otherwise recorded
         * figures come from the itinerary, and a null itinerary gives "", or "-" for the GPS speed
         * and altitude maxima.
         */
        public String value(Itinerary itinerary, MeasureUnits units, Peripheral peripheral, boolean isTestPerformance, boolean isConnected, boolean isMoving, Double altitude, BikeMapCode bikeMapCode) {
            if (units == null)
                return "";

            switch (this) {
                case RIDING_MODE:
                    if (peripheral != null) {
                        // The peripheral's riding-mode number indexes getRidingModeKeys(), so
                        // bikeMapCode must be non-null and the number in range; a code with an
                        // empty key list, such as MAP_1209, throws ArrayIndexOutOfBoundsException.
                        // Example: MAP_2028 with riding mode 1 formats ROAD through
                        // StringUtils.formatName.
                        return String.format(Locale.getDefault(), "%1$s", StringUtils.formatName(bikeMapCode.getRidingModeKeys()[peripheral.getRidingMode()].name()));
                    }
                    return "";
                case FUEL_LEVEL:
                    if (peripheral != null) {
                        // bikeMapCode must be non-null here as well, since it is switched on.
                        switch (bikeMapCode) {
                            case MAP_1309:
                                // Scales against 7 for MAP_1309: level 7 gives 100, level 3 gives
                                // 42.86, which rounds to 43, each followed by units.fuelLevel().
                                return String.format(Locale.getDefault(), "%1$d%2$s", Math.round(peripheral.getFuelLevel() * 100 / 7D), units.fuelLevel());
                            default:
                                // Other codes multiply by 10, e.g. level 5 gives "50" followed by
                                // units.fuelLevel().
                                return String.format(Locale.getDefault(), "%1$d%2$s", peripheral.getFuelLevel() * 10, units.fuelLevel());
                        }
                    }
                    return "";
                case FUEL_CONSUMPTION:
                    if (itinerary != null) {
                        // Rounded to a whole number with the formatter's half-up rule, e.g. 18.6
                        // gives "19"; no unit is added here because unit() returns
                        // units.fuelConsumption().
                        return String.format(Locale.getDefault(), "%1$.0f", itinerary.realTimeFuelConsumptionKmLAvg());
                    }
                    return "";
                case ODOMETER:
                    if (peripheral != null) {
                        // The scaled distance is truncated to a long, e.g. 1234.9 gives "1234".
                        return String.format(Locale.getDefault(), "%1$d", (long) (MeasureUnits.scaleDistance(units, peripheral.getDistance())));
                    }
                    return "";
                case MAX_SPEED:
                    if (isTestPerformance) {
                        if (isConnected && peripheral != null) {
                            // Picks the km/h reading when units.speed() equals "km/h" ignoring
                            // case, the mph reading otherwise, and rounds to a whole number.
                            return String.format(Locale.getDefault(), "%1$.0f", units.speed().equalsIgnoreCase("km/h") ? peripheral.getSpeedKmH() : peripheral.getSpeedMpH());
                        }
                        return "--";
                    }
                    if (itinerary == null) {
                        return "";
                    }
                    // Floors the scaled maximum, e.g. 187.9 gives "187", where AVG_SPEED rounds
                    // instead.
                    return String.format(Locale.getDefault(), "%1$d", (int) Math.floor(MeasureUnits.scaleSpeed(units, itinerary.speedMaxKmH())));
                case MAX_POWER_HP:
                case MAX_POWER_RPM:
                case MAX_POWER_HP_RPM:
                    if (isTestPerformance) {
                        // When stopped, the power shows 0 instead of the live figure, and negative
                        // readings are shown as their absolute value. Without a peripheral, the
                        // disconnected form is shown.
                        return isConnected && peripheral != null ? String.format(Locale.getDefault(), "%1$.0f %2$s", isMoving ? Math.abs(peripheral.getHp()) : 0F, units.power()) : String.format(Locale.getDefault(), "-- %1$s", units.power());
                    }
                    if (itinerary == null) {
                        return "";
                    }
                    // Rounds the recorded maximum and appends the power unit, e.g. 150.4 gives
                    // "150 " plus units.power(); the rpm part comes from unit().
                    return String.format(Locale.getDefault(), "%1$.0f %2$s", itinerary.hpMax(), units.power());
                case MAX_APS:
                    if (itinerary == null) {
                        return "";
                    }
                    // Uses itinerary.accelerationMax(), rounded to a whole number and shown
                    // without a unit.
                    return String.format(Locale.getDefault(), "%1$.0f", itinerary.accelerationMax());
                case MAX_LEAN_ANGLE:
                    if (itinerary == null) {
                        return "";
                    }
                    // Appends units.lean() directly to the rounded maximum; the lean side comes
                    // from unit().
                    return String.format(Locale.getDefault(), "%1$.0f%2$s", itinerary.absoluteLeanMax(), units.lean());
                case AVG_SPEED:
                    if (itinerary == null) {
                        return "";
                    }
                    // Rounded to a whole number, unlike the floored MAX_SPEED.
                    return String.format(Locale.getDefault(), "%1$.0f", MeasureUnits.scaleSpeed(units, itinerary.speedAvgKmH()));
                case AVG_APS:
                    if (itinerary == null) {
                        return "";
                    }
                    // Rounded like MAX_APS, with the unit left to unit().
                    return String.format(Locale.getDefault(), "%1$.0f", itinerary.accelerationAvg());
                case AVG_POWER_HP:
                    if (itinerary == null) {
                        return "";
                    }
                    // The unit follows from unit(), so only the figure goes here.
                    return String.format(Locale.getDefault(), "%1$.0f", itinerary.hpAvg());
                case AVG_POWER_HP_RPM:
                    if (itinerary == null) {
                        return "";
                    }
                    // Carries its power unit inline, unlike AVG_POWER_HP; the average rpm comes
                    // from unit().
                    return String.format(Locale.getDefault(), "%1$.0f %2$s", itinerary.hpAvg(), units.power());
                case ACCELERATION:
                    if (isTestPerformance) {
                        if (isConnected && peripheral != null) {
                            // Two decimals, so a stopped bike shows "0.00" in the default locale's
                            // format.
                            return String.format(Locale.getDefault(), "%1$.02f", isMoving ? peripheral.getAcceleration() : 0F);
                        }
                        return "--";
                    }
                    return "";
                case AVG_ACCELERATION:
                    if (itinerary == null) {
                        return "";
                    }
                    return String.format(Locale.getDefault(), "%1$.02f", itinerary.accelerationAvg());
                case POWER:
                    if (isTestPerformance) {
                        // Same string as the test-mode maximum-power branch; outside test mode
                        // POWER returns "".
                        return isConnected && peripheral != null ? String.format(Locale.getDefault(), "%1$.0f %2$s", isMoving ? Math.abs(peripheral.getHp()) : 0F, units.power()) : String.format(Locale.getDefault(), "-- %1$s", units.power());
                    }
                    return "";
                case LEAN_ANGLE:
                    if (isTestPerformance && peripheral != null) {
                        // Connected: absolute lean plus units.lean(), e.g. -37.6 gives "38" and
                        // the unit. Not connected: the pattern only uses its second argument, so
                        // the result is "--" and the lean unit. A test run with a null peripheral
                        // falls through to the itinerary branch.
                        return isConnected ? String.format(Locale.getDefault(), "%1$.0f%2$s", Math.abs(peripheral.getLean()), units.lean()) : String.format(Locale.getDefault(), "--%2$s", Math.abs(peripheral.getLean()), units.lean());
                    } else if (itinerary != null) {
                        // Outside test mode this is a count rather than an angle: left plus right
                        // lean counts, made absolute, e.g. 12 and 9 give "21".
                        return String.format(Locale.getDefault(), "%1$d", Math.abs(itinerary.leanLeftCount() + itinerary.leanRightCount()));
                    }
                    return "";
                case ALTITUDE:
                    // The altitude argument is printed as given with no MeasureUnits scaling,
                    // unlike the altitude figures below.
                    return String.format(Locale.getDefault(), "%1$.0f", altitude);
                case APS:
                    if (isTestPerformance) {
                        if (isConnected && peripheral != null) {
                            // Rounded to a whole number; a stopped bike shows "0".
                            return String.format(Locale.getDefault(), "%1$.0f", isMoving ? peripheral.getAps() : 0F);
                        }
                        return "--";
                    }
                    return "";
                case AIR_TEMPERATURE:
                    if (peripheral != null) {
                        // Temperature rounded and followed by units.temperature(), read from the
                        // peripheral in any mode.
                        return String.format(Locale.getDefault(), "%1$.0f%2$s", peripheral.getTemperature(), units.temperature());
                    }
                    return "";
                case MAX_GPS_SPEED:
                    // Shows "-" rather than "" for a disconnected test run or a missing itinerary.
                    if ((isTestPerformance && !isConnected) || itinerary == null) {
                        return "-";
                    }
                    return String.format(Locale.getDefault(), "%1$.0f", MeasureUnits.scaleSpeed(units, itinerary.gpsSpeedMax()));
                case MAX_ALTITUDE:
                    if ((isTestPerformance && !isConnected) || itinerary == null) {
                        return "-";
                    }
                    // A stored maximum exactly equal to Float.MIN_VALUE is replaced by 0 before
                    // scaling.
                    return String.format(Locale.getDefault(), "%1$.0f", MeasureUnits.scaleAltitude(units, itinerary.altitudeMax() == Float.MIN_VALUE ? 0D : itinerary.altitudeMax()));
                case MIN_ALTITUDE:
                    // A stored minimum exactly equal to Float.MAX_VALUE is replaced by 0 before
                    // scaling; a null itinerary gives "".
                    return itinerary != null ? String.format(Locale.getDefault(), "%1$.0f", MeasureUnits.scaleAltitude(units, itinerary.altitudeMin() == Float.MAX_VALUE ? 0D : itinerary.altitudeMin())) : "";
                case AVG_GPS_SPEED:
                    return itinerary != null ? String.format(Locale.getDefault(), "%1$.0f", MeasureUnits.scaleSpeed(units, itinerary.gpsSpeedAvg())) : "";
                case AVG_ALTITUDE:
                    return itinerary != null ? String.format(Locale.getDefault(), "%1$.0f", MeasureUnits.scaleAltitude(units, itinerary.altitudeAvg())) : "";
            }

            return "";
        }

        /**
         * Non-test form: the rpm and lean-side units read only the itinerary, and POWER and
         * LEAN_ANGLE return "".
         */
        public String unit(Context context, Itinerary itinerary, MeasureUnits units, Peripheral peripheral) {
            return unit(context, itinerary, units, peripheral, false, false, false);
        }

        /**
         * Returns the unit text shown next to value(); a null units gives "" for every type, and
         * types without a case, such as AIR_TEMPERATURE, also give "".
         */
        public String unit(Context context, Itinerary itinerary, MeasureUnits units, Peripheral peripheral, boolean isTestPerformance, boolean isConnected, boolean isMoving) {
            String unitString = "";

            if (units == null)
                return unitString;

            switch (this) {
                // No separate unit here: FUEL_LEVEL's unit is already appended in value().
                case RIDING_MODE:
                case FUEL_LEVEL:
                    break;
                case ODOMETER:
                    unitString = units.distance();
                    break;
                case AVG_SPEED:
                case MAX_SPEED:
                case MAX_GPS_SPEED:
                case AVG_GPS_SPEED:
                    unitString = units.speed();
                    break;
                case MAX_POWER_HP:
                case MAX_POWER_HP_RPM:
                case MAX_POWER_RPM:
                    if (isTestPerformance) {
                        // Without a peripheral, the disconnected form is shown. A stopped bike
                        // shows "@ 0 <power2>" and a disconnected one shows "@ -- <power2>".
                        unitString = isConnected && peripheral != null ? String.format(Locale.getDefault(), "@ %1$d %2$s", isMoving ? peripheral.getRpm() : 0L, units.power2()) : String.format(Locale.getDefault(), "@ -- %1$s", units.power2());
                    } else {
                        // Non-test form: "@ " plus the rounded itinerary rpm maximum and
                        // units.power2(), e.g. 10500.4 gives "@ 10500 " and the unit; a null
                        // itinerary gives "".
                        unitString = itinerary != null ? String.format(Locale.getDefault(), "@ %1$.0f %2$s", itinerary.rpmMax(), units.power2()) : "";
                    }
                    break;
                case MAX_APS:
                case AVG_APS:
                    unitString = units.aps();
                    break;
                case MAX_LEAN_ANGLE:
                    if (isTestPerformance) {
                        // A positive lean reads as right; zero or negative reads as left. The
                        // label is lowercased in the default locale.
                        unitString = isConnected && context != null && peripheral != null ? context.getString(peripheral.getLean() > 0 ? R.string.ride_dashboard_lean_right : R.string.ride_dashboard_lean_left).toLowerCase() : "";
                    } else {
                        // Uses the sign of the recorded maximum lean: above 0 is right, otherwise
                        // left.
                        unitString = context != null && itinerary != null ? context.getString((itinerary.absoluteLeanMaxSign() > 0 ? R.string.ride_dashboard_lean_right : R.string.ride_dashboard_lean_left)).toLowerCase() : "";
                    }
                    break;
                case MAX_ALTITUDE:
                case AVG_ALTITUDE:
                case MIN_ALTITUDE:
                case ALTITUDE:
                    unitString = units.altitude();
                    break;
                case AVG_POWER_HP:
                    unitString = units.power();
                    break;
                case AVG_POWER_HP_RPM:
                    // Mirrors the maximum form with rpmAvg(); a null itinerary gives "".
                    unitString = itinerary != null ? String.format(Locale.getDefault(), "@ %1$.0f %2$s", itinerary.rpmAvg(), units.power2()) : "";
                    break;
                case AVG_ACCELERATION:
                case ACCELERATION:
                    unitString = units.acceleration();
                    break;
                case POWER:
                    if (isTestPerformance) {
                        // Same "@ rpm" text as the test-mode maximum-power branch; outside test
                        // mode POWER has no unit.
                        unitString = isConnected && peripheral != null ? String.format(Locale.getDefault(), "@ %1$d %2$s", isMoving ? peripheral.getRpm() : 0L, units.power2()) : String.format(Locale.getDefault(), "@ -- %1$s", units.power2());
                    } else {
                        unitString = "";
                    }
                    break;
                case LEAN_ANGLE:
                    // context must be non-null when the run is a test with a connected peripheral,
                    // since it is used without a null check; in every other case the unit is "".
                    unitString = (isTestPerformance && peripheral != null && isConnected) ? context.getString(peripheral.getLean() > 0 ? R.string.ride_dashboard_lean_right : R.string.ride_dashboard_lean_left).toLowerCase() : "";
                    break;
                case APS:
                    unitString = units.aps();
                    break;
                case FUEL_CONSUMPTION:
                    // As the last case, it needs no break.
                    unitString = units.fuelConsumption();
            }

            return unitString;
        }

        /**
         * Unit text for figures aggregated over an ItineraryList for one bike. It starts from the
         * plain non-test unit and only changes the power-with-rpm and lean-angle types, and only
         * when itineraryList is non-null.
         */
        public String unit(Context context, Bike bike, ItineraryList itineraryList, ItineraryStep itineraryStep, MeasureUnits units, Peripheral peripheral, boolean isTestPerformance) {
            // With no itinerary and no peripheral, the base unit is "" for the maximum-power and
            // MAX_LEAN_ANGLE types and the plain unit for the others.
            String unitString = unit(context, null, units, null);
            if (itineraryList == null) return unitString;

            switch (this) {
                case MAX_POWER_RPM:
                case MAX_POWER_HP_RPM:
                    // Builds "<power> @ <rpm> <power2>", taking the rpm from MAX_POWER_RPM.value,
                    // which is "-" unless this is a test run with an itineraryStep. Example: a
                    // step rpm of 9000 in test mode gives "<power> @ 9000 <power2>". MAX_POWER_HP
                    // is not handled here and keeps its base unit.
                    unitString = String.format(Locale.getDefault(), "%1$s @ %2$s %3$s", units != null ? units.power() : "", MAX_POWER_RPM.value(bike, itineraryList, itineraryStep, units, peripheral, isTestPerformance), units != null ? units.power2() : "");
                    break;
                case MAX_LEAN_ANGLE:
                    // context and bike must be non-null here. In test mode the sign of the bike's
                    // maximum lean picks right or left; otherwise the zero-placeholder string is
                    // shown, lowercased.
                    unitString = context.getString(isTestPerformance ? (itineraryList.absoluteMaxLeanSignForBike(bike.id()) > 0 ? R.string.ride_dashboard_lean_right : R.string.ride_dashboard_lean_left) : R.string.label_zero_placeholder).toLowerCase();
                    break;
            }

            return unitString;
        }

        /**
         * Value text aggregated over an ItineraryList for one bike. Maxima show real figures only
         * when isTestPerformance is true and "-" otherwise, while averages are always computed.
         * Every case except MAX_POWER_RPM dereferences bike and itineraryList without a check, so
         * both must be non-null for those types.
         */
        public String value(Bike bike, ItineraryList itineraryList, ItineraryStep itineraryStep, MeasureUnits units, Peripheral peripheral, boolean isTestPerformance) {
            String valueString = "";

            switch (this) {
                case MAX_POWER_RPM:
                    // Stays "-" unless an itineraryStep is given and this is a test run; bike and
                    // itineraryList are not used here.
                    valueString = "-";
                    if (itineraryStep != null) {
                        float rpm = itineraryStep.rpm();
                        if (isTestPerformance) {
                            valueString = String.format(Locale.getDefault(), "%1$.0f", rpm);
                        }
                    }
                    break;
                case MAX_POWER_HP_RPM:
                case MAX_POWER_HP:
                    Itinerary itinerary = itineraryList.getItineraryWithMaxHpForBike(bike.id());
                    // getItineraryWithMaxHpForBike may give null, which also shows "-".
                    valueString = itinerary != null && isTestPerformance ? String.format(Locale.getDefault(), "%1$.0f", itinerary.hpMax()) : "-";
                    break;
                case MAX_SPEED:
                    // The scaled speed is computed even outside test mode, where "-" is shown
                    // instead; in test mode it is floored, e.g. 201.7 gives "201".
                    double speed = MeasureUnits.scaleSpeed(units, itineraryList.maxSpeedForBike(bike.id()));
                    valueString = isTestPerformance ? String.format(Locale.getDefault(), "%1$d", (int) Math.floor(speed)) : "-";
                    break;
                case MAX_APS:
                    float maxAps = itineraryList.maxAccelerationForBike(bike.id());
                    valueString = isTestPerformance ? String.format(Locale.getDefault(), "%1$.0f", maxAps) : "-";
                    break;
                case MAX_LEAN_ANGLE:
                    float maxLeanAngle = itineraryList.absoluteMaxLeanForBike(bike.id());
                    valueString = isTestPerformance ? String.format(Locale.getDefault(), "%1$.0f", maxLeanAngle) : "-";
                    // "%s" takes the first argument by ordinary index and "%2$s" the second, so
                    // the result is the value followed by the lean unit, e.g. "-" plus the unit
                    // outside test mode.
                    valueString = String.format(Locale.getDefault(), "%s%2$s", valueString, units != null ? units.lean() : "");
                    break;
                case MAX_GPS_SPEED:
                    // The speed variable is reused for the GPS speed and the altitudes below; each
                    // is scaled by its own MeasureUnits method.
                    speed = MeasureUnits.scaleSpeed(units, itineraryList.maxGpsSpeedForBike(bike.id()));
                    valueString = isTestPerformance ? String.format(Locale.getDefault(), "%1$.0f", speed) : "-";
                    break;
                case MAX_ALTITUDE:
                    speed = MeasureUnits.scaleAltitude(units, itineraryList.maxAltitudeForBike(bike.id()));
                    valueString = isTestPerformance ? String.format(Locale.getDefault(), "%1$.0f", speed) : "-";
                    break;
                // Averages are shown whatever isTestPerformance is.
                case AVG_SPEED:
                    speed = MeasureUnits.scaleSpeed(units, itineraryList.avgSpeedForBike(bike.id()));
                    valueString = String.format(Locale.getDefault(), "%1$.0f", speed);
                    break;
                case AVG_POWER_HP:
                    float power = itineraryList.avgHpForBike(bike.id());
                    valueString = String.format(Locale.getDefault(), "%1$.0f", power);
                    break;
                case AVG_APS:
                    float avgAps = itineraryList.avgAccelerationForBike(bike.id());
                    valueString = String.format(Locale.getDefault(), "%1$.0f", avgAps);
                    break;
                case AVG_GPS_SPEED:
                    speed = MeasureUnits.scaleSpeed(units, itineraryList.avgGpsSpeedForBike(bike.id()));
                    valueString = String.format(Locale.getDefault(), "%1$.0f", speed);
                    break;
                case AVG_ALTITUDE:
                    speed = MeasureUnits.scaleAltitude(units, itineraryList.avgAltitudeForBike(bike.id()));
                    valueString = String.format(Locale.getDefault(), "%1$.0f", speed);
                    break;
                case AVG_ACCELERATION:
                    avgAps = itineraryList.avgAccelerationForBike(bike.id());
                    // Rounded to a whole number here, where the Itinerary overload of value shows
                    // AVG_ACCELERATION with two decimals.
                    valueString = String.format(Locale.getDefault(), "%1$.0f", avgAps);
                    break;
            }

            return valueString;
        }

        /**
         * Gives a key name for each maximum type; the three maximum-power types share
         * "extra_value_power", and every other type returns "".
         */
        public String argument() {
            String argumentName = "";

            switch (this) {
                case MAX_SPEED:
                    argumentName = "extra_value_speed";
                    break;
                case MAX_APS:
                    argumentName = "extra_value_aps";
                    break;
                case MAX_POWER_RPM:
                case MAX_POWER_HP:
                case MAX_POWER_HP_RPM:
                    argumentName = "extra_value_power";
                    break;
                case MAX_LEAN_ANGLE:
                    argumentName = "extra_value_lean_angle";
                    break;
                case MAX_GPS_SPEED:
                    argumentName = "extra_value_gps_speed";
                    break;
                case MAX_ALTITUDE:
                    argumentName = "extra_value_altitude";
                    break;
            }

            return argumentName;
        }
    }

}
