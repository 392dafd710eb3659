/*
 * Reads the bike's settings page from the peripheral and stores the result on the Peripheral model
 * and through the API. onStart marks the peripheral as reading, clears both buffers and sends
 * either a write or a page request for the all-params page, which is chosen from the model and
 * year. Each page result goes into the default buffer when it came from the device, which
 * schedules a request for that page after the delay, or into the current buffer, which ends the
 * action. Disposing builds settings from the buffers and saves them.
 */
package com.valtarex.ducatilinkapp.model.bluetooth.peripheral;

import android.annotation.SuppressLint;
import android.os.Handler;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;

import bluetooth.BluetoothPeripheral;
import bidi.protocol.PageData;

import java.util.Date;
import java.util.HashMap;

public class ReadBikeSettingsAction extends PeripheralAction {

    private DucatiInterface ducatiInterface;
    private BluetoothPeripheral rawPeripheral;
    private Peripheral peripheral;
    /**
     * Page id of the all-params page, taken from the bike map code for this model and year and
     * narrowed to a byte, so ids above 127 become negative.
     */
    private byte pageNumber;
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, PageData> pageBuffer = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, PageData> defaultPageBuffer = new HashMap<>();
    /**
     * When true, onStart sends a bidirectional write for the page instead of a plain page request.
     */
    private boolean emptyDefaultSettings;
    private final BidirectionalConfig bidirectionalConfig;

    public ReadBikeSettingsAction(ILoggerManager loggerManager, ILogger noOpLogger, String peripheralAddress, BidirectionalConfig bidirectionalConfig, DucatiInterface ducatiInterface, BluetoothPeripheral rawPeripheral, Peripheral peripheral, boolean emptyDefaultSettings) {
        super(loggerManager, noOpLogger, peripheralAddress);
        this.bidirectionalConfig = bidirectionalConfig;
        this.ducatiInterface = ducatiInterface;
        this.rawPeripheral = rawPeripheral;
        this.peripheral = peripheral;
        this.emptyDefaultSettings = emptyDefaultSettings;

        BikeMapPerformances.BikeMapCode bikeMapCode = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(peripheral.getModel(), peripheral.getYear());
        pageNumber = (byte) bikeMapCode.getAllParamsPageId();
    }

    private void requestPage(PageData pageData) {
        rawPeripheral.requestBidirectionalPage(pageData.pageId, bidirectionalConfig);
    }

    @Override
    public void onDispose() {
        // Default settings are replaced only when some device page arrived, while the current
        // settings are rebuilt even from an empty buffer.
        if(defaultPageBuffer.size() > 0) {
            peripheral.setDefaultSettings(BikeSettings.fromPageData(defaultPageBuffer));
        }
        peripheral.setSettings(BikeSettings.fromPageData(pageBuffer));
        peripheral.setLastSettingsRead(new Date());
        peripheral.setReading(false);

        // Save value on the API
        ducatiInterface.updatePeripheralBikeSettings(peripheral.getAddress(),
                peripheral.getDefaultSettings().getSerializableSettings(),
                peripheral.getSettings().getSerializableSettings(),
                peripheral.getLastSettingsRead()).subscribe();
    }

    @Override
    public void onNext(String key, Object response) {
        switch (key) {
            case EVENT_PAGE_DATA_RESULT:
                PageData pageData = (PageData) response;

                // Example: a page with fromDevice true is stored under its id in defaultPageBuffer
                // and requested again 3000 ms later; a page with fromDevice false lands in
                // pageBuffer and disposes the action.
                HashMap<Integer, PageData> targetPageBuffer = pageData.fromDevice ? defaultPageBuffer : pageBuffer;
                targetPageBuffer.put((int) pageData.pageId, pageData);

                if(pageData.fromDevice) {
                    Runnable next = () -> requestPage(pageData);
                    new Handler().postDelayed(next, CONSECUTIVE_COMMAND_DELAY_MILLIS);
                } else {
                    dispose();
                }

                getSessionLogger().log("device_page", pageData.pageId);
                break;
        }

    }

    @Override
    public void onStart() {

        peripheral.setReading(true);
        defaultPageBuffer.clear();
        pageBuffer.clear();
        if (emptyDefaultSettings) {
            rawPeripheral.sendBidirectionalWrite(pageNumber, bidirectionalConfig);
        } else {
            rawPeripheral.requestBidirectionalPage(pageNumber, bidirectionalConfig);
        }

    }
}
