/*
 * Offers independent sample methods with no fields and no required call order. Static methods
 * print a fixed greeting. Instance methods create a Date for the current time, spin an empty loop,
 * throw a RuntimeException wrapping a checked Exception, or classify how the clock moved across a
 * few reads made inside one call.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class MixedSamples {
    public static void printHelloFirst(String[] words) {
        // The parameter is unused by the body, so any argument gives the same output.
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] words) {
        System.out.println("Hello");
    }

    public void idleLoopFirst() {
        // The body is the empty statement after the header, so the loop does no work and exits
        // when i equals 10.
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrappedFirst() {
        // The outer RuntimeException message is built from the cause as java.lang.Exception:
        // Failed, which is what stack traces show first.
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public Date currentDateFirst() {
        // Returns a fresh Date each call rather than a shared instance.
        return new Date();
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void checkClockFirst() {
        // The stood-still message needs the third read to equal startMs. Example: startMs 2000,
        // with re-reads of 2000 and 2000, prints it; with re-reads of 2000 and 2001, it does not.
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Date currentDateThird() {
        return new Date();
    }

    public void throwWrappedSecond() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public Date currentDateFourth() {
        return new Date();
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

    public void throwWrappedThird() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) ;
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

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopSixth() {
        for (int i = 0; i < 10; i++) ;
    }
}
