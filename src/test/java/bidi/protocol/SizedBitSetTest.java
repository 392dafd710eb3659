package bidi.protocol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SizedBitSetTest {
    @Test
    public void aValueKeepsItsBitLengthAcrossAConcatenation() {
        SizedBitSet joined = SizedBitSet.fromValue(4, 0b1010).concat(SizedBitSet.fromValue(12, 1));

        assertEquals(16, joined.getBitLength());
        assertEquals(2, joined.toPaddedBytes().length);
    }
}
