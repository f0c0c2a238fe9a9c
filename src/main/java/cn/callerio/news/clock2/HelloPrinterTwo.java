/*
 * Offers static Hello printers and instance helpers that create Date objects for the current time,
 * compare successive wall-clock readings, loop ten times with no work, or always throw a
 * RuntimeException with a checked cause. The methods share no fields and none depends on another
 * having run first.
 */
package cn.callerio.news.clock2;

import java.util.Date;

public class HelloPrinterTwo {

    /**
     * Prints a single Hello line; args is never examined, so even null is accepted.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift() {
        long time = System.currentTimeMillis();
        // With time = 3000, a read of 3000 fails this test. The next branch reads the clock again,
        // so it prints stood-still only if that read is still 3000.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp() {
        // The Date reflects the instant of construction and does not update afterwards. Later
        // calls give later or equal times unless the wall clock is set back.
        return new Date();
    }

    public void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            // Catching and rethrowing converts the checked Exception into an unchecked one.
            // Callers must handle RuntimeException, and getCause() yields the Failed exception.
            throw new RuntimeException(innerEx);
        }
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

    public Date createCurrentDate() {
        return new Date();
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

    public void wrapFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    public Date createSnapshotDate() {
        return new Date();
    }

    public void wrapFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    public Date createMarkerDate() {
        return new Date();
    }

    public void checkClockAdvance() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createRecordDate() {
        // Like the other factory methods in this class, this returns a new Date for the current
        // millisecond rather than a stored value.
        return new Date();
    }
}
