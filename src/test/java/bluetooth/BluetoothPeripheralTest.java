/*
 * Plays the dongle against a BluetoothPeripheral under Robolectric with a paused main looper.
 * connect() starts the link and finds the socket through reflection. It then runs the clear-text
 * handshake: the dongle sends its name, the phone acknowledges and sends its EC public key, and
 * the dongle answers with its own key. The tests then write frames encrypted with the shared
 * secret, read the phone's acknowledgements, and check what the @Subscribe methods collected from
 * the EventBus. read and settle poll for up to five seconds while idling the main looper, so work
 * posted there can run.
 */
package bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.util.ByteUtils;

import bidi.protocol.ResponsePacket;
import bidi.protocol.VehicleData;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** The phone's side of the link, driven through its Bluetooth socket by a test dongle. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BluetoothPeripheralTest {

    private final List<Object> posted = new ArrayList<>();
    private BluetoothPeripheral peripheral;
    private OutputStream toPhone;
    private InputStream fromPhone;
    /**
     * The dongle's side of the key exchange. After connect() it encrypts frames sent to the phone
     * and decrypts the phone's acknowledgements.
     */
    private final EcdhCrypto dongle = new EcdhCrypto();
    private boolean connected;
    private Exception error;

    @Subscribe
    public void onEvent(VehicleData data) {
        posted.add(data);
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onEvent(ResponsePacket packet) {
        posted.add(packet);
    }

    @Before
    public void connect() throws Exception {
        // Registered before connecting so that no event from the first frame is missed.
        EventBus.getDefault().register(this);
        Context context = RuntimeEnvironment.getApplication();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        peripheral = new BluetoothPeripheral(context, device);
        peripheral.connect(new BluetoothPeripheral.ConnectionCallback() {
            @Override
            public void connected(BluetoothPeripheral p) {
                connected = true;
            }

            @Override
            public void connectionError(BluetoothPeripheral p, Exception exception) {
                error = exception;
            }
        }, 10000);
        // connect() may return before the socket field is set, so it is polled.
        BluetoothSocket socket = waitForSocket();
        // Bytes written to the feeder are what the phone reads; the sink holds what the phone
        // writes.
        toPhone = shadowOf(socket).getInputStreamFeeder();
        fromPhone = shadowOf(socket).getOutputStreamSink();

        // the dongle names itself, in the clear
        send(ByteUtils.buildFrame((byte) 0x01, "DUCATI_1234".getBytes(StandardCharsets.UTF_8)));
        // A frame is type, length byte, payload and checksum, so the 11-byte name makes 14, which
        // the phone acknowledges in a four-byte frame.
        assertArrayEquals(ByteUtils.buildIntFrame(11 + 3), read(4));
        // The 68 bytes are type 0x20, length 65, the 65-byte key, and a checksum over the first 67
        // bytes.
        byte[] phoneKey = read(68);
        assertEquals(0x20, phoneKey[0]);
        assertEquals(65, phoneKey[1] & 0xFF);
        assertEquals(0x04, phoneKey[2]); // an uncompressed EC point
        assertEquals(phoneKey[67], ByteUtils.checksum(phoneKey, 0, 67));

        byte[] dongleKey = dongle.generateLocalPublicKey();
        send(ByteUtils.buildFrame((byte) 0x20, dongleKey));
        assertArrayEquals(ByteUtils.buildIntFrame(65 + 3), read(4));
        // Bytes 2 to 66 are the key alone, without type, length and checksum.
        dongle.computeSharedSecret(Arrays.copyOfRange(phoneKey, 2, 67));
        // Waits for the connected callback so that each test starts from a finished handshake.
        settle(() -> connected);
    }

    @After
    public void stop() throws Exception {
        EventBus.getDefault().unregister(this);
        // The reader task is cancelled through its private field so it does not keep reading the
        // socket into the next test.
        Field task = BluetoothPeripheral.class.getDeclaredField("readerTask");
        task.setAccessible(true);
        ((android.os.AsyncTask<?, ?, ?>) task.get(peripheral)).cancel(true);
    }

    @Test
    public void vehicleDataSentEncryptedIsAcknowledgedAndPostedOnTheEventBus() throws Exception {
        // id 1 with a one-byte value, id 2 with a three-byte value
        byte[] frame = ByteUtils.buildFrame((byte) 0x02, new byte[]{0x01, 0x2A, (byte) 0x82, 0x01, 0x02, 0x03});
        send(dongle.encrypt(frame));

        // An encrypted acknowledgement takes 4 + 16 bytes. Once decrypted, its first four bytes
        // carry the frame length 6 + 3.
        assertArrayEquals(ByteUtils.buildIntFrame(6 + 3), Arrays.copyOf(dongle.decrypt(read(4 + 16)), 4));
        settle(() -> posted.size() == 2);
        VehicleData first = (VehicleData) posted.get(0);
        VehicleData second = (VehicleData) posted.get(1);
        assertEquals(1, first.appId);
        assertEquals(42, first.value);
        assertEquals(2, second.appId);
        assertEquals(0x010203, second.value);
    }

    @Test
    public void aRowChosenOnTheDashboardStartsNavigation() throws Exception {
        send(dongle.encrypt(ByteUtils.buildFrame((byte) 0x35, new byte[]{3})));

        // The acknowledgement is drained unchecked; only the posted event matters here.
        read(4 + 16);
        settle(() -> !posted.isEmpty());
        NavigationEvent event = (NavigationEvent) posted.get(0);
        assertEquals(NavigationCommand.start_navigation_from_dashboard, event.navigationCommand);
        // The row byte 3 arrives as the string "3" in the event's extras.
        assertEquals("3", event.extras.get(NavigationEvent.ROW_ID_KEY));
    }

    @Test
    public void aDtcEntryPastPage63KeepsItsSevenBitPageIndex() throws Exception {
        // the 7-byte header, then one entry whose first byte 0x82 holds page 65
        byte[] payload = {20, 5, 12, 0, 1, 0, 2, (byte) 0x82, 0x05, (byte) 0xA0, 0, 0, 0, 1};
        send(dongle.encrypt(ByteUtils.buildFrame((byte) 0x09, payload)));

        // The 14 payload bytes give an acknowledged length of 17.
        assertArrayEquals(ByteUtils.buildIntFrame(payload.length + 3), Arrays.copyOf(dongle.decrypt(read(4 + 16)), 4));
        settle(() -> !posted.isEmpty());
        ResponsePacket.Entry entry = ((ResponsePacket) posted.get(0)).entries.get(0);
        assertEquals(65, entry.pageId);
    }

    @Test
    public void aFrameWithABadChecksumOrLengthIsRefusedAndNothingIsPosted() throws Exception {
        byte[] bad = ByteUtils.buildFrame((byte) 0x02, new byte[]{0x01, 0x2A});
        // Incrementing the last byte spoils the checksum, and the phone answers with a one-byte
        // 0x00 frame instead of the length.
        bad[bad.length - 1]++;
        send(dongle.encrypt(bad));
        assertArrayEquals(ByteUtils.buildByteFrame((byte) 0x00), Arrays.copyOf(dongle.decrypt(read(4 + 16)), 4));

        // the length byte claims more than the frame holds
        byte[] longer = ByteUtils.buildFrame((byte) 0x02, new byte[]{0x01, 0x2A});
        longer[1] = 40;
        send(dongle.encrypt(longer));
        assertArrayEquals(ByteUtils.buildByteFrame((byte) 0x00), Arrays.copyOf(dongle.decrypt(read(4 + 16)), 4));

        // Runs any pending main-looper work, so an event posted there would appear before the
        // empty check.
        ShadowLooper.idleMainLooper();
        assertTrue(posted.isEmpty());
    }

    @Test
    public void aMalformedKeyInANewHandshakeEndsTheConnectionInsteadOfConnectingInTheClear() throws Exception {
        // Reset so that the final assertion reflects only this second handshake.
        connected = false;
        send(dongle.encrypt(ByteUtils.buildFrame((byte) 0x01, "DUCATI_1234".getBytes(StandardCharsets.UTF_8))));
        // An encrypted name frame starts a new handshake. The phone acknowledges it encrypted,
        // then sends a fresh key unencrypted.
        read(4 + 16 + 68); // the acknowledgement, then the phone's new key in the clear

        // The malformed key is still acknowledged in the clear before the phone reports the error
        // through connectionError.
        send(ByteUtils.buildFrame((byte) 0x20, new byte[65]));
        assertArrayEquals(ByteUtils.buildIntFrame(65 + 3), read(4));
        settle(() -> error != null);
        assertFalse(connected);
    }

    private BluetoothSocket waitForSocket() throws Exception {
        Field field = BluetoothPeripheral.class.getDeclaredField("socket");
        field.setAccessible(true);
        // Polls every 10 ms for up to five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            Object socket = field.get(peripheral);
            if (socket != null) {
                return (BluetoothSocket) socket;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no connection");
    }

    private void send(byte[] bytes) throws Exception {
        toPhone.write(bytes);
        toPhone.flush();
    }

    private byte[] read(int count) throws Exception {
        byte[] bytes = new byte[count];
        int done = 0;
        long end = System.currentTimeMillis() + 5000;
        while (done < count) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the phone sent " + done + " of " + count + " bytes");
            }
            if (fromPhone.available() > 0) {
                // Reading no more than is available keeps read from blocking, so the timeout check
                // keeps running.
                done += fromPhone.read(bytes, done, Math.min(count - done, fromPhone.available()));
            } else {
                // While nothing is waiting, idling the main looper lets posted work run and
                // produce the next bytes.
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
        }
        return bytes;
    }

    private static void settle(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // Fails with "timed out" after five seconds instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }
}
