/*
 * Adds one suppressed exception through ThrowableSuppressionStrategy and checks it reads back as a
 * one-element list, while BaseSuppressionStrategy returns an empty list for the same throwable.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import app.compat.suppressed.ThrowableSuppressionStrategy;
import org.junit.Test;

/** The platform strategy records suppressed exceptions; the base strategy has none to give. */
public class SuppressionStrategyTest {

    @Test
    public void platformStrategyRecordsSuppressedAndBaseReportsNone() {
        RuntimeException cause = new RuntimeException("cause");
        IllegalStateException later = new IllegalStateException("later");

        ThrowableSuppressionStrategy strategy = new ThrowableSuppressionStrategy();
        // The test requires isSdkAtLeast(19) to be true before relying on the strategy.
        assertTrue(strategy.isSdkAtLeast(19));
        strategy.addSuppressed(cause, later);

        assertEquals(Collections.singletonList(later), strategy.getSuppressed(cause));
        assertEquals(Collections.emptyList(), new BaseSuppressionStrategy().getSuppressed(cause));
    }
}
