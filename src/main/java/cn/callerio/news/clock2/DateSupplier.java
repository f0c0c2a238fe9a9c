/*
 * Supplies new Date instances for the current time through many interchangeable factory methods.
 * It also carries static greeting printers, empty ten-step loops, wall-clock comparison checks and
 * methods that always throw a wrapped exception. The class keeps no state between calls.
 */
package cn.callerio.news.clock2;

import java.util.Date;

public class DateSupplier {

    /**
     * The argument array is unused, and the only effect is one Hello line on standard output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call reaches this catch and leaves by throwing, with the Failed exception
            // attached as the cause.
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStall() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenLaps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each factory here builds its Date from the current time at the moment of the call. Results
     * from calls a millisecond apart differ by about one in getTime().
     */
    public Date createTimestamp() {
        return new Date();
    }

    public Date createStamp() {
        return new Date();
    }

    public Date createNowDate() {
        return new Date();
    }

    public void spinTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createSnapshotDate() {
        return new Date();
    }

    /**
     * No copy is made. Like the other factories, this one creates a brand-new Date from the
     * current time.
     */
    public Date createStampCopy() {
        return new Date();
    }

    public Date createNowCopy() {
        return new Date();
    }

    public Date createCurrentDate() {
        return new Date();
    }

    public Date createRecordDate() {
        return new Date();
    }

    public void spinTenPasses() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockAdvance() {
        long time = System.currentTimeMillis();
        // A later read below the baseline prints the time-travel line. One equal to the baseline,
        // read afresh, prints the stood-still line. Anything else prints the forward line.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
