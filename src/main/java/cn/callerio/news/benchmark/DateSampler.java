/*
 * Bundles unrelated stateless helpers: five static printers, Date getters that each return the
 * current time, empty ten-step loops and four methods that always throw a RuntimeException
 * wrapping a checked Exception. There are no fields and no calls between methods.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class DateSampler {
    /**
     * Prints Hello whatever the array holds, even null, since the parameter is unused.
     */
    public static void printMessage(String[] messages) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] messages) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] messages) {
        System.out.println("Hello");
    }

    public static void printLine(String[] items) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] messages) {
        System.out.println("Hello");
    }

    public void throwAgain() {
        // The try block only raises a checked Exception for the catch to convert, so the method
        // always exits by throwing; getCause() on the result yields the original Failed exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateStamp() {
        return new Date();
    }

    public Date getInstant() {
        return new Date();
    }

    public void countTen() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void iterateTen() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Runs ten empty iterations, the same count as the other loops here.
     */
    public void spinFour() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void throwRaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public void spinTen() {
        for (int l = 0; l < 10; l++) {
        }
    }

    public Date getCurrentMoment() {
        return new Date();
    }
}
