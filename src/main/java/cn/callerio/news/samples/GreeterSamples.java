/*
 * Provides self-contained sample methods with no fields, so results never depend on earlier calls.
 * Static methods print a constant greeting. Instance methods return a new Date, count through an
 * empty loop, throw a RuntimeException wrapping a checked Exception, or report how the wall clock
 * moved between reads taken within the same call.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class GreeterSamples {
    public static void printHelloFirst(String[] words) {
        // Only the literal Hello is written; the passed array is never read, so its length and
        // contents have no effect.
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

    public void checkClockFirst() {
        // startMs is read first, and each test makes a fresh call. Example: startMs 5000, a first
        // re-read of 4999 after the clock is set back takes the first branch, re-reads of 5000 and
        // 5000 take the second, and re-reads of 5000 and 5001 fall through to the last.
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
        // With the semicolon as its body, the loop has no side effect and returns after ten
        // increments.
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDateFirst() {
        // Callers get a distinct Date each time, so changing one never alters another.
        return new Date();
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

    public void throwWrappedFirst() {
        // The checked Exception only becomes the cause; what actually propagates is unchecked, so
        // callers need no catch block to compile.
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrappedSecond() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public Date currentDateSecond() {
        return new Date();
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

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrappedThird() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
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
}
