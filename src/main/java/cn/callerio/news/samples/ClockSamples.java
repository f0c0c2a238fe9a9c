/*
 * Collects standalone sample methods that share no fields and need no call order. Each method
 * either prints a fixed line to standard output, returns a newly built Date, runs an empty counted
 * loop, compares repeated clock readings, or throws an unchecked exception that wraps a checked
 * one. Any method can be called alone, any number of times, on any instance.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class ClockSamples {
    /**
     * The words argument is never read, so a null or empty array still prints Hello followed by
     * the platform line separator.
     */
    public static void printHelloFirst(String[] words) {
        System.out.println("Hello");
    }

    public Date currentDateFirst() {
        // Builds a new Date set to the current wall-clock millisecond on every call, so each
        // caller owns a separate mutable object.
        return new Date();
    }

    public void checkClockFirst() {
        // The start time is captured once, and each comparison below makes its own fresh clock
        // read, so the two tests can see different values. Example: with startMs 1000, a first
        // re-read of 1000 fails the less-than test, and a second re-read of 1001 fails equality,
        // so the moving-forward message prints.
        long startMs = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system may set back, so this branch
        // can be reached, though rarely.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopFirst() {
        // The trailing semicolon is the entire loop body, so the loop only counts i from 0 to 9
        // and exits. A statement added on the next line would run once after the loop, not ten
        // times.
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

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrappedFirst() {
        // Wrapping the checked Exception in RuntimeException lets the method throw without a
        // throws clause. The outer message becomes the cause's toString, java.lang.Exception:
        // Failed, and getCause returns this object.
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrappedSecond() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void throwWrappedThird() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) ;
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

    public void throwWrappedFourth() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void checkClockFifth() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void throwWrappedFifth() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void checkClockSixth() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSixth() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }
}
