/*
 * Bundles self-contained sample methods that wrap a checked exception, compare clock readings and
 * print the outcome, return new Date objects, print "Hello", or loop ten times doing nothing. No
 * fields exist, so the methods share no state and need no call order.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class FailureSamples {

    public void spinLoopFirst() {
        // Loops over i = 0 to 9 with an empty body and returns nothing.
        for(int i = 0; i < 10; i++) {}
    }

    public void checkClockFirst() {
        // Example: stored time 2000, second read 1999 after a clock set-back, so "Time travelling,
        // woo hoo!" prints and no further read happens.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Runs when neither fresh reading was below or equal to the stored one, the usual
            // result once a millisecond has passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopSecond() {
        for(int i = 0; i < 10; i++) {}
    }

    public void checkClockSecond() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFirst() {
        try {
            // This throw can only land in the catch below, which converts it to an unchecked
            // exception; every call therefore throws a RuntimeException caused by this one.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopThird() {
        for(int i = 0; i < 10; i++) {}
    }

    public void checkClockThird() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFourth() {
        for(int i = 0; i < 10; i++) {}
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date currentDateFirst() { return new Date(); }

    public void spinLoopFifth() {
        for(int i = 0; i < 10; i++) {}
    }

    public Date currentDateSecond() { return new Date(); }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers catch RuntimeException here and use getCause() to get the original "Failed"
            // Exception.
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateThird() { return new Date(); }

    public void spinLoopSixth() {
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * Static; args is ignored and the only effect is one "Hello" line on standard output.
     */
    public static void greetFirst(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(final String[] args) {
        System.out.println("Hello");
    }

}
