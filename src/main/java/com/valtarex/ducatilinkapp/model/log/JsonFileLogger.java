/*
 * Writes log entries into a file as one JSON array. onLog turns each call's argument list into a
 * JSON object chosen by its first argument, and prefixes it with "[\n" for the first entry or ", "
 * for later ones, so successive writes join into one array. onDispose logs the terminator, which
 * closes the array. A call with an unknown tag produces an empty string and leaves the first-entry
 * state untouched.
 */
package com.valtarex.ducatilinkapp.model.log;

import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.google.gson.Gson;

import shared.common.data.storage.FileManager;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class JsonFileLogger extends FileLogger {
    public static final String FILE_INITIATOR = "[\n";
    public static final String FILE_TERMINATOR = "]\n";
    /**
     * Cleared after the first written entry; decides whether the next entry opens the array or is
     * preceded by a comma.
     */
    private boolean isFirstLog = true;
    Gson gson;

    public JsonFileLogger(String name, FileManager storageManager, Gson gson) {
        super(name, storageManager);
        this.gson = gson;
    }

    /**
     * A call with exactly one argument equal to FILE_TERMINATOR marks the end of the file;
     * onDispose sends it.
     */
    private boolean isLastLog(Object... args) {
        return args.length == 1 && Objects.equals(args[0], FILE_TERMINATOR);
    }

    /**
     * The tag checks read args[0], so every other call must pass at least one argument.
     */
    private boolean isLogDTC(Object... args) {
        return Objects.equals(args[0], "device_dtc");
    }

    private boolean isLogData(Object... args) {
        return Objects.equals(args[0], "device_data");
    }

    private boolean isLogInfoService(Object... args) {
        return Objects.equals(args[0], "device_info_service");
    }

    /**
     * Expects tag, Date, year, month, day, oil service km, desmo service km, then a List of
     * DTCRow. Elements 2 to 6 must be non-null for toString, and a non-Date at index 1 or a
     * non-List at index 7 fails with ClassCastException.
     */
    private DTCBag toDTCBag(Object... args) {
        DTCBag dtcBag = new DTCBag();
        dtcBag.timestamp = (Date) args[1];
        dtcBag.key = "DTC";
        dtcBag.value = new DTCBag.Value();
        dtcBag.value.annualServiceYear = args[2].toString();
        dtcBag.value.annualServiceMonth = args[3].toString();
        dtcBag.value.annualServiceDay = args[4].toString();
        dtcBag.value.oilServiceKM = args[5].toString();
        dtcBag.value.desmoServiceKM = args[6].toString();
        dtcBag.value.rows = (List<Peripheral.DTCRow>) args[7];
        return dtcBag;
    }

    /**
     * Layout is tag, Date, key, value; for example ("device_data", now, "rpm", 3000) gives key
     * "rpm" and value "3000".
     */
    private DataBag toDataBag(Object... args) {
        DataBag dataBag = new DataBag();
        dataBag.timestamp = (Date) args[1];
        dataBag.key = args[2].toString();
        dataBag.value = args[3].toString();
        return dataBag;
    }

    private InfoServiceBag toInfoServiceBag(Object... args) {
        InfoServiceBag infoServiceBag = new InfoServiceBag();
        infoServiceBag.timestamp = (Date) args[1];
        infoServiceBag.value = new InfoServiceBag.Value();
        infoServiceBag.value.annualServiceYear = args[2].toString();
        infoServiceBag.value.annualServiceMonth = args[3].toString();
        infoServiceBag.value.annualServiceDay = args[4].toString();
        infoServiceBag.value.oilServiceKM = args[5].toString();
        infoServiceBag.value.desmoServiceKM = args[6].toString();
        return infoServiceBag;
    }

    @Override
    protected void onDispose() {
        super.onDispose();
        log(FILE_TERMINATOR);
    }

    @Override
    protected String onLog(Object... args) {
        if (isLastLog(args)) {
            // If nothing was written yet, both markers are returned, so the file still holds an
            // empty array "[\n]\n".
            return isFirstLog ? FILE_INITIATOR + FILE_TERMINATOR : FILE_TERMINATOR;
        }
        if (!isLogData(args) && !isLogDTC(args) && !isLogInfoService(args)) {
            return "";
        }
        // Example: the first data entry yields "[\n{...}", the second ", {...}", and dispose
        // "]\n".
        String log = isFirstLog ? FILE_INITIATOR : ", ";
        if (isLogData(args)) {
            log += gson.toJson(toDataBag(args));
        } else if (isLogDTC(args)) {
            log += gson.toJson(toDTCBag(args));
        } else if (isLogInfoService(args)) {
            log+= gson.toJson(toInfoServiceBag(args));
        }
        if (isLastLog(args)) {
            log += "\n" + FILE_TERMINATOR;
        }
        isFirstLog = false;
        return log;
    }

    @Override
    protected String getFileExtension() {
        return "json";
    }

    @Override
    protected String getPattern() {
        // Logback pattern for the message returned by onLog followed by a line separator, with no
        // timestamp or level, so the file holds only the JSON text.
        return "%msg%n";
    }

    static public class DataBag {
        public Date timestamp;
        public String key;
        public String value;
    }

    static public class InfoServiceBag {
        public Date timestamp;
        public Value value;

        static public class Value {
            public String annualServiceYear;
            public String annualServiceMonth;
            public String annualServiceDay;
            public String oilServiceKM;
            public String desmoServiceKM;
        }
    }

    static public class DTCBag {
        public Date timestamp;
        public String key;
        public Value value;

        static public class Value {
            public String annualServiceYear;
            public String annualServiceMonth;
            public String annualServiceDay;
            public String oilServiceKM;
            public String desmoServiceKM;
            public List<Peripheral.DTCRow> rows;
        }
    }
}
