/*
 * Offers helpers that create Date objects for the current time, compare successive clock readings,
 * throw a wrapped exception, run an empty loop or print "Hello". The class declares no fields, so
 * every method works alone and any call order gives the same kind of result. Methods sharing a
 * stem have identical bodies.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class TimeProbe {
    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date set from the system clock at the moment of the call; each call returns a
     * separate object.
     */
    public Date createTimestamp1() {
        return new Date();
    }

    public Date createTimestamp2() {
        return new Date();
    }

    public Date createTimestamp3() {
        return new Date();
    }

    /**
     * The try always throws, so control goes straight to the catch, which rethrows as
     * RuntimeException with the original as its cause.
     */
    public void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp4() {
        return new Date();
    }

    public Date createTimestamp5() {
        return new Date();
    }

    public void checkClockDrift1() {
        long startTimeInMillis = System.currentTimeMillis();
        // Reached only when the second clock reading is below the start, for example a start of
        // 800 followed by a read of 799.
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            // Printed when the third reading equals the start, for example reads of 800 and 800
            // after a start of 800.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * Counts i from 0 to 9 with no body; the loop variable does not escape the loop.
     */
    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) {}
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

    public Date createTimestamp6() {
        return new Date();
    }

    /**
     * The array parameter is ignored entirely, so passing null does not fail; only "Hello" is
     * printed.
     */
    public static void printGreeting1(String[] unused) {
        System.out.println("Hello");
    }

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

    /**
     * Same as the other timestamp methods: one fresh Date per call, reflecting the clock when it
     * was created.
     */
    public Date createTimestamp7() {
        return new Date();
    }

    public static void printGreeting2(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] unused) {
        System.out.println("Hello");
    }
}
