/*
 * Tests how a bike model name and year choose a BikeMapCode, and what that code loads from the
 * app's raw resources: the vehicle data config words, the DTC table buffer and the bidirectional
 * settings. They also cover the default average figures of a ride and the order in which model
 * names are matched. The tests run under Robolectric, so the application context can read the
 * shipped res/raw maps.
 */
package com.valtarex.ducatilinkapp.bike;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import bidi.protocol.ConfigWord;
import bidi.protocol.SampleRate;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.PerformanceType;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bike capabilities: a model and year pick a map code, whose configs load from res/raw. */
@RunWith(RobolectricTestRunner.class)
public class BikeMapCodeTest {

    /**
     * The Robolectric application; every get...Config call below needs it to open the raw
     * resources of the chosen map.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aBikeModelLoadsItsVehicleDtcAndSettingsConfigs() {
        BikeMapCode code = BikeMapCode.fromBikeModelAndYear("Streetfighter V2", "2022");
        assertEquals(BikeMapCode.MAP_2028, code);

        VehicleConfigMap vehicle = code.getVehicleConfigMap(context);
        List<ConfigWord> words = vehicle.buildVehicleDataConfigs();
        // The map yields one config word per vehicle data channel, so 13 words here; the app IDs 0
        // to 12 looked up below match these positions.
        assertEquals(13, words.size());
        // The last word, at index 12, is checked field by field against the shipped map: channel
        // 12, sampled at 2 Hz.
        ConfigWord odo = words.get(12);
        assertEquals(12, odo.channel);
        assertEquals(SampleRate._2HZ, odo.frequency);
        assertEquals(23, odo.mode);
        assertEquals(24, odo.index);
        assertEquals(176, odo.value);
        // Lookups work both by app ID and by CAN ID, and both resolve into the same loaded map.
        assertEquals("ABS_Data01", vehicle.getChannelEntryForAppID(5).name);
        assertEquals(SampleRate._20HZ, vehicle.getChannelEntryForCanID(144).frequency);
        // Collects the config entry name for each app ID; a set is used because only presence is
        // checked, and its text is the failure message.
        Set<String> names = new HashSet<>();
        for (int appId = 0; appId < words.size(); appId++) {
            names.add(vehicle.getConfigEntryForAppID(appId).name);
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("ECU_RPM", "ECU_Gear", "BBS_RSpeed", "BBS_FuelLev",
                "ABS_Lean", "ABS_LongAcc", "DSB_RidingMode", "DSB_AirTemp", "DSB_Odo1")));

        // The DTC buffer holds two 4-byte config words, then the rest of the bytes.
        byte[] dtc = code.getDtcTableConfig(context).createConfigBuffer();
        assertArrayEquals(new ConfigWord(1, SampleRate._2HZ, 24, 1, 768).toBytes(), Arrays.copyOfRange(dtc, 0, 4));
        assertArrayEquals(new ConfigWord(0, SampleRate._2HZ, 0, 24, 768).toBytes(), Arrays.copyOfRange(dtc, 4, 8));
        // After the two words come five byte pairs, 0,16 through 0,20.
        assertArrayEquals(new byte[]{0, 16, 0, 17, 0, 18, 0, 19, 0, 20}, Arrays.copyOfRange(dtc, 8, dtc.length));

        BidirectionalConfig settings = code.getBidirectionalConfig(context);
        // The settings must contain the page whose ID the code reports as its all-parameters page.
        assertTrue(settings.stream().anyMatch(page -> page.getId() == code.getAllParamsPageId()));
        // Name lookup returns a list, and each name here must match exactly one setting.
        assertEquals(1, settings.getSettingWithName("riding mode").size());
        assertEquals(1, settings.getSettingWithName("sport_dtc").size());
        // The info service settings load as a separate config, and its first page carries the
        // code's info service page ID.
        BidirectionalConfig infoService = code.getBidirectionalInfoServiceConfig(context);
        assertEquals(code.getInfoServicePageId(), infoService.get(0).getId());
        assertEquals(1, infoService.getSettingWithName("desmo_service").size());
        assertEquals(1, infoService.getSettingWithName("oil_service").size());
    }

    @Test
    public void theDefaultAveragesOfARideShowTheirFigures() {
        // The units come from the signed-in user's data layer, taking its first emission.
        MeasureUnits units = SignedInUser.ducati().getMeasureUnits().blockingFirst();
        Itinerary ride = Itinerary.getNoItinerariesPlaceholder();
        // A null map code still yields a list of average performance types.
        for (PerformanceType type : BikeMapPerformances.getAvgPerformanceTypesForBikeMapCode(null)) {
            // On the placeholder itinerary every type must format a figure beginning with "0".
            assertTrue(type + " shows no figure", type.value(ride, units, null, null).startsWith("0"));
        }
    }

    @Test
    public void modelNamesAreMatchedMostSpecificFirst() {
        // A name containing both DesertX and Streetfighter resolves to MAP_1900, not to a
        // Streetfighter map.
        assertEquals(BikeMapCode.MAP_1900, BikeMapCode.fromBikeModelAndYear("DesertX Streetfighter", "2022"));
        // Streetfighter V4 gets MAP_1715 while Streetfighter V2 gets MAP_2028, so the fuller name
        // decides.
        assertEquals(BikeMapCode.MAP_1715, BikeMapCode.fromBikeModelAndYear("Streetfighter V4", "2021"));
        // "Multistrada 950 S" gets its own code, while the plain "Multistrada 950" below gets
        // MAP_1209.
        assertEquals(BikeMapCode.MAP_1508s, BikeMapCode.fromBikeModelAndYear("Multistrada 950 S", "2020"));
        // A year that is not a number still resolves for this model.
        assertEquals(BikeMapCode.MAP_1209, BikeMapCode.fromBikeModelAndYear("Multistrada 950", "abc"));
        // A null model gives UNRECOGNIZED rather than an exception.
        assertEquals(BikeMapCode.UNRECOGNIZED, BikeMapCode.fromBikeModelAndYear(null, "2020"));
        // With false as the third argument, the result is NOT_CONNECTED even for a known model and
        // year.
        assertEquals(BikeMapCode.NOT_CONNECTED, BikeMapCode.fromBikeModelAndYear("Streetfighter V2", "2022", false));
    }
}
