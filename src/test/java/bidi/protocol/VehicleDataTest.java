package bidi.protocol;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** Live vehicle data as the bike sends it: unsigned values, and short frames. */
public class VehicleDataTest {

    @Test
    public void missingValueBytesAtTheEndReadAsZero() {
        List<VehicleData> oneByte = VehicleData.parseAll(new byte[]{0x05, (byte) 0xFF, 0x06});
        assertEquals(2, oneByte.size());
        assertEquals(255, oneByte.get(0).value); // a one-byte value is unsigned
        assertEquals(6, oneByte.get(1).appId);
        assertEquals(0, oneByte.get(1).value);

        List<VehicleData> threeBytes = VehicleData.parseAll(new byte[]{0x05, 0x2A, (byte) 0x82, 0x01});
        assertEquals(2, threeBytes.get(1).appId);
        assertEquals(0x010000, threeBytes.get(1).value);
    }
}
