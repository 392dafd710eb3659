/*
 * Holds a model identifier, two configuration words and a list of ECU numbers, and packs the words
 * and ECUs into one byte buffer.
 */
package com.valtarex.ducatilinkcommons.map.model;

import bidi.protocol.ConfigWord;

import java.util.Arrays;

public class DTCTableConfig {
    public String modelIdentifier;
    private ConfigWord _engineOffConfig;
    private ConfigWord _odometerConfig;
    private short[] _ecus;

    public DTCTableConfig(String modelIdentifier, ConfigWord engineOffConfig, ConfigWord odometerConfig, short... ecus){
        this.modelIdentifier = modelIdentifier;
        this._engineOffConfig = engineOffConfig;
        this._odometerConfig = odometerConfig;
        // Copies the varargs array, so later changes to the caller's array do not alter buffers
        // built from this object.
        this._ecus = Arrays.copyOf(ecus, ecus.length);
    }

    public byte[] createConfigBuffer(){
        // The layout is 4 bytes per word followed by 2 bytes per ECU, so three ECUs give 8 + 3 * 2
        // = 14 bytes.
        byte[] buffer = new byte[8 + (_ecus.length * 2)];
        System.arraycopy(_engineOffConfig.toBytes(), 0, buffer, 0, 4);
        System.arraycopy(_odometerConfig.toBytes(), 0, buffer, 4, 4);
        int index = 8;
        for(short ecu : _ecus){
            // Each ECU is written high byte first: 0x1A2B becomes 0x1A, then 0x2B.
            buffer[index] = (byte) ((ecu >> 8) & 0xff);
            index++;
            buffer[index] = (byte) (ecu & 0xff);
            index++;
        }
        return buffer;
    }
}
