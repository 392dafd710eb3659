/*
 * Splits a fixed-size ride recording payload into 60 CAN records, each tagged with one
 * CanSupportedKey, and decodes them into named signal values using a vehicle configuration map.
 * The constructor does all the slicing and byte reordering. parseWithMap later matches each record
 * to a channel by key name, pulls out each configured signal's bits with BitArray and formats them
 * through VehicleData.formatValue.
 */
package com.valtarex.ducatilinkmyspin.model;

import com.valtarex.ducatilinkcommons.map.model.ChannelConfig;
import com.valtarex.ducatilinkcommons.map.model.SignalConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;
import com.valtarex.ducatilinkmyspin.utils.BitArray;
import com.valtarex.ducatilinkmyspin.utils.ByteArrayUtils;

import bidi.protocol.VehicleData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;
public class RideRecordingData {

    /**
     * Each record slot is 12 bytes long; only its first 8 are kept as CAN data and the other 4 are
     * skipped.
     */
    private static final int EACH_CAN_PACKET_LENGTH = 12;
    private static final int CAN_PAYLOAD_LENGTH = 8;
    /**
     * 720 bytes in all: 60 slots of 12 bytes.
     */
    private static final int RECORD_DATA_PAYLOAD = EACH_CAN_PACKET_LENGTH * 60;

    private List<CanRecordData> canRecordDataList = new ArrayList<>();

    public RideRecordingData(byte[] payload) {
        if (payload == null) {
            Timber.i("payload è null");
            throw new IllegalArgumentException("il payload passato è null");
        }
        // The length must match exactly, which also makes packetsCount equal to the 60 constants
        // of CanSupportedKey that are indexed below.
        if (payload.length != RECORD_DATA_PAYLOAD) {
            Timber.i("payload di lunghezza: %d", payload.length);
            throw new IllegalArgumentException("il payload passato non è della lunghezza attesa");
        }

        int packetsCount = payload.length / EACH_CAN_PACKET_LENGTH;
        for (int i = 0; i < packetsCount; i++) {
            // Slot i spans bytes 12*i to 12*i+11, and only its first eight are copied; for i = 2
            // that is bytes 24 to 31.
            byte[] payloadCan = Arrays.copyOfRange(payload, i * EACH_CAN_PACKET_LENGTH, (i * EACH_CAN_PACKET_LENGTH) + CAN_PAYLOAD_LENGTH);
            // Keys are assigned by position, so slot 2 becomes ABS_Data03, and reordering the enum
            // constants would relabel the records.
            CanSupportedKey key = CanSupportedKey.values()[i];
            payloadCan = ByteArrayUtils.reverseBytesInWords(payloadCan);
            canRecordDataList.add(new CanRecordData(key, payloadCan));
        }
    }

    /**
     * Matches channel names ignoring case. The first match wins, and no match gives null.
     */
    private ChannelConfig getChannelConfigForName(String name, VehicleConfigMap vehicleConfigMap) {
        if (name == null) {
            return null;
        }
        for (ChannelConfig channelConfig : vehicleConfigMap.getChannelConfigs()) {
            if (channelConfig.name.equalsIgnoreCase(name)) {
                return channelConfig;
            }
        }
        return null;
    }

    /**
     * Returns null when no map is given. Records whose key has no channel are skipped. Signal
     * names become the map keys, so a name repeated across channels keeps the last value written.
     */
    public Map<String, String> parseWithMap(VehicleConfigMap vehicleConfigMap) {
        if (vehicleConfigMap == null || canRecordDataList == null) {
            return null;
        }
        Map<String, String> data = new HashMap<>();
        for (CanRecordData canRecordData : canRecordDataList) {
            ChannelConfig channelConfig = getChannelConfigForName(canRecordData.canSupportedKey.name(), vehicleConfigMap);
            if (channelConfig == null) {
                continue;
            }

            for (SignalConfig signalConfig : channelConfig.signals) {
                // A fresh BitArray is built over the record's 8 bytes for each signal.
                BitArray bitArray = new BitArray(canRecordData.payload);

                // The value is narrowed to int before formatting, so any bits above the low 32 are
                // dropped.
                long value = bitArray.readBits(signalConfig.startBit, signalConfig.bitLenght);
                String strValue = VehicleData.formatValue((int) value, signalConfig);
                data.put(signalConfig.name, strValue);
            }
        }
        return data;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\n");
        for (CanRecordData data : canRecordDataList) {
            sb.append(data).append("\n");
        }
        sb.append("\n}");
        return sb.toString();
    }

    public static class CanRecordData {
        CanSupportedKey canSupportedKey;
        byte[] payload;

        public CanRecordData(CanSupportedKey canSupportedKey, byte[] payload) {
            this.canSupportedKey = canSupportedKey;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "[%s: %s]", canSupportedKey.name(), ByteArrayUtils.toHexString(payload));
        }

    }

    /**
     * Reverses the order of the lowest bits bits of n. For n = 3 (0011) and bits = 4, rev becomes
     * 2, 6 and 12 and then stays 12 (1100). Bits of n above that count are discarded, and bits = 0
     * returns 0.
     */
    public static int reverseIntBitwise(int n, int bits) {
        int i = 0;
        int rev = 0;
        while (i++ < bits) {
            rev ^= n & 1;
            n >>= 1;
            if (i < bits) {
                rev <<= 1;
            }
        }
        return rev;
    }

    /**
     * Exactly 60 constants, one per record slot in payload order. Their names are looked up as
     * channel names in the configuration map, ignoring case.
     */
    public enum CanSupportedKey {
        ABS_Data01,
        ABS_Data02,
        ABS_Data03,
        ABS_Data04,
        ABS_Data05,
        ABS_Data06,
        ABS_Error01,
        ABS_to_Tester,
        BBS_Data01,
        BBS_Data02,
        BBS_Data03,
        BBS_Data04,
        BBS_Data05,
        BBS_Error01,
        BBS_to_Tester,
        BTU_Data01,
        BTU_Data02,
        BTU_Data03,
        BTU_to_Tester,
        CCU_Data01,
        CCU_to_Tester,
        DAIR_Data01,
        DAIR_Data02,
        DEV_01,
        DSB_Data01,
        DSB_Data02,
        DSB_Data03,
        DSB_Data04,
        DSB_Data05,
        DSB_Error01,
        DSB_to_Tester,
        ECU_Data01,
        ECU_Data02,
        ECU_Data03,
        ECU_Data04,
        ECU_Data05,
        ECU_Data06,
        ECU_Data07,
        ECU_Error01,
        ECU_to_Tester,
        FRU_to_Tester,
        HFU_Data01,
        HFU_Data02,
        HFU_to_Tester,
        HLU_Data01,
        HLU_to_Tester,
        IMU_to_Tester,
        RRU_to_Tester,
        Tester_to_ABS,
        Tester_to_All,
        Tester_to_BBS,
        Tester_to_BTU,
        Tester_to_CCU,
        Tester_to_DSB,
        Tester_to_ECU,
        Tester_to_FRU,
        Tester_to_HFU,
        Tester_to_HLU,
        Tester_to_IMU,
        Tester_to_RRU
    }

}
