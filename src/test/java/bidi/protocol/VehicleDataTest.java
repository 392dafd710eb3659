package bidi.protocol;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** Live vehicle data as the bike sends it: one- and three-byte values, and short frames. */
public class VehicleDataTest {

    @Test
    public void oneAndThreeByteValuesAreReadInOrder() {
        List<VehicleData> data = VehicleData.parseAll(new byte[]{0x05, (byte) 0xFF, (byte) 0x81, 0x01, 0x02, 0x03, 0x07, 0x00});

        assertEquals(3, data.size());
        assertEquals(5, data.get(0).appId);
        assertEquals(255, data.get(0).value);
        assertEquals(1, data.get(1).appId);
        assertEquals(66051, data.get(1).value);
        assertEquals(7, data.get(2).appId);
        assertEquals(0, data.get(2).value);
    }

    @Test
    public void missingValueBytesAtTheEndReadAsZero() {
        List<VehicleData> oneByte = VehicleData.parseAll(new byte[]{0x05, 0x2A, 0x06});
        assertEquals(2, oneByte.size());
        assertEquals(6, oneByte.get(1).appId);
        assertEquals(0, oneByte.get(1).value);

        List<VehicleData> threeBytes = VehicleData.parseAll(new byte[]{0x05, 0x2A, (byte) 0x82, 0x01});
        assertEquals(2, threeBytes.get(1).appId);
        assertEquals(0x010000, threeBytes.get(1).value);
    }
}
