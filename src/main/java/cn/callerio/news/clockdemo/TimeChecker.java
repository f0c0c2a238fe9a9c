/*
 * Provides stateless clock and failure helpers. Some methods compare a saved
 * System.currentTimeMillis() reading against later readings and print whether the clock moved
 * back, stayed or advanced. Others throw a RuntimeException wrapping a checked Exception, return a
 * new Date, print a greeting, or count to ten with an empty body. With no fields, results never
 * depend on earlier calls.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class TimeChecker {

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello" a single time; args is ignored.
     */
    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeDirection() {
        long beginning = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so adjusting the system clock can make a later
        // reading smaller; that is the only way the time-travel branch runs.
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    public void spinLoop() {
        // Loops j from 0 to 9 with nothing inside; calling it changes no state.
        for (int j = 0; j < 10; j++) {

        }
    }

    public void loopEmpty() {
        for (int k = 0; k < 10; k++) {

        }
    }

    public void compareClockTime() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException() {
        // Throwing and catching in one place turns a checked Exception into an unchecked one;
        // getCause() on the result returns the Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void verifyClockMonotonic() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeStillMoving() {
        // The comparisons follow the saved reading with no pause, so the readings can fall in the
        // same millisecond and reach the stood-still branch.
        long timeBeforeSleep = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeSleep) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeSleep) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        for (int kk = 0; kk < 10; kk++) {

        }
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception outEx) {
            throw new RuntimeException(outEx);
        }
    }

    public void runEmptyCount() {
        for (int z = 0; z < 10; z++) {

        }
    }

    public Date currentTimeValue() {
        // Returns a new Date on each call, so callers may change it freely without affecting later
        // calls.
        Date g = new Date();
        return g;
    }

    public Date createDate() {
        return new Date();
    }

    public void detectTimeTravel() {
        long startT = System.currentTimeMillis();
        if (System.currentTimeMillis() < startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitLoop() {
        for (int cnt = 0; cnt < 10; cnt++) {

        }
    }

    public void inspectClockSkew() {
        // Example: with hour at 7000, a re-read of 6999 prints the time-travel line. Otherwise
        // 7000 on the second re-read prints the stood-still line, and 7001 prints the forward
        // line.
        long hour = System.currentTimeMillis();
        if (System.currentTimeMillis() < hour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
