package bidi.protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Response Packet structure.
 *
 * Byte 0	command
 * Byte 1	status
 * Byte 2	flags
 * Byte 3-4	count (signed 16 bits)
 * Byte 5-6	duration (signed 16 bits)
 * Byte 7*	Response entries, 7 bytes each
 */
public class ResponsePacket {
    /**
     * Command byte (byte 0).
     */
    public byte command;
    /**
     * Status byte (byte 1).
     */
    public byte status;
    /**
     * Flags byte (byte 2).
     */
    public byte flags;
    /**
     * Signed 16-bit value built from bytes 3 and 4.
     */
    public int count;
    /**
     * Signed 16-bit value built from bytes 5 and 6.
     */
    public int duration;
    /**
     * Response entries.
     */
    public List<Entry> entries;

    private ResponsePacket() {
    }

    /**
     * Needs at least 7 bytes, or it throws ArrayIndexOutOfBoundsException. Every byte after the
     * 7-byte header goes to the entries.
     */
    public static ResponsePacket parse(byte[] data) {

        ResponsePacket packet = new ResponsePacket();

        packet.command = data[0];

        packet.status = data[1];

        packet.flags = data[2];

        packet.count = combineBytes(data[3], data[4]);

        packet.duration = combineBytes(data[5], data[6]);

        packet.entries = Entry.parseEntries(Arrays.copyOfRange(data, 7, data.length));

        return packet;
    }

    private static int combineBytes(byte a, byte b) {
        // Big-endian with the high byte first. Masking b keeps its sign bits from overwriting a.
        // The cast to short sign-extends the result, so 0xFF 0xFE gives -2.
        return (short) ((a << 8) | (b & 0xff));
    }

    /**
     * Entry of the packet.
     */
    public static class Entry {
        /**
         * 7 bits
         * Byte 0 shifted right by one bit: page index
         */
        public byte pageId;
        /**
         * 11 bits
         * Byte 1 low 7 bits and byte 2 high 4 bits
         */
        public int delay;
        /**
         * 2 bits
         * Byte 2 bits 2-3
         */
        public byte level;
        /**
         * 18 bits for address
         * Byte 2 bits 0-1, byte 3 and byte 4
         */
        public int address;
        /**
         * 16 bits
         * Byte 5 and byte 6
         */
        public int size;

        public Entry() {
        }

        static List<Entry> parseEntries(byte[] data) {

            List<Entry> entries = new ArrayList<>();

            // Each step takes 7 bytes. An empty array gives an empty list. copyOfRange pads a
            // short tail with zeros, so 10 bytes give two entries, the second built from 3 real
            // bytes and 4 zero bytes.
            for(int i = 0; i < data.length;) {

                int s = i;
                i+=7;

                byte[] entryData = Arrays.copyOfRange(data, s, i);

                Entry entry = new Entry(entryData);

                entries.add(entry);
            }

            return entries;
        }

        private Entry(byte[] data) {

            // The byte is masked before the shift, so a byte with the top bit set gives an
            // index from 64 to 127, e.g. 0x82 gives 65.
            pageId = (byte) ((data[0] & 0xff) >> 1);

            // Example: byte 1 = 0x05 and byte 2 = 0xA0 give 0x05 << 4 | 0xA = 90.
            delay = (data[1] & 0b1111111) << 4 | ((data[2] & 0b11110000) >> 4);

            level= (byte)((data[2] & 0b00001100) >> 2);

            // The two low bits of byte 2 become bits 16-17, so the range is 0 to 0x3FFFF (262143).
            address = ((data[2] & 0b00000011) << 16 | ((data[3] & 0xff) << 8) | (data[4] & 0xff)) & 0x03FFFF;
            short sizeShort;
            sizeShort = (short) ((data[5] << 8) | (data[6] & 0xff));
            // Read as unsigned, so 0xFF 0xFF gives 65535 rather than -1.
            size = Short.toUnsignedInt(sizeShort);
        }
    }
}
