package com.valtarex.ducatilinkapp.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import com.valtarex.ducatilinkapp.app.service.PeripheralService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Bluetooth receiver, in the app (injected by its Dagger component): a bike link coming up
 * creates its peripheral, going down disposes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aBikeLinkUpCreatesItsPeripheralAndALinkDownDisposesIt() {
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice bike = adapter.getRemoteDevice("00:11:22:33:44:55");

        Intent create = startedBy(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, bike));
        assertEquals(PeripheralService.class.getName(), create.getComponent().getClassName());
        assertEquals("ducatilink.peripherals.create", create.getAction());
        assertEquals("00:11:22:33:44:55", create.getStringExtra("extra_address"));

        Intent dispose = startedBy(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, bike));
        assertEquals("ducatilink.peripherals.dispose", dispose.getAction());

        assertNull(startedBy(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)));
    }

    /** The service start the receiver makes of the broadcast (what the app started before is set aside). */
    private Intent startedBy(Intent broadcast) {
        while (shadowOf(app).getNextStartedService() != null) {
            // started by the app's own start
        }
        new BluetoothReceiver().onReceive(app, broadcast);
        return shadowOf(app).getNextStartedService();
    }
}
