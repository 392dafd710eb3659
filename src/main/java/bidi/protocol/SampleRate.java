/*
 * Lists the supported sampling rates, each with a 0-7 index that ConfigWord packs into its
 * three-bit rate field.
 */
package bidi.protocol;

public enum SampleRate {
    _2HZ(0, 2),
    _5HZ(1, 5),
    _10HZ(2, 10),
    _20HZ(3, 20),
    _50HZ(4, 50),
    _100HZ(5, 100),
    _200HZ(6, 200),
    _1000HZ(7, 1000);

    private int index;
    private int hz;

    private SampleRate(int index, int hz) {
        this.index = index;
        this.hz = hz;
    }

    public int getHz() { return this.hz; }

    public int getIndex() { return this.index; }

    /**
     * Only an exact hz match counts; e.g. 3 gives null.
     */
    public static SampleRate fromHz(int hz) {
        for (SampleRate sr : values()) {
            if (sr.hz == hz)  return sr;
        }
        return null;
    }
}
