/*
 * Static greeting methods print a fixed line to standard output. Instance methods do one of four
 * things: raise an unchecked wrapper around a checked exception, report whether the wall clock
 * moved between reads, hand back a fresh Date, or run an empty counted loop. No fields are
 * declared, so calls share nothing and may be made in any order.
 */
package cn.callerio.news.demo9;

import java.util.Date;

public class DemoHelper {

    /**
     * Prints "Hello" and a line separator to System.out, and the output does not depend on args,
     * so an empty or null array gives the same result.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSoftly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
     * the original through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockProgress() {
        // First of three separate clock reads, because each comparison below calls
        // System.currentTimeMillis() again rather than reusing one later value.
        final long nowMs = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time, not a monotonic counter.
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStatus() {
        final long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the instant of the call, and Date is mutable, so the
     * caller owns the returned object.
     */
    public Date getCurrentDate() {
        final Date part = new Date();
        return part;
    }

    public Date getNowDate() {
        final Date now = new Date();
        return now;
    }

    public void spinIdleLoop() {
        // Ten iterations, 0 through 9, with an empty body, so nothing is returned or stored.
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // spin
        }
    }

    public void idleLoop() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // spin
        }
    }

    public void logClockOrder() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDate() {
        final Date time = new Date();
        return time;
    }

    public Date fetchTimestamp() {
        final Date current = new Date();
        return current;
    }

    public Date readDate() {
        final Date time = new Date();
        return time;
    }

    public Date readCurrentDate() {
        final Date time = new Date();
        return time;
    }

    public Date readNowDate() {
        final Date part = new Date();
        return part;
    }
}
