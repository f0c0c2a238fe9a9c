/*
 * Gathers self-contained helpers with no fields. There are five local counting loops,
 * clock-comparison printers, wrapped-exception throwers, current-time Date factories and static
 * methods that print Hello. None calls another, so each can be used alone and in any order.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class LoopRunner {

    /**
     * Prints Hello; the array is not read.
     */
    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Each call throws RuntimeException with an Exception("Failed") as its cause.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Runs exactly ten increments; because i is local, the method leaves no trace beyond elapsed
     * time.
     */
    public void loopB() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public void checkClockB() {
        // later is read once; the < and == tests each make a fresh call. Example: 2000, 2000, 2000
        // prints the stood-still line.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Same three-read check as checkClockB.
     */
    public void checkClockD() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Returns a new Date; callers may change it freely without affecting later calls.
     */
    public Date dateB() {
        return new Date();

    }

    /**
     * Output is Hello, not anything exit-related.
     */
    public static void printExit(String[] strings) {
        System.out.println("Hello");
    }

    public void loopE() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public Date dateA() {
        return new Date();

    }

    public static void printFarewell(String[] strings) {
        System.out.println("Hello");
    }

    public void loopC() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public void loopD() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * The first branch fires only if the clock moves back between readings.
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

    public static void printBye(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The catch is needed because Exception is checked; rethrowing it unchecked keeps the
     * signature free of throws.
     */
    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public void loopA() {
        int i = 0;
        while(i < 10) {
            i++;

        }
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

    /**
     * Always throws; no code after a call to this runs unless the exception is caught.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Prints Hello regardless of input.
     */
    public static void printWelcome(String[] strings) {
        System.out.println("Hello");
    }

}
