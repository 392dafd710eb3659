/*
 * Static helpers for building checksummed byte frames, converting between ints, bytes and hex
 * text, reordering byte arrays, and relaunching the Android app. The frame builders share
 * checksum, which sums a span of bytes and keeps the low eight bits, so each frame ends with a
 * byte computed from everything before it.
 */
package app.util;

import android.app.Application;
import android.content.Intent;

import java.io.ByteArrayOutputStream;

public class ByteUtils {

    public static final char[] hexDigits =
            new char[]{
                    '0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Frame is 00 01, the low byte of value, then the checksum; for value 5 the result is 00 01 05
     * 06.
     */
    public static byte[] buildIntFrame(int value) {
        byte[] frame = new byte[4];
        frame[0] = 0x00;
        frame[1] = 0x01;
        frame[2] = (byte) value;
        frame[3] = checksum(frame, 0, 3);
        return frame;
    }

    /**
     * Same layout led by FF; for value 5 the sum is -1+1+5, so the frame is FF 01 05 05.
     */
    public static byte[] buildByteFrame(byte value) {
        byte[] frame = new byte[4];
        frame[0] = (byte) 0xFF;
        frame[1] = 0x01;
        frame[2] = value;
        frame[3] = checksum(frame, 0, 3);
        return frame;
    }

    /**
     * Bytes are summed as signed values and the total truncated to one byte, so overflow wraps:
     * 0x80 plus 0x80 gives 0x00.
     */
    public static byte checksum(byte[] buff, int start, int len) {
        int o = 0;
        for (int i = start; i < start + len; i++) {
            o += buff[i];
        }
        return (byte) o;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try {
            stream.write(a);
            stream.write(b);
        } catch (Exception e) {
            return null;
        }

        return stream.toByteArray();
    }

    /**
     * Reads the hex digits of hex as decimal digits: 0x25 becomes 25, while 0x1A or any negative
     * value contains letters and throws.
     */
    public static int hexAsDecimal(int hex) throws UnsupportedOperationException {
        try {
            return Integer.parseInt(Integer.toHexString(hex));
        } catch (Exception e) {
            throw new UnsupportedOperationException("Cannot convert an exadecimal with letters to a decimal");
        }
    }

    /**
     * Inverse of hexAsDecimal: the decimal digits are parsed as hex, so 25 becomes 0x25, which is
     * 37.
     */
    public static int decimalAsHex(int decimal) {
        return Integer.parseInt(String.valueOf(decimal), 16);
    }

    public static byte[] buildFrame(byte command, byte[] content) {
        // Layout is command, length, content, checksum, hence three bytes beyond the content; the
        // length is stored in one byte, so it wraps past 255.
        byte[] frame = new byte[content.length + 3];
        frame[0] = command;
        frame[1] = (byte) content.length;
        System.arraycopy(content, 0, frame, 2, content.length);
        frame[frame.length - 1] = ByteUtils.checksum(frame, 0, frame.length - 1);
        return frame;
    }

    public static boolean isNullOrEmpty(String s) {
        if (s == null) {
            return true;
        }

        return s.isEmpty();
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) return "NULL";

        char[] chars = new char[bytes.length * 2];

        for (int i = 0; i < bytes.length; i++) {
            // Masking stops sign extension, so a byte such as 0xFF indexes digits 15 and 15 rather
            // than a negative slot; {0x0A, 0xFF} yields 0AFF.
            int v = bytes[i] & 0xFF;
            chars[i * 2] = hexDigits[v >>> 4];
            chars[i * 2 + 1] = hexDigits[v & 0x0F];
        }

        return new String(chars);
    }

    public static byte[] reverse(byte[] data) {
        byte[] bytes = new byte[data.length];

        for (int i = 0; i < data.length; i++) {
            bytes[i] = data[data.length - (i + 1)];
        }

        return bytes;
    }

    /**
     * For bits up to 8 the whole array is reversed; above 8 the two reversals cancel, so the first
     * bits/8 bytes keep their order and are right-aligned behind zeros: data 01 02 03 04 with bits
     * 16 gives 00 00 01 02.
     */
    public static byte[] reverseAndPad(byte[] data, int bits) {
        byte[] flipped;

        if (bits > 8) {
            flipped = new byte[bits / 8];
        } else {
            flipped = new byte[data.length];
        }

        for (int i = 0; i < flipped.length; i++) {
            flipped[i] = data[flipped.length - (i + 1)];
        }

        if (bits > 8) {
            int midpoint = flipped.length / 2;
            for (int i = 0; i < midpoint; i++) {
                int opp = flipped.length - i - 1;
                byte tmp = flipped[i];
                flipped[i] = flipped[opp];
                flipped[opp] = tmp;
            }
        }

        if (bits > 8) {
            int diff = data.length - flipped.length;
            byte[] padded = new byte[data.length];

            for (int i = 0; i < padded.length; i++) {
                if (i < diff) {
                    padded[i] = 0;
                } else {
                    padded[i] = flipped[i - diff];
                }
            }

            return padded;
        } else {
            return flipped;
        }
    }

    public static void restartApp(Application application) {
        Intent startActivity =
                application.getPackageManager()
                        .getLaunchIntentForPackage(application.getPackageName());

        // With no launcher activity there is no intent and nothing happens; NEW_TASK allows
        // starting from the application context, and CLEAR_TASK clears the existing task first.
        if (startActivity != null) {
            startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(startActivity);
        }
    }

    public static byte[] intToBytes(int i) {
        return new byte[]{
                (byte) (i >>> 24),
                (byte) (i >>> 16),
                (byte) (i >>> 8),
                (byte) i};
    }

    public static byte[] shortToBytes(short s) {
        return new byte[]{(byte) (s >>> 8), (byte) s};
    }
}
