package com.valtarex.ducatilinkapp.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import com.valtarex.ducatilinkapp.app.service.PeripheralService;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.log.NoOpLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Bluetooth receiver: a bike link coming up creates its peripheral, going down disposes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReceiverTestApp.class)
public class BluetoothReceiverTest {

    @Test
    public void aBikeLinkUpCreatesItsPeripheralAndALinkDownDisposesIt() {
        ReceiverTestApp app = (ReceiverTestApp) RuntimeEnvironment.getApplication();
        NoOpLogger logger = new NoOpLogger("receiver");
        logger.initialize();
        ReceiverTestApp.injector = instance -> {
            BluetoothReceiver receiver = (BluetoothReceiver) instance;
            BluetoothReceiver_MembersInjector.injectLogger(receiver, logger);
            BluetoothReceiver_MembersInjector.injectName(receiver, "myReceiver");
            BluetoothReceiver_MembersInjector.injectService(receiver, new ServiceLauncher(app));
        };
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice bike = adapter.getRemoteDevice("00:11:22:33:44:55");

        new BluetoothReceiver().onReceive(app, new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, bike));
        Intent create = shadowOf(app).getNextStartedService();
        assertEquals(PeripheralService.class.getName(), create.getComponent().getClassName());
        assertEquals("ducatilink.peripherals.create", create.getAction());
        assertEquals("00:11:22:33:44:55", create.getStringExtra("extra_address"));

        new BluetoothReceiver().onReceive(app, new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, bike));
        assertEquals("ducatilink.peripherals.dispose", shadowOf(app).getNextStartedService().getAction());

        new BluetoothReceiver().onReceive(app, new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
