/*
 * Holds independent sample methods with no shared state and no required call order. They print a
 * fixed greeting, return a fresh Date, run an empty ten-step loop, throw a wrapped checked
 * exception, or pick one of three messages by comparing later clock reads with a first one.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class DateSamples {
    /**
     * The argument is ignored, so any array, including null, gives the same single Hello line.
     */
    public static void printHelloFirst(String[] words) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] words) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] words) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] words) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Every call allocates a new Date holding the current time in milliseconds.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void checkClockFirst() {
        // The branch is chosen from two separate later reads rather than from one elapsed value. A
        // first re-read can match startMs while the second moves past it, which sends control to
        // the final else.
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void throwWrappedFirst() {
        // Every call throws, so no caller ever gets a normal return. The thrown RuntimeException
        // carries this Exception as its cause.
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void checkClockSecond() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopFirst() {
        // The semicolon is the loop body, so nothing runs per pass; the loop ends once i reaches
        // 10.
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockThird() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopSixth() {
        for (int i = 0; i < 10; i++) ;
    }
}
