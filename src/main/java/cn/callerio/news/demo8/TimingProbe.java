/*
 * Bundles helpers that compare System.currentTimeMillis readings, allocate Date objects, throw a
 * RuntimeException wrapping a checked Exception, loop without effect or print a greeting. No
 * fields are declared, so the methods keep no state between calls and none relies on another
 * having run first. Duplicated numbered methods share identical bodies.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class TimingProbe {
    public void checkClockDrift1() {
        long startTimeInMillis = System.currentTimeMillis();
        // Up to three readings: the saved start, one for this test and one for the equality test.
        // A start of 300 followed by 300 and 301 matches neither test, so the forward message
        // prints.
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            // Printed only when the third reading still equals the start, that is, when the clock
            // has not advanced by that read.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations of an empty body, i from 0 to 9; no value is returned and nothing outside the
     * loop changes.
     */
    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Catches its own thrown Exception and rethrows it wrapped in a RuntimeException, so callers
     * never see a normal return and need no throws clause.
     */
    public void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance; the argument is unused and "Hello" goes to
     * standard out.
     */
    public static void printGreeting1(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date per call with the current time, so callers get an independent, mutable
     * object every time.
     */
    public Date createTimestamp1() {
        return new Date();
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockDrift2() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp2() {
        return new Date();
    }

    public void pauseBriefly4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift3() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift4() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseBriefly5() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Identical check to the other drift methods; because each branch test reads the clock anew,
     * two back-to-back calls can print different lines.
     */
    public void checkClockDrift5() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp3() {
        return new Date();
    }

    /**
     * Same flow again: keep the start reading, then read the clock afresh for each comparison and
     * print exactly one of the three lines.
     */
    public void checkClockDrift6() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
