/*
 * Packs channel, sample rate, mode, index and value into one 32-bit word, then converts it with
 * ByteUtils.intToBytes.
 */
package bidi.protocol;

import app.util.ByteUtils;

public class ConfigWord {
    public int channel;
    public SampleRate frequency = SampleRate._2HZ;
    public int mode;
    public int index;
    public int value;

    public ConfigWord() {
    }

    public byte[] toBytes() {
        int frequencyCode = frequency != null ? frequency.getIndex() : 0;
        int header = 0;
        // Fields from the top are channel from bit 25 up, rate code in bits 22-24, mode in 16-21,
        // index in 11-15 and value in 0-10; a null frequency gives rate code 0. For example,
        // channel 1, _5HZ, mode 2, index 3 and value 5 give 0x02421805.
        int b4 = header | (channel << 25) | (frequencyCode << 22 & 0b00000001_11000000_00000000_00000000);
        int b3 = b4 | (mode << 16 & 0b00111111_00000000_00000000);
        int b2 = b3 | (index << 11 & 0b00000000_11111000_00000000);
        int b1 = b2 | (value & 0b00000000_00000111_11111111);
        byte[] data = ByteUtils.intToBytes(b1);
        return data;
    }

    public ConfigWord(int _channel, SampleRate _frequency, int _mode, int _index, int _value) {
        channel = _channel;
        frequency = _frequency;
        mode = _mode;
        index = _index;
        value = _value;
    }
}
