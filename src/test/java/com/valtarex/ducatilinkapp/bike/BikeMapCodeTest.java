package com.valtarex.ducatilinkapp.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bike capabilities: a model and year pick a map code, whose configs load from res/raw. */
@RunWith(RobolectricTestRunner.class)
public class BikeMapCodeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aBikeModelLoadsItsVehicleDtcAndSettingsConfigs() {
        BikeMapCode code = BikeMapCode.fromBikeModelAndYear("Streetfighter V2", "2022");
        assertEquals(BikeMapCode.MAP_2028, code);

        VehicleConfigMap vehicle = code.getVehicleConfigMap(context);
        assertNotNull(vehicle);
        assertTrue(vehicle.buildVehicleDataConfigs().size() > 0);
        assertEquals("1504", code.getDtcTableConfig(context).modelIdentifier);

        BidirectionalConfig settings = code.getBidirectionalConfig(context);
        assertTrue(settings.stream().anyMatch(page -> page.getId() == code.getAllParamsPageId()));
        BidirectionalConfig infoService = code.getBidirectionalInfoServiceConfig(context);
        assertEquals(code.getInfoServicePageId(), infoService.get(0).getId());
    }

    @Test
    public void modelNamesAreMatchedMostSpecificFirst() {
        assertEquals(BikeMapCode.MAP_1900, BikeMapCode.fromBikeModelAndYear("DesertX Streetfighter", "2022"));
        assertEquals(BikeMapCode.MAP_1715, BikeMapCode.fromBikeModelAndYear("Streetfighter V4", "2021"));
        assertEquals(BikeMapCode.MAP_1508s, BikeMapCode.fromBikeModelAndYear("Multistrada 950 S", "2020"));
        assertEquals(BikeMapCode.MAP_1209, BikeMapCode.fromBikeModelAndYear("Multistrada 950", "abc"));
        assertEquals(BikeMapCode.UNRECOGNIZED, BikeMapCode.fromBikeModelAndYear(null, "2020"));
        assertEquals(BikeMapCode.NOT_CONNECTED, BikeMapCode.fromBikeModelAndYear("Streetfighter V2", "2022", false));
    }
}
