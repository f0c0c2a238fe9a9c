/*
 * Holds standalone helpers that print "Hello", return fresh Date objects, throw a RuntimeException
 * that wraps a checked Exception, run empty ten-step loops, and compare repeated
 * System.currentTimeMillis readings. There are no fields, so no state is shared and no call order
 * is needed. Each clock method reads a baseline, then takes a new reading for each comparison and
 * prints exactly one of three messages.
 */
package cn.callerio.news.demo;

import java.util.Date;

public class FillerLogic {

    /**
     * Ignores args, so null is accepted, and prints one line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try {
            // The throw is caught at once and rethrown unchecked, so this method always ends with
            // a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Returns a new Date for the current moment; two calls in the same millisecond give equal
        // but distinct objects.
        return new Date();
    }

    public void checkClock() {
        // The baseline is taken before any comparison; the readings that follow are separate
        // calls.
        long t = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date now() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        // Counts from 0 to 9 with an empty body; the method has no result.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void reportTimeDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void watchClock() {
        // Same three-way comparison as checkClock; with millisecond resolution, the stood-still
        // message is common when both reads land in the same millisecond.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date today() {
        return new Date();
    }

    public void loopTenTimes() {
        // Same empty ten-step loop as countToTen.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void abortWithFailure() {
        try {
            // Like the other failure helpers, control always leaves through the catch block's
            // unchecked rethrow.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestamp() {
        // Another constructor call; the result reflects the time of this call, not any earlier
        // reading.
        return new Date();
    }

}
