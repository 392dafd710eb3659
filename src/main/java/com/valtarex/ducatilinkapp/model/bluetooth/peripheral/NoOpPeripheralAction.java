/*
 * Provides a peripheral action whose start, next and dispose hooks do nothing, so running it only
 * sets the started and disposed flags kept by the base class.
 */
package com.valtarex.ducatilinkapp.model.bluetooth.peripheral;

import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

public class NoOpPeripheralAction extends PeripheralAction {


    public NoOpPeripheralAction(ILoggerManager loggerManager, ILogger noOpLogger, String peripheralAddress) {
        super(loggerManager, noOpLogger, peripheralAddress);
    }

    @Override
    public void onDispose() { }

    @Override
    public void onNext(String key, Object response) { }

    @Override
    public void onStart() { }

}
