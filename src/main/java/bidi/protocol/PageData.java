/*
 * Decodes a page of bidirectional parameters from a command buffer and checks single parameter
 * values. Byte 0 of the buffer selects a Page from the BidirectionalConfig. The rest is read as a
 * bit stream in which each Param, in order, consumes its bit length and yields one int in values.
 * parseSmallData and parseBigData differ only in how the extracted bits become an int. concatBits
 * goes the other way, joining SizedBitSets into bytes.
 */
package bidi.protocol;

import android.util.Log;

import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig.Page;

import app.util.ByteUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public class PageData {
    public byte pageId;
    public boolean fromDevice;
    /**
     * One entry per Param of page, in the page's order.
     */
    public int[] values;
    public Page page;
    public PageData() {

    }

    /**
     * Finds the page with the given id.
     * @param bidirectionalConfig configuration
     * @param bid page id
     * @return the page, or null if the configuration is null or has no such page
     */
    private static Page findPage(BidirectionalConfig bidirectionalConfig, byte bid) {
        if ( bidirectionalConfig == null ) {
            return null;
        }

        for (Page page : bidirectionalConfig) {
            if ( page.getId() == bid ) {
                return page;
            }
        }

        return null;
    }

    /**
     * Width comes first: a Param that is not bit-full-range may not use its all-ones value, so
     * with 4 bits 15 fails and 14 passes. A BCD value is then converted with
     * ByteUtils.hexAsDecimal, and a failed conversion returns false.
     */
    public static boolean isValueValid(int value, Page.Param param) {
        String type = null;
        double doubleValue = value;
        boolean errorParsing = false;
        if ( !param.isBitFullRange() ) {
            doubleValue++;
        }
        if ( doubleValue >= Math.pow(2, param.getBitLength())) {
            return false;
        }

        if ( param.isBcd() ) {
            try {
                value = ByteUtils.hexAsDecimal(value);
            }
            catch ( UnsupportedOperationException ex) {
                errorParsing = true;
            }
        }

        if ( errorParsing ) {
            return false;
        }

        if ( param.getType() != null ) {
            type = param.getType();
        } else {
            type = "";
        }

        // "number" allows offset through offset + max - min, so offset 1, min 0 and max 9 allow 1
        // to 10. "select", a null type and any other type allow one value per entry of getValues,
        // starting at offset.
        switch (type) {
            case "number": {
                return value >= param.getOffset() && value < param.getMax() - param.getMin() + 1 + param.getOffset();
            }
            case "select":
            default: {
                return value >= param.getOffset() && value < param.getValues().length + param.getOffset();
            }
        }
    }

    /**
     * True only for a BCD Param whose value ByteUtils.hexAsDecimal rejects with
     * UnsupportedOperationException.
     */
    public static boolean isBcdInvalid(int value, Page.Param param) {
        if (param.isBcd()) {
            try {
                value = ByteUtils.hexAsDecimal(value);
                return false;
            } catch (UnsupportedOperationException ex) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a Param that is not bit-full-range whose value is all ones, e.g. 7 for 3 bits;
     * this is the value isValueValid rejects on width.
     */
    public static boolean isFullRangeBoundary(int value, Page.Param param) {
        double doubleValue = value;
        if ( param.isBitFullRange() ) {
            return false;
        }
        else {
            doubleValue++;
            return doubleValue == Math.pow(2, param.getBitLength());
        }
    }

    /**
     * Returns null for a null or one-byte buffer, an unknown page id or a page without params.
     * BitSet.valueOf makes bit 0 the lowest bit of byte 1. Reads past the buffer give false bits,
     * so a short buffer yields zeros.
     */
    public static PageData parseSmallData(byte[] commandBuffer, BidirectionalConfig bidirectionalConfig, boolean fromDevice) {
        if ( commandBuffer == null || commandBuffer.length < 2 ) {
            return null;
        }

        Page page = findPage(bidirectionalConfig, commandBuffer[0]);

        if ( page == null || page.getParams() == null || page.getParams().size() <= 0 ) {
            return null;
        }

        PageData pageData = new PageData();
        pageData.pageId = commandBuffer[0];
        pageData.fromDevice = fromDevice;
        ArrayList<Integer> parts = new ArrayList<Integer>();

        // bits following the page id, read param by param
        BitSet bits = BitSet.valueOf(Arrays.copyOfRange(commandBuffer, 1, commandBuffer.length));

        int offset = 0;
        for (Page.Param param : page.getParams()) {
            // Device data carries no bits for noDefault params: they get 0 and the offset stays
            // put, so the next param reads those bits.
            if (fromDevice && param.isNoDefault()) {
               parts.add(0);
               continue;
            }

            // A 32-bit SizedBitSet pads to four little-endian bytes, which go through
            // ByteUtils.reverse and are then read by ByteBuffer as a big-endian int.
            final SizedBitSet innerBits = new SizedBitSet();
            innerBits.setBitLength(32);

            for (int i = 0; i < param.getBitLength(); i++) {
                boolean bit = bits.get(offset + i);
                innerBits.set(i, bit);
            }

            offset += param.getBitLength();
            parts.add(ByteBuffer.wrap(ByteUtils.reverse(innerBits.toPaddedBytes())).getInt(0));
        }

        pageData.values = toIntArray(parts);

        for (int i = 0; i < parts.size(); i++) {
            String[] values = page.getParams().get(i).getValues();

            if (values != null) {
                int index = parts.get(i);
                if (index < values.length) {
                    continue;
                }
                continue;
            }
        }

        pageData.page = page;

        return pageData;
    }

    /**
     * Same decoding as parseSmallData, except the bytes go through ByteUtils.reverseAndPad with
     * the param's bit length.
     */
    public static PageData parseBigData(byte[] commandBuffer, BidirectionalConfig bidirectionalConfig, boolean fromDevice) {
        Log.d("PageData", "received decrypted data:parseBigData:commandBuffer" + ByteUtils.toHexString(commandBuffer));
        if ( commandBuffer == null || commandBuffer.length < 2 ) {
            return null;
        }

        Page page = findPage(bidirectionalConfig, commandBuffer[0]);

        if ( page == null || page.getParams() == null || page.getParams().size() <= 0 ) {
            return null;
        }

        PageData pageData = new PageData();
        pageData.pageId = commandBuffer[0];
        pageData.fromDevice = fromDevice;
        ArrayList<Integer> parts = new ArrayList<Integer>();

        // bits following the page id, read param by param
        BitSet bits = BitSet.valueOf(Arrays.copyOfRange(commandBuffer, 1, commandBuffer.length));

        int offset = 0;
        for (Page.Param param : page.getParams()) {
            if (fromDevice && param.isNoDefault()) {
                parts.add(0);
                continue;
            }

            final SizedBitSet innerBits = new SizedBitSet();
            innerBits.setBitLength(32);

            for (int i = 0; i < param.getBitLength(); i++) {
                boolean bit = bits.get(offset + i);
                innerBits.set(i, bit);
            }

            offset += param.getBitLength();
            parts.add(ByteBuffer.wrap(ByteUtils.reverseAndPad(innerBits.toPaddedBytes(), param.getBitLength())).getInt(0));
        }

        pageData.values = toIntArray(parts);

        pageData.page = page;

        return pageData;
    }

    private static int[] toIntArray(List<Integer> list) {
        int[] ret = new int[list.size()];
        int i = 0;
        for (Integer e : list)
            ret[i++] = e;
        return ret;
    }

    /**
     * Sets are written one after another: for sets of 3 and 5 bits, bits 0-2 come from the first
     * and 3-7 from the second, giving one byte. A null or empty list returns null.
     */
    public static byte[] concatBits(List<SizedBitSet> bitSetList) {
        if (bitSetList == null || bitSetList.size() <= 0) {
            return null;
        }
        int size = 0;
        for (SizedBitSet set : bitSetList) {
            size += set.getBitLength();
        }

        SizedBitSet result = new SizedBitSet();
        result.setBitLength(size);

        Iterator<SizedBitSet> iterator = bitSetList.iterator();
        SizedBitSet currentSet = iterator.next();
        int counter = 0;
        for (int i = 0; i < result.getBitLength(); i++) {
            boolean bit = currentSet.get(counter);
            result.set(i, bit);
            counter++;
            // After a set's last bit, move to the next set and restart its index at 0.
            if (currentSet.getBitLength() == counter) {
                if (iterator.hasNext()) {
                    currentSet = iterator.next();
                } else {
                    currentSet = null;
                }
                counter = 0;
            }
        }
        return result.toPaddedBytes();
    }
}
