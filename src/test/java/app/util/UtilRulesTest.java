/*
 * Pins the small helpers the app builds on: Maybe's branches, mapping and equality, the list
 * mappers, LocationState's change stream, and edge cases of ByteUtils, CollectionUtils and
 * ArrayUtils. Each test stands alone on plain values.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

/** The small rules other parts build on. */
public class UtilRulesTest {

    @Test
    public void maybeRunsExactlyOneBranchAndComparesContents() throws Exception {
        AtomicInteger seen = new AtomicInteger();
        // seen starts at 0, so addAndGet(5) leaves 5. The empty branch then overwrites it with -1,
        // showing that only one branch runs.
        Maybe.of(5).ifPresentOrElse(seen::addAndGet, () -> seen.set(-1));
        assertEquals(5, seen.get());
        Maybe.<Integer>empty().ifPresentOrElse(seen::addAndGet, () -> seen.set(-1));
        assertEquals(-1, seen.get());
        // fail() inside the consumer proves that ifPresent skips an empty Maybe.
        Maybe.<Integer>empty().ifPresent(v -> fail());

        assertEquals("6", Maybe.of(3).mapOrElse(v -> String.valueOf(v * 2), () -> "none"));
        assertEquals("none", Maybe.<Integer>empty().mapOrElse(v -> "x", () -> "none"));

        // Two empties are equal, while one empty against a present value is unequal in either
        // order.
        Maybe.EqualityTest<String, String> equal = new Maybe.EqualityTest<>();
        assertTrue(equal.test(Maybe.of("a"), Maybe.of("a")));
        assertTrue(equal.test(Maybe.empty(), Maybe.empty()));
        assertFalse(equal.test(Maybe.of("a"), Maybe.of("b")));
        assertFalse(equal.test(Maybe.of("a"), Maybe.empty()));
        assertFalse(equal.test(Maybe.empty(), Maybe.of("a")));
    }

    @Test
    public void listMappersKeepOrderAndReportEmptyLists() throws Exception {
        assertEquals(Arrays.asList(2, 4, 6), new ListMapper<Integer, Integer>(v -> v * 2).apply(Arrays.asList(1, 2, 3)));
        assertEquals("a", new FirstElementMapper<String>(IllegalStateException::new).apply(Arrays.asList("a", "b")));
        assertEquals("a", new FirstOptionalMapper<String>().apply(Arrays.asList("a", "b")).get());
        assertFalse(new FirstOptionalMapper<String>().apply(Collections.emptyList()).isPresent());
        try {
            // The supplier builds the thrown exception, so its message "none" reaches the caller
            // unchanged.
            new FirstElementMapper<String>(() -> new IllegalStateException("none")).apply(Collections.<String>emptyList());
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("none", expected.getMessage());
        }
    }

    @Test
    public void aChangeNotifierHandsItselfToEverySubscriber() {
        LocationState state = new LocationState();
        TestObserver<LocationState> observer = state.asObservable().test();

        // Each setter emits once, so two setters give two values. The second value is the same
        // instance and still reports moving.
        state.setMoving(true);
        state.setTracking(true);

        observer.assertValueCount(2);
        assertSame(state, observer.values().get(1));
        assertTrue(observer.values().get(1).isMoving());
    }

    @Test
    public void byteRules() {
        assertTrue(ByteUtils.isNullOrEmpty(null));
        // Each byte prints as two uppercase hex digits, read unsigned: -1 gives FF and 127 gives
        // 7F.
        assertEquals("00FF7F", ByteUtils.toHexString(new byte[]{0, -1, 127}));
        // 0x25 has the hex digits 2 and 5, read as decimal 25; decimalAsHex reverses this.
        assertEquals(25, ByteUtils.hexAsDecimal(0x25));
        assertEquals(0x25, ByteUtils.decimalAsHex(25));
        assertNull(ByteUtils.concat(null, new byte[1]));
    }

    @Test
    public void collectionAndArrayLookups() {
        List<String> names = Arrays.asList("a", null);
        assertTrue(CollectionUtils.contains(names, "a"));
        // The list holds null, yet contains reports false for a null key, and a null list also
        // gives false.
        assertFalse(CollectionUtils.contains(names, null));
        assertFalse(CollectionUtils.contains(null, "a"));
        assertEquals("A", ArrayUtils.getOrDefault(new String[]{"a"}, 0, String::toUpperCase, "-"));
        // Index 1 is past the one-element array, so the default comes back without calling the
        // mapper, which would throw.
        assertEquals("-", ArrayUtils.getOrDefault(new String[]{"a"}, 1, s -> { throw new AssertionError(); }, "-"));
    }
}
