/*
 * Reads the service info page and copies the annual service date and the oil and desmo service
 * values onto the Peripheral model, the API and both loggers. The page id comes from the bike map
 * code for the model and year, and onStart clears the buffer and asks for that page's config. The
 * first info-service result is decoded through BikeSettings, after which the action disposes
 * itself so that later results are ignored.
 */
package com.valtarex.ducatilinkapp.model.bluetooth.peripheral;

import android.annotation.SuppressLint;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;

import bluetooth.BluetoothPeripheral;
import bidi.protocol.PageData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ReadInfoServiceAction extends PeripheralAction {

    private DucatiInterface ducatiInterface;
    private BluetoothPeripheral rawPeripheral;
    private Peripheral peripheral;
    /**
     * Info-service page id from the bike map code, narrowed to a byte.
     */
    private byte pageNumber;
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, PageData> pageBuffer = new HashMap<>();
    private final BidirectionalConfig bidirectionalConfig;

    public ReadInfoServiceAction(ILoggerManager loggerManager, ILogger noOpLogger, String peripheralAddress, BidirectionalConfig bidirectionalConfig, DucatiInterface ducatiInterface, BluetoothPeripheral rawPeripheral, Peripheral peripheral) {
        super(loggerManager, noOpLogger, peripheralAddress);
        this.bidirectionalConfig = bidirectionalConfig;
        this.ducatiInterface = ducatiInterface;
        this.rawPeripheral = rawPeripheral;
        this.peripheral = peripheral;

        BikeMapPerformances.BikeMapCode bikeMapCode = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(peripheral.getModel(), peripheral.getYear());
        pageNumber = (byte) bikeMapCode.getInfoServicePageId();
    }

    @Override
    public void onDispose() {
    }

    @Override
    public void onNext(String key, Object response) {
        switch (key) {
            case EVENT_INFO_SERVICE_DATA_RESULT:

                // Handle the page read
                PageData pageData = (PageData) response;
                // Keyed by page id, so a repeated page replaces the earlier one; since onStart
                // clears the buffer and the action disposes after the first result, it holds one
                // page at most.
                pageBuffer.put((int) pageData.pageId, pageData);

                // Extract the necessary values and convert in BikeSettings
                BikeSettings bikeSettings = BikeSettings.fromPageData(pageBuffer);
                // Each field is found by its parameter name inside the page just received and read
                // as an int.
                int day = bikeSettings.findParam(pageData.pageId, "day").value();
                int month = bikeSettings.findParam(pageData.pageId, "month").value();
                int year = bikeSettings.findParam(pageData.pageId, "year").value();
                int oilService = bikeSettings.findParam(pageData.pageId, "oil_service").value();
                int desmoService = bikeSettings.findParam(pageData.pageId, "desmo_service").value();

                // Set the peripheral values
                peripheral.setAnnualServiceYear(year);
                peripheral.setAnnualServiceMonth(month);
                peripheral.setAnnualServiceDay(day);
                peripheral.setOilService(oilService);
                peripheral.setDesmoService(desmoService);
                // One timestamp is shared by the peripheral, the API call and the itinerary log so
                // they record the same read time; the values go through the same DTC update call
                // in year, month, day, oil, desmo order, as the DTC action uses for bikes without
                // an info service.
                Date now = new Date();
                peripheral.setLastInfoServiceRead(now);

                // Save the new info to the API
                ducatiInterface.updatePeripheralDTC(
                        peripheral.getAddress(),
                        year, month, day,
                        oilService, desmoService,
                        now).subscribe();

                // Log in the session logger and itinerary logger
                getSessionLogger().log("device_info_service", year, month, day,
                        oilService, desmoService, new ArrayList<>());
                getItineraryLogger().log("device_info_service", now,  year, month, day,
                        oilService, desmoService, new ArrayList<>());

                // Ends the action, so further info-service events are not forwarded.
                dispose();
                break;
        }

    }

    @Override
    public void onStart() {
        pageBuffer.clear();
        rawPeripheral.requestBidirectionalPageConfig(pageNumber, bidirectionalConfig);
    }
}
