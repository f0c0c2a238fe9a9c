/*
 * Provides static and instance helpers with no fields, so any instance behaves like any other and
 * calls can come in any order. Static methods each print one Hello line. Instance methods return
 * the current time as a new Date, loop ten times with an empty body, throw a RuntimeException
 * wrapping a checked one, or read the system clock several times and print whether the later
 * reading was earlier, equal or later.
 */
package cn.callerio.news.demo2;

import java.util.Date;

public class ToolHelper {

    /**
     * Prints Hello regardless of args, so callers may pass null.
     */
    public static void printHelloThirtyOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirtyTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirtyThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirtyFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirtyFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirtySix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * System.currentTimeMillis reports wall-clock time, which can be set backward, so the first
     * branch is reachable. Each comparison takes its own reading rather than reusing one, so the
     * two tests can see different values.
     */
    public void checkClockOrderThirteen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Control never leaves normally. The RuntimeException's message is the cause's toString, here
     * java.lang.Exception: Failed.
     */
    public void rethrowFailureFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The counter is local and dropped when the loop ends, so nothing outlives the call.
     */
    public void spinTwentyFive() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinTwentySix() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * Builds a new Date per call, so a caller can change the returned object without affecting
     * later results.
     */
    public Date currentDateTwentyOne() {
        return new Date();
    }

    public void spinTwentySeven() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public Date currentDateTwentyTwo() {
        return new Date();
    }

    public void checkClockOrderFourteen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderFifteen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwentyThree() {
        return new Date();
    }

    public void spinTwentyEight() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void checkClockOrderSixteen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureSixteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockOrderSeventeen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
