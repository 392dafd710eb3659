/*
 * Enumerates four address categories, each holding a fixed integer code from 0 to 3 returned by
 * getCode.
 */
package bluetooth;

public enum AddressCategory {


    RECENT(0x0),
    FAVOURITE(0x1),
    SAVED(0x2),
    SENT_TO_DASHBOARD(0x3),;

    private final int code;

    private AddressCategory(int n) {
        this.code  = n;
    }

    public int getCode() {
        return code;
    }
};
