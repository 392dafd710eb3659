package bidi.protocol;

import android.util.Log;

import app.util.ByteUtils;

import java.util.BitSet;

/**
 * BitSet.length() stops at the highest set bit, so bitLength keeps track of trailing zero bits. It
 * starts at 0 and must be set before use.
 */
public class SizedBitSet extends BitSet {
    private int bitLength;

    /**
     * Create SizedBitset from value and put it in bitLength bits
     * @param bitLength number of bits
     * @param value numerical value
     * @return SizedBitset filled with value set in bitLength, or with zero if value does not fit
     */
    public static SizedBitSet fromValue(int bitLength, int value) {
        //checking if bitLength or value is less than zero
        if (bitLength < 0 || value < 0){
            throw new IllegalArgumentException();
        }
        // A value that does not fit gives an all-zero set rather than an error, e.g. 300 in 8
        // bits.
        if (value >= Math.pow(2,bitLength)){
            return fromValue(bitLength, 0);
        }

        byte[] valueBytes = ByteUtils.intToBytes(value);
        // BitSet.valueOf reads byte 0 as bits 0-7, so the byte order from intToBytes is reversed
        // here.
        byte[] reversedBytes = {
                valueBytes[3], valueBytes[2], valueBytes[1], valueBytes[0]
        };
        BitSet bits = BitSet.valueOf(reversedBytes);
        final SizedBitSet sized = new SizedBitSet();
        sized.setBitLength(bitLength);
        for (int i = 0; i < sized.getBitLength(); i++) {
            boolean bit = bits.get(i);
            sized.set(i, bit);
        }
        return sized;
    }


    /**
     * This method makes sure we return enough bytes from this bitset. Missing bytes will be filled with zeroes.
     * @param bytes bytes of this bitset
     * @return bytes padded with zeroes to the byte length
     */

    private byte[] padToBytes(byte[] bytes) {
        // toByteArray drops trailing zero bytes, so 16 bits holding 1 give one byte, padded here
        // to 2. Bytes beyond byteLength are cut off.
        int length = byteLength();
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = i < bytes.length ? bytes[i] : 0;
        }
        return result;
    }

    private int byteLength() {
        // to change from bit length to byte length; add 7 to round up and divide by 8
        return  (bitLength + 7) / 8;
    }

    /**
     * Create concat of this and otherBitSet
     * @param otherBitSet Other BitSet to be concatenated with
     * @return Concatenated BitSet made with this and passed BitSet
     */
    public SizedBitSet concat(SizedBitSet otherBitSet) {
        // Both sets are cloned, so neither input changes.
        SizedBitSet result = (SizedBitSet) this.clone();
        final SizedBitSet other = (SizedBitSet) otherBitSet.clone();
        int shiftPos = this.getBitLength();
        int pos = -1;
        // Each set bit of other moves up by this set's bit length. An empty other adds no bits but
        // still adds its bit length.
        while (pos < other.length() - 1) {
            pos++;
            pos = other.nextSetBit(pos);
            result.set(pos + shiftPos);
        }
        result.setBitLength(this.getBitLength() + otherBitSet.getBitLength());
        return result;
    }

    /**
     * Bit i weighs 2^i. The loop runs to length(), so set bits beyond bitLength count too.
     */
    public long toLong() {
        long result = 0;
        for (int i = 0; i < this.length(); i++) {
            result += get(i) ? (1L << i) : 0L;
        }
        return result;
    }

    public int getBitLength() {return bitLength;}

    /**
     * Bit i takes bit bitLength-1-i, so 3-bit 001 becomes 100.
     */
    public SizedBitSet reverse() {
        SizedBitSet result = new SizedBitSet();
        result.setBitLength(getBitLength());
        for (int i = 0; i < getBitLength(); i++) {
            result.set(i, this.get(getBitLength() - 1 - i));
        }
        return result;
    }

    public void setValue(int value) {
        int bitLength = getBitLength();
        if (bitLength <= 0) {
            throw new IllegalArgumentException("You must set bitLength before use this method");
        }

        //checking if value is less than zero
        if (value < 0){
            throw new IllegalArgumentException();
        }
        // A value too large for bitLength is ignored and leaves the bits as they were.
        if (value >= Math.pow(2,bitLength)){
            return;
        }

        byte[] valueBytes = ByteUtils.intToBytes(value);
        byte[] reversedBytes = {
                valueBytes[3], valueBytes[2], valueBytes[1], valueBytes[0]
        };
        BitSet bits = BitSet.valueOf(reversedBytes);

        for (int i = 0; i < getBitLength(); i++) {
            boolean bit = bits.get(i);
            set(i, bit);
        }
    }

    public void setBitLength(int bitLength) {
        this.bitLength = bitLength;
    }

    public String toBinaryString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Exactly bitLength characters, most significant bit first and with leading zeros.
        for (int i = this.getBitLength() - 1; i >= 0; i--) {
            boolean bit = get(i);
            stringBuilder.append(bit ? 1 : 0);
        }
        return stringBuilder.toString();
    }

    /**
     * Always byteLength bytes, with bits 0-7 in byte 0.
     */
    public byte[] toPaddedBytes() {
        byte[] tempByteArray = super.toByteArray();
        Log.i("SizedBitSet", "Has been filled!");
        return padToBytes(tempByteArray);
    }
}
