/*
 * Exercises DummyService's greeting, date, clock-direction and wrapped-failure calls. System.out
 * is swapped for a buffer before each test and restored after it, so printed lines can be compared
 * as strings.
 */
package cn.callerio.news.filler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.callerio.news.demo8.DummyService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The kinds of call the filler classes offer: greeting, date, clock direction, wrapped failure. */
public class FillerCallsTest {

    /**
     * Receives everything printed during a test.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream saved;

    @Before
    public void captureOutput() {
        // Kept so the console output can be restored; otherwise later tests would keep printing
        // into this buffer.
        saved = System.out;
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(saved);
    }

    @Test
    public void greetingPrintsHelloAndIgnoresItsArgument() {
        DummyService.printHello1(null);
        // The expected text uses System.lineSeparator(), so the check holds on any platform's line
        // ending.
        assertEquals("Hello" + System.lineSeparator(), out.toString());
    }

    @Test
    public void dateCallReturnsTheCurrentTime() {
        long before = System.currentTimeMillis();
        Date date = new DummyService().currentDate1();
        // The call's result must fall between times taken just before and just after it.
        assertTrue(date.getTime() >= before && date.getTime() <= System.currentTimeMillis());
    }

    @Test
    public void clockProbeReportsTimeStandingOrMovingForward() {
        new DummyService().checkClockDirection1();
        String line = out.toString().trim();
        // Which message appears depends on the clock readings, so either one is accepted.
        assertTrue(line, line.equals("Time stood still!") || line.equals("Ok, time still moving forward"));
    }

    @Test
    public void failureCallThrowsTheWrappedCause() {
        try {
            new DummyService().throwWrapped1();
            fail();
        } catch (RuntimeException e) {
            // new RuntimeException(cause) takes cause.toString() as its message, which gives the
            // class name, a colon and "Failed".
            assertEquals("Failed", e.getCause().getMessage());
            assertEquals("java.lang.Exception: Failed", e.getMessage());
        }
    }
}
