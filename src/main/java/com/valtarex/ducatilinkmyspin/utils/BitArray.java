/*
 * Expands bytes into one boolean per bit, most significant bit first within each byte, and reads
 * runs of those bits back as an unsigned integer.
 */
package com.valtarex.ducatilinkmyspin.utils;

public class BitArray {

    private boolean[] bits;

    public BitArray(byte[] bytes) {
        if (bytes == null) throw new IllegalArgumentException("bytes non pu\u00f2 essere null");
        bits = new boolean[bytes.length * 8];
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            for (int z = 0; z < 8; z++) bits[8 * i + 7 - z] = ((b >> z) & 0x01) == 1;
        }
    }

    /**
     * Read bits.
     */
    public int readBits(int fromBitIndex, int size) {
        if (bits == null) {
            throw new IllegalStateException("Not initialized");
        }
        // fromBitIndex counts from the least significant bit of its byte, so index 3 maps to
        // position 4. With byte 0x0F, readBits(3, 4) reads positions 4 to 7 as 1111 and returns
        // 15, and the first bit read is the highest.
        int startIndex = (fromBitIndex / 8) * 8 + (7 - fromBitIndex % 8);
        if (startIndex < 0 || startIndex > bits.length || startIndex + size > bits.length) {
            throw new IllegalArgumentException("out of range");
        }
        int retVal = 0;
        for (int i = startIndex; i < startIndex + size; i++) {
            retVal += bits[i] ? Math.pow(2, size - (i - startIndex) - 1) : 0;
        }
        return retVal;
    }
}
