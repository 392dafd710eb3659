package com.valtarex.ducatilinkapp.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkcommons.map.BidirectionalConfigLoader;
import com.valtarex.ducatilinkcommons.map.JSONDTCTableConfigsLoader;
import com.valtarex.ducatilinkcommons.map.StreamMapLoader;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.SignalConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bike configs shipped in res/raw, read by the loaders the bike maps use. */
@RunWith(RobolectricTestRunner.class)
public class BikeRawConfigsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyVehicleMapLoadsWithTheSignalsThePeripheralReads() {
        int[] maps = {R.raw._1106, R.raw._1209, R.raw._1306, R.raw._1504, R.raw._1504_s, R.raw._1507, R.raw._1508,
                R.raw._1509, R.raw._1602, R.raw._1703, R.raw._1705, R.raw._1706, R.raw._1706_myspin, R.raw._1715,
                R.raw._1803, R.raw._1900, R.raw._2028, R.raw._v20e};
        for (int map : maps) {
            VehicleConfigMap config = new StreamMapLoader(context.getResources().openRawResource(map)).loadMap();
            assertNotNull(context.getResources().getResourceEntryName(map), config);
            int words = config.buildVehicleDataConfigs().size();
            Set<String> names = new HashSet<>();
            for (int appId = 0; appId < words; appId++) {
                SignalConfig signal = config.getConfigEntryForAppID(appId);
                names.add(signal.name);
            }
            for (String name : new String[]{"ECU_RPM", "ECU_Gear", "BBS_RSpeed", "BBS_FuelLev", "ABS_Lean",
                    "ABS_LongAcc", "DSB_RidingMode", "DSB_AirTemp", "DSB_Odo1"}) {
                assertTrue(name, names.contains(name));
            }
        }
    }

    @Test
    public void bidirectionalConfigsHoldTheRidingModeSettings() throws Exception {
        int[] configs = {R.raw.bidirectional_1309, R.raw.bidirectional_1504, R.raw.bidirectional_1504_s,
                R.raw.bidirectional_1507, R.raw.bidirectional_1508, R.raw.bidirectional_1508_s, R.raw.bidirectional_1509,
                R.raw.bidirectional_1703, R.raw.bidirectional_1705, R.raw.bidirectional_1706, R.raw.bidirectional_1706_s,
                R.raw.bidirectional_1715, R.raw.bidirectional_1803, R.raw.bidirectional_1900, R.raw.bidirectional_2028,
                R.raw.bidirectional_v20e, R.raw.bidirectional_v20e_s};
        for (int raw : configs) {
            BidirectionalConfig config = load(raw);
            assertNotNull(config);
            assertEquals(1, config.getSettingWithName("riding mode").size());
            assertEquals(1, config.getSettingWithName("sport_dtc").size());
        }
    }

    @Test
    public void theInfoServicePageCarriesTheServiceCounters() throws Exception {
        BidirectionalConfig config = load(R.raw.info_service_2028);
        assertEquals(6, config.get(0).getId());
        assertEquals(1, config.getSettingWithName("desmo_service").size());
        assertEquals(1, config.getSettingWithName("oil_service").size());
    }

    @Test
    public void theDtcTableHasTheModelItIsLookedUpBy() {
        Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.dtc_config), "UTF-8").useDelimiter("\\A");
        DTCTableConfig[] tables = new JSONDTCTableConfigsLoader(newArray(scanner.next())).getConfigs();
        assertEquals("1504", tables[0].modelIdentifier);
        assertEquals(8 + 2 * 5, tables[0].createConfigBuffer().length);
    }

    private BidirectionalConfig load(int raw) throws Exception {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(raw), StandardCharsets.UTF_8))) {
            return new BidirectionalConfigLoader(reader).loadConfig();
        }
    }

    private static JSONArray newArray(String json) {
        try {
            return new JSONArray(json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
