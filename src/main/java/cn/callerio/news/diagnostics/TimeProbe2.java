/*
 * Stand-alone probe methods with no state: static printers write Hello, Date methods each return a
 * new current-time Date, clock checks print whether later readings came before, matched or
 * followed a baseline, empty loops count to ten, and failure methods throw a wrapped exception.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Writes Hello to standard output for any args, null included.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public Date currentDate() {
        // A new Date per call, set to the current millisecond, so results from separate calls are
        // distinct objects.
        return new Date();
    }
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // Each condition takes a fresh reading, so the two tests can see different times; only a
        // clock set backwards makes the first true.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedFailure() {
        try {
            // Caught immediately and rethrown as RuntimeException with this Exception as cause, so
            // no checked exception escapes the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentTimestamp() {
        return new Date();
    }
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockTime() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoop() {
        // Ten empty iterations, returning with nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createdDate() {
        return new Date();
    }
    public Date nowDate() {
        return new Date();
    }
    public Date freshDate() {
        return new Date();
    }
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date newDate() {
        return new Date();
    }
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createDate() {
        return new Date();
    }
}
