package com.valtarex.ducatilinkcommons.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bidi.protocol.ConfigWord;
import bidi.protocol.SampleRate;

import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bike's JSON maps, read the way the phone and the car display read them. */
@RunWith(RobolectricTestRunner.class)
public class MapLoadersTest {

    private static final String VEHICLE_MAP = "["
            + "{\"cu\":\"ECU\",\"name\":\"engine\",\"freq\":10,\"id\":256,\"signals\":["
            + "{\"name\":\"rpm\",\"lenght\":16,\"start\":8,\"min\":0,\"max\":16000,\"step\":1,\"offset\":0,\"unit\":\"rpm\"},"
            + "{\"name\":\"gear\",\"lenght\":4,\"start\":0}]},"
            + "{\"cu\":\"DSB\",\"name\":\"dash\",\"freq\":2,\"id\":1000,\"signals\":["
            + "{\"name\":\"DSB_Odo1\",\"lenght\":24,\"start\":16}]}]";

    @Test
    public void aVehicleMapReadFromJsonGivesOneConfigWordPerSignal() {
        VehicleConfigMap map = new StreamMapLoader(
                new ByteArrayInputStream(VEHICLE_MAP.getBytes(StandardCharsets.UTF_8))).loadMap();

        List<ConfigWord> words = map.buildVehicleDataConfigs();

        assertEquals(3, words.size());
        ConfigWord odo = words.get(2);
        assertEquals(2, odo.channel);
        assertEquals(SampleRate._2HZ, odo.frequency);
        assertEquals(16, odo.mode);
        assertEquals(24, odo.index);
        assertEquals(1000, odo.value);
        assertEquals("DSB_Odo1", map.getConfigEntryForAppID(2).name);
        assertEquals("engine", map.getChannelEntryForAppID(1).name);
        assertEquals("dash", map.getChannelEntryForCanID(1000).name);
        assertEquals(SampleRate._10HZ, map.getChannelEntryForCanID(256).frequency);
    }

    @Test
    public void aConfigWordPacksItsFieldsBigEndian() {
        ConfigWord word = new ConfigWord(2, SampleRate._10HZ, 16, 24, 1000);
        int packed = (2 << 25) | (2 << 22) | (16 << 16) | (24 << 11) | 1000;

        assertArrayEquals(new byte[]{(byte) (packed >>> 24), (byte) (packed >>> 16), (byte) (packed >>> 8), (byte) packed},
                word.toBytes());
    }

    @Test
    public void aBrokenVehicleMapGivesNoMap() {
        assertNull(new JSONMapLoader("[{\"freq\":\"fast\"}]").loadMap());
        assertNull(new JSONMapLoader("{not json").loadMap());
    }

    @Test
    public void aDtcTableIsReadAndPackedEngineWordFirst() throws Exception {
        JSONArray json = new JSONArray("[{\"MY\":\"MY21\","
                + "\"odo\":{\"freq\":2,\"start\":16,\"lenght\":24,\"id\":1000},"
                + "\"engine\":{\"freq\":10,\"start\":0,\"lenght\":1,\"id\":256},"
                + "\"units\":[4660,18]}]");

        DTCTableConfig[] tables = new JSONDTCTableConfigsLoader(json).getConfigs();

        assertEquals(1, tables.length);
        assertEquals("MY21", tables[0].modelIdentifier);
        byte[] buffer = tables[0].createConfigBuffer();
        assertEquals(12, buffer.length);
        byte[] engine = new ConfigWord(1, SampleRate._10HZ, 0, 1, 256).toBytes();
        byte[] odo = new ConfigWord(0, SampleRate._2HZ, 16, 24, 1000).toBytes();
        for (int i = 0; i < 4; i++) {
            assertEquals(engine[i], buffer[i]);
            assertEquals(odo[i], buffer[4 + i]);
        }
        assertEquals(0x12, buffer[8]);
        assertEquals(0x34, buffer[9]);
        assertEquals(0x00, buffer[10]);
        assertEquals(0x12, buffer[11]);

        assertNull(new JSONDTCTableConfigsLoader(new JSONArray("[{\"MY\":\"MY21\"}]")).getConfigs());
    }

    @Test
    public void aBidirectionalConfigListsItsPagesAndHiddenSettings() {
        BidirectionalConfig config = new BidirectionalConfigLoader(new BufferedReader(new StringReader("["
                + "{\"page_id\":3,\"page_name\":\"Riding\",\"params\":["
                + "{\"par_name\":\"ABS\",\"hidden\":false},{\"par_name\":\"DQS\",\"hidden\":true}]},"
                + "{\"page_id\":4,\"page_name\":\"Display\",\"params\":[{\"par_name\":\"dqs\",\"hidden\":true}]}]"))).loadConfig();

        assertEquals(2, config.size());
        assertEquals(3, config.get(0).getId());
        assertEquals("Display", config.get(1).getName());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("DQS", "dqs")), config.buildHiddenSettings());
        assertEquals(Collections.singleton("ABS"), config.getSettingWithName("abs"));
    }
}
