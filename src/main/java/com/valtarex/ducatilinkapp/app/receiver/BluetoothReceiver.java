package com.valtarex.ducatilinkapp.app.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Logs the Bluetooth broadcasts it gets. A bike link coming up (ACL connected) has its peripheral
 * created through the ServiceLauncher; a link going down has it disposed.
 */
public class BluetoothReceiver extends BroadcastReceiver {

    @Inject
    ILogger logger;
    String name;
    @Inject
    ServiceLauncher serviceLauncher;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        String action = intent.getAction();
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        String address = device != null ? device.getAddress() : null;
        logger.log(name, action, address, intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1));
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            serviceLauncher.createPeripheral(address);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            serviceLauncher.disposePeripheral(address);
        }
    }
}
