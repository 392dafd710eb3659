/*
 * Decodes a protocol version from the first four payload bytes: byte 0 is the SWP number and bytes
 * 1 to 3 are patch, minor and major. It also offers an ordered comparison and a printable form.
 */
package com.valtarex.ducatilinkmyspin.model;

import com.valtarex.ducatilinkmyspin.utils.ByteConverter;

import java.util.Locale;

import timber.log.Timber;
// ########## Version ##########
// D01          SPECIAL_PROTOCOL_BYTE
// D02          PATCH_VERSION
// D03          MINOR_VERSION
// D04          MAJOR_VERSION
public class ProtocolVersionData extends InitiableWithPayload {

    /**
     * Minimum payload size; any bytes after the fourth are ignored.
     */
    private static final int PROTOCOL_DATA_LENGTH = 4;

    private int major = 0;
    private int minor = 0;
    private int patch = 0;
    private int dashboardSwp = 0;

    public ProtocolVersionData(byte[] payload) {
        super(payload);

        // Java requires the superclass constructor to run first, so it receives the payload even
        // when these checks then throw.
        if (payload == null) {
            Timber.i("ProtocolVersionData - payload è null");
            throw new IllegalArgumentException("ProtocolVersionData - il payload passato è null");
        }
        if (payload.length < PROTOCOL_DATA_LENGTH) {
            Timber.i("ProtocolVersionData - payload di lunghezza %d", payload.length);
            throw new IllegalArgumentException("il payload passato non è della lunghezza attesa per i ProtocolVersionData");
        }

        dashboardSwp = ByteConverter.readFirstUnsignedByte(payload);
        patch = ByteConverter.readUnsignedByte(payload, 1);
        minor = ByteConverter.readUnsignedByte(payload, 2);
        major = ByteConverter.readUnsignedByte(payload, 3);
    }

    /**
     * Compares in order: major, then minor, patch and SWP. 2.0.5 SWP1 checked against (1,3,0,0)
     * gives true because major 2 is above 1.
     */
    public boolean isGreaterOrEqualThen(int majorComparing, int minorComparing, int patchComparing, int dashboardSwpComparing) {
        return this.major != majorComparing ? this.major > majorComparing : this.minor != minorComparing ? this.minor > minorComparing : this.patch != patchComparing ? this.patch > patchComparing : this.dashboardSwp >= dashboardSwpComparing;
    }

    @Override
    public String toString() {
        // Prints major.minor.patch followed by the SWP, so bytes {1,5,0,2} give "2.0.5 - SWP1".
        return String.format(Locale.getDefault(), "%d.%d.%d - SWP%d", major, minor, patch, dashboardSwp);
    }

}
