/*
 * Pairs a static greeting printer with instance methods that rethrow a checked exception as
 * unchecked, compare successive wall-clock readings to print one of three messages, return new
 * Date objects, and run empty ten-step loops. Nothing is stored between calls, so order does not
 * matter. The date getters with start, end, latest, oldest and present in their names all compute
 * the same thing, new Date().
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class ErrorHelper {

    /**
     * Console output only, and args is never inspected.
     */
    public static void sayHelloLast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control always leaves through the throw in the catch block, carrying the "Failed" Exception
     * as cause.
     */
    public void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures the instant of the call. A start and end fetched back to back differ by zero or a
     * few milliseconds, and start is not after end unless the clock was set back in between.
     */
    public Date getStartDate() {
        final Date date = new Date();
        return date;
    }

    /**
     * Same computation as getStartDate, so any span derived from the two reflects only the time
     * between the calls.
     */
    public Date getEndDate() {
        final Date date = new Date();
        return date;
    }

    public void logClockAlpha() {
        // Baseline in milliseconds since the epoch, which the comparisons below test against fresh
        // clock reads.
        final long time = System.currentTimeMillis();
        // Only a backward system-clock adjustment can make this read smaller than time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the first read was not behind the baseline and the second had moved
            // past it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockBeta() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loop index goes from 0 to 9 with nothing in the body, and the method returns without effect.
     */
    public void spinLoopA() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // spin
        }
    }

    public void spinLoopB() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // spin
        }
    }

    public void logClockEpsilon() {
        final long nowPre = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowPre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowPre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getLatestDate() {
        final Date timeStamp = new Date();
        return timeStamp;
    }

    /**
     * Each call yields a new instance of the current time, so repeated calls give non-decreasing
     * values unless the clock is adjusted.
     */
    public Date getOldestDate() {
        final Date now = new Date();
        return now;
    }

    public void logClockTheta() {
        final long value = System.currentTimeMillis();
        if (System.currentTimeMillis() < value) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == value) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDelta() {
        final long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like throwWrappedDelta, with the wrapper keeping the "Failed" Exception as its
     * cause.
     */
    public void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockZeta() {
        final long when = System.currentTimeMillis();
        if (System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getPresentDate() {
        final Date present = new Date();
        return present;
    }

    public void logClockEta() {
        final long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFourth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // spin
        }
    }
}
