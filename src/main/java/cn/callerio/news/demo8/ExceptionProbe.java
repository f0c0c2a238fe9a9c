/*
 * Collects helpers whose behaviour is fixed by their bodies alone: wrapping a thrown checked
 * exception in an unchecked one, comparing successive System.currentTimeMillis readings,
 * allocating Date objects, looping without effect and printing text. There are no fields, so calls
 * never interact and need no ordering. Numbered copies share identical bodies.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class ExceptionProbe {
    /**
     * The try block throws unconditionally, so the catch always runs and the method always ends by
     * throwing RuntimeException; the wrapped Exception stays reachable as its cause.
     */
    public void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with no body and no result; the method returns once i reaches
     * 10.
     */
    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createTimestamp1() {
        return new Date();
    }

    public void checkClockDrift1() {
        long startTimeInMillis = System.currentTimeMillis();
        // Up to three readings in total: the start, one for the less-than test and a fresh one for
        // the equality test. Example: start 500, then reads 501 and 501 give neither travel nor
        // stillness, so the final branch prints.
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance; the parameter is ignored and only "Hello" is printed.
     */
    public static void printGreeting1(String[] unused) {
        System.out.println("Hello");
    }

    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public static void printGreeting2(String[] unused) {
        System.out.println("Hello");
    }

    public void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Returns a freshly allocated Date on each call; since Date is mutable and each result is its
     * own object, changing one leaves the others untouched.
     */
    public Date createTimestamp4() {
        return new Date();
    }

    public void pauseBriefly4() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createTimestamp3() {
        return new Date();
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

    /**
     * Identical to the other pause methods: a fixed ten-step count with no effect outside the
     * loop.
     */
    public void pauseBriefly5() {
        for (int i = 0; i < 10; i++) {}
    }
}
