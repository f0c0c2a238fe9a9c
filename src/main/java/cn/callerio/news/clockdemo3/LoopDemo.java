/*
 * A class with no fields made up of unrelated helpers. It has eight static printers that all write
 * the same Hello line, empty ten-step loops, and five methods that always fail by throwing a
 * RuntimeException around a checked Exception. It also has one Date getter and two clock checks
 * that print how a second System.currentTimeMillis reading relates to a first one.
 */
package cn.callerio.news.clockdemo3;

import java.util.Date;

public class LoopDemo {
    /**
     * The array argument is never read. Each of the print methods here gives the same single Hello
     * line.
     */
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The index goes from 0 up to limit minus one, ten passes in all, and the body does nothing.
     */
    public void idleLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    /**
     * Never completes normally. The caught Exception becomes the cause of the RuntimeException
     * that is thrown.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    /**
     * The Date is built fresh on each call, so callers can change it without touching any shared
     * value.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void waitLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    /**
     * Each comparison makes its own call to currentTimeMillis. A start of 3000, then a read of
     * 3000, then a read of 3001 prints "moving forward" rather than "stood still".
     */
    public void checkClockDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The original Exception is kept as the cause, so getCause().getMessage() on the thrown
     * RuntimeException gives Failed.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
