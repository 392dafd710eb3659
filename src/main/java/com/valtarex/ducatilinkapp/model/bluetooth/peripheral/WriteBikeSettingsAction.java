/*
 * Writes a set of bike settings to the peripheral page by page and reads each page back. onStart
 * can stamp the current date into the settings, sets write progress to zero of the page count and
 * sends the first available page. A write success whose status reports a current-value write
 * schedules a read of that page after the delay. The page that comes back is merged into the
 * peripheral settings and advances progress, then either schedules the next page write or, at the
 * last page, saves to the API and disposes. A write error disposes at once.
 */
package com.valtarex.ducatilinkapp.model.bluetooth.peripheral;

import android.os.Handler;
import android.util.Log;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;

import bluetooth.BluetoothPeripheral;
import app.util.ByteUtils;
import bidi.protocol.PageData;
import bidi.protocol.ResultStatus;

import java.util.Date;
import java.util.HashMap;

public class WriteBikeSettingsAction extends PeripheralAction {


    private DucatiInterface ducatiInterface;
    private BluetoothPeripheral rawPeripheral;
    private Peripheral peripheral;

    private BikeSettings writingSettings;
    /**
     * Index of the page in flight; onStart seeds the search with -1, and a negative result from
     * getNextAvailableIndex ends the write.
     */
    private int writingIndex;
    private boolean overrideDateToNow;
    /**
     * Runs on every dispose, after success or error alike, when not null.
     */
    private Runnable successAction;
    private final BidirectionalConfig bidirectionalConfig;
    public WriteBikeSettingsAction(ILoggerManager loggerManager, ILogger noOpLogger, String peripheralAddress, BidirectionalConfig bidirectionalConfig, DucatiInterface ducatiInterface, BluetoothPeripheral rawPeripheral, Peripheral peripheral, BikeSettings writingSettings, boolean overrideDateToNow, Runnable successAction) {
        super(loggerManager, noOpLogger, peripheralAddress);
        this.bidirectionalConfig = bidirectionalConfig;
        this.ducatiInterface = ducatiInterface;
        this.rawPeripheral = rawPeripheral;
        this.peripheral = peripheral;
        this.writingSettings = writingSettings;
        this.overrideDateToNow = overrideDateToNow;
        this.successAction = successAction;
    }

    /**
     * Called after a read-back when more pages remain; if no further index is found it disposes
     * instead of sending.
     */
    private void writeNextPage() {
        writingIndex = writingSettings.getNextAvailableIndex(writingIndex);
        if(writingIndex >= 0) {
            rawPeripheral.sendBidirectionalData((byte) writingIndex, writingSettings.buildPageData(writingIndex), bidirectionalConfig);
        } else {
            dispose();
        }
    }

    private void readWrittenPage() {
        rawPeripheral.requestBidirectionalPage((byte) writingIndex, bidirectionalConfig);
    }

    @Override
    public void onDispose() {
        peripheral.setWriting(false);
        if(successAction != null) successAction.run();
    }

    @Override
    public void onNext(String key, Object response) {
        // Progress is read before the switch and bumped by one locally, and only the page-data
        // case stores it. Example: at 2 of 5, a page result sets 3 of 5 and schedules the next
        // write; at 4 of 5 it sets 5 of 5, saves to the API and disposes.
        Pair<Integer, Integer> writeProgress = peripheral.getWriteProgress();
        int writeProgressPages = writeProgress.first;
        writeProgressPages++;
        int totalPages = writeProgress.second;


        switch (key) {
            case EVENT_WRITE_SUCCESS_RESULT:
                // Analyse the write result
                ResultStatus resultStatus = (ResultStatus) response;
                String logTag = "hasWrittenUnknown";
                // Only the current-failure status leads to a read-back; the default-failure and
                // unknown statuses are just logged, so this event sends no further command for
                // them.
                if (resultStatus.isWriteCurrentFailure()) {
                    // After consecutive delay, read the new value that just was written
                    new Handler().postDelayed(this::readWrittenPage, CONSECUTIVE_COMMAND_DELAY_MILLIS);
                    logTag = "hasWrittenNew";
                } else if (resultStatus.isWriteDefaultFailure()) {
                    logTag = "hasWrittenDefault";
                }

                getSessionLogger().log("device_data", logTag);
                getItineraryLogger().log("device_data", new Date(), logTag);

                break;
            case EVENT_WRITE_ERROR_RESULT:
                // On error, terminate
                dispose();
                break;
            case EVENT_PAGE_DATA_RESULT:
                PageData pageData = (PageData) response;

                // Wrapping the single page in a map lets fromPageData decode it, and merge folds
                // it into the peripheral's existing settings.
                HashMap<Integer, PageData> pageMap = new HashMap<>();
                pageMap.put((int) pageData.pageId, pageData);

                peripheral.setSettings(BikeSettings.merge(peripheral.getSettings(), BikeSettings.fromPageData(pageMap), true));

                // Increment the progress
                if(writeProgressPages <= totalPages) {
                    peripheral.setWriteProgress(writeProgressPages, totalPages);
                }
                // Compared with the progress after this page
                if(writeProgressPages != totalPages) {
                    // After consecutive delay, write the next page
                    new Handler().postDelayed(this::writeNextPage, CONSECUTIVE_COMMAND_DELAY_MILLIS);
                } else {
                    peripheral.setLastSettingsRead(new Date());

                    // Save value on the API
                    ducatiInterface.updatePeripheralBikeSettings(peripheral.getAddress(),
                            peripheral.getDefaultSettings().getSerializableSettings(),
                            peripheral.getSettings().getSerializableSettings(),
                            peripheral.getLastSettingsRead()).subscribe();

                    dispose();
                }
                break;
        }
    }

    @Override
    public void onStart() {

        Log.d(TAG, "writeSettings()");
        Log.d(TAG, "peripheralSettings: " + peripheral.getSettings());
        // With overrideDateToNow the settings are replaced by the result of withCurrentDate before
        // any page is built.
        writingSettings = overrideDateToNow ? BikeSettings.withCurrentDate(writingSettings) : writingSettings;

        writingIndex = writingSettings.getNextAvailableIndex(-1);

        peripheral.setWriteProgress(0, writingSettings.getPageCount());
        peripheral.setWriting(true);
        // When no page is available the writing flag is cleared without disposing, so
        // successAction does not run.
        if (writingIndex >= 0) {
            byte[] pageData = writingSettings.buildPageData(writingIndex);
            Log.d(TAG, "writingSettingsHex: " + ByteUtils.toHexString(pageData));
            rawPeripheral.sendBidirectionalData((byte) writingIndex, pageData, bidirectionalConfig);
        } else {
            peripheral.setWriting(false);
        }

    }
}
