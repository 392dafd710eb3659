/*
 * Decodes service data from a payload of at least 11 bytes: two 4-byte counters, each
 * byte-reversed before it is read, followed by a one-byte day, month and year for the annual
 * service.
 */
package com.valtarex.ducatilinkmyspin.model;

import com.valtarex.ducatilinkmyspin.utils.ByteArrayUtils;
import com.valtarex.ducatilinkmyspin.utils.ByteConverter;

import java.util.Arrays;

import timber.log.Timber;
public class ServiceData extends InitiableWithPayload {

    /**
     * Bytes 0 to 3 hold the oil counter, 4 to 7 the desmo counter and 8 to 10 the day, month and
     * year; anything after byte 10 is ignored.
     */
    private static final int SERVICE_DATA_LENGTH = 11;

    private long oilService;
    private long desmoService;
    private int annualServiceDay;
    private int annualServiceMonth;
    private int annualServiceYear;

    public ServiceData(byte[] payload) {
        super(payload);

        if (payload == null) {
            Timber.i("ServiceData - payload è null");
            throw new IllegalArgumentException("ServiceData - il payload passato è null");
        }
        if (payload.length < SERVICE_DATA_LENGTH) {
            Timber.i("ServiceData - payload di lunghezza %d", payload.length);
            throw new IllegalArgumentException("il payload passato non è della lunghezza attesa per i ServiceData");
        }

        // Each counter is copied out and reversed as a whole before the unsigned read, so the byte
        // order inside the payload is the opposite of what readUnsignedInt expects.
        byte[] bytesReversed = ByteArrayUtils.reverseBytes(Arrays.copyOfRange(payload, 0, 4));
        oilService = ByteConverter.readUnsignedInt(bytesReversed, 0);

        bytesReversed = ByteArrayUtils.reverseBytes(Arrays.copyOfRange(payload, 4, 8));
        desmoService = ByteConverter.readUnsignedInt(bytesReversed, 0);

        short day = ByteConverter.readUnsignedByte(payload, 8);
        short month = ByteConverter.readUnsignedByte(payload, 9);
        short year = ByteConverter.readUnsignedByte(payload, 10);
        // 0xFF in any of the three bytes marks the date as absent, and all three fields then stay
        // 0; day 15, month 3 and year 0xFF therefore leave 0, 0, 0.
        if (day != 0xFF && month != 0xFF && year != 0xFF) {
            annualServiceDay = day;
            annualServiceMonth = month;
            annualServiceYear = year;
        }
    }

    // GETTERS

    public int getAnnualServiceDay() {
        return annualServiceDay;
    }

    public int getAnnualServiceMonth() {
        return annualServiceMonth;
    }

    public int getAnnualServiceYear() {
        return annualServiceYear;
    }

    public long getDesmoService() {
        return desmoService;
    }

    public long getOilService() {
        return oilService;
    }

    @Override
    public String toString() {
        return "ServiceData{" +
                "oilService=" + oilService +
                ", desmoService=" + desmoService +
                ", annualServiceDay=" + annualServiceDay +
                ", annualServiceMonth=" + annualServiceMonth +
                ", annualServiceYear=" + annualServiceYear +
                '}';
    }

}
