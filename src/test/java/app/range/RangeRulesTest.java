/*
 * Exercises the double and float range types and the int and long progression iterators. For
 * ranges it covers containment at closed and half-open ends, emptiness, equality, hashing and the
 * text form. For progressions it covers the values yielded and the exception past the end. Ranges
 * are built directly and queried, and iterators are drained through hasNext and nextInt or
 * nextLong.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

/** Bounds, emptiness and iteration rules of the range copies. */
public class RangeRulesTest {

    @Test
    public void closedRangesHoldTheirEndAndHalfOpenRangesDoNot() {
        assertTrue(new DoubleClosedRange(1.0, 2.0).contains(2.0));
        assertFalse(new DoubleHalfOpenRange(1.0, 2.0).contains(2.0));
        assertTrue(new DoubleHalfOpenRange(1.0, 2.0).contains(1.999));
        assertFalse(new FloatHalfOpenRange(0f, 1f).contains(1f));
        // the value is narrowed to float first, so a double just above the end rounds onto it
        assertTrue(new FloatClosedRange(0f, 1f).contains(1.00000001));
        // A long argument is accepted and compared against the double bounds, so 5 lies inside 0.0
        // to 10.0.
        assertTrue(new DoubleClosedRange(0.0, 10.0).contains(5L));
    }

    @Test
    public void emptyRangesAreAllEqualAndShareOneHash() {
        // A start above the end makes a closed range empty.
        DoubleClosedRange reversed = new DoubleClosedRange(5.0, 1.0);
        assertTrue(reversed.isEmpty());
        assertEquals(reversed, new DoubleClosedRange(3.0, 2.0));
        // Every empty range equals every other empty range, so they must share one hash; the test
        // pins it at -1.
        assertEquals(-1, reversed.hashCode());
        // NaN compares false against any bound, so a range starting at NaN holds nothing and
        // counts as empty.
        assertTrue(new DoubleClosedRange(Double.NaN, 1.0).isEmpty());
        // A half-open range with equal ends holds nothing, while a closed range with the same ends
        // holds 3 itself.
        assertTrue(new FloatHalfOpenRange(3f, 3f).isEmpty());
        assertFalse(new FloatClosedRange(3f, 3f).isEmpty());
        assertNotEquals(new DoubleClosedRange(1.0, 2.0), new DoubleClosedRange(1.0, 3.0));
        // The half-open text form joins the two ends with "..<".
        assertEquals("1.0..<2.0", new DoubleHalfOpenRange(1.0, 2.0).toString());
    }

    @Test
    public void progressionsStopOnTheirLastElement() {
        List<Integer> ints = new ArrayList<>();
        // Start 1, end 7 and step 3 yield 1, 4 and 7; 7 is reached exactly, so it is the last
        // element and iteration stops there.
        IntProgressionIterator up = new IntProgressionIterator(1, 7, 3);
        while (up.hasNext()) {
            ints.add(up.nextInt());
        }
        assertEquals(Arrays.asList(1, 4, 7), ints);

        List<Long> longs = new ArrayList<>();
        // A negative step counts down from 10 through 6 to 2, and 2 is the last element.
        LongProgressionIterator down = new LongProgressionIterator(10L, 2L, -4L);
        while (down.hasNext()) {
            longs.add(down.nextLong());
        }
        assertEquals(Arrays.asList(10L, 6L, 2L), longs);
    }

    @Test
    public void anEmptyProgressionThrowsOnItsFirstElement() {
        // With start 5 above end 1 and a positive step there is no element, so hasNext is false
        // from the start.
        IntProgressionIterator empty = new IntProgressionIterator(5, 1, 1);
        assertFalse(empty.hasNext());
        try {
            empty.nextInt();
            fail("an empty progression has no element");
        } catch (NoSuchElementException expected) {
        }
    }
}
