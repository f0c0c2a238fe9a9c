/*
 * Provides stateless helpers. Static methods print "Hello" and ignore their argument, while
 * instance methods run empty loops, compare successive wall-clock readings, wrap a checked
 * exception in a RuntimeException, or return a new Date. No fields are kept, so no call affects
 * another.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class GreetingPrinter {

    /**
     * Writes "Hello" and a newline to System.out; passing null for args is harmless because it is
     * never read.
     */
    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void writeLine(String[] args) {
        System.out.println("Hello");
    }

    public void countWithin() {
        for (int p = 0; p < 10; p++) {

        }
    }

    public void checkTimeDirectionForward() {
        long originTime = System.currentTimeMillis();
        // Up to three clock readings are taken: one saved, one for the less-than test and, only if
        // that fails, one for the equality test. For example, saved 2000, then 2000, then 2000
        // prints the stood-still line.
        if (System.currentTimeMillis() < originTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectClockJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tickTen() {
        for (int k = 0; k < 10; k++) {

        }
    }

    public void compareWallClock() {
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
     * Rethrows the caught checked Exception as the cause of a RuntimeException, so the method
     * always ends abruptly.
     */
    public void wrapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception productError) {
            throw new RuntimeException(productError);
        }
    }

    public void throwLinked() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Each call allocates a separate Date holding the current epoch milliseconds.
     */
    public Date nowAsDate() {
        Date now = new Date();
        return now;
    }

    public Date makeTimestamp() {
        return new Date();
    }

    public Date currentDate() {
        Date d = new Date();
        return d;
    }

    public Date generateDate() {
        Date r = new Date();
        return r;
    }

    public void spinTen() {
        for (int zz = 0; zz < 10; zz++) {

        }
    }

    public Date dateValue() {
        return new Date();
    }

    public Date dateStamp() {
        return new Date();
    }

    public void spinEmpty() {
        for (int lll = 0; lll < 10; lll++) {

        }
    }

    public void verifyClockNotBack() {
        long ticks = System.currentTimeMillis();
        // If the reading taken in the second condition is already later than ticks, neither
        // earlier branch matches and the forward message prints.
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
