/*
 * Splits a vehicle event into id/value pairs and formats raw values with a SignalConfig from a
 * VehicleConfigMap. parseAll does the splitting. getAppName and formatValueFor look the id up and
 * return null when the map has no entry for it.
 */
package bidi.protocol;

import android.util.Log;

import com.valtarex.ducatilinkcommons.map.model.SignalConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import app.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class VehicleData {
    public byte appId;
    public int value;

    public VehicleData(byte appId, int value) {
        this.appId = appId;
        this.value = value;
    }

    public static String getAppName(int appId, VehicleConfigMap map) {
        SignalConfig config = map.getConfigEntryForAppID(appId);
        return (config != null) ? config.name : null;
    }

    public static String formatValueFor(int appId, int value, VehicleConfigMap vehicleConfigMap) {
        SignalConfig signalConfig = vehicleConfigMap.getConfigEntryForAppID(appId);
        return (signalConfig != null) ? formatValue(value, signalConfig) : null;
    }

    public static String formatValue(int value, SignalConfig signalConfig) {
        // The raw value is first scaled as value * step + offset.
        double formatted = value * signalConfig.step + signalConfig.offset;
        boolean conversionFailed = false;
        boolean legendHasValues = (signalConfig.legend != null && signalConfig.legend.size() > 0);
        // When min and max are both zero and there is no legend, the scaled value is rounded and
        // converted with ByteUtils.hexAsDecimal; a failure makes the result "X".
        if (Double.compare(signalConfig.min, 0.0d) == 0 && Double.compare(signalConfig.max, 0.0d) == 0 && !legendHasValues) {
            try {
                formatted = ByteUtils.hexAsDecimal((int) Math.round(formatted));
            } catch (Exception ex) {
                // conversion failed: show X
                conversionFailed = true;
                formatted = 0;
            }
        }

        // A legend picks its entry by the rounded value modulo the legend size, e.g. 5 with 3
        // entries gives entry 2; any exception gives an empty string.
        if (legendHasValues) {
            try {
                return signalConfig.legend.get(((int) Math.round(formatted)) % signalConfig.legend.size());
            } catch (Exception e) {
                Log.d("", "");
                return "";
            }
        }

        if (conversionFailed) {
            return "X";
        }
        // Otherwise the double is shown as is, e.g. 12.5 or 3.0.
        return String.valueOf(formatted);
    }

    public static List<VehicleData> parseAll(byte[] event) {
        List<VehicleData> vehicle = new ArrayList<>();

        // Ids of 0x80 and above keep their low 7 bits and read the next three bytes as a
        // big-endian value, so 85 01 02 03 gives id 5 and value 66051. Smaller ids read one value
        // byte.
        for (int i = 0, value = 0; i < event.length; )
        {
            byte appId;

            // ids with the top bit set carry a 3-byte value, others a 1-byte value
            if (((int) event[i] & 0xff) >= 0x80) {
                appId = (byte) (event[i] & 0x7F);

                value = (i + 1) < event.length ? (event[i + 1] & 0xff) << 16 : 0;
                value |= ((i + 2) < event.length ? (event[i + 2] & 0xff) << 8 : 0);
                value |= ((i + 3) < event.length ? (event[i + 3] & 0xff) : 0);

                i += 4;
            } else {
                appId = event[i];
                // A missing value byte reads as 0, as in the 3-byte form.
                value = (i + 1) < event.length ? event[i + 1] & 0xff : 0;

                i += 2;
            }

            vehicle.add(new VehicleData(appId, value));
        }
        return vehicle;
    }

    @Override
    public String toString() {
        return "VehicleData{" +
                "appID=" + appId +
                ", value=" + value +
                '}';
    }
}
