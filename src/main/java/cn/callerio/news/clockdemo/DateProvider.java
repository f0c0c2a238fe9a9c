/*
 * Offers stateless helpers with no fields. Static greeting printers ignore their argument.
 * Instance methods return a new Date for the current moment, wrap a checked exception in an
 * unchecked one, compare clock readings and print a message, or run empty counting loops. Nothing
 * is shared between calls, so they may run in any order.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class DateProvider {

    /**
     * Prints "Hello" plus the line separator to standard output; args is never read, so a null
     * array is accepted.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current milliseconds since the epoch.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date newTimestamp() {
        return new Date();
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void compareTimeNow() {
        long start = System.currentTimeMillis();
        // Every comparison takes a fresh clock reading. With start 1000, a reading of 1000 can
        // fail this test and a later 1001 can fail the next, so the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopEmptyTen() {
        for (int n = 0; n < 10; n++) {

        }
    }

    public Date captureDate() {
        return new Date();
    }

    public Date buildDate() {
        Date whatTime = new Date();
        return whatTime;
    }

    public void ensureClockAdvances() {
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createSnapshot() {
        return new Date();
    }

    public void emptyCountTen() {
        for (int bump = 0; bump < 10; bump++) {

        }
    }

    public Date dateSnapshot() {
        Date d = new Date();
        return d;
    }

    /**
     * Throws a RuntimeException with the Exception as its cause, so callers need no throws clause.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void spinCounter() {
        for (int i1 = 0; i1 < 10; i1++) {

        }
    }

    public void iterateTen() {
        for (int jj = 0; jj < 10; jj++) {

        }
    }
}
