/*
 * Handles a diagnostic trouble code read. onStart stamps the last read time and sends a reset to
 * the raw peripheral. The first DTC result event fills the Peripheral model, reports to the API
 * and both loggers, and then disposes the action. The bike map code for the model and year decides
 * whether the result's header fields also serve as the service date and counters.
 */
package com.valtarex.ducatilinkapp.model.bluetooth.peripheral;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

import bluetooth.BluetoothPeripheral;
import bidi.protocol.ResponsePacket;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReadDTCAction extends PeripheralAction {

    private DucatiInterface ducatiInterface;
    private BluetoothPeripheral rawPeripheral;
    private Peripheral peripheral;

    public ReadDTCAction(ILoggerManager loggerManager, ILogger noOpLogger, String peripheralAddress, DucatiInterface ducatiInterface, BluetoothPeripheral rawPeripheral, Peripheral peripheral) {
        super(loggerManager, noOpLogger, peripheralAddress);
        this.ducatiInterface = ducatiInterface;
        this.rawPeripheral = rawPeripheral;
        this.peripheral = peripheral;
    }

    @Override
    public void onDispose() {

    }

    @Override
    public void onNext(String key, Object response) {
        switch (key) {
            case EVENT_READ_DTC_RESULT:
                ResponsePacket resultDtc = (ResponsePacket) response;

                // Looked up on each result from the peripheral's current model and year, not
                // cached in the constructor.
                BikeMapPerformances.BikeMapCode bikeMapCode = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(peripheral.getModel(), peripheral.getYear());

                // Without a bidirectional info service, the service fields are taken from the DTC result
                if(!bikeMapCode.hasBidirectionalInfoService()) {
                    // Mapping used: command to year, status to month, flags to day, count to oil
                    // service and duration to desmo service; the API call below sends them in the
                    // same order.
                    peripheral.setAnnualServiceYear(resultDtc.command);
                    peripheral.setAnnualServiceMonth(resultDtc.status);
                    peripheral.setAnnualServiceDay(resultDtc.flags);
                    peripheral.setOilService(resultDtc.count);
                    peripheral.setDesmoService(resultDtc.duration);
                }

                List<Peripheral.DTCRow> rows = new ArrayList<>();
                // Each raw entry becomes one row, in order, and the whole list is passed to
                // setRows, so zero entries give an empty list.
                for (ResponsePacket.Entry entry : resultDtc.entries) {

                    rows.add(Peripheral.DTCRow.fromRawDTCRow(entry));
                }
                peripheral.setRows(rows);

                // Save value on the API
                if(!bikeMapCode.hasBidirectionalInfoService()) {
                    ducatiInterface.updatePeripheralDTC(peripheral.getAddress(),
                            resultDtc.command, resultDtc.status, resultDtc.flags,
                            resultDtc.count, resultDtc.duration,
                            new Date()).subscribe();
                }

                getSessionLogger().log("device_dtc", resultDtc.command, resultDtc.status, resultDtc.flags, resultDtc.count, resultDtc.duration, rows);
                getItineraryLogger().log("device_dtc", new Date(), resultDtc.command, resultDtc.status, resultDtc.flags, resultDtc.count, resultDtc.duration, rows);

                // Disposing after the first result stops later DTC events from reaching onNext.
                dispose();
                break;
        }

    }

    @Override
    public void onStart() {
        peripheral.setLastDTCRead(new Date());
        rawPeripheral.sendReset();

    }
}
