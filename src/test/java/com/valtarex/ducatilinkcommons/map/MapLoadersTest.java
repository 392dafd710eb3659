/*
 * Unit tests for the map layer that use inline data instead of shipped maps. They cover how a
 * ConfigWord packs its fields into four bytes, how the JSON loaders answer malformed input, and
 * how hidden settings are gathered across pages.
 */
package com.valtarex.ducatilinkcommons.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bidi.protocol.ConfigWord;
import bidi.protocol.SampleRate;

import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the bike's JSON maps that the shipped maps (BikeMapCodeTest) do not reach. */
@RunWith(RobolectricTestRunner.class)
public class MapLoadersTest {

    @Test
    public void aConfigWordPacksItsFieldsBigEndian() {
        ConfigWord word = new ConfigWord(2, SampleRate._10HZ, 16, 24, 1000);
        // Fields are shifted to bits 25, 22, 16 and 11, with the last value in the low bits:
        // 0x04000000 | 0x00800000 | 0x00100000 | 0xC000 | 0x3E8 = 0x0490C3E8.
        int packed = (2 << 25) | (2 << 22) | (16 << 16) | (24 << 11) | 1000;

        // The most significant byte comes first, so the expected bytes are 0x04, 0x90, 0xC3, 0xE8.
        assertArrayEquals(new byte[]{(byte) (packed >>> 24), (byte) (packed >>> 16), (byte) (packed >>> 8), (byte) packed},
                word.toBytes());
    }

    @Test
    public void aBrokenVehicleMapOrDtcTableGivesNone() throws Exception {
        // A non-numeric frequency, malformed JSON and a DTC entry with only a model-year key each
        // give null rather than an exception.
        assertNull(new JSONMapLoader("[{\"freq\":\"fast\"}]").loadMap());
        assertNull(new JSONMapLoader("{not json").loadMap());
        assertNull(new JSONDTCTableConfigsLoader(new JSONArray("[{\"MY\":\"MY21\"}]")).getConfigs());
    }

    @Test
    public void aBidirectionalConfigListsItsHiddenSettings() {
        BidirectionalConfig config = new BidirectionalConfigLoader(new BufferedReader(new StringReader("["
                + "{\"page_id\":3,\"page_name\":\"Riding\",\"params\":["
                + "{\"par_name\":\"ABS\",\"hidden\":false},{\"par_name\":\"DQS\",\"hidden\":true}]},"
                + "{\"page_id\":4,\"page_name\":\"Display\",\"params\":[{\"par_name\":\"dqs\",\"hidden\":true}]}]"))).loadConfig();

        // Hidden names are gathered from every page with their case kept, so "DQS" and "dqs" are
        // both present; ABS is not hidden and is left out.
        assertEquals(new HashSet<>(Arrays.asList("DQS", "dqs")), config.buildHiddenSettings());
    }
}
