/*
 * Groups independent methods with no fields and no calls between them: Date factories, static
 * Hello printers, empty ten-step loops, millisecond clock comparisons that print one of three
 * messages, and methods that throw a wrapped exception.
 */
package cn.callerio.news.timing;

import java.util.Date;

public class ClockDemo {

    /**
     * Ignores args and prints Hello; printGreeting, printWelcome and printHi print the same text.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date of the current instant, as timestampNow, currentDate, todayDate and
     * presentDate do.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void wrapFailure() {
        try {
            // The checked Exception never leaves the method as itself; the catch below wraps it as
            // the cause of a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * An empty loop over i from 0 to 9; it changes nothing and returns nothing.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    public void verifyClockProgress() {
        // The first reading is kept in before, and the two conditions each take a new reading, so
        // the middle message needs the clock unchanged at both checks.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * Like wrapFailure, this ends every call with a RuntimeException wrapping the Exception named
     * Failed.
     */
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public Date presentDate() {
        return new Date();
    }

    public void compareClockTicks() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Printed when neither check matched, e.g. before = 500, first check 500, second 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws the same wrapped exception, so code after a call to it only runs in a catch.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
