package com.valtarex.ducatilinkmyspin.utils;

/**
 * Big-endian unsigned readers and writer; an offset without enough bytes after it throws
 * ArrayIndexOutOfBoundsException.
 */
public class ByteConverter {

    /**
     * Read the first unsigned byte.
     *
     * @param bytes input bytes
     * @return Unsigned byte
     */
    public static short readFirstUnsignedByte(byte[] bytes) {
        return toUnsignedByte(bytes[0]);
    }

    /**
     * Read an unsigned byte.
     *
     * @param bytes input bytes
     * @return Unsigned byte
     */
    public static short readUnsignedByte(byte[] bytes, int offset) {
        return toUnsignedByte(bytes[offset]);
    }

    /**
     * Read an unsigned int.
     *
     * @param bytes  input bytes
     * @param offset the offset
     * @return Unsigned int
     */
    public static long readUnsignedInt(byte[] bytes, int offset) {
        long result = 0;
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            // Negative bytes get +0x100 to recover 0..255. The long result lets FF FF FF FF read
            // as 4294967295 rather than -1.
            result += (long) (bytes[i + offset] >= 0 ? bytes[i + offset] : (bytes[i + offset] + 0x100)) << shift;
        }
        return result;
    }

    /**
     * Converts an int to a byte arrau.
     *
     * @param value the int to convert.
     * @return A byte array.
     */
    static public byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            int offset = (bytes.length - 1 - i) * 8;
            // Most significant byte first: 0x01020304 gives {1, 2, 3, 4}.
            bytes[i] = (byte) ((value >>> offset) & 0xFF);
        }
        return bytes;
    }

    /**
     * Converts a signed byte, as they come in Java/C#, to an ordinary
     * unsigned byte.
     *
     * @param signed signed byte
     * @return unsigned byte
     */
    public static short toUnsignedByte(byte signed) {
        short unsigned = (short) signed;

        // -1 becomes 255; a short is returned because a byte cannot hold 128..255.
        if (unsigned < 0) {
            unsigned += 256;
        }
        return (short) unsigned;
    }
}
