/*
 * Contains stateless sample methods that can be called in any order and any number of times.
 * Static methods print a fixed greeting. Instance methods build a Date for the present moment, run
 * an empty ten-step loop, throw a RuntimeException wrapping a checked Exception, or print one of
 * three messages from how later clock reads compare with an earlier one.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class StaticGreeter {
    /**
     * The argument is never read, so null or an empty array prints the same Hello line.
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

    public void idleLoopFirst() {
        // The trailing semicolon is the only body, so the loop finishes after ten increments
        // without doing anything else.
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrappedFirst() {
        // Nothing catches this here, so the RuntimeException, with this Exception as its cause,
        // always propagates to the caller.
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public Date currentDateFirst() {
        // Each call returns its own newly constructed Date.
        return new Date();
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrappedSecond() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void checkClockFirst() {
        // Example: startMs 7000, with a first re-read of 7000 and a second of 7000, prints stood
        // still. If the second re-read is 7001, control reaches the moving-forward message
        // instead.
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

    public void throwWrappedThird() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void idleLoopFourth() {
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

    public void throwWrappedFourth() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void checkClockFourth() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFifth() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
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
}
