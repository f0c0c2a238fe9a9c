/*
 * Holds standalone helpers with no fields, so nothing is shared between calls and they can run in
 * any order. Static methods print a fixed line, the Date getters each stamp the current moment,
 * one method compares clock readings and prints the outcome, and the rest throw a checked
 * exception that they rewrap as an unchecked one.
 */
package cn.callerio.news.demo10;

import java.util.Date;

public class ClockUtil {

    /**
     * The args array is never read, so any array, including null, produces the same single "Hello"
     * line.
     */
    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a separate Date holding the current time in milliseconds, so two calls can
     * return different values. Changing one returned object leaves later results unaffected.
     */
    public Date getCreatedDate() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    public void checkTimeStillness() {
        long seed = System.currentTimeMillis();
        // Each condition takes its own clock reading. With seed 1000, a second read of 1000 fails
        // the < test, and a third read of 1001 then fails == and falls to the last branch.
        if (System.currentTimeMillis() < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once by the catch below, so every call ends by
            // throwing a RuntimeException whose cause is that Exception, and callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getLastDate() {
        return new Date();
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
