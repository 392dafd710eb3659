/*
 * Turns protocol error replies into messages: isErrorPayload spots the two-byte error marker, and
 * fromErrorCode maps a code to a failed read or write of default or current bidirectional data.
 */
package bidi.protocol;

public class BidiError {
    public String message;

    public BidiError() {
    }

    public static boolean isErrorPayload(byte[] data) {
        return (data.length == 2) && (data[0] == (byte) 0xFF) && (data[1] == 0);
    }

    /**
     * Codes 16 to 19 set a message; any other code leaves message null. The data argument is not
     * read.
     */
    public static BidiError fromErrorCode(int code, byte[] data) {
        BidiError bidiError = new BidiError();
        switch (code) {
            case 16 /*0x10*/:
                bidiError.message = "Error while reading default bidirectional data";
                break;
            case 17 /*0x11*/:
                bidiError.message = "Error while reading current bidirectional data";
                break;
            case 18 /*0x12*/:
                bidiError.message = "Error while writing default bidirectional data";
                break;
            case 19 /*0x13*/:
                bidiError.message = "Error while writing current bidirectional data";
                break;
        }
        return bidiError;
    }
}
