/*
 * Gathers helpers that each perform a single fixed act: printing a greeting, making a Date,
 * reading the clock to compare, throwing a wrapped exception or running an empty loop. No fields
 * or cross-calls exist, so each method's result depends only on its own body and the system clock.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class MixedProbe {
    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The thrown Exception is caught on the spot and rethrown as the cause of a RuntimeException,
     * so every call fails with that unchecked type.
     */
    public void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" and a newline to standard out; the array argument is never read.
     */
    public static void printGreeting1(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Every call yields a new Date holding the current time, so callers may modify it without
     * affecting other results.
     */
    public Date createTimestamp1() {
        return new Date();
    }

    public static void printGreeting3(String[] unused) {
        System.out.println("Hello");
    }

    public Date createTimestamp2() {
        return new Date();
    }

    public static void printGreeting4(String[] unused) {
        System.out.println("Hello");
    }

    public Date createTimestamp3() {
        return new Date();
    }

    public static void printGreeting5(String[] unused) {
        System.out.println("Hello");
    }

    public void checkClockDrift1() {
        long startTimeInMillis = System.currentTimeMillis();
        // The start reading is kept; each branch test reads the clock afresh, so the equality test
        // compares against a newer value than the less-than test did.
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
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

    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printGreeting6(String[] unused) {
        System.out.println("Hello");
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and returns with no value.
     */
    public void pauseBriefly3() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createTimestamp4() {
        return new Date();
    }

    public Date createTimestamp5() {
        return new Date();
    }

    /**
     * Same three-branch check as the other drift methods; which line prints depends on whether the
     * clock has ticked by the equality test.
     */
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
}
