/*
 * Collects independent helpers with no shared state. Some build current-time Dates, some compare
 * successive clock readings and print one of three messages, and others throw a RuntimeException
 * that wraps a checked Exception. The rest run counting loops or print Hello statically. No method
 * depends on another, so call order does not matter.
 */
package cn.callerio.news.demo7;

import java.util.Date;

public class DateTimeHelper {

    /**
     * Prints Hello; strings is never read, so null is accepted.
     */
    public static void printFarewell(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockFive() {
        // First reading; each later condition reads the clock again. Example: readings 1000, 1000,
        // 1000 print the stood-still line, while 1000, 1000, 1001 reach the else.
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
     * Every call throws a RuntimeException whose cause is an Exception with the message "Failed";
     * no path returns.
     */
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    /**
     * Ten increments of a local counter, then return; nothing outside the method changes.
     */
    public void spinTenTimes() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public void checkClockTwo() {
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
     * The bound is 10, so this also runs ten increments.
     */
    public void spinFiveTimes() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public static void printHelloFourth(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date dateGamma() {
        return new Date();

    }

    /**
     * Also stops at 10, after ten increments.
     */
    public void loopSixTimes() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * Same comparison as checkClockFive.
     */
    public void checkClockFour() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHelloSecond(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Callers catching RuntimeException receive the wrapped "Failed" exception as the cause.
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public Date dateBeta() {
        return new Date();

    }

    /**
     * Output is Hello regardless of the array.
     */
    public static void printHelloFirst(String[] strings) {
        System.out.println("Hello");
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public void checkClockThree() {
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date dateAlpha() {
        return new Date();

    }

    /**
     * Reads the clock up to three times; the < branch needs the clock to be set back between
     * reads.
     */
    public void compareClock() {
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
     * The catch turns the checked exception into an unchecked one, so no throws clause is needed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

}
