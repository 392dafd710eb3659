package com.valtarex.ducatilinkmyspin.utils;

import java.security.InvalidParameterException;
import java.util.Arrays;

public class ByteArrayUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Convert byte array to hex string.
     *
     * @param bytes bytes to convert
     * @return hex representation
     */
    public static String toHexString(byte[] bytes) {
        // Two uppercase hex digits per byte: {0x0A, 0xFF} gives "0AFF". An empty array gives an
        // empty string; null throws.
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking stops negative bytes from sign-extending; without it, v >>> 4 of -1 would
            // index far past HEX_DIGITS.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Copies the items of the second byte array in the first one.
     *
     * @param destination the array in which we want to insert the values.
     * @param source the array of the values.
     */
    public static void copyIntoStart(byte[] destination, byte[] source) {
        copyIntoAt(destination, source, 0);
    }

    /**
     * Copies the items of the second byte array in the first one
     * starting from the only index passed as input parameter.
     *
     * @param destination the array in which we want to insert the values.
     * @param source      the array of the values.
     * @param startIndex  the only index.
     */
    public static void copyIntoAt(byte[] destination, byte[] source, int startIndex) {
        // Throws unless source fits in the space after startIndex; an exact fit is accepted.
        // Example: an 8-byte target, start 4 and a 4-byte source fill it to the end.
        if (destination == null) {
            throw new InvalidParameterException(("L'array in cui si vogliono aggiungere i valori non è ancora" +
                    " stato istanziato"));
        } else if (source == null) {
            throw new InvalidParameterException(("L'array di cui si vogliono aggiungere i valori non è stato" +
                    " istanziato"));
        } else if (source.length > (destination.length - startIndex)) {
            throw new InvalidParameterException(("L'array di cui si vogliono aggiungere i valori è più grande" +
                    " dei byte rimanenti"));
        }

        for (int j = 0; j < source.length; j++) {
            destination[startIndex + j] = source[j];
        }
    }

    /**
     * Reverservs the order of the bytes of the passed array, if it is not null.
     * Otherwise, this function returns null as well.
     *
     * @param original the original byte array.
     * @return the original array with reversed byte, or <code>null</code> if
     * the original array is <code>null</code>
     */
    public static byte[] reverseBytes(byte[] original) {
        // Null in gives null out. Otherwise a new array is always returned and the original is
        // left unchanged.
        if (original == null) {
            return null;
        } else {
            byte[] reversed = new byte[original.length];
            for (int j = original.length - 1; j >= 0; j--) {
                reversed[original.length - 1 - j] = original[j];
            }
            return reversed;
        }
    }

    /**
     * Create a new variable reversing the byte order in every word.
     *
     * @param variable the variable whose bytes need to be reversed.
     * @return a new byte array variable.
     */
    public static byte[] reverseBytesInWords(byte[] variable) {
        byte[] result = new byte[variable.length];
        // Reverses each 4-byte group: {1,2,3,4,5,6,7,8} gives {4,3,2,1,8,7,6,5}. The length must
        // be a multiple of 4: copyOfRange zero-pads a short last word, the reversed 4-byte word
        // does not fit, and copyIntoAt throws InvalidParameterException.
        for (int j = 0; j < variable.length; j = j + 4) {
            byte[] word = Arrays.copyOfRange(variable, j, j + 4);
            byte[] reversedWord = reverseBytes(word);
            copyIntoAt(result, reversedWord, j);
        }
        return result;
    }
}
