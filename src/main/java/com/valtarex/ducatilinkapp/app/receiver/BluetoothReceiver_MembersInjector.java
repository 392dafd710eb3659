/*
 * Static setters that write a logger, a name string and a service launcher straight into the
 * matching fields of a BluetoothReceiver, one field per method.
 */
package com.valtarex.ducatilinkapp.app.receiver;

import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.log.ILogger;

public final class BluetoothReceiver_MembersInjector
{
    public static void injectLogger(BluetoothReceiver instance, ILogger logger)
    {
        instance.logger = logger;
    }

    public static void injectName(BluetoothReceiver instance, String name)
    {
        instance.name = name;
    }

    public static void injectService(BluetoothReceiver instance, ServiceLauncher serviceLauncher)
    {
        instance.serviceLauncher = serviceLauncher;
    }
}
