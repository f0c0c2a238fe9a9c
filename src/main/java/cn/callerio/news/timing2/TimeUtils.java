/*
 * Collects helpers with no fields, so calls share nothing and may happen in any order. The static
 * printers print "Hello". Many instance methods take a System.currentTimeMillis reading, re-read
 * the clock in each comparison and print whether time went back, stood still or went forward. The
 * rest loop ten times without a body, return a new Date, or end by throwing a RuntimeException
 * that wraps a checked Exception.
 */
package cn.callerio.news.timing2;

import java.util.Date;

public class TimeUtils {

    /**
     * The argument is not used; each call writes one "Hello" line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void idleWait() {
        // i goes from 0 to 9 with nothing in the body, so the method only returns.
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void checkTimeOrder() {
        // Every comparison takes its own reading. For example, current at 3000, a first re-read at
        // 3000 and a second at 3000 print "Time stood still!". The backward branch needs the
        // system clock to be set back between the first two reads.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrapped() {
        // The catch rewraps the exception immediately, so the caller always gets a
        // RuntimeException whose getCause() is the "Failed" exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeStall() {
        long current = System.currentTimeMillis();
        // This repeats the same three-way clock comparison; at millisecond resolution, consecutive
        // reads often match, so "Time stood still!" is a common result.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeTimeFlow() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /* compare time stamps */

    public void verifyMonotonic() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /* delay loop */

    public void idleCount() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* clock comparison */

    public void checkTimeDrift() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /* date retrieval */

    public Date currentDate() {
        // A new Date is built on each call, so callers may change the result freely.
        return new Date();
    }

    public void idleTick() {
        // Empty ten-step loop; nothing is computed or stored.
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        // Like the other failure methods, this always throws an unchecked exception and has no
        // normal return path.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
