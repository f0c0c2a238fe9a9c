/*
 * Groups independent members with no shared fields. Static methods print Hello, instance methods
 * return new current-time Dates, and other methods compare successive clock reads and print the
 * result. The rest run ten-step loops or throw a RuntimeException that wraps a checked Exception.
 * Each method stands alone, so any order of calls gives the same results.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class ErrorThrower {

    /**
     * Prints Hello whatever strings holds, including null.
     */
    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Ten increments of a local counter; returns with no side effects.
     */
    public void loopA() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public void checkClockB() {
        // Each branch test reads the clock again. With later=500 and reads of 500 then 501, the <
        // and == tests both fail and the forward message prints.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date dateB() {
        return new Date();

    }

    public void loopD() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * The Exception is caught in the same method, so control always reaches the rethrow below.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // The unchecked wrapper removes the need for a throws clause; getCause() returns the
            // "Failed" exception.
            throw new RuntimeException(ex);

        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Same comparison logic as checkClockB.
     */
    public void checkClockA() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printWelcome(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockC() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Returns a new Date for the current moment.
     */
    public Date dateA() {
        return new Date();

    }

    public Date dateC() {
        return new Date();

    }

    /**
     * Never returns normally; callers must catch RuntimeException to continue.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Same bounded loop as loopA: ten passes, i ends at 10 and is discarded.
     */
    public void loopE() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public Date dateE() {
        return new Date();

    }

    public void loopB() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Prints Hello, matching the other static printers here.
     */
    public static void printFarewell(String[] strings) {
        System.out.println("Hello");
    }

}
