/*
 * Checks the byte-level link code under Robolectric, so Android classes such as Parcel, Intent and
 * the Bluetooth adapter work on the JVM. The tests cover frames with a trailing checksum,
 * ECDH-keyed encryption between separately keyed parties, dashboard rows and navigation commands
 * turned into bytes and back, display packets packed into buffers, and the bit-packed navigation
 * frame. Each test builds its own inputs and checks the exact bytes or bit counts that come out.
 */
package bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Parcel;

import app.util.ByteUtils;

import java.util.Arrays;
import java.util.List;
import java.util.MissingResourceException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/** The frames and the encrypted link between the phone and the bike's dongle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LinkFrameTest {

    @Test
    public void aFrameCarriesCommandLengthPayloadAndChecksum() {
        // The command byte is 0x04 and the payload is three bytes, so the expected frame is six
        // bytes long.
        byte[] frame = ByteUtils.buildFrame((byte) 0x04, new byte[]{0x01, 0x12, 0x34});

        // The layout is the command, the payload length (3), the payload, and then the sum of all
        // earlier bytes cut to one byte: 4+3+1+18+52 = 78 = 0x4E, which fits without wrapping.
        assertArrayEquals(new byte[]{0x04, 0x03, 0x01, 0x12, 0x34, (byte) (0x04 + 0x03 + 0x01 + 0x12 + 0x34)}, frame);
        // Masking with 0xFF reads the length as unsigned, so lengths from 128 to 255 don't come
        // out negative.
        int len = frame[1] & 0xFF;
        // The length byte counts only the payload, so the frame adds three bytes for the command,
        // the length and the checksum: 3 + 3 = 6.
        assertEquals(frame.length, len + 3);
        // The checksum is computed from offset 0 over every byte before the last, which is the
        // byte it must equal.
        assertEquals(frame[frame.length - 1], ByteUtils.checksum(frame, 0, frame.length - 1));
    }

    @Test
    public void acknowledgementAndErrorRepliesHaveTheirFixedLayout() {
        // An int frame of 8 gives header 0x00, length 1, value 8, and checksum 0+1+8 = 9.
        assertArrayEquals(new byte[]{0x00, 0x01, 0x08, 0x09}, ByteUtils.buildIntFrame(5 + 3));
        // The byte frame has header 0xFF and checksum 0xFF+1+0 = 0x100, which wraps to 0x00, so
        // the sum is kept modulo 256.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x01, 0x00, 0x00}, ByteUtils.buildByteFrame((byte) 0x00));
    }

    @Test
    public void aStrangerWithAnotherKeyCannotReadTheFrames() {
        // Each party makes its own key pair, so each one's shared secret depends on its own
        // private key.
        EcdhCrypto phone = new EcdhCrypto();
        EcdhCrypto dongle = new EcdhCrypto();
        EcdhCrypto stranger = new EcdhCrypto();
        byte[] dongleKey = dongle.generateLocalPublicKey();
        phone.generateLocalPublicKey();
        stranger.generateLocalPublicKey();
        // The phone and the stranger both pair with the dongle's public key, but their private
        // keys differ, so their secrets differ too.
        phone.computeSharedSecret(dongleKey);
        stranger.computeSharedSecret(dongleKey);

        byte[] frame = ByteUtils.buildFrame((byte) 0x02, new byte[]{1, 2, 3});
        // No exception is expected here: decrypting with the wrong secret still returns bytes.
        byte[] read = stranger.decrypt(phone.encrypt(frame));

        // copyOf cuts or zero-pads the output to the frame's length, so only the content is
        // compared and a change in length can't make the check pass.
        assertNotEquals(Arrays.toString(frame), Arrays.toString(Arrays.copyOf(read, frame.length)));
    }

    @Test
    public void dashboardRowsAndCommandsAreEncodedAndRead() {
        // Each row is encoded as its own byte array.
        List<byte[]> rows = DisplayRow.encodeAll(new DisplayRow[]{
                new DisplayRow(1, "Home"), new DisplayRow(2, "ab"), new DisplayRow(3, "Work")});
        assertEquals(3, rows.size());
        // The row with number 2 and text "ab" becomes the row number plus one, then the text
        // length, then the text's bytes.
        assertArrayEquals(new byte[]{3, 2, 'a', 'b'}, rows.get(1));
        // Six rows go in but only five come out; the fifth holds row 4, written as 5.
        List<byte[]> capped = DisplayRow.encodeAll(sixRows());
        assertEquals(5, capped.size());
        assertEquals(5, capped.get(4)[0]);
        // An empty input still gives one entry, {0, 0}, not an empty list.
        assertArrayEquals(new byte[]{0, 0}, DisplayRow.encodeAll(new DisplayRow[0]).get(0));

        // Decoding takes the row number from the first byte, and returns null when there are no
        // bytes.
        assertEquals(4, DisplayRow.fromBytes(new byte[]{4}).getRow());
        assertNull(DisplayRow.fromBytes(new byte[0]));

        // a row whose waypoints hold a step with only a name goes through a Parcel
        DisplayRow trip = new DisplayRow(1, "Trip");
        trip.setWaypoints(Arrays.asList(new DisplayRow.Coordinate(45.46, 9.19, "Home"), DisplayRow.Coordinate.withName("Step")));
        Parcel parcel = Parcel.obtain();
        trip.writeToParcel(parcel, 0);
        // The read position must go back to the start, or createFromParcel would begin reading
        // where the write ended.
        parcel.setDataPosition(0);
        DisplayRow read = DisplayRow.CREATOR.createFromParcel(parcel);
        // A delta of 0 requires the longitude to come back bit-for-bit.
        assertEquals(9.19, read.getFirstWaypoint().getLongitude(), 0);
        assertTrue(read.getLastWaypoint().isIncomplete());
        assertEquals("Step", read.getLastWaypoint().getName());

        // a flag removed from a clone stays on the row it was cloned from
        read.addFlag(AddressCategory.SAVED);
        read.clone().removeFlag(AddressCategory.SAVED);
        assertTrue(read.hasFlag(AddressCategory.SAVED));

        // Each command is looked up from the first byte of its array.
        assertEquals(NavigationCommand.audio_mute, NavigationCommand.fromBytes(new byte[]{0}));
        assertEquals(NavigationCommand.stop_command, NavigationCommand.fromBytes(new byte[]{2}));
        // (byte) 0xFF is -1 in Java, and it still maps to a command.
        assertEquals(NavigationCommand.start_navigation_from_dashboard, NavigationCommand.fromBytes(new byte[]{(byte) 0xFF}));
        assertNull(NavigationCommand.fromBytes(new byte[0]));
    }

    /**
     * Builds rows numbered 0 to 5 with texts "r0" to "r5", one more row than encodeAll keeps.
     */
    private static DisplayRow[] sixRows() {
        DisplayRow[] rows = new DisplayRow[6];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new DisplayRow(i, "r" + i);
        }
        return rows;
    }

    @Test
    public void aPhoneWithoutBluetoothLeavesNoHelperListeningForTheAdapter() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Application app = RuntimeEnvironment.getApplication();
        Intent stateChanged = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Receivers for adapter state changes are counted before the constructor runs.
        int listening = shadowOf(app).getReceiversForIntent(stateChanged).size();
        // With Bluetooth unsupported, the constructor throws MissingResourceException.
        assertThrows(MissingResourceException.class, () -> new BluetoothHelper(app));
        // The count is unchanged, so a failed construction leaves no receiver registered.
        assertEquals(listening, shadowOf(app).getReceiversForIntent(stateChanged).size());
    }

    @Test
    public void displayPacketsAreJoinedAndSplitAboveTheBufferSize() {
        DisplayPacket speed = new DisplayPacket(DisplayPacket.PacketType.speed_limit, new byte[]{50});
        // A packet is its type code (0x0C), the payload length (1) and the payload (50 = 0x32).
        assertArrayEquals(new byte[]{0x0C, 0x01, 0x32}, speed.toBytes());
        assertEquals(DisplayPacket.PacketType.speed_limit, DisplayPacket.typeFromCode(0x0C));

        DisplayPacket status = new DisplayPacket(DisplayPacket.PacketType.status, new byte[]{1});
        List<byte[]> one = DisplayPacket.assemble(new DisplayPacket[]{status, speed});
        assertEquals(1, one.size());
        // Packets that fit together are joined into one buffer in the order given.
        assertArrayEquals(new byte[]{0x01, 0x01, 0x01, 0x0C, 0x01, 0x32}, one.get(0));

        DisplayPacket street = new DisplayPacket(DisplayPacket.PacketType.street_name, new byte[60]);
        DisplayPacket manoeuvre = new DisplayPacket(DisplayPacket.PacketType.info_manouvre, new byte[60]);
        // Status (3 bytes), street (62 bytes) and manoeuvre (62 bytes) make 127 bytes, which is
        // more than one buffer takes.
        List<byte[]> two = DisplayPacket.assemble(new DisplayPacket[]{status, street, manoeuvre});
        assertEquals(2, two.size());
        // The first buffer holds street and then manoeuvre, 62 + 62 = 124 bytes, and status moves
        // alone into the second buffer.
        assertEquals(124, two.get(0).length);
        // The type code written for street_name is its enum ordinal plus one.
        assertEquals(DisplayPacket.PacketType.street_name.ordinal() + 1, two.get(0)[0]);
        assertArrayEquals(status.toBytes(), two.get(1));
    }

    @Test
    public void aNavigationFrameIsTenBytesWithTheFieldsInOrder() {
        NavigationFrame frame = new NavigationFrame();
        // A new frame is ten zero bytes.
        assertArrayEquals(new byte[10], frame.toPayload());

        frame.setDestRemainDistance(1);
        byte[] payload = frame.toPayload();
        assertEquals(10, payload.length);
        // the first field's lowest bit lands on the top of its 14 bits, in the first two bytes
        assertEquals(1, Integer.bitCount((payload[0] & 0xFF) | ((payload[1] & 0xFF) << 8)));
        // The remaining eight bytes stay zero, so the first field doesn't spill past its two
        // bytes.
        for (int i = 2; i < 10; i++) {
            assertEquals(0, payload[i]);
        }

        frame.setCompass(511);
        // 511 has nine set bits; together with the one bit from the distance that makes ten, so
        // the compass field holds at least nine bits without overlapping the distance.
        assertEquals(1 + 9, bitCount(frame.toPayload()));
    }

    /**
     * Masking each byte makes negative bytes count as their unsigned bit patterns.
     */
    private static int bitCount(byte[] bytes) {
        int n = 0;
        for (byte b : bytes) {
            n += Integer.bitCount(b & 0xFF);
        }
        return n;
    }
}
