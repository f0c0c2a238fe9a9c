/*
 * Gathers sample methods that keep no state and can be called in any order. They print Hello, run
 * empty counted loops, throw an unchecked exception with a checked cause, return the current Date,
 * or compare successive System.currentTimeMillis readings to print one of three messages.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class LoopSamples {
    public static void printHelloFirst(String[] words) {
        // Prints a constant line whatever array is passed, null included.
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

    public void throwWrappedFirst() {
        // Each call throws. getCause on the thrown RuntimeException gives this Exception, whose
        // message is Failed.
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void idleLoopFirst() {
        // The lone semicolon is the body, so the loop only increments i ten times before
        // returning.
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopSecond() {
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

    public void throwWrappedFourth() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public Date currentDateFirst() {
        // A new Date captures the time at construction.
        return new Date();
    }

    public void throwWrappedFifth() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockFirst() {
        // The two comparisons use two separate clock reads, so the equality test is against a
        // later reading than the less-than test.
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrappedSixth() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void throwWrappedSeventh() {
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

    public void idleLoopSixth() {
        for (int i = 0; i < 10; i++) ;
    }
}
